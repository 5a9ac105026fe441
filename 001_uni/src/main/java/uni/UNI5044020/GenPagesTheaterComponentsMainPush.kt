/*
 * Renders a horizontal scroll strip of video cards from the `list` prop, each card showing a play
 * count, a cover image and a two-line title. The companion's setup builds an onSelect handler and
 * returns the render function that wires every card's tap to it. onSelect records the chosen video
 * through setUseVideo, then either shows a toast or opens the play page. Styles are built in
 * styles0 and normalized once, lazily, into styles.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesTheaterComponentsMainPush : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        var setup = fun(__props: GenPagesTheaterComponentsMainPush):Any? {
            // The `!!` throws if setup runs while no component instance is current, so this must
            // only be called during component setup.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesTheaterComponentsMainPush
            // setUseVideo runs before the VIP check, so the video is recorded even when navigation
            // is then blocked. The toast branch needs vip_tag equal to 1 and is_member not equal
            // to 1: vip_tag 1 with is_member 0 shows the toast, while vip_tag 0 always navigates.
            // Because of `&&`, userState.value is cast to UserInfoType only for VIP-tagged items,
            // and that cast throws if the value holds another type.
            val onSelect = fun(item:CateVideoType, url:String) {
                setUseVideo(item)
                // VIP-only videos are blocked for non-members
                if (numberEquals(item.vip_tag, 1) && !numberEquals((userState.value as UserInfoType).is_member, 1)) {
                    showToast(ShowToastOptions(
                        title = "¡Exclusivo para VIP!",
                        icon = "none"
                    ))
                } else {
                    navigateTo(NavigateToOptions(
                        url = url,
                        animationType = "zoom-out"
                    ))
                }
            }
            // Iterates __ctx.list, keying each card by the renderList key. A null play_cnt is
            // shown as formatToK(0). The cover is requested from ossImg at 250 by 355, the same
            // size the image is styled to.
            val __returned__ = fun(): Any? {
                return _cE("scroll-view", _uM("class" to "flex-row", "style" to _nS(_uM("padding-left" to "28rpx", "margin-top" to "10rpx")), "show-scrollbar" to false, "bounces" to false, "direction" to "horizontal"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(__ctx.list, { item, __key, __index, _cached ->
                        _cE("view", _uM("onClick" to fun(){
                            // Every card opens the play page with num_no fixed at 1; for example,
                            // mark_no "A12" gives "/pages/playPage/index?mark_no=A12&num_no=1".
                            onSelect(item, "/pages/playPage/index?mark_no=" + item.mark_no + "&num_no=1")
                        }, "key" to __key, "class" to "mainPushItem"), _uA(
                            _cE("view", _uM("class" to "hot flex-row"), _uA(
                                _cE("image", _uM("style" to _nS(_uM("width" to "16rpx", "height" to "20rpx")), "src" to "/static/image/icon10.png", "mode" to ""), null, 4),
                                _cE("text", _uM("class" to "num"), _tD(unref(util).formatToK(item.play_cnt ?: 0)), 1)
                            )),
                            _cE("view", _uM("class" to "imaMain"), _uA(
                                _cE("image", _uM("class" to "img", "style" to _nS(_uM("width" to "250rpx", "height" to "355rpx")), "src" to unref(util).ossImg(item.video_pic, 250, 355), "mode" to "aspectFill"), null, 12, _uA(
                                    "src"
                                ))
                            )),
                            _cE("view", _uM("class" to "bot"), _uA(
                                _cE("text", _uM("class" to "h5 text-overflow-2"), _tD(item.video_name), 1)
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    }), 128)
                ), 4)
            }
            return __returned__
        }
        /**
         * This getter builds a new map on each access. Top-level keys are class names, and nested
         * keys are ancestor selectors, so "num" applies only inside ".mainPushItem .hot ". The hot
         * badge sits absolutely at top 315rpx within the 355rpx-tall image area, so it overlays
         * the bottom of the cover.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("mainPushItem" to _pS(_uM("width" to "250rpx", "position" to "relative", "marginRight" to "18rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "h5" to _uM(".mainPushItem " to _uM("fontSize" to "30rpx", "color" to "#1D1D1F", "fontFamily" to "FuturaBkBTBook")), "bot" to _uM(".mainPushItem " to _uM("backgroundImage" to "none", "backgroundColor" to "#EDEDED", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx", "height" to "98rpx")), "hot" to _uM(".mainPushItem " to _uM("position" to "absolute", "right" to "20rpx", "top" to "315rpx", "zIndex" to 2, "alignItems" to "center")), "num" to _uM(".mainPushItem .hot " to _uM("color" to "#ffffff", "fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "marginLeft" to "8rpx")), "imaMain" to _uM(".mainPushItem " to _uM("width" to 250, "height" to "355rpx")))
            }
        /**
         * `lazy` means _nCS normalizes styles0 only on first access, and later reads reuse that
         * result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Defaults apply when the parent omits a prop: list is an empty array, isPlayCnt is true
         * and tagColor is "#F17641". All three names also appear in propsNeedCastKeys.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "default" to UTSArray<CateVideoType>()), "isPlayCnt" to _uM("type" to "Boolean", "default" to true), "tagColor" to _uM("type" to "String", "default" to "#F17641")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "list",
            "isPlayCnt",
            "tagColor"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    open var list: UTSArray<CateVideoType> by `$props`
    open var isPlayCnt: Boolean by `$props`
    open var tagColor: String by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * The only reactive data field is i18n, taken from xConfig.i18n; the cast throws if that value
     * is not a Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
}
