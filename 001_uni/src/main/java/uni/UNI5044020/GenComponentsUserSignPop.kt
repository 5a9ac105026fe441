/*
 * Renders a full-screen translucent overlay with a reward card: a background image with the text
 * "+<num> monedas" laid over it. Tapping the card emits "close" to the parent, and the parent
 * decides whether to hide the overlay. The num prop defaults to 5000, and the i18n data entry is
 * taken from xConfig.i18n when the instance's data is built. Styles are built once, lazily, from
 * styles0 into the companion's styles map.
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

open class GenComponentsUserSignPop : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var num: Number by `$props`;
    open var i18n: Tmui4xI18nTml by `$data`;
    override fun data(): Map<String, Any?> {
        // The cast is checked at runtime, so a value of another type makes data() throw instead of
        // storing it.
        var i18n = xConfig.i18n as Tmui4xI18nTml;
        return _uM("i18n" to i18n)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUserSignPop) -> Any = fun(__props: GenComponentsUserSignPop): Any {
            // The !! throws if setup runs outside an active component setup, where
            // getCurrentInstance() returns null.
            val __ins = getCurrentInstance()!!;
            val _ctx: GenComponentsUserSignPop = __ins.proxy as GenComponentsUserSignPop;
            val _cache = __ins.renderCache;
            // Forwards component events to the owning instance
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            var show = ref(false)
            // Setup returns this render function, which runs again on every render and reads
            // __props.num each time, so a changed prop updates the shown amount.
            return fun(): Any? {
                return _cE("view", _uM("class" to "modelCons"), _uA(
                    _cE("view", null, _uA(
                        _cE("view", _uM("onClick" to fun(){
                            emit("close")
                        }
                        , "class" to "info"), _uA(
                            _cE("image", _uM("class" to "bg", "mode" to "widthFix", "src" to "/static/image/vip5.png")),
                            _cE("view", _uM("class" to "txt flex-row"), _uA(
                                _cE("text", _uM("class" to "em"), "+" + _tD(__props.num), 1),
                                _cE("text", _uM("class" to "gold"), "monedas")
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                ))
            }
        }
        ;
        /**
         * Built on first access and reused after that; only styles0 is merged in.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
                styles0
            )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries keyed by an ancestor selector apply only when nested that way; for
                // example, "em" styles a text only inside .modelCons .info .txt.
                return _uM("close" to _pS(_uM("width" to "50rpx", "height" to "50rpx", "marginTop" to "56rpx", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")), "modelCons" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "zIndex" to 99, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.6)")), "info" to _uM(".modelCons " to _uM("width" to "590rpx", "height" to "525rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")), "txt" to _uM(".modelCons .info " to _uM("position" to "absolute", "left" to 0, "top" to "220rpx", "justifyContent" to "center", "alignItems" to "center", "width" to "100%")), "gold" to _uM(".modelCons .info .txt " to _uM("fontSize" to "38rpx", "color" to "#A97B17", "fontFamily" to "FuturaMdBTMedium", "marginLeft" to "10rpx")), "em" to _uM(".modelCons .info .txt " to _uM("color" to "#0E572F", "fontSize" to "40rpx", "fontFamily" to "FuturaBkBTBold")), "bg" to _uM(".modelCons .info " to _uM("width" to "555rpx", "height" to "615rpx")))
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM("close" to null);
        /**
         * With no num passed, the card reads "+5000 monedas".
         */
        var props = _nP(_uM("num" to _uM("type" to "Number", "default" to 5000)));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "num"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
