/*
 * Renders the `list` prop as a waterflow of drama series cards, each with a cover image, title, an
 * optional "Nueva" or "VIP" badge and its tag names joined by slashes. Tapping a card records the
 * item with setUseVideo and opens the play page at episode 1, or opens the member center when the
 * series is VIP and the current user is not a member. Scroll and reach-bottom events go up to the
 * parent as onScroll and onScrolltolower. A timer id shared through a ref disables touch while
 * scrolling and turns it back on after scrolling stops.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

/**
 * Both props are read through `$props`; when the parent omits them, `list` defaults to an empty
 * array and `tagColor` to "#F17641".
 */
open class GenPagesTheaterComponentsDramaSeries : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var list: UTSArray<CateVideoType> by `$props`
    open var tagColor: String by `$props`
    companion object {
        /**
         * setup runs once per instance and builds closures that capture `__instance`. It returns
         * the render function, which runs again on every re-render and reads `_ctx.list` and
         * `_ctx.tagColor` each time.
         */
        var setup: (__props: GenPagesTheaterComponentsDramaSeries) -> Any? = fun(__props: GenPagesTheaterComponentsDramaSeries): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesTheaterComponentsDramaSeries
            val __renderCache = __instance.renderCache
            // setUseVideo is called before the membership check, so the item is recorded even when
            // the user is sent to the member center. For example, vip_tag 1 with is_member 0 goes
            // to the member center, while vip_tag 0 goes to nextUrl whatever the membership. The
            // cast of `userState.value` to UserInfoType throws if it holds another type.
            val openVideoItem = fun(item: CateVideoType, nextUrl: String) {
                setUseVideo(item)
                // VIP episodes send non-members to the member center instead
                if (numberEquals(item.vip_tag, 1) && !numberEquals((userState.value as UserInfoType).is_member, 1)) {
                    navigateTo(NavigateToOptions(url = "/pages/member/memberCenter/memberCenter", animationType = "zoom-out"))
                } else {
                    navigateTo(NavigateToOptions(url = nextUrl, animationType = "zoom-out"))
                }
            }
            // Holds the id of the pending re-enable timer, or null when none is pending. ondrag
            // and onDragend share it, so only one timer can be waiting at a time.
            var scrollENDTime = ref(null as Any?)
            val ondrag = fun(e: UniScrollEvent) {
                // Touch stays disabled for as long as scroll events keep arriving, so a timer left
                // from an earlier scroll end is cancelled; every event is also passed to the
                // parent as "onScroll".
                if (scrollENDTime.value != null) {
                    clearTimeout(scrollENDTime.value as Number)
                    scrollENDTime.value = null
                }
                setDisableTouch(true)
                __instance.emit("onScroll", e)
            }
            // re-enables touch one second after the last scroll end
            val onDragend = fun(e: UniScrollEvent) {
                // Any earlier timer is cancelled before a new one is scheduled, so several scroll
                // ends restart the wait instead of stacking timers. For example, scroll ends at 0
                // s and again at 0.6 s re-enable touch once, at 1.6 s.
                if (scrollENDTime.value != null) {
                    clearTimeout(scrollENDTime.value as Number)
                    scrollENDTime.value = null
                }
                // The returned id is stored so that ondrag can cancel this timer if scrolling
                // starts again before it fires.
                scrollENDTime.value = setTimeout(fun() {
                    setDisableTouch(false)
                }
                , 1000)
            }
            // Reaching the bottom only raises the event; this component loads nothing itself and
            // depends on the parent to extend `list`.
            val onLoadmore = fun(e: UniScrollToLowerEvent) {
                __instance.emit("onScrolltolower", e)
            }
            return fun(): Any? {
                // The root waterflow has bouncing turned off and joins nested scrolling. Its class
                // "suggestList" is the ancestor that every selector in styles0 requires, so
                // removing it would leave the cards unstyled.
                return _cE("waterflow", _uM("bounces" to false, "id" to "waterflow", "onScrollend" to onDragend, "onScrolltolower" to onLoadmore, "custom-nested-scroll" to true, "onScroll" to ondrag, "padding" to _uA(0, 10, 0, 0), "show-scrollbar" to false, "associative-container" to "nested-scroll-view", "class" to "suggestList"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                        return _cE("flow-item", _uM("onClick" to fun() {
                            // num_no is fixed at "1", so every card opens the first episode of its
                            // series.
                            openVideoItem(item, "/pages/playPage/index?mark_no=" + item.mark_no + "&num_no=" + "1")
                        }
                        , "key" to index, "class" to "list"), _uA(
                            _cE("view", _uM("class" to "imgMain"), _uA(
                                if (isTrue(!numberEquals(item.vip_tag, 1) && numberEquals(item.is_new, 1))) {
                                    // The inline background comes from the tagColor prop, so a
                                    // parent can recolor the "Nueva" badge without changing the
                                    // stylesheet.
                                    _cE("view", _uM("key" to 0, "style" to _nS(_uM("background" to _ctx.tagColor)), "class" to "tag flex-center"), _uA(
                                        _cE("text", _uM("class" to "p"), "Nueva")
                                    ), 4)
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (numberEquals(item.vip_tag, 1)) {
                                    // This badge has no inline color; its tagVip class sets the
                                    // background to #FFEBB4 in place of the orange from `tag`.
                                    _cE("view", _uM("key" to 1, "class" to "tag tagVip flex-center"), _uA(
                                        _cE("text", _uM("class" to "p"), "VIP")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.video_pic, 350, 480), "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                ))
                            )),
                            _cE("view", _uM("class" to "textBot"), _uA(
                                _cE("text", _uM("class" to "title text-overflow-2"), _tD(item.video_name), 1),
                                if (isTrue(item.tag_name != null && item.tag_name!!.length > 0)) {
                                    _cE("view", _uM("key" to 0, "class" to "tagList flex-row flex-start flex-wrap"), _uA(
                                        _cE("view", _uM("class" to "li"), _uA(
                                            _cE("text", _uM("class" to "i"), _tD(item.tag_name?.join("/")), 1)
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                    ), 128)
                ), 32)
            }
        }
        ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * These are the two events that ondrag and onLoadmore forward to the parent.
         */
        var emits: Map<String, Any?> = _uM("onScroll" to null, "onScrolltolower" to null);
        /**
         * The default `list` is an empty array, so renderList receives no items. The default
         * tagColor matches the .tag background in styles0.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "default" to UTSArray<Map<String, String>>()), "tagColor" to _uM("type" to "String", "default" to "#F17641")));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "list",
            "tagColor"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Built once, on first access, from styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Each entry maps a class name to an ancestor selector and its properties. For example,
         * "li" applies only inside ".suggestList .textBot .tagList", and "p" only inside
         * ".suggestList .imgMain .tag".
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "list" to _uM(".suggestList " to _uM("paddingTop" to "5rpx")),
                    "textBot" to _uM(".suggestList " to _uM("backgroundImage" to "none", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "12rpx", "paddingRight" to "12rpx", "paddingBottom" to "12rpx", "paddingLeft" to "12rpx", "width" to "350rpx", "marginBottom" to "6rpx")),
                    "li" to _uM(".suggestList .textBot .tagList " to _uM("paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#343434", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "marginTop" to "10rpx", "alignItems" to "center")),
                    "i" to _uM(".suggestList .textBot .tagList .li " to _uM("fontSize" to "24rpx", "color" to "#cecece", "fontFamily" to "Arial", "lineHeight" to "38rpx")),
                    "title" to _uM(".suggestList " to _uM("fontSize" to "32rpx", "color" to "#d4d4d4", "fontFamily" to "FuturaMdBTMedium")),
                    "imgMain" to _uM(".suggestList " to _uM("position" to "relative", "width" to "350rpx", "height" to "480rpx", "paddingTop" to "5rpx")),
                    "tag" to _uM(".suggestList .imgMain " to _uM("position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1, "paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "height" to "39rpx", "minWidth" to "76rpx", "backgroundImage" to "none", "backgroundColor" to "#F17641", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to 0, "justifyContent" to "center", "alignItems" to "center")),
                    "p" to _uM(".suggestList .imgMain .tag " to _uM("color" to "#1A1A1A", "fontSize" to "28rpx", "fontWeight" to "bold", "fontFamily" to "FuturaMdBTMedium")),
                    "tagVip" to _uM(".suggestList .imgMain " to _uM("backgroundImage" to "none", "backgroundColor" to "#FFEBB4")),
                    "img" to _uM(".suggestList .imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)),
                    "posBot" to _uM(".suggestList .imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "paddingTop" to "20rpx")),
                    "em" to _uM(".suggestList .imgMain .posBot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "32rpx", "color" to "#ffffff"))
                )
            }
    }
}
