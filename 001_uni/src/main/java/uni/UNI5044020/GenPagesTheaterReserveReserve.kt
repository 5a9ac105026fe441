/*
 * Composes two components and keeps no state: the nav bar titled Tráiler exclusivo, then the
 * reserve list, inside a black column that fills the screen.
 */
package uni.UNI5044020

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The page behind the "Más" link of home's "Tráiler exclusivo" row (/pages/theater/reserve/reserve):
 * the upcoming dramas of the index "Tráiler" tab, which load their own list on page load, under the
 * back bar.
 */
open class GenPagesTheaterReserveReserve : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesTheaterReserveReserve) -> Any? = fun(__props): Any? {
            getCurrentInstance()!!
            return fun(): Any? {
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1", "background" to "#000"))), _uA(
                    _cV(unref(GenComponentsNavClass), _uM("isPos" to false, "title" to "Tráiler exclusivo")),
                    _cV(unref(GenPagesIndexComponentsReserveClass))
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // The page has no styles of its own; its table is built only from the shared
            // GenApp.styles, once, on first read.
            _nCS(_uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page has no props, injections or events, so it is opened with nothing to pass.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
