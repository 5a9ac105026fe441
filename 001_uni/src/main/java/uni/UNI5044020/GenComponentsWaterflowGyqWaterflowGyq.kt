/*
 * Renders one card of a video grid: a poster with an optional "Nueva" or VIP badge, the title, and
 * the tag names joined by slashes, and opens the play page when tapped. The setup lambda casts the
 * required list prop into a computed CateVideoType. Both the render function and the click handler
 * read that single item through unref. A tap first stores the item with setUseVideo, then compares
 * its vip_tag with the current user's is_member flag before it either shows a toast or navigates.
 * Styles come from a static map that a lazy property normalizes once.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsWaterflowGyqWaterflowGyq : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Declared as Any, but setup casts it to CateVideoType, so a value of another type fails at
     * that cast when the computed is first read.
     */
    open var list: Any by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function; the click handler and every
         * render read the same suggestList computed.
         */
        var setup: (__props: GenComponentsWaterflowGyqWaterflowGyq) -> Any? = { __props: GenComponentsWaterflowGyqWaterflowGyq -> 
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsWaterflowGyqWaterflowGyq
            val __renderCache = __ins!!.renderCache
            val suggestList = computed<CateVideoType>(fun(): CateVideoType {
                // Despite the prop name, the value is treated as one video, not an array.
                return __props.list as CateVideoType;
            }
            );
            // VIP-only videos show a toast for non-members instead of opening the player
            val onClick = fun(obj: CateVideoType, path: String){
                // This runs before the membership check, so the item is recorded even when the
                // toast blocks navigation.
                setUseVideo(obj);
                // Both conditions must hold to block playback: vip_tag 1 with is_member 0 gives
                // the toast, vip_tag 1 with is_member 1 opens the play page, and vip_tag 0 opens
                // it whatever the membership.
                if (numberEquals(obj.vip_tag, 1) && !numberEquals((userState.`value` as UserInfoType).is_member, 1)) {
                    showToast(ShowToastOptions(title = "\u00a1Exclusivo para VIP!", icon = "none"));
                } else {
                    navigateTo(NavigateToOptions(url = path, animationType = "zoom-out"));
                }
            }
            ;
            fun(): Any? {
                // The whole card is the tap target; the trailing 8 and the "onClick" list mark
                // that prop as dynamic for patching.
                return _cE("view", _uM("onClick" to fun(){
                    onClick(unref(suggestList), "/pages/playPage/index");
                }
                , "class" to "suggestList"), _uA(
                    _cE("view", _uM("class" to "imgMain"), _uA(
                        if (isTrue(!numberEquals(unref(suggestList).vip_tag, 1) && numberEquals(unref(suggestList).is_new, 1))) {
                            _cE("view", _uM("key" to 0, "style" to _nS(_uM("background" to "#F17641")), "class" to "tag flex-center"), _uA(
                                _cE("text", _uM("class" to "p"), "Nueva")
                            ), 4)
                        } else {
                            // A comment placeholder fills the slot when the badge is hidden, so
                            // the sibling positions stay the same across renders.
                            _cC("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(suggestList).vip_tag, 1)) {
                            // Its background comes from the tagVip rule, which overrides the
                            // orange tag color.
                            _cE("view", _uM("key" to 1, "class" to "tag tagVip flex-center"), _uA(
                                _cE("text", _uM("class" to "p"), "VIP")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(unref(suggestList).video_pic, 350, 480), "mode" to "aspectFill"), null, 8, _uA(
                            "src"
                        ))
                    )),
                    _cE("view", _uM("class" to "textBot"), _uA(
                        _cE("text", _uM("class" to "title text-overflow-2"), _tD(unref(suggestList).video_name), 1),
                        if (unref(suggestList).tag_name.length > 0) {
                            _cE("view", _uM("key" to 0, "class" to "tagList flex-row flex-start flex-wrap"), _uA(
                                _cE("view", _uM("class" to "li"), _uA(
                                    _cE("text", _uM("class" to "i"), _tD(unref(suggestList).tag_name.join("/")), 1)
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
            
        }
        ;
        /**
         * Built on first access and then reused, while the styles0 getter builds a new map on each
         * call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names map either directly to a style or to a map keyed by an ancestor
                // selector; for example, "i" applies only inside ".textBot .tagList .li", and
                // "tagVip" only inside ".imgMain". The @TRANSITION entry repeats the opacity
                // transition of img.
                return _uM("suggestList" to _pS(_uM("width" to "350rpx", "paddingTop" to "5rpx")), "textBot" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "12rpx", "paddingRight" to "12rpx", "paddingBottom" to "12rpx", "paddingLeft" to "12rpx", "width" to "350rpx", "marginBottom" to "6rpx")), "li" to _uM(".textBot .tagList " to _uM("paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#343434", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "marginTop" to "10rpx", "alignItems" to "center")), "i" to _uM(".textBot .tagList .li " to _uM("fontSize" to "24rpx", "color" to "#cecece", "fontFamily" to "Arial", "lineHeight" to "38rpx")), "title" to _pS(_uM("fontSize" to "32rpx", "color" to "#d4d4d4", "fontFamily" to "FuturaMdBTMedium")), "imgMain" to _pS(_uM("position" to "relative", "width" to "350rpx", "height" to "480rpx", "paddingTop" to "5rpx")), "tag" to _uM(".imgMain " to _uM("position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1, "paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "height" to "39rpx", "minWidth" to "76rpx", "backgroundImage" to "none", "backgroundColor" to "#F17641", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to 0, "justifyContent" to "center", "alignItems" to "center")), "p" to _uM(".imgMain .tag " to _uM("color" to "#1A1A1A", "fontSize" to "28rpx", "fontWeight" to "bold", "fontFamily" to "FuturaMdBTMedium")), "tagVip" to _uM(".imgMain " to _uM("backgroundImage" to "none", "backgroundColor" to "#FFEBB4")), "img" to _uM(".imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-in-out", "opacity" to 1)), "posBot" to _uM(".imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "paddingTop" to "20rpx")), "em" to _uM(".imgMain .posBot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "32rpx", "color" to "#ffffff")), "@TRANSITION" to _uM("img" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease-in-out")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * list is the only declared prop, and it is required.
         */
        var props = _nP(_uM("list" to _uM("required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
