/*
 * A coin-reward popup component that fills its parent with a centered overlay showing a background
 * image, a message with the openApp count, and a close icon. The setup function returns a render
 * closure that reads __props.openApp on every render. Tapping either the reward card or the close
 * icon emits "close", which the parent handles. The static styles map is keyed by class name, with
 * nested selector keys that limit rules to descendants.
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsGold : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Backed by the props map, where openApp is declared as a Number with default 0, so the
     * message shows 0 when the parent passes nothing.
     */
    open var openApp: Number by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // Read from getXConfig() once, when data() builds this instance's state; the cast throws
        // if the config's i18n value is not a Tmui4xI18nTml.
        return _uM("i18n" to getXConfig().i18n as Tmui4xI18nTml)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsGold) -> Any? = fun(__props: GenComponentsGold): Any? {
            // The !! throws if setup runs while no component instance is being set up.
            val __ins = getCurrentInstance()!!
            val _instance = __ins.proxy as GenComponentsGold
            val _cache = __ins.renderCache
            // Forwards the event name and arguments to the instance; only "close" is listed in
            // emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val isMounted = ref(false)
            // Because this closure reads __props.openApp itself, a new prop value appears on the
            // next render without rebuilding setup.
            return fun(): Any? {
                return _cE("view", _uM("class" to "modelCons"), _uA(
                    _cE("view", null, _uA(
                        _cE("view", _uM("onClick" to fun() {
                            // Tapping anywhere on the reward card also dismisses the popup.
                            emit("close")
                        }, "class" to "info"), _uA(
                            _cE("image", _uM("class" to "bg", "mode" to "widthFix", "src" to "/static/img/goild.png")),
                            _cE("view", _uM("class" to "txt flex-row"), _uA(
                                _cE("text", _uM("class" to "p"), "¡ganado "),
                                _cE("text", _uM("class" to "em"), _tD(__props.openApp), 1),
                                _cE("text", _uM("class" to "p"), " monedas!")
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("image", _uM("onClick" to fun() {
                            // The close icon emits the same event as the card, so the parent needs
                            // only one handler.
                            emit("close")
                        }, "class" to "close", "src" to "/static/img/close.png", "mode" to "widthFix"), null, 8, _uA(
                            "onClick"
                        ))
                    ))
                ))
            }
        }
        /**
         * Built once, on first access, from the styles0 map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each access; for example, "txt" applies only to elements
         * under .modelCons .info.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("close" to _pS(_uM("width" to "50rpx", "height" to "50rpx", "marginTop" to "56rpx", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")), "modelCons" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "zIndex" to 99, "width" to "100%", "height" to "100%")), "info" to _uM(".modelCons " to _uM("width" to "555rpx", "height" to "615rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "txt" to _uM(".modelCons .info " to _uM("position" to "absolute", "left" to 0, "top" to "389rpx", "justifyContent" to "center", "alignItems" to "center", "width" to "100%")), "p" to _uM(".modelCons .info .txt " to _uM("fontSize" to "36rpx", "color" to "#ffffff", "fontFamily" to "FuturaMdBTMedium")), "em" to _uM(".modelCons .info .txt " to _uM("color" to "#FFD660", "fontSize" to "36rpx", "fontFamily" to "FuturaMdBTMedium")), "bg" to _uM(".modelCons .info " to _uM("width" to "555rpx", "height" to "615rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "close" is the only event declared for this component.
         */
        var emits: Map<String, Any?> = _uM("close" to null)
        var props = _nP(_uM("openApp" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "openApp"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
