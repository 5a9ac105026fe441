/*
 * Renders a claw-style lottery popup whose line swings from side to side until tapped; the tap
 * then extends the line, retracts it and reports the draw result. A single setup closure holds all
 * of the shared state: reactive refs drive the render function, and plain vars hold the interval
 * and timeout handles. The order of events is fixed: the mount starts the swing, and a click stops
 * the swing, fires the lottery request and starts the drop. The drop hands off to the retraction,
 * which calls confirmFn, and confirmFn waits for the request before emitting "confirm" and
 * restarting the swing. Unmounting clears every timer.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uniapp.vue._nCS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesWelfareGrab : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // Supplies i18n as component data from xConfig.i18n, cast to Tmui4xI18nTml.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var setup: (__props: GenPagesWelfareGrab) -> Any? = fun(__props: GenPagesWelfareGrab): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWelfareGrab
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Holds the lottery result; it is reset to 0 on each click, so it is positive only
            // after a request has returned a positive value.
            val drawNum = ref<Number>(0)
            val minLength = ref<Number>(80)
            val maxLength = ref<Number>(280)
            // Sets the current line height in rpx, which moves between minLength (80) and
            // maxLength (280) in steps of 10.
            val lineLength = ref<Number>(80)
            val angle = ref<Number>(0)
            val readyToPull = ref(true)
            val resultReady = ref(false)
            val isFalling = ref(false)
            val isSwaying = ref(false)
            // Sets the vertical offset in rpx of the bobbing image; it oscillates between -10 and
            // 0.
            val goidOffset = ref<Number>(0)
            val swingDir = ref<Number>(-1)
            var swingTimer: Number? = null
            val startGoidSwing = fun() {
                // Each 20 ms tick moves 0.5 rpx, so each leg from 0 to -10 takes 20 ticks, about
                // 400 ms.
                swingTimer = setInterval(fun(){
                    goidOffset.value += 0.5 * swingDir.value;
                    if (goidOffset.value <= -10) {
                        swingDir.value = 1;
                    } else if (goidOffset.value >= 0) {
                        swingDir.value = -1;
                    }
                }
                , 20)
            }
            val stopGoidSwing = fun() {
                if (swingTimer != null) {
                    clearInterval(swingTimer as Number);
                    swingTimer = null;
                }
            }
            val angleLimit: Number = 20
            var angleTimer: Number? = null
            val angleSpeed: Number = 0.7
            val angleDir = ref<Number>(1)
            // Sets readyToPull before the interval starts, so calling this function is what
            // re-enables clicks after a draw.
            val startSwing = fun() {
                readyToPull.value = true
                angleTimer = setInterval(fun() {
                    // At 0.7 degrees per 20 ms tick, a full sweep from -20 to 20 takes about 57
                    // ticks, roughly 1.1 s; the angle is clamped to the limit before the direction
                    // flips.
                    angle.value += angleSpeed * angleDir.value;
                    if (angle.value >= angleLimit) {
                        angle.value = angleLimit;
                        angleDir.value = -1;
                    }
                    else if (angle.value <= -angleLimit) {
                        angle.value = -angleLimit;
                        angleDir.value = 1;
                    }
                }
                , 20);
            }
            // Set once the lottery request has come back or failed.
            var drawSettled = false
            // Holds the pending retry handle so that onUnmounted can cancel a retry that is still
            // waiting.
            var confirmTimer: Number? = null
            // Waits until the lottery request has settled, retrying every 300 ms
            fun gen_confirmFn_fn() {
                // Only a positive result emits "confirm"; a result of 0 or a failed request just
                // resumes the swing, which sets readyToPull again.
                if (drawNum.value > 0) {
                    emit("confirm", drawNum.value);
                    startSwing()
                } else if (drawSettled) {
                    startSwing()
                } else {
                    confirmTimer = setTimeout(fun(){
                        gen_confirmFn_fn();
                    }
                    , 300);
                }
            }
            // Is a function reference so that startPull, declared below, can call the confirmation
            // step when the retraction ends.
            val confirmFn = ::gen_confirmFn_fn
            var pullTimer: Number? = null
            val startPull = fun() {
                // Clearing here also stops the drop interval that onGrabClick stored in the same
                // pullTimer var, so the drop and the retraction never run together.
                if (pullTimer != null) {
                    clearInterval(pullTimer as Number);
                    pullTimer = null;
                }
                // Clears isFalling and sets isSwaying, so onGrabClick keeps ignoring clicks during
                // the retraction because readyToPull is false.
                isFalling.value = false;
                isSwaying.value = true;
                readyToPull.value = false;
                pullTimer = setInterval(fun() {
                    // Retracts 10 rpx every 50 ms, so going from 280 to 80 takes 20 ticks, about 1
                    // s; when the length reaches 80, the interval stops and confirmation begins.
                    if (lineLength.value > minLength.value) {
                        lineLength.value -= 10;
                    } else {
                        clearInterval(pullTimer as Number);
                        pullTimer = null;
                        isSwaying.value = false;
                        confirmFn();
                    }
                }
                , 50);
            }
            // Wraps the request in a promise without awaiting it at the call site, so the
            // animation runs while the request is in flight.
            val signLotteryFn = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // If the request throws, drawNum stays 0, and the finally block still
                        // marks the draw settled, so confirmFn resumes the swing instead of
                        // retrying forever.
                        drawNum.value = await(PostSignLottery(UTSJSONObject()));
                    } finally {
                        drawSettled = true
                    }
                }
                )
            }
            val onGrabClick = fun() {
                // Accepts a click only while the swing is idle, so repeated taps during a draw do
                // nothing.
                if (!readyToPull.value || isFalling.value || isSwaying.value) {
                    return;
                }
                // The request is not awaited; it runs while the line drops and retracts, and
                // confirmFn waits for it to settle.
                drawNum.value = 0;
                drawSettled = false
                signLotteryFn();
                resultReady.value = false;
                readyToPull.value = false;
                isFalling.value = true;
                // Stops the swing, leaving angle at its current value, so the line drops at
                // whatever tilt it had.
                if (angleTimer != null) {
                    clearInterval(angleTimer as Number);
                    angleTimer = null;
                }
                pullTimer = setInterval(fun(){
                    if (lineLength.value < maxLength.value) {
                        lineLength.value += 10;
                        // Once the line reaches 280, the icon swaps via resultReady and startPull
                        // replaces this interval with the retraction.
                        if (lineLength.value >= 280) {
                            resultReady.value = true;
                            startPull();
                        }
                    }
                }
                , 50);
            }
            // Both animations start only after mount, when the refs are bound to rendered views.
            onMounted(fun(){
                startSwing();
                startGoidSwing();
            }
            )
            // Clearing each timer here stops the intervals and the pending retry from changing
            // refs or emitting after the component is gone.
            onUnmounted(fun(){
                if (angleTimer != null) {
                    clearInterval(angleTimer as Number);
                }
                if (pullTimer != null) {
                    clearInterval(pullTimer as Number);
                }
                if (confirmTimer != null) {
                    clearTimeout(confirmTimer as Number);
                }
                stopGoidSwing();
            }
            )
            return fun(): Any? {
                // Both grabMain and grabLine use onGrabClick as their click handler; if a click
                // reaches both, only one draw starts, because the first call clears readyToPull.
                return _cE("view", _uM("class" to "grab"), _uA(
                    _cE("view", _uM("class" to "grabMain", "onClick" to onGrabClick), _uA(
                        _cE("image", _uM("class" to "bj", "src" to "/static/image/icon59.png", "mode" to "")),
                        _cE("image", _uM("class" to "goid", "src" to "/static/image/icon60.png", "mode" to "", "style" to _nS(_uM("transform" to ("translateY(" + goidOffset.value.toString(10) + "rpx)")))), null, 4),
                        _cE("image", _uM("class" to "d1", "src" to "/static/image/icon55.png", "mode" to "")),
                        _cE("view", _uM("style" to _nS(_uM("height" to (lineLength.value + "rpx"), "transform" to ("rotate(" + angle.value.toString(10) + "deg)"), "transformOrigin" to "50% 0", "transition" to "transform 0.07s ease-in-out")), "class" to "grabLine", "onClick" to onGrabClick), _uA(
                            _cE("view", _uM("style" to _nS(_uM("height" to ((lineLength.value - 50).toString(10) + "rpx"))), "class" to "line"), null, 4),
                            if (isTrue(!resultReady.value)) {
                                _cE("image", _uM("key" to 0, "class" to "d2", "style" to _nS(_uM("width" to "98rpx", "height" to "56rpx")), "src" to "/static/image/icon56.png", "mode" to ""), null, 4)
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(resultReady.value)) {
                                _cE("image", _uM("key" to 1, "class" to "d2", "style" to _nS(_uM("width" to "98rpx", "height" to "97rpx")), "src" to "/static/image/icon57.png", "mode" to ""), null, 4)
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4)
                    )),
                    _cE("image", _uM("style" to _nS(_uM("width" to "50rpx", "height" to "50rpx", "margin-top" to "140rpx")), "onClick" to fun(){
                        emit("close")
                    }, "src" to "/static/image/icon58.png", "mode" to ""), null, 12, _uA("onClick"))
                ))
            }
        }
        /**
         * Computes the normalized styles once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Each class maps to styles keyed by its ancestor selector; for example, "line"
                // applies only under ".grabMain .grabLine ". The @TRANSITION entry gives the goid
                // transform transition.
                return _uM("grab" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "position" to "fixed", "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.6)")), "grabMain" to _pS(_uM("width" to "590rpx", "height" to "633rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "position" to "relative")), "grabLine" to _uM(".grabMain " to _uM("height" to "80rpx", "maxHeight" to "450rpx", "width" to "428rpx", "position" to "absolute", "left" to "80rpx", "top" to "140rpx", "transformOrigin" to "50% 0", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")), "line" to _uM(".grabMain .grabLine " to _uM("backgroundImage" to "linear-gradient(to bottom, #EA8425, #FFBE8C)", "backgroundColor" to "rgba(0,0,0,0)", "width" to "8rpx", "height" to "100%", "position" to "absolute", "left" to 0, "right" to 0, "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "top" to 0)), "d2" to _uM(".grabMain " to _uM("position" to "absolute", "right" to 0, "left" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "bottom" to 0, "zIndex" to 1)), "d1" to _uM(".grabMain " to _uM("position" to "absolute", "left" to "250rpx", "top" to "55rpx", "width" to "89rpx", "height" to "96rpx", "zIndex" to 2)), "bj" to _uM(".grabMain " to _uM("width" to "590rpx", "height" to "633rpx")), "goid" to _uM(".grabMain " to _uM("position" to "absolute", "left" to "90rpx", "bottom" to "200rpx", "width" to "425rpx", "height" to "132rpx", "zIndex" to 1, "transitionProperty" to "transform", "transitionDuration" to "0.05s", "transitionTimingFunction" to "ease-in-out")), "@TRANSITION" to _uM("goid" to _uM("property" to "transform", "duration" to "0.05s", "timingFunction" to "ease-in-out")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events emitted by this component: "confirm", emitted with the draw
         * result, and "close".
         */
        var emits: Map<String, Any?> = _uM("confirm" to null, "close" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
