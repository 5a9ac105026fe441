/*
 * Renders a horizontally scrolling ranking of videos from the list prop in two columns: the first
 * three entries get their own badge images, and the rest share one badge numbered from 4. A tap
 * passes the item to setUseVideo, then either shows a VIP-only toast or opens the play page. The
 * scroll and touch handlers share one timer ref. Touching or scrolling calls setDisableTouch(true)
 * and cancels any pending timer. Scroll end schedules setDisableTouch(false) 1000 ms later. The
 * styles are built lazily, once, from styles0.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesTheaterComponentsTheaterRanking : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read through the component's props. When the parent passes nothing, the declared default is
     * an empty array.
     */
    open var list: UTSArray<CateVideoType> by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "USELESS_CAST", "UNCHECKED_CAST")
        var setup = fun(__props: GenPagesTheaterComponentsTheaterRanking): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesTheaterComponentsTheaterRanking;
            val _cache = __ins.renderCache;
            // setUseVideo runs before the VIP check, so it happens even when navigation is
            // refused. Only vip_tag equal to 1 combined with is_member not equal to 1 gives the
            // toast. For example, vip_tag 1 with is_member 0 shows the toast, while vip_tag 0
            // navigates whatever the membership is. The cast of userState.value is only evaluated
            // when vip_tag is 1, because && short-circuits.
            val onItemClick = fun(item: CateVideoType, url: String){
                setUseVideo(item);
                if (numberEquals(item.vip_tag, 1) && !numberEquals((userState.value as UserInfoType).is_member, 1)) {
                    showToast(ShowToastOptions(title = "¡Exclusivo para VIP!", icon = "none"));
                } else {
                    navigateTo(NavigateToOptions(url = url, animationType = "zoom-out"));
                }
            }
            // Holds the id returned by setTimeout so that later scroll events can cancel it. Null
            // means no re-enable is pending.
            val scrollTimer = ref<Number?>(null);
            // Every scroll event cancels a pending re-enable, so touch stays disabled for as long
            // as movement continues.
            val onScroll = fun(e: UniScrollEvent){
                if (scrollTimer.value != null) {
                    clearTimeout(scrollTimer.value!!);
                    scrollTimer.value = null;
                }
                setDisableTouch(true);
            }
            // Clears any earlier timer before scheduling a new one, so at most one re-enable is
            // pending. setDisableTouch(false) fires 1000 ms after the latest scroll end, unless a
            // scroll event or a later scroll end cancels it first.
            val onScrollEnd = fun(e: UniScrollEvent){
                if (scrollTimer.value != null) {
                    clearTimeout(scrollTimer.value!!);
                    scrollTimer.value = null;
                }
                scrollTimer.value = setTimeout(fun(){
                    setDisableTouch(false);
                }
                , 1000);
            }
            // Bound on the outer view, so any touch that starts inside the ranking disables touch
            // through the same call as scrolling.
            val touchStart = fun(){
                // 手动触摸
                setDisableTouch(true);
            }
            // Keeps list indices 0 to 2 and recomputes when the list prop changes. A list of two
            // items yields two entries here and leaves others empty.
            val topThree = computed(fun(): UTSArray<CateVideoType> {
                return __props.list.filter(fun(_, index): Boolean {
                    return index < 3;
                }
                );
            }
            );
            // Keeps index 3 onward. With a 10-item list it holds 7 items, and these render as TOP
            // 4 to TOP 10, because their render index restarts at 0 and the label adds 4.
            val others = computed(fun(): UTSArray<CateVideoType> {
                return __props.list.filter(fun(_, index): Boolean {
                    return index >= 3;
                }
                );
            }
            );
            // The render function nests the two columns inside a horizontal scroll-view that has
            // no bounce and no scrollbar. The outer view receives touchstart before scrolling
            // begins.
            return fun(): Any? {
                return _cE("view", _uM("onTouchstart" to touchStart), _uA(_cE("scroll-view", _uM("onScroll" to onScroll, "onScrollend" to onScrollEnd, "scroll-with-animation" to true, "style" to _nS(_uM("padding-left" to "28rpx")), "show-scrollbar" to false, "bounces" to false, "direction" to "horizontal", "class" to "flex-row"), _uA(_cE("view", _uM("class" to "theaterRanking"), _uA(_cE(Fragment, null, RenderHelpers.renderList(topThree.value, fun(type, index, __index, _cached): Any {
                    return _cE("view", _uM("onClick" to fun(){
                        // The URL is built by plain concatenation of mark_no with a fixed
                        // num_no=1. mark_no is inserted as-is, with no encoding.
                        onItemClick(type, "/pages/playPage/index?mark_no=" + type.mark_no + "&num_no=1");
                    }
                    , "key" to index, "class" to _nC(_uA("list flex-row", _uM("lastList" to numberEquals(index, topThree.value.length - 1))))), _uA(_cE("view", _uM("class" to "TOP"), _uA(if (numberEquals(index, 0)) {
                        // Exactly one of the three branches renders an image: index 0 gives
                        // e1.png, 1 gives e2.png, 2 gives e3.png. Each other branch leaves a v-if
                        // comment node, so every item keeps the same child positions. The final
                        // item also gets lastList, chosen by comparing index with length - 1.
                        _cE("image", _uM("key" to 0, "class" to "topBj", "src" to "/static/img/e1.png"));
                    } else {
                        _cC("v-if", true);
                    }
                    , if (numberEquals(index, 1)) {
                        _cE("image", _uM("key" to 1, "class" to "topBj", "src" to "/static/img/e2.png"));
                    } else {
                        _cC("v-if", true);
                    }
                    , if (numberEquals(index, 2)) {
                        _cE("image", _uM("key" to 2, "class" to "topBj", "src" to "/static/img/e3.png"));
                    } else {
                        _cC("v-if", true);
                    }
                    , _cE("text", _uM("class" to "topTxt"), "TOP " + _tD(index + 1), 1))), _cE("image", _uM("class" to "bj1", "src" to "/static/img/a1.png")), _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(type.video_pic, 150, 210)), null, 8, _uA("src")), _cE("view", _uM("class" to "textMain"), _uA(_cE("text", _uM("class" to "title text-overflow-2"), _tD(type.video_name), 1), _cE("view", _uM("class" to "num flex-row"), _uA(_cE("image", _uM("style" to _nS(_uM("width" to "14rpx", "height" to "22rpx")), "class" to "icon", "src" to "/static/img/a6.png"), null, 4), _cE("text", _uM("class" to "hot"), _tD(unref(util).formatToK(type.play_cnt ?: 0)), 1))), _cE("view", _uM("class" to "tag flex-row"), _uA(_cE("text", _uM("class" to "em text-overflow-1"), _tD(type.tag_name?.join("/")), 1)))))), 10, _uA("onClick"));
                }
                ), 128))), _cE("view", _uM("class" to "theaterRanking"), _uA(_cE(Fragment, null, RenderHelpers.renderList(others.value, fun(type, index, __index, _cached): Any {
                    // Every item here uses the same e4.png badge. The lastList check compares
                    // against others' own length, so only the last item of this column loses its
                    // bottom margin.
                    return _cE("view", _uM("onClick" to fun(){
                        onItemClick(type, "/pages/playPage/index?mark_no=" + type.mark_no + "&num_no=1");
                    }
                    , "key" to index, "class" to _nC(_uA("list flex-row", _uM("lastList" to numberEquals(index, others.value.length - 1))))), _uA(_cE("view", _uM("class" to "TOP"), _uA(_cE("image", _uM("class" to "topBj", "src" to "/static/img/e4.png")), _cE("text", _uM("class" to "topTxt"), "TOP " + _tD(index + 4), 1))), _cE("image", _uM("class" to "bj1", "src" to "/static/img/a1.png")), _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(type.video_pic, 150, 210)), null, 8, _uA("src")), _cE("view", _uM("class" to "textMain"), _uA(_cE("text", _uM("class" to "title text-overflow-2"), _tD(type.video_name), 1), _cE("view", _uM("class" to "num flex-row"), _uA(_cE("image", _uM("style" to _nS(_uM("width" to "14rpx", "height" to "22rpx")), "class" to "icon", "src" to "/static/img/a6.png"), null, 4), _cE("text", _uM("class" to "hot"), _tD(unref(util).formatToK(type.play_cnt ?: 0)), 1))), _cE("view", _uM("class" to "tag flex-row"), _uA(_cE("text", _uM("class" to "em text-overflow-1"), _tD(type.tag_name?.join("/")), 1)))))), 10, _uA("onClick"));
                }
                ), 128)))), 36)), 32);
            }
            ;
        }
        ;
        /**
         * Normalized once on first access and reused afterwards. styles0 is read only at that
         * time.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        /**
         * Builds a new map on every access. Each key is a class name mapped to the ancestor
         * selector it applies under. For example, topTxt only styles text inside .theaterRanking
         * .list .TOP. lastList sets marginBottom to 0, overriding the 64rpx that list gives every
         * other item.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("theaterRanking" to _pS(_uM("width" to "534rpx", "marginRight" to "22rpx", "paddingTop" to "30rpx", "overflow" to "visible")), "lastList" to _uM(".theaterRanking " to _uM("marginBottom" to 0)), "list" to _uM(".theaterRanking " to _uM("width" to "534rpx", "height" to "212rpx", "position" to "relative", "marginBottom" to "64rpx", "overflow" to "visible")), "TOP" to _uM(".theaterRanking .list " to _uM("position" to "absolute", "left" to "26rpx", "top" to "-12rpx", "width" to "148rpx", "height" to "54rpx", "zIndex" to 9, "paddingLeft" to "28rpx")), "topTxt" to _uM(".theaterRanking .list .TOP " to _uM("fontSize" to "32rpx", "color" to "#755602", "fontFamily" to "FuturaMdBTMedium", "paddingTop" to "2rpx")), "topBj" to _uM(".theaterRanking .list .TOP " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "148rpx", "height" to "54rpx")), "textMain" to _uM(".theaterRanking .list " to _uM("marginLeft" to "62rpx", "width" to "268rpx")), "title" to _uM(".theaterRanking .list .textMain " to _uM("fontSize" to "30rpx", "lineHeight" to "32rpx", "color" to "#CECECE", "fontFamily" to "FuturaBkBTBook", "marginTop" to "14rpx", "height" to "70rpx")), "tag" to _uM(".theaterRanking .list .textMain " to _uM("marginTop" to "18rpx")), "em" to _uM(".theaterRanking .list .textMain .tag " to _uM("lineHeight" to "34rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFEAAC", "borderRightColor" to "#FFEAAC", "borderBottomColor" to "#FFEAAC", "borderLeftColor" to "#FFEAAC", "fontSize" to "24rpx", "color" to "#FFEAAC", "fontFamily" to "FuturaBkBTBook", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx")), "num" to _uM(".theaterRanking .list .textMain " to _uM("width" to "110rpx", "height" to "33rpx", "backgroundImage" to "linear-gradient(to right, #F17641, #F7A827)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "20rpx")), "hot" to _uM(".theaterRanking .list .textMain .num " to _uM("fontFamily" to "Arial", "fontSize" to "24rpx", "color" to "#000000", "marginLeft" to "6rpx")), "img" to _uM(".theaterRanking .list " to _uM("width" to "150rpx", "height" to "212rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginLeft" to "26rpx")), "bj1" to _uM(".theaterRanking .list " to _uM("width" to "534rpx", "height" to "212rpx", "position" to "absolute", "left" to 0, "top" to 0)));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * No events are declared, so the component reports taps through setUseVideo and navigation
         * rather than to its parent.
         */
        var emits: Map<String, Any?> = _uM();
        /**
         * list is declared as an Array that defaults to an empty UTSArray. With an empty list,
         * both columns render with no items and no click targets.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "default" to UTSArray<Any>())));
        /**
         * list is the only prop named here, matching the single declared prop.
         */
        var propsNeedCastKeys = _uA(
            "list"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
