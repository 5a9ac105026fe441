/*
 * A popup component that shows one image, picked by the numeric type prop, plus a close button.
 * Setup derives popupdata from popupInfo(type). Tapping the image emits clickItem with that data,
 * then stores util.format(null) under a key made from the type and emits close. Tapping the close
 * button runs only the store-and-close step. The parent must listen for both events, and on an
 * image tap it receives clickItem before close.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsModelView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
    }
    /**
     * Read through $props. It is declared as Number with default 0 in the props map below, so an
     * instance with no type attribute sees 0.
     */
    open var type: Number by `$props`
    /**
     * Held in $data and seeded by data() from xConfig.i18n when each instance is created. The cast
     * throws ClassCastException if that value is not a Tmui4xI18nTml.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        return _uM<String, Any?>("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var setup = fun(__props: GenComponentsModelView): Any? {
            // getCurrentInstance only returns an instance while setup is running, so the non-null
            // assertion throws if this function is called any other way.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy!! as GenComponentsModelView
            val _cache = __ins.renderCache
            // Stores the current time under the popup type key, then closes the popup
            fun clickItem() {
                val query = null
                val pdata = util.format(query)
                // The key is the type written in base 10 and prefixed with an empty string, so
                // type 3 stores under "3". Each type therefore keeps its own entry, and a later
                // write for the same type overwrites the earlier one.
                setStorageSync("" + (__props.type.toString(10)), pdata)
                // Emitted after setStorageSync returns, so a close listener that reads storage
                // already sees the new entry.
                __ins.emit("close")
            }
            // Used for taps on the popup image. It passes the current popup data to the parent
            // first, then falls through to the same store-and-close path as the close button.
            fun clickdh(e: PopupType) {
                __ins.emit("clickItem", e)
                clickItem()
            }
            usePageCommon()
            // Recomputed only when type changes, so popupInfo is not re-run on every render. The
            // cast assumes popupInfo returns a PopupType for any type value, including the default
            // 0.
            val popupdata: ComputedRef<PopupType> = computed<PopupType>(fun(): PopupType {
                return popupInfo(__props.type) as PopupType
            })
            fun renderFn(): Any {
                return _cE("view", _uM("class" to "modelCon"), _uA(
                    _cE("image", _uM("onClick" to fun(){
                        // unref reads the computed value at click time, so the emitted data
                        // matches the type the popup has when tapped.
                        clickdh(unref(popupdata))
                    }, "class" to "bg", "mode" to "widthFix", "src" to unref(popupdata).pic_url), null, 8, _uA(
                        "onClick",
                        "src"
                    )),
                    _cE("image", _uM("class" to "close", "src" to "/static/img/close.png", "mode" to "widthFix", "onClick" to ::clickItem))
                ))
            }
            // Setup runs once per instance and returns this function, which the framework calls
            // again on every re-render.
            return ::renderFn
        }
        /**
         * Normalized on first access and then shared by every instance of the component, because
         * it lives in the companion object.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on every call. Each class name maps to ancestor-selector keys that
         * limit where its declarations apply.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("modelCon" to _pS(_uM("position" to "relative", "maxWidth" to "750rpx")), "bg" to _uM(".modelCon " to _uM("maxWidth" to "750rpx"), ".modelCon .top_head " to _uM("position" to "absolute", "left" to "0rpx", "top" to "0rpx", "width" to "100%")), "zuan" to _uM(".modelCon " to _uM("position" to "absolute", "right" to "0rpx", "top" to "0rpx", "width" to "210rpx")), "center" to _uM(".modelCon " to _uM("position" to "relative", "paddingTop" to "0rpx", "paddingRight" to "28rpx", "paddingBottom" to "0rpx", "paddingLeft" to "35rpx", "width" to "523rpx", "height" to "415rpx", "marginTop" to "101rpx")), "oldPrice" to _uM(".modelCon .center " to _uM("marginTop" to "95rpx")), "name" to _uM(".modelCon .center .oldPrice " to _uM("fontFamily" to "FuturaMdBTBoldItalic", "fontSize" to "28rpx", "color" to "#FFF1BE"), ".modelCon .center .newPrice " to _uM("fontFamily" to "FuturaMdBTBoldItalic", "fontSize" to "32rpx", "color" to "#F17641")), "num" to _uM(".modelCon .center .oldPrice " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#FFF1BE", "textDecorationLine" to "line-through"), ".modelCon .center .newPrice .rig " to _uM("fontFamily" to "FuturaMdBTBoldItalic", "fontSize" to "38rpx", "color" to "#FFFFFF")), "newPrice" to _uM(".modelCon .center " to _uM("marginTop" to "21rpx")), "rig" to _uM(".modelCon .center .newPrice " to _uM("marginTop" to "12rpx")), "san" to _uM(".modelCon .center .newPrice .rig " to _uM("width" to "16rpx", "height" to "8rpx", "marginTop" to "9rpx", "marginLeft" to "40rpx")), "tag" to _uM(".modelCon .center .newPrice .rig " to _uM("position" to "relative", "alignItems" to "center", "backgroundImage" to "linear-gradient(to right, #F17641, #F7A827)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "21rpx", "borderTopRightRadius" to "21rpx", "borderBottomRightRadius" to "21rpx", "borderBottomLeftRadius" to "21rpx", "paddingTop" to "5rpx", "paddingRight" to "11rpx", "paddingBottom" to "5rpx", "paddingLeft" to "11rpx")), "icon" to _uM(".modelCon .center .newPrice .rig .tag " to _uM("width" to "22rpx", "height" to "22rpx")), "n" to _uM(".modelCon .center .newPrice .rig .tag " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "24rpx", "color" to "#FFFFFF", "marginLeft" to "8rpx")), "desc" to _uM(".modelCon .center " to _uM("width" to "352rpx", "marginTop" to "34rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "fontFamily" to "FuturaBkBTBook", "fontSize" to "20rpx", "color" to "#CECECE", "textAlign" to "center")), "recargar" to _uM(".modelCon " to _uM("fontFamily" to "FuturaMdBTBoldItalic", "fontSize" to "38rpx", "color" to "#000000", "backgroundImage" to "linear-gradient(to right, #FFEAAC, #E0AF59)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "width" to "337rpx", "height" to "84rpx", "textAlign" to "center", "lineHeight" to "80rpx", "marginTop" to "64rpx", "marginRight" to "auto", "marginBottom" to "30rpx", "marginLeft" to "auto")), "close" to _uM(".modelCon " to _uM("width" to "50rpx", "height" to "50rpx", "marginTop" to "40rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "top_head" to _uM(".modelCon " to _uM("position" to "absolute", "left" to "-3rpx", "top" to "92rpx", "width" to "272rpx", "height" to "69rpx")), "t_tit" to _uM(".modelCon .top_head " to _uM("fontFamily" to "FuturaMdBTBoldItalic", "fontSize" to "32rpx", "color" to "#000000", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("clickItem" to null, "close" to null)
        var props = _nP(_uM("type" to _uM("type" to "Number", "default" to 0)))
        /**
         * Naming type here makes the framework cast the incoming prop value to Number before setup
         * reads it.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
