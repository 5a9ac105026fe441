/*
 * Shows an image and loops a down-and-shrink animation on it while the component is mounted. Setup
 * keeps the current transform in a ref and merges it with the width prop in a computed style. A
 * repeating interval timer rewrites that ref on each tick: over the first half of a cycle it moves
 * the image down and scales it down, and over the second half it moves it back. The timer starts
 * on mount and is cleared on unmount. startAnimation and stopAnimation are also exposed so a
 * parent can restart or halt the animation, and both work on the one timer handle held in setup.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setInterval
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class GenComponentsClickAnimation : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each prop getter reads its key from $props and casts it, so a value of a different type
     * under that key makes the cast throw.
     */
    private val srcDelegate =
        this.`$props`
    @Suppress("UNCHECKED_CAST")
    open var src: String
        get() {
            return srcDelegate["src"] as String
        }
        set(value) {
            srcDelegate["src"] = value
        }
    private val widthDelegate =
        this.`$props`
    @Suppress("UNCHECKED_CAST")
    open var width: String
        get() {
            return widthDelegate["width"] as String
        }
        set(value) {
            widthDelegate["width"] = value
        }
    private val durationDelegate =
        this.`$props`
    @Suppress("UNCHECKED_CAST")
    open var duration: Number
        get() {
            return durationDelegate["duration"] as Number
        }
        set(value) {
            durationDelegate["duration"] = value
        }
    private val translateYDelegate =
        this.`$props`
    @Suppress("UNCHECKED_CAST")
    open var translateY: Number
        get() {
            return translateYDelegate["translateY"] as Number
        }
        set(value) {
            translateYDelegate["translateY"] = value
        }
    private val scaleDownDelegate =
        this.`$props`
    @Suppress("UNCHECKED_CAST")
    open var scaleDown: Number
        get() {
            return scaleDownDelegate["scaleDown"] as Number
        }
        set(value) {
            scaleDownDelegate["scaleDown"] = value
        }
    private val intervalDelegate =
        this.`$props`
    @Suppress("UNCHECKED_CAST")
    open var interval: Number
        get() {
            return intervalDelegate["interval"] as Number
        }
        set(value) {
            intervalDelegate["interval"] = value
        }
    private val styleAniDelegate =
        this.`$props`
    @Suppress("UNCHECKED_CAST")
    open var styleAni: String
        get() {
            return styleAniDelegate["styleAni"] as String
        }
        set(value) {
            styleAniDelegate["styleAni"] = value
        }
    /**
     * i18n is read from $data, which data() below fills, not from props.
     */
    private val i18nDelegate =
        this.`$data`
    @Suppress("UNCHECKED_CAST")
    open var i18n: Tmui4xI18nTml
        get() {
            return i18nDelegate["i18n"] as Tmui4xI18nTml
        }
        set(value) {
            i18nDelegate["i18n"] = value
        }
    /**
     * Returns the function that setup passes to __expose, so it is only present after setup has
     * run. The setter stores a replacement under the same key.
     */
    @Suppress("UNCHECKED_CAST")
    open var startAnimation: () -> Unit
        get() {
            return unref(this.`$exposed`["startAnimation"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "startAnimation", value)
        }
    @Suppress("UNCHECKED_CAST")
    open var stopAnimation: () -> Unit
        get() {
            return unref(this.`$exposed`["stopAnimation"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "stopAnimation", value)
        }
    /**
     * The map key must stay "i18n" to match the key that the i18n property getter reads.
     */
    override fun data(): Map<String, Any?> {
        val i18n = getXConfig().i18n as Tmui4xI18nTml
        return _uM(
            "i18n" to i18n
        )
    }
    companion object {
        var setup = fun(__props: GenComponentsClickAnimation, __ctx: SetupContext): Any {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val `$props` = __ins.proxy as GenComponentsClickAnimation
            val _cache = __ins.renderCache
            // Starts at the rest position, so the first render, before any timer tick, shows the
            // image unmoved at full size.
            val imageTransform = ref<UTSJSONObject>(object : UTSJSONObject() {
                var transform = "translateY(0px) scale(1)"
            })
            // Shared by startAnimation and stopAnimation. Null means no timer is running.
            var timerId: Number? = null
            // Recomputed whenever imageTransform.value or the width prop changes. The transform
            // entry from imageTransform is merged onto an object holding the width.
            val imageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return UTSJSONObject.assign(object : UTSJSONObject() {
                    var width = __props.width
                }, imageTransform.value)
            }
            )
            val startAnimation = fun() {
                // Clearing any earlier timer first keeps repeated calls from stacking several
                // intervals that all write to the same ref.
                if (timerId != null) {
                    clearInterval(timerId!!)
                }
                // The tick counter is local to each start, so every restart begins a fresh cycle.
                // Duration is read once here, so a later change to that prop applies only from the
                // next start.
                var animationTime: Number = 0
                val totalDuration = __props.duration
                timerId = setInterval(fun() {
                    // Counts ticks modulo duration. With the defaults (duration 60, interval 30),
                    // one cycle is 60 ticks, about 1800 ms, and the first tick already yields 1.
                    animationTime = (animationTime + 1) % totalDuration
                    // first half moves down and shrinks, second half returns
                    if (animationTime < totalDuration / 2) {
                        // With the defaults, tick 15 gives progress 15 / 30 = 0.5, so translateY
                        // is 5px and scale is 1 - 0.5 * 0.05 = 0.975.
                        val progress = animationTime / (totalDuration / 2)
                        val translateYValue = progress * __props.translateY
                        val scaleValue = 1 - progress * __props.scaleDown
                        // Assigning a fresh object to the ref's value is what makes imageStyle
                        // recompute and the image restyle.
                        imageTransform.value = object : UTSJSONObject() {
                            var transform = "translateY(" + translateYValue.toString(10) + "px) scale(" + scaleValue.toString(10) + ")"
                        }
                    } else {
                        // Mirrors the first half. At tick 45, progress is 0.5, so translateY is 10
                        // - 5 = 5px and scale is 0.95 + 0.025 = 0.975. The wrap to tick 0 returns
                        // the image to 0px and scale 1.
                        val progress = (animationTime - totalDuration / 2) / (totalDuration / 2)
                        val translateYValue = __props.translateY - progress * __props.translateY
                        val scaleValue = 1 - __props.scaleDown + progress * __props.scaleDown
                        imageTransform.value = object : UTSJSONObject() {
                            var transform = "translateY(" + translateYValue.toString(10) + "px) scale(" + scaleValue.toString(10) + ")"
                        }
                    }
                }, __props.interval)
            }
            val stopAnimation = fun() {
                // Clears the timer and resets the image to rest only when a timer is running, so a
                // second call does nothing.
                if (timerId != null) {
                    clearInterval(timerId!!)
                    timerId = null
                    imageTransform.value = object : UTSJSONObject() {
                        var transform = "translateY(0px) scale(1)"
                    }
                }
            }
            // The startAnimation and stopAnimation properties on the class read these back through
            // $exposed.
            __expose(
                _uM(
                    "startAnimation" to startAnimation,
                    "stopAnimation" to stopAnimation
                )
            )
            // The animation runs for the whole mounted lifetime. The unmount hook clears the timer
            // so it stops writing to the ref once the component is gone.
            onMounted(fun() {
                startAnimation()
            })
            onUnmounted(fun() {
                stopAnimation()
            })
            // The outer view takes the styleAni prop as its style. The image takes the computed
            // style and uses widthFix mode, so its height follows the given width.
            return fun(): Any? {
                return _cE("view", _uM("style" to _nS(`$props`.styleAni), "class" to "click-animation-container"), _uA(
                    _cE("image", _uM("class" to "click-animation-image", "style" to _nS(imageStyle.value), "src" to `$props`.src, "mode" to "widthFix"), null, 12, _uA(
                        "src"
                    ))
                ), 4)
            }
        }
        /**
         * Built once, on first use, from styles0. Visible overflow on the container keeps the
         * image showing when the transform moves it past the container's edge.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("click-animation-container" to _pS(_uM("position" to "relative", "overflow" to "visible")), "click-animation-image" to _pS(_uM("position" to "relative", "zIndex" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Duration is counted in ticks, interval in milliseconds per tick, and translateY in px at
         * the lowest point. scaleDown is subtracted from scale 1 at that same point.
         */
        var props = _nP(_uM("src" to _uM("type" to "String", "default" to "/static/image/icon109.png"), "width" to _uM("type" to "String", "default" to "109rpx"), "duration" to _uM("type" to "Number", "default" to 60), "translateY" to _uM("type" to "Number", "default" to 10), "scaleDown" to _uM("type" to "Number", "default" to 0.05), "interval" to _uM("type" to "Number", "default" to 30), "styleAni" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "src",
            "width",
            "duration",
            "translateY",
            "scaleDown",
            "interval",
            "styleAni"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
