/*
 * Renders a horizontal row of video cards from the `list` prop, or a fixed-size text view when
 * `list` is not an array. The props `list` and `isClose` are read through the instance's `$props`
 * map, while `i18n` lives in `$data` and is filled by data() from xConfig. setup defines local
 * handlers and returns the render closure. Every card click goes through onItemClick, which calls
 * setUseVideo and then either shows a toast or navigates to the play page. When `isClose` is true,
 * each card also shows a close image that emits "del" with its item.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsListItemNew : VueComponent {
    /**
     * These three maps are the backing stores for the properties below. `list` and `isClose` both
     * point at `$props`, so each property reads and writes its own key in that shared map.
     */
    private val listDelegate: MutableMap<String, Any?>
    private val isCloseDelegate: MutableMap<String, Any?>
    private val i18nDelegate: MutableMap<String, Any?>
    /**
     * Typed as Any because the render closure only checks at runtime whether the value is an
     * array, and picks the card row or the text view from that.
     */
    open var list: Any
        get() = listDelegate["list"] as Any
        set(value) {
            listDelegate["list"] = value
        }
    /**
     * The getter casts without a null check. The value relies on the props declaration below
     * marking isClose as a required Boolean.
     */
    open var isClose: Boolean
        get() = isCloseDelegate["isClose"] as Boolean
        set(value) {
            isCloseDelegate["isClose"] = value
        }
    open var i18n: Tmui4xI18nTml
        get() = i18nDelegate["i18n"] as Tmui4xI18nTml
        set(value) {
            i18nDelegate["i18n"] = value
        }
    /**
     * The delegates must be assigned here before any property getter runs, because the getters
     * index into them directly.
     */
    constructor(__ins: ComponentInternalInstance): super(__ins) {
        listDelegate = `$props`
        isCloseDelegate = `$props`
        i18nDelegate = `$data`
    }
    /**
     * Casts xConfig.i18n to Tmui4xI18nTml, so a value of any other type throws when data is built.
     */
    override fun data(): Map<String, Any?> {
        val i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n)
    }
    companion object {
        /**
         * Runs once per instance, and getCurrentInstance is non-null asserted, so it only works
         * during component setup. The returned closure runs again on each render, while the
         * handlers defined here are shared by all renders.
         */
        var setup: (props: GenComponentsListItemNew) -> Any? = fun(props: GenComponentsListItemNew): Any? {
            val __ins = getCurrentInstance()!!
            val __ins_ctx = __ins.proxy as GenComponentsListItemNew
            val _cache = __ins.renderCache
            // Forwards to the instance's emit. The only event declared in `emits` is "del".
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // setUseVideo runs before the VIP check, so the item is passed along even when
            // navigation is refused. With vip_tag 1 and is_member 0, the toast shows. With vip_tag
            // 1 and is_member 1, it navigates. With vip_tag 0, it navigates whatever the
            // membership value. userState.value is cast to UserInfoType, so a value of another
            // type throws.
            fun onItemClick (item: CateVideoType, url: String) {
                setUseVideo(item)
                if (numberEquals(item.vip_tag, 1) && !numberEquals((userState.value as UserInfoType).is_member, 1)) {
                    showToast(ShowToastOptions(title = "¡Exclusivo para VIP!", icon = "none"))
                } else {
                    navigateTo(NavigateToOptions(url = url, animationType = "zoom-out"))
                }
            }
            // 1 for an array of videos, 2 for anything else (rendered as an ad slot)
            val getType = fun(value: Any): Number {
                if (UTSArray.isArray(value)) {
                    return 1
                }
                return 2
            }
            // Overflow is visible so that absolutely positioned children, such as the tag with
            // right -4rpx, can extend past the padded container.
            return fun(): Any? {
                return _cE("view", _uM("style" to _nS(_uM("padding" to "0 18rpx", "overflow" to "visible"))), _uA(
                    if (numberEquals(getType(props.list), 1)) {
                        _cE("view", _uM("key" to 0, "class" to "flex-row"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(__ins_ctx.list as UTSArray<CateVideoType>, fun(item, index, __index, _cached): Any {
                                // The inline margin overrides the stylesheet's 9rpx for the first
                                // card only: three cards get left margins of 0, 9 and 9 rpx.
                                return _cE("view", _uM("key" to index, "class" to "suggestList", "style" to _nS(_uM("marginLeft" to if (numberEquals(index, 0)) "0rpx" else "9rpx"))), _uA(
                                    if (isTrue(__ins_ctx.isClose)) {
                                        // The close image is a sibling of the clickable card body,
                                        // not a child of it, so tapping it emits "del" without
                                        // reaching onItemClick.
                                        _cE("image", _uM("key" to 0, "onClick" to fun() {
                                            emit("del", item)
                                        }, "class" to "close", "src" to "/static/image/icon82.png", "mode" to ""), null, 8, _uA("onClick"))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("onClick" to fun() {
                                        // The whole card body opens the same fixed play page path.
                                        // The play count falls back to 0 when null before it is
                                        // formatted.
                                        onItemClick(item, "/pages/playPage/index")
                                    }), _uA(
                                        _cE("view", _uM("class" to "imgMain"), _uA(
                                            if (isTrue(!numberEquals(item.vip_tag, 1) && numberEquals(item.is_new, 1))) {
                                                _cE("view", _uM("key" to 0, "class" to "tag flex-center"), _uA(
                                                    _cE("image", _uM("style" to _nS(_uM("width" to "129rpx")), "src" to "/static/image/icon11.png", "mode" to "widthFix"), null, 4)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (numberEquals(item.vip_tag, 1)) {
                                                _cE("view", _uM("key" to 1, "class" to "tag tagVip flex-center"), _uA(
                                                    _cE("image", _uM("style" to _nS(_uM("width" to "74rpx")), "src" to "/static/image/icon12.png", "mode" to "widthFix"), null, 4)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.video_pic, 350, 480), "mode" to "aspectFill"), null, 8, _uA("src")),
                                            _cE("view", _uM("class" to "shadow")),
                                            _cE("view", _uM("class" to "hot flex-row"), _uA(
                                                _cE("image", _uM("style" to _nS(_uM("width" to "16rpx", "height" to "20rpx")), "src" to "/static/image/icon10.png", "mode" to ""), null, 4),
                                                _cE("text", _uM("class" to "num"), _tD(unref(util).formatToK(item.play_cnt ?: 0)), 1)
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "textBot"), _uA(
                                            _cE("text", _uM("class" to "title text-overflow-2"), _tD(item.video_name), 1)
                                        ))
                                    ), 8, _uA("onClick"))
                                ), 4)
                            }), 128)
                        ))
                    } else {
                        // The branch for non-array lists shows the text followed by _tD of the
                        // list value, in a box 100px high and full width.
                        _cE("view", _uM("key" to 1, "style" to _nS(_uM("height" to "100px", "width" to "100%"))), " 这是广告" + _tD(props.list), 5)
                    }
                ), 4)
            }
        }
        /**
         * Built lazily, once, from styles0. The styles0 getter builds a new map on every access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries wrapped by _pS apply to the class directly. Entries such as "close" or
                // "num" are keyed by a parent selector like ".imgMain ", so they apply only inside
                // that ancestor.
                return _uM("tabListMain" to _pS(_uM("width" to "100%")), "suggestList" to _pS(_uM("overflow" to "visible", "width" to "225rpx", "paddingTop" to "5rpx", "marginLeft" to "9rpx", "position" to "relative")), "close" to _uM(".suggestList " to _uM("width" to "38rpx", "height" to "38rpx", "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1)), "textBot" to _pS(_uM("paddingTop" to "10rpx", "width" to "225rpx", "marginBottom" to "6rpx")), "title" to _pS(_uM("fontSize" to "30rpx", "color" to "#1D1F1D", "fontFamily" to "FuturaBkBTBook", "height" to "100rpx")), "imgMain" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "317rpx", "paddingTop" to "5rpx", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "shadow" to _uM(".imgMain " to _uM("width" to "100%", "height" to 46, "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "position" to "absolute", "left" to 0, "bottom" to 0, "zIndex" to 1)), "hot" to _uM(".imgMain " to _uM("position" to "absolute", "left" to "16rpx", "bottom" to "10rpx", "zIndex" to 1, "alignItems" to "center")), "num" to _uM(".imgMain .hot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#F5F5F7", "marginLeft" to "6rpx")), "tag" to _uM(".imgMain " to _uM("position" to "absolute", "right" to "-4rpx", "top" to 0, "zIndex" to 1)), "img" to _uM(".imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "posBot" to _uM(".imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "paddingTop" to "20rpx")), "em" to _uM(".imgMain .posBot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "32rpx", "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("del" to null)
        /**
         * `list` is required but has no type, so any value is accepted, which is what lets getType
         * choose a branch. `isClose` is a required Boolean.
         */
        var props = _nP(_uM("list" to _uM("required" to true), "isClose" to _uM("type" to "Boolean", "required" to true)))
        /**
         * isClose is the only prop listed here and the only one declared with a type.
         */
        var propsNeedCastKeys = _uA(
            "isClose"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
