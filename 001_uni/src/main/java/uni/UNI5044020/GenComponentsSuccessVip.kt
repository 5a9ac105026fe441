/*
 * A reward popup component that shows the required integral prop as a number followed by " puntos"
 * on a badge, layered over a full-size background image. A button image at the bottom emits a
 * "close" event when clicked. The setup function captures the current instance once and returns a
 * render closure that reads the props on each render. The styles are kept in a companion map,
 * keyed by class, and normalized once on first access.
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsSuccessVip : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var integral: Number by `$props`
    open var i18n: Tmui4xI18nTml by `$data`

    /**
     * The `as` cast throws ClassCastException if xConfig.i18n holds a value of another type when
     * the component's data is created.
     */
    open override fun `data`(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml);
    }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsSuccessVip) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsSuccessVip
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Re-run on each render, so the badge text follows the prop. For example, integral 120
            // renders "120 puntos" between the plus icon and the point icon.
            return fun(): Any? {
                return _cE("view", _uM("class" to "successPop"), _uA(
                    _cE("image", _uM("class" to "popBJ", "src" to "/static/img/pop6.png", "mode" to "")),
                    _cE("view", _uM("style" to _nS(_uM("justify-content" to "flex-end", "width" to "100%")), "class" to "flex-row"), _uA(
                        _cE("view", _uM("class" to "point"), _uA(
                            _cE("image", _uM("class" to "pointBj", "src" to "/static/img/pop7.png", "mode" to "")),
                            _cE("view", _uM("style" to _nS(_uM("align-items" to "center", "height" to "30rpx", "justify-content" to "center")), "class" to "flex-row"), _uA(
                                _cE("image", _uM("class" to "addIcon1", "src" to "/static/img/pop4.png", "mode" to "")),
                                _cE("text", _uM("class" to "text"), _tD(__props.integral) + " puntos", 1),
                                _cE("image", _uM("class" to "pointIcon", "src" to "/static/img/clicon.png", "mode" to ""))
                            ), 4)
                        ))
                    ), 4),
                    _cE("image", _uM("onClick" to fun(){
                        // Sends "close" with no payload. The component does not hide itself.
                        emit("close")
                    }
                    , "class" to "btn", "src" to "/static/img/pop1.png", "mode" to ""), null, 8, _uA(
                        "onClick"
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * Lazy, so styles0 is built and passed through normalization only once, the first time
         * styles is read.
         */
        private val stylesDelegate = lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                styles0
            ))
        }
        )
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return stylesDelegate.value
            }
        /**
         * A getter, so each read builds a new map. Nested keys are descendant selectors: "text"
         * applies only to elements under .point inside .successPop.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The paddingTop of 380rpx pushes the badge row down inside the 555x591rpx box.
                // popBJ is absolutely positioned at 0,0 to fill that same box behind it.
                return _uM("successPop" to _pS(_uM("width" to "555rpx", "height" to "591rpx", "position" to "relative", "paddingTop" to "380rpx")), "popBJ" to _uM(".successPop " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "555rpx", "height" to "591rpx")), "btn" to _uM(".successPop " to _uM("width" to "382rpx", "height" to "109rpx", "marginTop" to "12rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "point" to _uM(".successPop " to _uM("position" to "relative", "justifyContent" to "center", "width" to "248rpx", "height" to "66rpx", "paddingBottom" to "10rpx", "marginRight" to "28rpx")), "pointIcon" to _uM(".successPop .point " to _uM("width" to "22rpx", "height" to "22rpx")), "text" to _uM(".successPop .point " to _uM("fontFamily" to "FuturaMdBTMedium", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FF4C00", "marginRight" to "10rpx", "marginLeft" to "10rpx")), "addIcon1" to _uM(".successPop .point " to _uM("width" to "25rpx", "height" to "25rpx")), "pointBj" to _uM(".successPop .point " to _uM("position" to "absolute", "width" to "248rpx", "height" to "66rpx", "left" to 0, "top" to 0)), "money" to _uM(".successPop " to _uM("alignItems" to "center", "justifyContent" to "center")), "addIcon" to _uM(".successPop .money " to _uM("width" to "46rpx", "height" to "46rpx")), "goin" to _uM(".successPop .money " to _uM("width" to "87rpx", "height" to "74rpx")), "num" to _uM(".successPop .money " to _uM("fontFamily" to "FuturaMdBTMedium", "fontWeight" to "bold", "fontSize" to "64rpx", "color" to "#FF4C00", "marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to "10rpx")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("integral" to _uM("type" to "Number", "required" to true)))
        /**
         * Empty, so no prop key is listed for casting.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM<String, CreateVueComponent>()
    }
}
