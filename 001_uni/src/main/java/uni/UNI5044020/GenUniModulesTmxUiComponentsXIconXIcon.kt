package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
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

/**
 * x-icon: one text node holding the icon's name (a remixicon glyph name such as
 * "arrow-right-s-line"). It has no click handler of its own, so a tap falls through to the
 * nearest clickable ancestor, and an onClick the parent puts on it lands on the text.
 */
open class GenUniModulesTmxUiComponentsXIconXIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var name: String by `$props`
    open var color: String by `$props`
    open var fontSize: String by `$props`
    open var spin: Boolean by `$props`
    companion object {
        var setup: (GenUniModulesTmxUiComponentsXIconXIcon) -> Any? = fun(__props: GenUniModulesTmxUiComponentsXIconXIcon): Any? {
            return fun(): Any? {
                // spin only adds a class: nothing is drawn, so there is no rotation to run.
                return _cE("text", _uM("class" to _nC(_uA("xIcon", _uM("xIconSpin" to __props.spin))), "style" to _nS(_uM("color" to __props.color, "fontSize" to __props.fontSize))), _tD(__props.name), 7 /* TEXT, CLASS, STYLE */)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to ""), "fontSize" to _uM("type" to "String", "default" to "32rpx"), "spin" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "name",
            "color",
            "fontSize",
            "spin"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xIcon" to _pS(_uM("fontFamily" to "remixicon", "textAlign" to "center")))
            }
    }
}
