/*
 * Renders one video card: a cover image with an optional "Nueva" or VIP corner tag, then the title
 * and, when present, the tags joined by slashes. Setup turns the required list prop into a
 * computed CateVideoType, and the returned render function reads that computed value on each run,
 * so every field it shows comes from the current prop. The companion holds the setup function, the
 * prop declaration and a class-keyed style table, which is built once on first use.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

open class GenPagesTheaterComponentsWaterflowList: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Declared as Any; setup casts it to CateVideoType before any of its fields are read.
     */
    open var list: Any by `$props`
    companion object {
        var setup: (GenPagesTheaterComponentsWaterflowList) -> Any? = fun(props: GenPagesTheaterComponentsWaterflowList): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesTheaterComponentsWaterflowList;
            val _cache = __ins.renderCache;
            // The cast runs when the computed value is evaluated, so a list prop that is not a
            // CateVideoType throws ClassCastException at that point rather than when the prop is
            // set.
            val list = computed(fun(): CateVideoType {
                return props.list as CateVideoType
            }
            );
            // Each call rebuilds the card from unref(list), so the card follows changes to the
            // prop.
            return fun(): Any? {
                return _cE("view", _uM("class" to "suggestList"), _uA(
                    _cE("view", _uM("class" to "imgMain"), _uA(
                        if (isTrue(!numberEquals(unref(list).vip_tag, 1) && numberEquals(unref(list).is_new, 1))) {
                            // The inline #F17641 background repeats the colour that the tag rule
                            // under .imgMain sets, and key 0 keeps this conditional view apart
                            // from the VIP view, which has key 1.
                            _cE("view", _uM("key" to 0, "style" to _nS(_uM("background" to "#F17641")), "class" to "tag flex-center"), _uA(
                                _cE("text", _uM("class" to "p"), "Nueva")
                            ), 4 /* STYLE */)
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(list).vip_tag, 1)) {
                            _cE("view", _uM("key" to 1, "class" to "tag tagVip flex-center"), _uA(
                                _cE("text", _uM("class" to "p"), "VIP")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(unref(list).video_pic, 350, 480), "mode" to "aspectFill"), null, 8 /* PROPS */, _uA(
                            "src"
                        ))
                    )),
                    _cE("view", _uM("class" to "textBot"), _uA(
                        _cE("text", _uM("class" to "title text-overflow-2"), _tD(unref(list).video_name), 1 /* TEXT */),
                        if (isTrue(unref(list).tag_name != null && unref(list).tag_name.length > 0)) {
                            _cE("view", _uM("key" to 0, "class" to "tagList flex-row flex-start flex-wrap"), _uA(
                                _cE("view", _uM("class" to "li"), _uA(
                                    _cE("text", _uM("class" to "i"), _tD(unref(list).tag_name?.join("/")), 1 /* TEXT */)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * Built lazily on first access and then reused, while the styles0 getter builds a new map
         * every time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries keyed by a selector apply only under those ancestors: li applies inside
                // .textBot .tagList, p inside .imgMain .tag, and tagVip changes the tag background
                // to #FFEBB4 inside .imgMain.
                return _uM("suggestList" to _pS(_uM("width" to "350rpx", "paddingTop" to "5rpx")), "textBot" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "12rpx", "paddingRight" to "12rpx", "paddingBottom" to "12rpx", "paddingLeft" to "12rpx", "width" to "350rpx", "marginBottom" to "6rpx")), "li" to _uM(".textBot .tagList " to _uM("paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#343434", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "marginTop" to "10rpx", "alignItems" to "center")), "i" to _uM(".textBot .tagList .li " to _uM("fontSize" to "24rpx", "color" to "#cecece", "fontFamily" to "Arial", "lineHeight" to "38rpx")), "title" to _pS(_uM("fontSize" to "32rpx", "color" to "#d4d4d4", "fontFamily" to "FuturaMdBTMedium")), "imgMain" to _pS(_uM("position" to "relative", "width" to "350rpx", "height" to "480rpx", "paddingTop" to "5rpx")), "tag" to _uM(".imgMain " to _uM("position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1, "paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "height" to "39rpx", "minWidth" to "76rpx", "backgroundImage" to "none", "backgroundColor" to "#F17641", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to 0, "justifyContent" to "center", "alignItems" to "center")), "p" to _uM(".imgMain .tag " to _uM("color" to "#1A1A1A", "fontSize" to "28rpx", "fontWeight" to "bold", "fontFamily" to "FuturaMdBTMedium")), "tagVip" to _uM(".imgMain " to _uM("backgroundImage" to "none", "backgroundColor" to "#FFEBB4")), "img" to _uM(".imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "posBot" to _uM(".imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "paddingTop" to "20rpx")), "em" to _uM(".imgMain .posBot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "32rpx", "color" to "#ffffff")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * The only prop is list, and it is marked required.
         */
        var props = _nP(_uM("list" to _uM("required" to true)));
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
