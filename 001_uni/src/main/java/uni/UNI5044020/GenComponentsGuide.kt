/*
 * Renders a full-screen guide view with two images, a line of text and a button, and reports
 * button taps to the parent through the clickItem event. The setup function in the companion
 * object runs for each instance and returns the render function, which the framework calls to
 * build the node tree. The button's onClick handler calls clickItem, which forwards through emit
 * to the component instance. Styles come from styles0, normalized once into styles, and i18n is
 * filled from the global configuration by data().
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class GenComponentsGuide: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Read and written through the reactive data map, so it holds whatever data() put under the
     * key i18n.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The cast throws if the configured i18n object is not a Tmui4xI18nTml.
        val i18n = getXConfig().i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n)
    }
    companion object {
        // Builds the component and returns its render function
        var setup: (GenComponentsGuide) -> Any? = fun(__props: GenComponentsGuide): Any? {
            // The !! makes setup throw when no component instance is current, so setup must only
            // run while a component is being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGuide
            val _cache = __ins.renderCache
            // Spreads the varargs so each extra argument reaches the instance emit as a separate
            // event argument.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Emits clickItem with no arguments, matching the single event declared in emits.
            val clickItem = fun() {
                emit("clickItem")
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "guide", "style" to _nS(_uM("flex" to "1"))), _uA(_cE("image", _uM("class" to "guideImg", "src" to "/static/img/guide1.png", "mode" to "")), _cE("image", _uM("class" to "guideImg1", "src" to "/static/img/guide2.png", "mode" to "")), _cE("text", _uM("class" to "guide1"), "Explora la diversa cultura de Drama a través de Goma"), _cE("view", _uM("class" to "posBtn"), _uA(_cE("text", _uM("onClick" to clickItem, "class" to "btn"), "Aceptar y continuar")))), 4)
            }
        }
        /**
         * Built on first access and then reused, while styles0 builds a fresh map every time it is
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Outer keys are class names, and inner keys such as ".guide " scope a rule to
                // elements inside .guide. So the posBtn, image and text rules apply only under the
                // guide view, and btn applies only under .guide .posBtn.
                return _uM("guide" to _pS(_uM("width" to "100%", "zIndex" to 99, "backgroundImage" to "linear-gradient(to bottom, #F7A827, #000000)", "backgroundColor" to "rgba(0,0,0,0)", "paddingTop" to "var(--uni-safe-area-inset-top)", "position" to "relative")), "posBtn" to _uM(".guide " to _uM("position" to "absolute", "left" to 0, "bottom" to "var(--uni-safe-area-inset-bottom)", "alignItems" to "center", "justifyContent" to "center", "width" to "100%")), "btn" to _uM(".guide .posBtn " to _uM("width" to "658rpx", "backgroundImage" to "linear-gradient(to right, #FFC972, #F7A827)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "fontSize" to "40rpx", "color" to "#000000", "textAlign" to "center", "lineHeight" to "100rpx", "fontFamily" to "FuturaMdBTBoldItalic", "marginBottom" to "60rpx")), "guideImg" to _uM(".guide " to _uM("width" to "283rpx", "height" to "132rpx", "marginTop" to "60rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "guideImg1" to _uM(".guide " to _uM("width" to "515rpx", "height" to "478rpx", "marginTop" to "180rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "guide1" to _uM(".guide " to _uM("width" to "480rpx", "marginTop" to "48rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "fontFamily" to "FuturaMdBTMediumItalic", "fontSize" to "36rpx", "color" to "#FFC668", "textAlign" to "center", "lineHeight" to "60rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("clickItem" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
