/*
 * Draws a full-size overlay with a centered loading animation while the isShow prop is false, and
 * renders only a v-if placeholder comment when it is true. setup returns a render function that
 * reads isShow through the instance proxy on each render, so prop changes switch the branch. The
 * load class positions the overlay absolutely over its parent with zIndex 99.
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class GenComponentsLoadding: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Backed by the props map and declared in props as a Boolean defaulting to false, so when no
     * value is passed the overlay is drawn.
     */
    open var isShow: Boolean by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        val i18n = getXConfig().i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n)
    }
    companion object {
        // Builds the component and returns its render function
        var setup: (GenComponentsLoadding) -> Any? = fun(__props: GenComponentsLoadding): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsLoadding
            val _cache = __ins.renderCache
            return fun(): Any? {
                // Inverted test: isShow false gives the overlay view with key 0, and isShow true
                // gives the placeholder.
                return if (isTrue(!_ctx.isShow)) {
                    _cE("view", _uM("key" to 0, "class" to "load"), _uA(_cE("image", _uM("style" to _nS(_uM("width" to "100rpx")), "src" to "/static/image/load1.gif", "mode" to "widthFix"), null, 4)))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // flexBasis 0% with grow and shrink 1 lets the overlay stretch, while width and
                // height 100% with top and right 0 cover the parent.
                return _uM("load" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "absolute", "right" to 0, "top" to 0, "width" to "100%", "height" to "100%", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 99)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("isShow" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isShow"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
