/*
 * Defines a pop-up Vue component that shows two required numeric props, gold_coin and integral,
 * each next to images, and an image with class btn that emits close when clicked. The companion
 * object holds the component options: the two props, close as the only event, and the setup
 * function. Setup captures the current instance and returns a render function, so the layout is
 * rebuilt from the current props each time that function is called. Style rules are keyed by class
 * name, and all of them except the root successPop rule are scoped under a .successPop selector
 * path.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsSuccessGoin : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Read through the $props delegate; these names must match the gold_coin and integral keys in
     * the props map below, where both are declared required with type Number.
     */
    open var gold_coin: Number by `$props`
    open var integral: Number by `$props`
    open var i18n: Tmui4xI18nTml by `$data`

    /**
     * The cast uses as, so building data throws ClassCastException if xConfig.i18n is not a
     * Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to (xConfig.i18n as Tmui4xI18nTml))
    }

    companion object {
        var inheritAttrs = true
        /**
         * Declares close as the only event; the btn image's click handler below emits it with no
         * arguments.
         */
        var emits: Map<String, Any?> = _uM("close" to null)
        var props = _nP(_uM("gold_coin" to _uM("type" to "Number", "required" to true), "integral" to _uM("type" to "Number", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsSuccessGoin) -> Any? = fun(__props): Any? {
            // The !! throws NullPointerException if setup runs while there is no current component
            // instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsSuccessGoin
            val _cache = __ins.renderCache
            // Forwards an event name and any spread arguments to the instance's emit.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // The returned function reads __props.gold_coin and __props.integral, not setup
            // itself, so each call uses the values the props hold at that moment; the integral
            // text has " puntos" appended.
            return fun(): Any? {
                return _cE("view", _uM("class" to "successPop"), _uA(
                    _cE("image", _uM("class" to "popBJ", "src" to "/static/img/pop2.png", "mode" to "")),
                    _cE("view", _uM("class" to "money flex-row"), _uA(
                        _cE("image", _uM("class" to "addIcon", "src" to "/static/img/pop3.png", "mode" to "")),
                        _cE("text", _uM("class" to "num"), _tD(__props.gold_coin), 1),
                        _cE("image", _uM("class" to "goin", "src" to "/static/img/bill1.png", "mode" to ""))
                    )),
                    _cE("view", _uM("class" to "point flex-row"), _uA(
                        _cE("image", _uM("class" to "pointBj", "src" to "/static/img/pop10.png", "mode" to "")),
                        _cE("image", _uM("class" to "addIcon1", "src" to "/static/img/pop4.png", "mode" to "")),
                        _cE("text", _uM("class" to "text"), _tD(__props.integral) + " puntos", 1),
                        _cE("image", _uM("class" to "pointIcon", "src" to "/static/img/clicon.png", "mode" to ""))
                    )),
                    _cE("image", _uM("onClick" to fun(){
                        // This is the only place the declared close event is emitted.
                        emit("close")
                    }
                    , "class" to "btn", "src" to "/static/img/pop1.png", "mode" to ""), null, 8, _uA(
                        "onClick"
                    ))
                ))
            }
        }
        ;
        /**
         * Built once, from styles0, on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new map on every access, so reading styles0 directly repeats that work, while
         * the lazy styles above does it once; each inner key is the ancestor selector a rule
         * applies under, for example the text rule sets 24rpx bold #FF4C00 only inside .successPop
         * .point.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "successPop" to _pS(_uM("width" to "555rpx", "height" to "591rpx", "position" to "relative", "paddingTop" to "260rpx")),
                    "popBJ" to _uM(".successPop " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "555rpx", "height" to "591rpx")),
                    "btn" to _uM(".successPop " to _uM("width" to "382rpx", "height" to "109rpx", "marginTop" to "48rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "point" to _uM(".successPop " to _uM("position" to "relative", "alignItems" to "center", "justifyContent" to "center", "width" to "248rpx", "height" to "55rpx", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "pointIcon" to _uM(".successPop .point " to _uM("width" to "22rpx", "height" to "22rpx")),
                    "text" to _uM(".successPop .point " to _uM("fontFamily" to "FuturaMdBTMedium", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FF4C00")),
                    "addIcon1" to _uM(".successPop .point " to _uM("width" to "25rpx", "height" to "25rpx")),
                    "pointBj" to _uM(".successPop .point " to _uM("position" to "absolute", "width" to "248rpx", "height" to "55rpx", "left" to 0, "top" to 0)),
                    "money" to _uM(".successPop " to _uM("alignItems" to "center", "justifyContent" to "center")),
                    "addIcon" to _uM(".successPop .money " to _uM("width" to "46rpx", "height" to "46rpx")),
                    "goin" to _uM(".successPop .money " to _uM("width" to "87rpx", "height" to "74rpx")),
                    "num" to _uM(".successPop .money " to _uM("fontFamily" to "FuturaMdBTMedium", "fontWeight" to "bold", "fontSize" to "64rpx", "color" to "#FF4C00", "marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to "10rpx"))
                )
            }
    }
}
