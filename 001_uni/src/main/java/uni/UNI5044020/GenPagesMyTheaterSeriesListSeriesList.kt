/*
 * Renders a horizontally scrolling strip of video cards for one section of the "my theater" area,
 * with the `current` prop choosing the section and the `list` prop supplying the cards. The setup
 * function builds the click handlers and returns a render function that reads the props through
 * `_ctx` on every render. Tapping a card calls openFullTheater. For section "2" it checks the
 * current time in seconds against the item's user_time and member_time before it hands off to
 * toPlay, which passes the item to setUseVideo and then navigates. A "Ver mas" tile appears once
 * six or more items are present and routes through goMyTheaterPage.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Component class whose two props are plain accessors over the `$props` map, so any value written
 * here goes straight into that map.
 */
open class GenPagesMyTheaterSeriesListSeriesList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}
    /**
     * Section selector compared against "0", "1" and "2" in the handlers and the template; the
     * cast to String throws if the map holds a value of another type, and the declared default is
     * "0".
     */
    open var current: String
    	get() {
    		return this.`$props`["current"] as String
    	}
    	set(value) {
    		this.`$props`["current"] = value as Any
    	}
    /**
     * Cards to render; the declared default is an empty array, which makes the template show the
     * null-state component.
     */
    open var list: UTSArray<CateVideoType>
    	get() {
    		return this.`$props`["list"] as UTSArray<CateVideoType>
    	}
    	set(value) {
    		this.`$props`["list"] = value as Any
    	}
    companion object {
        /**
         * Runs once per component instance; the lambdas below capture `__props`, and the returned
         * render function is what the framework calls on each update.
         */
        var setup: (__props: GenPagesMyTheaterSeriesListSeriesList) -> Any? = fun(__props): Any? {
            // The `!!` throws if setup is invoked outside an active component instance.
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesMyTheaterSeriesListSeriesList
            instance.renderCache
            ref<Boolean>(false)
            // setUseVideo(item) is called before navigateTo is issued, and every navigation from
            // this component uses the zoom-out animation.
            val toPlay = fun (item: CateVideoType, url: String){
                setUseVideo(item)
                uni_navigateTo(NavigateToOptions(url = url, animationType = "zoom-out"))
            }
            // Only section "2" is gated by time; every other value of current plays the item at
            // once.
            val openFullTheater = fun (item: CateVideoType){
                if(__props.current == "2"){
                    // getTime() returns milliseconds, so dividing by 1000 puts nowDate in seconds,
                    // the unit the comparisons below assume for user_time and member_time.
                    val nowDate: Number = Date().getTime() / 1000
                    // A null user_time counts as 0, so such an item always plays; with nowDate
                    // 1000.5 and user_time 1000 it plays, and with user_time 2000 control falls to
                    // the member check.
                    if (nowDate > (item.user_time ?: 0)) {
                        toPlay(item, "/pages/playPage/index")
                    } else {
                        // Members get a second check against member_time; the return stops the
                        // toast from also showing after playback starts.
                        if (numberEquals(userState.value.is_member, 1)) {
                            if (nowDate > (item.member_time ?: 0)) {
                                toPlay(item, "/pages/playPage/index")
                                return
                            }
                        }
                        // The toast shows the date that applies to this user. For example, a
                        // member with member_time still ahead of nowDate sees member_time
                        // formatted as "DD/MM", while a non-member sees user_time.
                        var otherDates: Number? = if (numberEquals(userState.value.is_member, 1)) item.member_time else item.user_time
                        uni_showToast(
                            ShowToastOptions(title = "Estara disponible el " + util.format(otherDates, "DD/MM"), icon = "none", duration = 2000)
                        )
                    }
                } else {
                    toPlay(item, "/pages/playPage/index")
                }
            }
            // Picks the full-list route for the section and hands it to util.srcFn; if current is
            // not "0", "1" or "2", url keeps its initial value.
            val goMyTheaterPage = fun (){
                var url: String = ""
                // This check stands apart from the if/else-if chain below, but the three values
                // are mutually exclusive, so at most one assignment takes effect.
                if (__props.current == "0") {
                    url = "/pages/member/favoritos/favoritos"
                }
                if (__props.current == "1") {
                    url = "/pages/member/history/history"
                } else if (__props.current == "2") {
                    url = "/pages/myTheater/reservado/reservado"
                }
                util.srcFn(url)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "seriesList"), _uA(
                    _cE("scroll-view", _uM("show-scrollbar" to false, "class" to "flex-row", "bounces" to false, "direction" to "horizontal", "style" to _nS(_uM("flex" to "1"))), _uA(
                        if (_ctx.list.length > 0) {
                            // Each card is keyed by renderList's key, and the fragment carries the
                            // KEYED_FRAGMENT flag (128) so items are matched by key when the list
                            // changes.
                            _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(_ctx.list, fun(item, __key, __index, _cached): Any {
                                return _cE("view", _uM("key" to __key, "class" to "suggestList"), _uA(
                                    _cE("view", _uM("onClick" to fun(){
                                        openFullTheater(item)
                                    }, "class" to "list"), _uA(
                                        _cE("view", _uM("class" to "imgMain"), _uA(
                                            if (_ctx.current == "2") {
                                                // Section "2" shows two date badges: a VIP date from
                                                // member_time at the top left and a general date
                                                // from user_time at the bottom, both formatted
                                                // "DD/MM".
                                                _cE("view", _uM("key" to 0, "class" to "vipTime"), _uA(
                                                    _cE("text", _uM("class" to "em"), "VIP " + _tD(unref(util).format(item.member_time, "DD/MM")), 1 /* TEXT */)
                                                ))
                                            } else {
                                                // When the branch is off, a v-if comment node takes
                                                // its place so the sibling positions, and keys 0–2,
                                                // stay stable.
                                                _cC("v-if", true)
                                            },
                                            if (_ctx.current == "2") {
                                                _cE("view", _uM("key" to 1, "class" to "time"), _uA(
                                                    _cE("text", _uM("class" to "p"), _tD(unref(util).format(item.user_time, "DD/MM")), 1 /* TEXT */)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.video_pic, 250, 355), "mode" to "widthFix"), null, 8 /* PROPS */, _uA(
                                                "src"
                                            )),
                                            if (_ctx.current != "2") {
                                                _cE("view", _uM("key" to 2, "class" to "posBot"), _uA(
                                                    _cE("text", _uM("class" to "em"), "Ver EP." + _tD(item.max), 1 /* TEXT */)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("view", _uM("class" to "bot"), _uA(
                                            _cE("text", _uM("class" to "title text-overflow-2"), _tD(item.video_name), 1 /* TEXT */)
                                        ))
                                    ), 8 /* PROPS */, _uA(
                                        "onClick"
                                    ))
                                ))
                            }), 128 /* KEYED_FRAGMENT */)
                        } else {
                            _cC("v-if", true)
                        },
                        if (_ctx.list.length >= 6) {
                            _cE("view", _uM("key" to 1, "class" to "rig-more flex-row-center-center", "onClick" to goMyTheaterPage), _uA(
                                _cE("view", null, _uA(
                                    _cE("text", _uM("class" to "rotate-text"), " Ver mas "),
                                    _cE("image", _uM("class" to "right", "src" to "/static/img/arrowRight1.png", "mode" to "widthFix"))
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (numberEquals(_ctx.list.length, 0)) {
                            _cV(unref(GenComponentsNullClass), _uM("key" to 2))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4)
                ))
            }
        }
        /**
         * Normalized once, on first access; styles0 builds a fresh map every time it is read, so
         * reading it directly repeats that work.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to ancestor-selector entries; "em", for instance, has one
                // rule under .vipTime (dark 24rpx text) and another under .posBot (grey 26rpx
                // text), so the same class looks different in each badge.
                return _uM("seriesList" to _pS(_uM("height" to "500rpx", "position" to "relative", "paddingTop" to "0rpx", "paddingRight" to "28rpx", "paddingBottom" to "0rpx", "paddingLeft" to "28rpx")), "suggestList" to _uM(".seriesList " to _uM("width" to "250rpx", "marginRight" to "18rpx", "overflow" to "visible", "paddingTop" to "6rpx")), "bot" to _uM(".seriesList .suggestList " to _uM("height" to "98rpx", "backgroundImage" to "none", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "0rpx", "borderTopRightRadius" to "0rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx")), "list" to _uM(".seriesList .suggestList " to _uM("width" to "250rpx", "overflow" to "visible")), "title" to _uM(".seriesList .suggestList " to _uM("fontSize" to "30rpx", "color" to "#ffffff", "fontFamily" to "FuturaBkBTBook")), "imgMain" to _uM(".seriesList .suggestList " to _uM("position" to "relative", "width" to "250rpx", "height" to "355rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "overflow" to "visible")), "vipTime" to _uM(".seriesList .suggestList .imgMain " to _uM("width" to "127rpx", "backgroundImage" to "none", "backgroundColor" to "#FDD890", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "0rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "0rpx", "alignItems" to "center", "justifyContent" to "center", "position" to "absolute", "left" to 0, "top" to "-6rpx", "zIndex" to 1, "boxShadow" to "0rpx 2rpx 10rpx 0rpx black")), "em" to _uM(".seriesList .suggestList .imgMain .vipTime " to _uM("fontSize" to "24rpx", "color" to "#1A1A1A", "lineHeight" to "35rpx", "fontFamily" to "FuturaMdBTMedium", "marginLeft" to "8rpx", "marginBottom" to "8rpx"), ".seriesList .suggestList .imgMain .posBot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "26rpx", "color" to "#d4d4d4", "marginLeft" to "8rpx", "marginBottom" to "8rpx")), "time" to _uM(".seriesList .suggestList .imgMain " to _uM("position" to "absolute", "left" to "10rpx", "bottom" to "8rpx", "zIndex" to 1)), "p" to _uM(".seriesList .suggestList .imgMain .time " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "24rpx", "color" to "#ffffff")), "img" to _uM(".seriesList .suggestList .imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "overflow" to "hidden")), "posBot" to _uM(".seriesList .suggestList .imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to -1, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "6rpx", "paddingRight" to "6rpx", "paddingTop" to "20rpx")), "rig-more" to _uM(".seriesList " to _uM("backgroundImage" to "none", "backgroundColor" to "#343434", "width" to "85rpx", "height" to "100%", "marginLeft" to "9rpx", "borderTopLeftRadius" to "0rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "0rpx")), "rotate-text" to _uM(".seriesList .rig-more " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "32rpx", "color" to "#CECECE", "transform" to "rotate(90deg)", "whiteSpace" to "nowrap", "height" to "138rpx", "marginRight" to "95rpx", "marginBottom" to "30rpx")), "right" to _uM(".seriesList .rig-more " to _uM("width" to "36rpx", "height" to "36rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")))
            }
        /**
         * Attributes passed by a parent that are not declared props fall through to the root
         * seriesList view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * No events are declared; the component reacts to taps itself through navigation and
         * toasts instead of notifying its parent.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * Prop declarations read by the framework; the defaults here apply when a parent omits
         * current or list.
         */
        var props = _nP(_uM(
            "current" to _uM(
                "type" to "String",
                "default" to "0"
            ),
            "list" to _uM(
                "type" to "Array",
                "default" to UTSArray<CateVideoType>()
            )
        ))
        /**
         * Both props are listed for casting, so incoming values are converted before the typed
         * accessors above read them.
         */
        var propsNeedCastKeys = _uA(
            "current",
            "list"
        )
        /**
         * No locally registered components; GenComponentsNullClass is referenced directly in the
         * render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
