/*
 * Renders a horizontally scrolling strip of ranked video cards from the list prop, and shows a
 * rank badge, cover and title on each card. Tapping a card passes it to setUseVideo, then either
 * shows a VIP-only toast or opens the play page. The scroll and touch handlers share one pending
 * timer in timeoutRef. Scrolling cancels that timer and keeps touch disabled, while scroll end or
 * a touch start schedules touch to be re-enabled 1000 ms later. Setup runs once per instance and
 * returns a render function that reads _ctx.list on every render.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesTheaterComponentsGirlsRanking : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Bound to the props map. When the parent passes nothing it takes the empty-array default from
     * props, and then only the heading image and the two background layers render.
     */
    open var list: UTSArray<CateVideoType> by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTheaterComponentsGirlsRanking) -> Any? = fun(__props): Any? {
            // The !! throws if setup is called outside an active component instance, so this must
            // run during component setup.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesTheaterComponentsGirlsRanking;
            val _cache = __ins.renderCache;
            // Pending timer that re-enables touch one second after scrolling ends or a touch starts
            val timeoutRef = ref<Any?>(null);
            // Scroll events arrive repeatedly while scrolling. Each one cancels any scheduled
            // re-enable, so touch stays disabled for the whole scroll.
            val onScroll = fun(e: UniScrollEvent){
                if (timeoutRef.value != null) {
                    // The timer handle is kept as Any? in the ref, so it is cast back to Number
                    // before it is cleared.
                    clearTimeout(timeoutRef.value as Number);
                    timeoutRef.value = null;
                }
                setDisableTouch(true);
            }
            // Any older timer is cleared before a new one is scheduled, so at most one is ever
            // pending. Example: scrolling ends at t=0 and touch comes back at t=1000, unless a
            // scroll event at t=400 cancels the timer first.
            val onScrollEnd = fun(e: UniScrollEvent){
                if (timeoutRef.value != null) {
                    clearTimeout(timeoutRef.value as Number);
                    timeoutRef.value = null;
                }
                timeoutRef.value = setTimeout(fun(){
                    setDisableTouch(false);
                }
                , 1000);
            }
            // Touch is disabled as soon as a finger lands anywhere on the strip. A timer turns it
            // back on one second later unless scrolling cancels it first.
            val onTouchStart = fun(){
                setDisableTouch(true);
                if (timeoutRef.value != null) {
                    clearTimeout(timeoutRef.value as Number);
                    timeoutRef.value = null;
                }
                timeoutRef.value = setTimeout(fun(){
                    setDisableTouch(false);
                }
                , 1000);
            }
            // setUseVideo runs before the VIP check, so the item is recorded even when the toast
            // blocks navigation. Example: vip_tag=1 with is_member=0 shows the toast, while
            // vip_tag=0, or is_member=1, navigates.
            val onItemClick = fun(item: CateVideoType, url: String){
                setUseVideo(item);
                if (numberEquals(item.vip_tag, 1) && !numberEquals((userState.value as UserInfoType).is_member, 1)) {
                    showToast(ShowToastOptions(
                        title = "¡Exclusivo para VIP!",
                        icon = "none"
                    ));
                } else {
                    navigateTo(NavigateToOptions(
                        url = url,
                        animationType = "zoom-out"
                    ));
                }
            };
            // The outer view catches touchstart for the whole strip. The inner horizontal
            // scroll-view sends scroll and scrollend to the handlers above, with bouncing and the
            // scrollbar turned off.
            return fun(): Any? {
                // One card is built per list entry, keyed by its position. The row that holds the
                // cards sits at z-index 99, above the two gradient background views that follow
                // it.
                return _cE("view", _uM("onTouchstart" to onTouchStart, "class" to "rankingPos"), _uA(_cE("image", _uM("style" to _nS(_uM("width" to "174rpx")), "class" to "pos", "src" to "/static/img/icon12.png", "mode" to "widthFix"), null, 4), _cE("scroll-view", _uM("onScroll" to onScroll, "onScrollend" to onScrollEnd, "bounces" to false, "show-scrollbar" to false, "scroll-with-animation" to true, "class" to "flex-row scrollView", "direction" to "horizontal"), _uA(_cE("view", _uM("class" to "flex-row ranking"), _uA(_cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("position" to "relative", "z-index" to "99"))), _uA(_cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item: CateVideoType, index: Number, __index: Number, _cached: Any?): Any {
                    // Every card passes the same fixed play-page url. The cover is requested with
                    // util.ossImg using 251 and 355, the same sizes as the .img rule (251rpx by
                    // 355rpx).
                    return _cE("view", _uM("onClick" to fun(){
                        onItemClick(item, "/pages/playPage/index");
                    }
                    , "key" to index, "class" to "list"), _uA(_cE("view", _uM("class" to "imgMain"), _uA(_cE("view", _uM("class" to "posTop"), _uA(if (numberEquals(index, 0)) {
                        // The badge image is chosen by position: 0 uses tagone, 1 uses tag1, 2
                        // uses tag2, and every later index shares tag3. The label is one-based, so
                        // index 2 shows "TOP.3".
                        _cE("image", _uM("key" to 0, "class" to "topBj", "src" to "/static/img/tagone.png", "mode" to ""));
                    } else if (numberEquals(index, 1)) {
                        _cE("image", _uM("key" to 1, "class" to "topBj", "src" to "/static/img/tag1.png", "mode" to ""));
                    } else if (numberEquals(index, 2)) {
                        _cE("image", _uM("key" to 2, "class" to "topBj", "src" to "/static/img/tag2.png", "mode" to ""));
                    } else {
                        _cE("image", _uM("key" to 3, "class" to "topBj", "src" to "/static/img/tag3.png", "mode" to ""));
                    }
                    , _cE("text", _uM("class" to "em"), "TOP." + _tD(index + 1), 1))), _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.video_pic, 251, 355), "mode" to "aspectFill"), null, 8, _uA(
                        "src"
                    )))), _cE("view", _uM("class" to "textBot"), _uA(_cE("text", _uM("class" to "title text-overflow-2"), _tD(item.video_name), 1)))), 8, _uA(
                        "onClick"
                    ));
                }
                ), 128)), 4), _cE("view", _uM("class" to "botBj1", "style" to _nS(_uM("height" to "100%"))), null, 4), _cE("view", _uM("class" to "botBj", "style" to _nS(_uM("height" to "100%"))), null, 4)))), 32)), 32);
            }
        }
        ;
        /**
         * Built lazily, so styles0 is read only once even though its getter creates a new map on
         * every call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Most rules are scoped under .ranking or .rankingPos. The badge image is mirrored
                // with rotateY(180deg) and raised to zIndex 2 above the cover. botBj has height
                // 90% here, but the render code sets height 100% inline on both gradient layers.
                return _uM("ranking" to _pS(_uM("marginLeft" to "28rpx", "paddingTop" to "14rpx")), "imgMain" to _uM(".ranking " to _uM("position" to "relative")), "posTop" to _uM(".ranking .imgMain " to _uM("width" to "88rpx", "height" to "39rpx", "position" to "absolute", "right" to "-4rpx", "top" to 0, "paddingLeft" to "14rpx", "zIndex" to 2)), "topBj" to _uM(".ranking .imgMain .posTop " to _uM("width" to "88rpx", "height" to "39rpx", "position" to "absolute", "left" to 0, "top" to 0, "transform" to "rotateY(180deg)")), "em" to _uM(".ranking .imgMain .posTop " to _uM("fontSize" to "24rpx", "color" to "#000000", "fontFamily" to "FuturaMdBTMedium", "marginTop" to "2rpx")), "botBj" to _uM(".ranking " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "width" to "100%", "height" to "90%", "backgroundImage" to "linear-gradient(to top, #000000, rgba(0, 0, 0, 0))", "backgroundColor" to "rgba(0,0,0,0)")), "botBj1" to _uM(".ranking " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundImage" to "linear-gradient(to top left, #000000, #FF3C8A)", "backgroundColor" to "rgba(0,0,0,0)")), "list" to _uM(".ranking " to _uM("width" to "251rpx", "boxShadow" to "6rpx 3rpx 4rpx 0px rgba(0, 0, 0, 0.25)", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "marginRight" to "18rpx", "position" to "relative", "zIndex" to 10)), "img" to _uM(".ranking .list " to _uM("width" to "251rpx", "height" to "355rpx")), "textBot" to _uM(".ranking .list " to _uM("width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "paddingTop" to "10rpx", "paddingRight" to "7rpx", "paddingBottom" to "10rpx", "paddingLeft" to "7rpx", "height" to "98rpx")), "title" to _uM(".ranking .list .textBot " to _uM("fontSize" to "30rpx", "color" to "#d4d4d4", "lineHeight" to "32rpx", "fontFamily" to "FuturaMdBTMedium")), "rankingPos" to _pS(_uM("position" to "relative", "paddingTop" to "10rpx", "marginTop" to "20rpx")), "pos" to _uM(".rankingPos " to _uM("position" to "absolute", "left" to "28rpx", "top" to 0, "zIndex" to 2)));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * Declares list as an Array prop with an empty UTSArray default. It is also listed in
         * propsNeedCastKeys, so incoming values get cast to the typed array.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "default" to UTSArray<CateVideoType>())));
        var propsNeedCastKeys = _uA(
            "list"
        );
        /**
         * The component declares no emits, no injections and no child components, and it inherits
         * attributes.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
