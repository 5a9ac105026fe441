/*
 * Renders a fixed placeholder: one centred column holding the text Sin contenido, with no props,
 * events or state, so every use looks the same.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The empty state the lists show when a load returns nothing.
 */
open class GenComponentsNull : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (GenComponentsNull) -> Any? = fun(__props: GenComponentsNull): Any? {
            return fun(): Any? {
                // flex-col-center-center is not defined in this component's styles0; it is one of
                // the shared classes in GenApp.styles.
                return _cE("view", _uM("class" to "null flex-col-center-center"), _uA(
                    _cE("text", _uM("class" to "null-text"), "Sin contenido")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The 120rpx padding above and below gives the empty state its height, since the
                // text alone is one short line.
                return _uM("null" to _pS(_uM("paddingTop" to "120rpx", "paddingBottom" to "120rpx")), "null-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")))
            }
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
