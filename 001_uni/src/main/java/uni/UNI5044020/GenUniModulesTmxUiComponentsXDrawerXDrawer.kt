/*
 * Drives a slide-in panel from setup: refs hold the status, the mask flag, the timers and the
 * touch positions, and small handler objects built from those refs do the opening, closing, drag
 * check and scroll reset. Each open or close sets status at once and schedules onEnd after
 * _duration, and onEnd finishes the step. The show prop is watched, and each open or close emits
 * update:show back; the watch then ignores that echo because status already matches. The returned
 * render function reads status, showOverflay, _offset and _height.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberText
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.unaryMinus
import kotlin.reflect.KFunction

/**
 * x-drawer: a panel that slides in from one edge (position: bottom, top, left or right) over a
 * mask. status goes close -> opening -> open -> closing -> close; the slot content is rendered
 * while it is opening or open, the mask until the closing step ends. A tap on the mask, or a
 * drag of the panel towards its edge, closes it and emits "update:show" false.
 */
open class GenUniModulesTmxUiComponentsXDrawerXDrawer : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var show: Boolean by `$props`
    open var position: String by `$props`
    /** Every caller passes false; the drawer draws no title bar. */
    open var showTitle: Boolean by `$props`
    open var round: String by `$props`
    open var contentMargin: String by `$props`
    open var size: String by `$props`
    open var maxHeight: String by `$props`
    open var bgColor: String by `$props`
    /** The slot is only rendered while the drawer is open, which is what lazy asks for. */
    open var lazy: Boolean by `$props`
    open var disabledScroll: Boolean by `$props`
    companion object {
        var setup: (GenUniModulesTmxUiComponentsXDrawerXDrawer) -> Any? = fun(__props: GenUniModulesTmxUiComponentsXDrawerXDrawer): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXDrawerXDrawer
            // Every guard below compares status against these four strings, so a new state would
            // have to be added to each of them.
            val status = ref("close")
            // showOverflay also gates setStyleAni: while it is false, the panel's _height stays 0.
            val showOverflay = ref(false)
            // actioning is true from the start of an open or close until onEnd, and swiperClose
            // ignores drags while it is set.
            val actioning = ref(false)
            // tid is cleared by each animation step and on unmount. anitid holds the pending onEnd
            // timer and is cleared before each new open or close, so a stale onEnd cannot finish
            // the wrong step.
            val tid = ref<Number>(0)
            val anitid = ref<Number>(0)
            // How far the panel stands out of its edge, in the unit of size/maxHeight.
            val _height = ref<Number>(0)
            // startMove is where the finger went down, move is the offset while dragging, and
            // moveEnd is where the finger lifted; swiperClose compares moveEnd against startMove.
            val startMoveX = ref<Number>(0)
            val startMoveY = ref<Number>(0)
            val moveX = ref<Number>(0)
            val moveY = ref<Number>(0)
            val moveEndX = ref<Number>(0)
            val moveEndY = ref<Number>(0)
            // 250 ms, used for both the open timer and the close timer.
            val _duration = computed(fun(): Number {
                return 250
            })
            val _position = computed(fun(): String {
                return __props.position
            })
            // The full size of the panel: size when given, else maxHeight, else 0.
            val _offset = computed(fun(): Number {
                // For example, size "600rpx" parses to 600; with size empty and maxHeight
                // "800rpx", the value is 800.
                val value = parseFloat(if (__props.size != "") __props.size else __props.maxHeight)
                return if (value.toDouble().isNaN()) 0 else value
            })
            fun setStyleAni() {
                GenUniModulesTmxUiComponentsXDrawerXDrawerSetStyleAni(_height, _offset, status, showOverflay, tid, _ctx, _duration, _position).invoke()
            }
            // Runs when the timer fires: opening becomes open, and closing becomes close and hides
            // the mask; any other status only clears actioning.
            fun onEnd() {
                actioning.value = false
                if (status.value == "opening") {
                    status.value = "open"
                } else if (status.value == "closing") {
                    status.value = "close"
                    showOverflay.value = false
                }
            }
            val showAlertHandler = GenUniModulesTmxUiComponentsXDrawerXDrawerShowAlert(actioning, status, showOverflay, ::setStyleAni, anitid, _duration, __ins, ::onEnd)
            fun showAlert() {
                showAlertHandler.invoke()
            }
            fun closeAlert() {
                // This guard makes repeat calls harmless, including the one the show watch makes
                // after this function emits update:show false.
                if (status.value == "close" || status.value == "closing") {
                    return
                }
                // Cancels the opening's pending onEnd, which could otherwise fire mid-close and
                // end the close before its full duration.
                clearTimeout(anitid.value)
                actioning.value = true
                // With status closing, setStyleAni records a _height of 0. The panel stops
                // rendering at once, because render draws it only while opening or open.
                status.value = "closing"
                setStyleAni()
                __ins.emit("update:show", false)
                __ins.emit("close")
                anitid.value = setTimeout(fun() {
                    onEnd()
                }, _duration.value)
            }
            val openDrawer = GenUniModulesTmxUiComponentsXDrawerXDrawerOpenDrawer(::showAlert)
            val swiperClose = GenUniModulesTmxUiComponentsXDrawerXDrawerSwiperClose(moveEndX, startMoveX, moveEndY, startMoveY, _ctx, actioning, status, ::closeAlert)
            val onScrollTop = GenUniModulesTmxUiComponentsXDrawerXDrawerOnScrollTop(startMoveX, moveX, startMoveY, moveY)
            // Only the first changed touch is read, and events without one are ignored; resetting
            // move here keeps an earlier drag from leaking into this one.
            val onTouchStart = fun(e: UniTouchEvent) {
                if (e.changedTouches.length == 0) {
                    return
                }
                startMoveX.value = e.changedTouches[0].clientX
                startMoveY.value = e.changedTouches[0].clientY
                moveX.value = 0
                moveY.value = 0
            }
            val onTouchMove = fun(e: UniTouchEvent) {
                if (e.changedTouches.length == 0) {
                    return
                }
                // move is the live offset from the start point; onScrollTop folds it into the
                // start when the content reaches its top.
                moveX.value = e.changedTouches[0].clientX - startMoveX.value
                moveY.value = e.changedTouches[0].clientY - startMoveY.value
            }
            val onTouchEnd = fun(e: UniTouchEvent) {
                if (e.changedTouches.length == 0) {
                    return
                }
                moveEndX.value = e.changedTouches[0].clientX
                moveEndY.value = e.changedTouches[0].clientY
                // The drag is judged once, when the touch ends, not while the finger moves.
                swiperClose.invoke()
            }
            // A parent setting show to false goes through closeAlert, which also emits close, so
            // close fires however the drawer is shut.
            watch(fun(): Boolean {
                return __props.show
            }, fun(value: Boolean) {
                if (value) {
                    showAlert()
                } else {
                    closeAlert()
                }
            })
            // Opened from the start when the parent mounts it with show already true.
            if (__props.show) {
                showAlert()
            }
            onBeforeUnmount(fun() {
                // Both timers are cleared so that no onEnd changes the refs of an unmounted
                // drawer.
                clearTimeout(anitid.value)
                clearTimeout(tid.value)
            }, __ins)
            return fun(): Any? {
                // opened controls both the slot's show flag and whether the panel exists; closing
                // already counts as not opened.
                val opened = status.value == "opening" || status.value == "open"
                // For example, _offset 600 and _height 600 give a translate of 0, with the panel
                // fully in; with _height 0 the translate is 600, the panel's full size.
                val translate: Number = _offset.value - _height.value
                val body = _uA(
                    renderSlot(_ctx.`$slots`, "default", GenUniModulesTmxUiComponentsXDrawerXDrawerSlotDataDefault(show = opened))
                )
                return _cE("view", _uM("class" to "xDrawer"), _uA(
                    if (_ctx.`$slots`["trigger"] != null) {
                        // A tap on the trigger slot calls showAlert through openDrawer.
                        _cE("view", _uM("key" to 0, "onClick" to openDrawer), _uA(
                            renderSlot(_ctx.`$slots`, "trigger", GenUniModulesTmxUiComponentsXDrawerXDrawerSlotDataTrigger(show = opened))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (showOverflay.value) {
                        _cE("view", _uM("key" to 1, "class" to "x-drawer-mask", "onClick" to ::closeAlert, "onTouchmove" to GenUniModulesTmxUiComponentsXDrawerXDrawerOverflayMoveTouch))
                    } else {
                        _cC("v-if", true)
                    },
                    if (opened) {
                        // The class xDrawer-<position> selects from styles0 the edge the panel is
                        // pinned to. Left and right translate along X; top and bottom translate
                        // along Y.
                        _cE("view", _uM("key" to 2, "class" to "xDrawerPanel xDrawer-" + _position.value, "style" to _nS(_uM(
                            "backgroundColor" to __props.bgColor,
                            "borderRadius" to __props.round,
                            "padding" to __props.contentMargin,
                            "height" to __props.size,
                            "maxHeight" to __props.maxHeight,
                            "transform" to (if (_position.value == "left" || _position.value == "right") "translateX(" else "translateY(") + numberText(translate) + "rpx)"
                        )), "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd), _uA(
                            if (__props.disabledScroll) {
                                // With disabledScroll the body is a plain view; otherwise it is a
                                // vertical scroll-view whose scroll-to-upper event resets the drag
                                // origin.
                                _cE("view", _uM("key" to 0, "class" to "xDrawerBody"), body)
                            } else {
                                _cE("scroll-view", _uM("key" to 1, "class" to "xDrawerBody", "scroll-y" to true, "onScrolltoupper" to onScrollTop), body)
                            }
                        ), 4 /* STYLE */)
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * One animation step. Nothing is drawn here, so the step only records how far the panel
         * stands out of its edge (all of it while opening or open, none otherwise); the render
         * turns that into the panel's translate.
         */
        @Suppress("UNUSED_PARAMETER")
        fun gen_setStyleAni_fn(_height: Ref<Number>, _offset: ComputedRef<Number>, status: Ref<String>, showOverflay: Ref<Boolean>, tid: Ref<Number>, proxy: VueComponent, _duration: ComputedRef<Number>, _position: ComputedRef<String>) {
            clearTimeout(tid.value)
            // showOverflay is also required, so a call made while the mask is hidden leaves
            // _height at 0.
            _height.value = if (showOverflay.value && (status.value == "opening" || status.value == "open")) _offset.value else 0
        }
        /**
         * Opens the drawer unless it is already opening or open: mask and panel show at once, and
         * onEnd runs when the duration is over.
         */
        @Suppress("UNCHECKED_CAST")
        fun gen_showAlert_fn(actioning: Ref<Boolean>, status: Ref<String>, showOverflay: Ref<Boolean>, setStyleAni: KFunction<Unit>, anitid: Ref<Number>, _duration: ComputedRef<Number>, __ins: ComponentInternalInstance, onEnd: KFunction<Unit>) {
            // A repeated open does nothing, including the show watch reacting to the update:show
            // true emitted below.
            if (status.value == "opening" || status.value == "open") {
                return
            }
            clearTimeout(anitid.value)
            actioning.value = true
            // The mask flag must be set before setStyleAni, which gives _height its full value
            // only while the mask is shown.
            showOverflay.value = true
            status.value = "opening"
            (setStyleAni as () -> Unit)()
            __ins.emit("update:show", true)
            __ins.emit("open")
            anitid.value = setTimeout(fun() {
                (onEnd as () -> Unit)()
            }, _duration.value)
        }
        @Suppress("UNCHECKED_CAST")
        fun gen_openDrawer_fn(showAlert: KFunction<Unit>) {
            (showAlert as () -> Unit)()
        }
        /**
         * At the end of a drag on the open panel: a pull of more than 80 towards the drawer's edge
         * closes it.
         */
        @Suppress("UNCHECKED_CAST")
        fun gen_swiperClose_fn(moveEndX: Ref<Number>, startMoveX: Ref<Number>, moveEndY: Ref<Number>, startMoveY: Ref<Number>, props: GenUniModulesTmxUiComponentsXDrawerXDrawer?, actioning: Ref<Boolean>, status: Ref<String>, closeAlert: KFunction<Unit>) {
            if (actioning.value || status.value != "open") {
                return
            }
            val dx = moveEndX.value - startMoveX.value
            val dy = moveEndY.value - startMoveY.value
            // A null component counts as bottom. pulled is positive when the finger moves towards
            // the drawer's edge: down for bottom, up for top, left for left and right for right.
            val pulled: Number = when (props?.position ?: "bottom") {
                "top" -> -dy
                "left" -> -dx
                "right" -> dx
                else -> dy
            }
            // For example, on a bottom drawer a finger down at y 300 and up at y 420 gives dy 120,
            // so pulled is 120 > 80 and closeAlert runs. A top drawer needs the finger to rise by
            // more than 80.
            if (pulled > 80) {
                (closeAlert as () -> Unit)()
            }
        }
        /** The content scrolled back to its top: a drag starts afresh from here. */
        @Suppress("UNUSED_PARAMETER")
        fun gen_onScrollTop_fn(startMoveX: Ref<Number>, moveX: Ref<Number>, startMoveY: Ref<Number>, moveY: Ref<Number>, e: UniScrollToUpperEvent) {
            // For example, the finger goes down at y 300 and the content reaches its top 50 later:
            // the start becomes 350 and move becomes 0. A release at y 450 then measures 100 from
            // there and closes the drawer.
            startMoveX.value = startMoveX.value + moveX.value
            moveX.value = 0
            startMoveY.value = startMoveY.value + moveY.value
            moveY.value = 0
        }
        /** A drag on the mask must not scroll the page below it. */
        fun gen_overflayMoveTouch_fn(e: UniTouchEvent) {
            e.preventDefault()
            e.stopPropagation()
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * update:show lets a parent bind show two-way, and open and close fire alongside it.
         */
        var emits: Map<String, Any?> = _uM("update:show" to null, "open" to null, "close" to null)
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "position" to _uM("type" to "String", "default" to "bottom"), "showTitle" to _uM("type" to "Boolean", "default" to true), "round" to _uM("type" to "String", "default" to "0"), "contentMargin" to _uM("type" to "String", "default" to "0"), "size" to _uM("type" to "String", "default" to ""), "maxHeight" to _uM("type" to "String", "default" to ""), "bgColor" to _uM("type" to "String", "default" to "#ffffff"), "lazy" to _uM("type" to "Boolean", "default" to false), "disabledScroll" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show",
            "position",
            "showTitle",
            "round",
            "contentMargin",
            "size",
            "maxHeight",
            "bgColor",
            "lazy",
            "disabledScroll"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "x-drawer-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 100)),
                    "xDrawerPanel" to _pS(_uM("position" to "fixed", "zIndex" to 101, "overflow" to "hidden")),
                    "xDrawer-bottom" to _pS(_uM("left" to 0, "bottom" to 0, "width" to "100%")),
                    "xDrawer-top" to _pS(_uM("left" to 0, "top" to 0, "width" to "100%")),
                    "xDrawer-left" to _pS(_uM("left" to 0, "top" to 0, "height" to "100%")),
                    "xDrawer-right" to _pS(_uM("right" to 0, "top" to 0, "height" to "100%"))
                )
            }
    }
}
