/*
 * Renders a wrapped grid of video cards, one per entry of the list prop. Each card shows a cover
 * image, at most one corner tag ("Nueva" or "VIP"), an optional play count and a two-line title.
 * The list, isPlayCnt and tagColor properties are read from and written to `$props` by string key.
 * setup builds one toPlayPage closure per instance and returns a render function that reads
 * `_ctx.list` on every render. A tap on a card goes through toPlayPage, which calls setUseVideo,
 * then either shows a toast or navigates to the play page.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesTheaterComponentsSuggestList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * The getter casts the stored value, so a non-array value throws ClassCastException; the
     * element type is erased at runtime and is not checked here.
     */
    private val listDelegate = `$props`
    open var list: UTSArray<CateVideoType>
        get() {
            return listDelegate.get("list") as UTSArray<CateVideoType>
        }
        set(value) {
            listDelegate.set("list", value)
        }
    /**
     * Same key-based delegation to `$props` as list; a missing or non-Boolean value fails the
     * cast.
     */
    private val isPlayCntDelegate = `$props`
    open var isPlayCnt: Boolean
        get() {
            return isPlayCntDelegate.get("isPlayCnt") as Boolean
        }
        set(value) {
            isPlayCntDelegate.set("isPlayCnt", value)
        }
    /**
     * Holds the background colour of the "Nueva" tag only; the VIP tag's colour comes from the
     * fixed tagVip style.
     */
    private val tagColorDelegate = `$props`
    open var tagColor: String
        get() {
            return tagColorDelegate.get("tagColor") as String
        }
        set(value) {
            tagColorDelegate.set("tagColor", value)
        }
    companion object {
        /**
         * True lets attributes that are not declared props fall through to the root suggestList
         * view.
         */
        var inheritAttrs = true;
        /**
         * No events are declared; taps are handled inside the component through toPlayPage.
         */
        var emits: Map<String, Any?> = _uM();
        /**
         * Defaults when the parent omits a prop: an empty list, so nothing renders; play counts
         * shown; tag colour "#F17641".
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("list" to _uM("type" to "Array", "default" to UTSArray<CateVideoType>()), "isPlayCnt" to _uM("type" to "Boolean", "default" to true), "tagColor" to _uM("type" to "String", "default" to "#F17641")));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "list",
            "isPlayCnt",
            "tagColor"
        );
        var components: Map<String, CreateVueComponent> = _uM<String, CreateVueComponent>();
        /**
         * Runs once per component instance. getCurrentInstance is non-null only while setup is
         * running, and the `!!` throws otherwise. The proxy is cast to this class so the render
         * function can read the typed props.
         */
        var setup: (__props: GenPagesTheaterComponentsSuggestList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesTheaterComponentsSuggestList;
            val __renderCache = __ins.renderCache;
            val toPlayPage = fun(type: CateVideoType, uri: String) {
                // setUseVideo runs before the membership check, so it runs even when navigation is
                // refused. Example: vip_tag 1 with is_member 0 shows the toast and stays put;
                // vip_tag 0 navigates whatever is_member holds.
                setUseVideo(type);
                // VIP-only videos are blocked for users who are not members
                if (numberEquals(type.vip_tag, 1) && !numberEquals(userState.value.`is_member`, 1)) {
                    showToast(ShowToastOptions(title = "¡Exclusivo para VIP!", icon = "none"));
                } else {
                    navigateTo(NavigateToOptions(url = uri, animationType = "zoom-out"));
                }
            }
            ;
            return fun(): Any? {
                // Cards are 225rpx wide inside a 750rpx row with 28rpx padding on each side. That
                // leaves 694rpx, so three cards fit per row (675rpx) and four (900rpx) do not.
                // flex-between spreads the leftover space between the cards.
                return _cE("view", _uM("class" to "suggestList flex-row flex-wrap flex-between"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, { item, index, indexCached, _cached ->
                        _cE("view", _uM<String, Any?>("key" to index, "class" to "list", "onClick" to fun(){
                            // The query carries the item's mark_no and a fixed num_no of 1.
                            // mark_no is concatenated as is, without URL encoding.
                            toPlayPage(item, "/pages/playPage/index?mark_no=" + item.mark_no + "&num_no=1");
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "imgMain"), _uA(
                                if (isTrue(!numberEquals(item.`vip_tag`, 1) && numberEquals(item.`is_new`, 1))) {
                                    // The two tags are mutually exclusive: an item with vip_tag 1
                                    // and is_new 1 shows only the VIP tag, because this branch
                                    // requires vip_tag to differ from 1.
                                    _cE("view", _uM<String, Any?>("key" to 0, "style" to _nS(_uM("background" to _ctx.tagColor)), "class" to "tag flex-center"), _uA(
                                        _cE("text", _uM("class" to "p"), "Nueva")
                                    ), 4);
                                } else {
                                    // A placeholder comment node fills the branch when the tag is
                                    // hidden, which keeps the positions of the following siblings
                                    // stable.
                                    _cC("v-if", true);
                                },
                                if (numberEquals(item.`vip_tag`, 1)) {
                                    _cE("view", _uM<String, Any?>("key" to 1, "class" to "tag tagVip flex-center"), _uA(
                                        _cE("text", _uM("class" to "p"), "VIP")
                                    ));
                                } else {
                                    _cC("v-if", true);
                                },
                                _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.`video_pic`, 225, 317), "mode" to "widthFix"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("view", _uM("class" to "posBot flex-between flex-row"), _uA(
                                    _cE("text", _uM("class" to "em")),
                                    if (isTrue(_ctx.isPlayCnt)) {
                                        // Shown only while isPlayCnt is true. A null play_cnt is
                                        // turned into 0 before formatting, so the count text is
                                        // always rendered.
                                        _cE("view", _uM<String, Any?>("key" to 0, "class" to "flex-row flex-start"), _uA(
                                            _cE("image", _uM("style" to _nS(_uM("width" to "14rpx", "margin-right" to "4rpx")), "src" to "/static/img/icon11.png", "mode" to "widthFix"), null, 4),
                                            _cE("text", _uM("class" to "em"), _tD(unref(util).formatToK(item.`play_cnt` ?: 0)), 1)
                                        ));
                                    } else {
                                        _cC("v-if", true);
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "botMain"), _uA(
                                _cE("text", _uM("class" to "title text-overflow-2"), _tD(item.`video_name`), 1)
                            ))
                        ), 8, _uA(
                            "onClick"
                        ));
                    }
                    ), 128)
                ));
            }
            ;
        }
        ;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * The styles are normalized once, on first access, and cached. styles0 builds a new map on
         * each read, but it is read only here.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A key containing a selector such as ".suggestList .imgMain " applies that class
                // only inside those ancestors. tag and posBot are positioned absolutely over the
                // image, tag at top-left with zIndex 1. posBot's bottom of -1 and its
                // transparent-to-dark gradient place the play count over the image's lower edge.
                return _uM("botMain" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#1a1a1a", "paddingTop" to "14rpx", "paddingRight" to "12rpx", "paddingBottom" to "14rpx", "paddingLeft" to "12rpx", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "height" to "90rpx")), "suggestList" to _pS(_uM("width" to "750rpx", "paddingLeft" to "28rpx", "paddingRight" to "28rpx")), "list" to _uM(".suggestList " to _uM("width" to "225rpx", "marginBottom" to "4rpx", "paddingTop" to "5rpx")), "title" to _uM(".suggestList " to _uM("fontSize" to "28rpx", "color" to "#d4d4d4", "fontFamily" to "FuturaMdBTMedium", "lineHeight" to "28rpx")), "imgMain" to _uM(".suggestList " to _uM("position" to "relative", "width" to "225rpx", "height" to "317rpx", "paddingTop" to "5rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "tag" to _uM(".suggestList .imgMain " to _uM("position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1, "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "height" to "35rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to 0)), "p" to _uM(".suggestList .imgMain .tag " to _uM("color" to "#1A1A1A", "fontSize" to "24rpx", "fontFamily" to "FuturaMdBTMedium")), "tagVip" to _uM(".suggestList .imgMain " to _uM("height" to "35rpx", "backgroundImage" to "none", "backgroundColor" to "#FFEBB4")), "img" to _uM(".suggestList .imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "overflow" to "hidden")), "posBot" to _uM(".suggestList .imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to -1, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "6rpx", "paddingRight" to "6rpx", "paddingTop" to "20rpx")), "em" to _uM(".suggestList .imgMain .posBot " to _uM("fontFamily" to "Arial", "fontSize" to "24rpx", "color" to "#cEcEcE", "marginLeft" to "4rpx")));
            }
    }
}
