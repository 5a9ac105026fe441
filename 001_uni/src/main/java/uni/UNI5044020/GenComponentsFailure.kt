/*
 * Renders a fixed-size popup made of a full-size background image and a centred button image;
 * clicking the button emits "close" so the parent can hide the popup. The companion's setup runs
 * once per instance and returns the render function. The required numeric props goin and point and
 * the i18n data field are exposed on the component through delegated properties.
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsFailure : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var goin: Number by `$props`
    open var point: Number by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The cast throws a ClassCastException if the configured i18n object is not a
        // Tmui4xI18nTml, so creating the component depends on that type.
        return _uM("i18n" to getXConfig().i18n as Tmui4xI18nTml)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenComponentsFailure): Any? {
            // The non-null assertion throws when setup runs outside a component's setup phase,
            // because there is then no current instance.
            val currentInstance = getCurrentInstance()!!
            val _ctx = currentInstance.proxy as GenComponentsFailure
            val _cache = currentInstance.renderCache

            // Forwards an event with its arguments to the parent component.
            fun emit(event: String, vararg args: Any?) {
                currentInstance.emit(event, *args)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "fairPop"), _uA(
                    _cE("image", _uM("class" to "popBJ", "src" to "/static/img/pop8.png", "mode" to "")),
                    _cE("image", _uM("onClick" to fun() {
                        emit("close")
                    }, "class" to "btn", "src" to "/static/img/pop9.png", "mode" to ""), null, 8, _uA("onClick"))
                ))
            }
        }
        /**
         * Built once, on first access, from styles0 and then shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each read. The ".fairPop " keys limit popBJ and btn to
         * elements inside a fairPop container. fairPop's 400rpx top padding pushes the in-flow
         * button down, while the absolute background fills the 555 by 539 rpx box behind it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "fairPop" to _pS(_uM("width" to "555rpx", "height" to "539rpx", "position" to "relative", "paddingTop" to "400rpx")),
                    "popBJ" to _uM(".fairPop " to _uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "555rpx", "height" to "539rpx")),
                    "btn" to _uM(".fairPop " to _uM("marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "width" to "309rpx", "height" to "109rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares close as the only event, matching the emit call in the render function.
         */
        var emits: Map<String, Any?> = _uM("close" to null)
        var props = _nP(_uM("goin" to _uM("type" to "Number", "required" to true), "point" to _uM("type" to "Number", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
