/*
 * A vertical paging swiper for uni-app x: each entry of items is rendered as a full-height slot
 * item stacked in one tall container, and the container is shifted with a translateY transform so
 * one item fills the view at a time. Setup keeps reactive state (current index, pixel offset,
 * measured item height, touch bookkeeping) that the watchers, touch handlers and render function
 * all read and write. The item height is measured after mount, and offsets stay zero until then. A
 * touch drags the container with resistance past either end, and release snaps to the same or a
 * neighbouring index. Index changes emit "change" after a delay, and the exposed setCurrent lets a
 * parent jump without animation.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus

open class GenComponentsVerticalSwiper : VueComponent {

    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    open var items: UTSArray<Any> by `$props`

    open var current: Number by `$props`

    open var disableTouch: Boolean by `$props`

    open var i18n: Tmui4xI18nTml by `$data`

    /**
     * Reads and writes the function that setup publishes through __expose, so a parent holding a
     * ref to this component can call it.
     */
    open var setCurrent: (index: Number) -> Unit
        get() {
            return unref(this.`$exposed`["setCurrent"]) as (index: Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "setCurrent", value)
        }

    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to xConfig.i18n as Tmui4xI18nTml
        )
    }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenComponentsVerticalSwiper, ctx: SetupContext) -> Any? = fun(props: GenComponentsVerticalSwiper, ctx: SetupContext): Any? {
            val __expose = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsVerticalSwiper
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Pixel offset of the container: 0 shows the first item, and item n is shown at -n
            // times the item height.
            val translateY = ref<Number>(0)
            val containerEnabledTransition = ref(false)
            // Height of the visible area, which is also used as each item's height; it stays 0
            // until the mount-time measurement succeeds.
            val containerHeightLength = ref<Number>(0)
            val currentY = ref(props.current)
            val touchStartY = ref<Number>(0)
            val touchStartTime = ref<Number>(0)
            val isTouching = ref(false)
            // Offset at the moment a touch began, used as the base that drag distance is added to.
            val initialY = ref<Number>(0)
            // Becomes true once a drag passes 10 px, and then suppresses item clicks.
            val hasMoved = ref(false)
            val changeDelay: Number = 100
            // Lowest offset, the one that shows the last item; for 5 items of height 600 it is -(5
            // - 1) * 600 = -2400.
            val maxTranslate = computed(fun(): Number {
                return -(props.items.length - 1) * containerHeightLength.value
            })
            // Keeps internal state in step when the parent changes the current prop: a change from
            // 0 to 3 turns the transition off and sets translateY to -3 times the height.
            watch(fun(): Number {
                return props.current
            }, fun(newVal: Number, oldVal: Number) {
                // jumping over more than one item is done without transition
                if (Math.abs(newVal - oldVal) > 1) {
                    containerEnabledTransition.value = false
                } else {
                    containerEnabledTransition.value = true
                }
                currentY.value = newVal
                translateY.value = -newVal * containerHeightLength.value
                initialY.value = translateY.value
            })
            // Vue watchers fire only on a real change, so a swipe that snaps back to the same
            // index emits nothing; setCurrent and the prop watcher also trigger this emit.
            watch(fun(): Number {
                return currentY.value
            }, fun(newVal: Number, oldVal: Number) {
                setTimeout(fun() {
                    emit("change", newVal)
                }, changeDelay)
            })
            // Measures the root view, with the query scoped to this instance, and then places the
            // current item; a null height counts as 0.
            onMounted(fun() {
                createSelectorQuery().`in`(getCurrentInstance()).select(".vertical-swiper").boundingClientRect(fun(rect: Any?) {
                    if (rect != null) {
                        containerHeightLength.value = (rect as NodeInfo).height ?: 0
                        translateY.value = -props.current * containerHeightLength.value
                        initialY.value = translateY.value
                    }
                }).exec()
            })
            // opacity of an item: full for the item in view, dimmed otherwise
            val calculateBufferFactor = fun(touchIndex: Number): Number {
                // Before the height is known, the offset cannot be turned into an index, so the
                // current index decides.
                if (numberEquals(containerHeightLength.value, 0)) {
                    if (numberEquals(touchIndex, currentY.value)) {
                        return 1
                    }
                    return 0.4
                }
                // The offset divided by the height gives a fractional index: at height 600 and
                // offset -900 it is 1.5, so items 1 and 2 are both 0.5 away and both dimmed. The
                // absolute value makes overscroll at the top, such as +60, give 0.1, which keeps
                // item 0 bright.
                if (Math.abs(touchIndex - Math.abs(translateY.value / containerHeightLength.value)) < 0.5) {
                    return 1
                }
                return 0.4
            }
            val onTouchStart = fun(e: UniTouchEvent) {
                // With one item or touch disabled, isTouching stays false, so the move and end
                // handlers do nothing. Stopping propagation keeps outer scroll views from handling
                // the gesture.
                if (props.items.length > 1 && !props.disableTouch) {
                    e.stopPropagation()
                    isTouching.value = true
                    hasMoved.value = false
                    // The transition is off while dragging so the container follows the finger
                    // without lag.
                    containerEnabledTransition.value = false
                    touchStartY.value = e.touches[0].clientY
                    touchStartTime.value = Date.now()
                    initialY.value = translateY.value
                }
            }
            val onTouchMove = fun(e: UniTouchEvent) {
                if (isTouching.value && !props.disableTouch) {
                    e.stopPropagation()
                    val deltaY = e.touches[0].clientY - touchStartY.value
                    if (Math.abs(deltaY) > 10) {
                        hasMoved.value = true
                    }
                    var newTranslateY = initialY.value + deltaY
                    val minTranslateY: Number = 0
                    val maxTranslateY = -(props.items.length - 1) * containerHeightLength.value
                    // Past either end only 30% of the overshoot is applied: dragging down 100 px
                    // on the first item gives 0 + 100 * 0.3 = 30.
                    if (newTranslateY > minTranslateY) {
                        newTranslateY = minTranslateY + (newTranslateY - minTranslateY) * 0.3
                    } else if (newTranslateY < maxTranslateY) {
                        newTranslateY = maxTranslateY + (newTranslateY - maxTranslateY) * 0.3
                    }
                    translateY.value = newTranslateY
                }
            }
            val onTouchEnd = fun(e: UniTouchEvent) {
                if (props.disableTouch) {
                    return
                }
                if (!isTouching.value) {
                    return
                }
                e.stopPropagation()
                isTouching.value = false
                containerEnabledTransition.value = true
                val deltaY = e.changedTouches[0].clientY - touchStartY.value
                val deltaTime = Date.now() - touchStartTime.value
                val threshold: Number = 80
                // Speed in pixels per millisecond, so 0.5 means a 40 px flick in 80 ms.
                val velocity = Math.abs(deltaY) / deltaTime
                var newCurrentY = currentY.value
                // a long or fast swipe moves to the neighbouring item
                if (Math.abs(deltaY) > threshold || velocity > 0.5) {
                    // Positive deltaY means the finger moved down, which goes to the previous
                    // item; the bounds checks keep the index within 0 to length - 1. With 5 items
                    // at index 2, a 100 px upward swipe gives 3.
                    if (deltaY > 0 && currentY.value > 0) {
                        newCurrentY = currentY.value - 1
                    } else if (deltaY < 0 && currentY.value < props.items.length - 1) {
                        newCurrentY = currentY.value + 1
                    }
                }
                // This runs even when the index is unchanged, so with the transition back on the
                // container animates back to its snapped position.
                currentY.value = newCurrentY
                translateY.value = -newCurrentY * containerHeightLength.value
                initialY.value = translateY.value
                // hasMoved is cleared only after 100 ms, so the click that follows this touchend
                // still sees true and is not emitted.
                setTimeout(fun() {
                    hasMoved.value = false
                }, 100)
            }
            // An index outside 0 to length - 1 is ignored; a valid one jumps there at once, with
            // the transition turned off.
            val setCurrent = fun(index: Number) {
                if (index >= 0 && index < props.items.length) {
                    currentY.value = index
                    containerEnabledTransition.value = false
                    translateY.value = -index * containerHeightLength.value
                    initialY.value = translateY.value
                }
            }
            val handleItemClick = fun(index: Number) {
                if (!hasMoved.value) {
                    emit("onClickItem", index)
                }
            }
            // Reports every change of the drag flag: true as a drag passes 10 px, and false 100 ms
            // after release.
            watch(hasMoved, fun(newVal: Boolean, oldVal: Boolean) {
                emit("onhasMoved", newVal)
            })
            __expose(_uM("setCurrent" to setCurrent))
            return fun(): Any? {
                // The root view takes the touch events. The inner container is the item height
                // times the item count tall and is moved by translateY, animating only when
                // containerEnabledTransition is set. Each item gets that height, an opacity from
                // calculateBufferFactor and the default slot with item and index. A click there is
                // stopped from bubbling.
                return _cE("view", _uM("class" to "vertical-swiper", "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd), _uA(
                    _cE("view", _uM("class" to "swiper-container", "style" to _nS(_uM("height" to (unref<Number>(containerHeightLength) * _ctx.items.length).toString(10) + "px", "transform" to "translateY(" + unref<Number>(translateY).toString(10) + "px)", "transition" to if (unref<Boolean>(containerEnabledTransition)) {
                        "transform 0.3s ease-out"
                    } else {
                        "none"
                    }))), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.items, fun(item, index, __index, _cached): Any {
                            return _cE("view", _uM("onClick" to withModifiers(fun() {
                                handleItemClick(index)
                            }, _uA("stop")), "key" to index, "class" to "swiper-item", "style" to _nS(_uM("height" to unref<Number>(containerHeightLength).toString(10) + "px", "opacity" to calculateBufferFactor(index)))), _uA(
                                renderSlot(_ctx.`$slots`, "default", _uM("item" to item, "index" to index))
                            ), 12, _uA(
                                "onClick"
                            ))
                        }), 128)
                    ), 4)
                ), 32)
            }
        }
        /**
         * Normalizes styles0 once, on first use.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The root grows to fill its flex parent and clips overflow, so only the item
                // under the offset is visible; items animate their opacity changes over 0.3 s.
                return _uM("vertical-swiper" to _pS(_uM("width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "position" to "relative")), "swiper-container" to _pS(_uM("width" to "100%", "height" to "100%")), "swiper-item" to _pS(_uM("width" to "100%", "position" to "relative", "overflow" to "hidden", "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-out")), "@TRANSITION" to _uM("swiper-item" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease-out")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the three events emitted from setup: the index change, item clicks and the drag
         * flag.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "onClickItem" to null, "onhasMoved" to null)
        /**
         * All three props are required; current is read once as the starting index and then
         * followed by the watcher.
         */
        var props = _nP(_uM("items" to _uM("type" to "Array", "required" to true), "current" to _uM("type" to "Number", "required" to true), "disableTouch" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "disableTouch"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
