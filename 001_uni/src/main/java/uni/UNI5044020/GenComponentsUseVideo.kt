/*
 * Shows a floating card with the latest history item's poster, which the user can drag, which
 * snaps to the left or right edge on release, and which opens the play page on a tap. The setup
 * function holds the position and touch state in refs, and three touch handlers update that state.
 * The render function binds those handlers with an onClick handler whose guard reads the same
 * pressed and dragDist refs. A close icon emits "close" and stops the click from reaching the
 * card.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times

open class GenComponentsUseVideo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var i18n: Tmui4xI18nTml by `$data`

    open override fun data(): Map<String, Any?> {
        // The cast throws if xConfig.i18n is not a Tmui4xI18nTml, so data() fails rather than
        // returning a mistyped value.
        val i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n)
    }

    companion object {
        var setup: (__props: GenComponentsUseVideo) -> Any? = fun(__props_BANG: GenComponentsUseVideo): Any? {
            val __ins = getCurrentInstance()!!
            @Suppress("UNUSED_VARIABLE")
            val _ctx = __ins.proxy as GenComponentsUseVideo
            @Suppress("UNUSED_VARIABLE")
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // When this yields null, the render function draws only a placeholder comment node, so
            // no handler can run.
            val historyLast = computed(fun(): HistoryType? {
                return getHistoryListLast()
            }
            )
            // leftRpx and bottomRpx are bound straight into the card's left and bottom style, so
            // every change moves the card.
            var leftRpx = ref<Number>(14)
            var bottomRpx = ref<Number>(200)
            var startX = ref<Number>(0)
            var startY = ref<Number>(0)
            // moved holds the horizontal delta of the last move event, and offsetX holds the
            // vertical one.
            var moved = ref<Number>(0)
            var offsetX = ref<Number>(0)
            // dragDist adds up the path length of the whole gesture and tells a tap apart from a
            // drag in onTouchEnd and onClick.
            var dragDist = ref<Number>(0)
            // These sizes are only read here, so the edge limits are always computed against 750
            // by 1334.
            var screenWidth = ref<Number>(750)
            var screenHeight = ref<Number>(1334)
            var pressed = ref(false)
            val dragging = ref<Boolean>(true)
            // 手指按下，动拖拽
            val onTouchStart = fun(e: UniTouchEvent){
                e.stopPropagation()
                // The coordinates are doubled the same way as in onTouchMove, so the deltas are
                // taken on one scale.
                startX.value = e.touches.get(0).clientX * 2
                startY.value = e.touches.get(0).clientY * 2
                // Every new gesture starts from zero, so leftover distance from the last drag
                // cannot block a tap.
                moved.value = 0
                offsetX.value = 0
                dragDist.value = 0
                pressed.value = true
            }
            // Move
            val onTouchMove = fun(e: UniTouchEvent){
                // Move events are ignored until a touchstart has set pressed.
                if (pressed.value) {
                    e.stopPropagation()
                    val left = e.touches.get(0).clientX * 2
                    val bottom = e.touches.get(0).clientY * 2
                    moved.value = left - startX.value
                    offsetX.value = bottom - startY.value
                    // For example, a step of 3 across and 4 down adds 5.
                    dragDist.value = dragDist.value + Math.sqrt(moved.value * moved.value + offsetX.value * offsetX.value)
                    // 更新水平位置
                    val newLeft = leftRpx.value + moved.value
                    // With a width of 750, newLeft must stay between 0 and 590. Outside that
                    // range, this axis keeps its old value, but startX still advances, so that
                    // step is lost.
                    if (newLeft >= 0 && newLeft <= screenWidth.value - 160) { // 160是作品卡片的宽
                        leftRpx.value = newLeft
                    }
                    // 更新垂直位置
                    val newBottom = bottomRpx.value - offsetX.value
                    if (newBottom >= 100 + 100 && newBottom <= screenHeight.value - 225) { // 225是作品卡片的高
                        bottomRpx.value = newBottom
                    }
                    // 更新起始触摸点
                    startX.value = left
                    startY.value = bottom
                }
            }
            // 添加 touchend 事件处理
            val onTouchEnd = fun(e: UniTouchEvent){
                e.stopPropagation()
                // 吸附到屏幕左侧或右侧边缘
                val middleOfScreen = screenWidth.value / 2
                // Compares the card's centre, 80 rpx in from its left edge, with the screen middle.
                // With width 750, any left of 295 or more snaps right.
                val elementLeft = leftRpx.value + 80
                // 如果矩形中心点在屏幕左侧，吸附到左侧边缘
                if (elementLeft < middleOfScreen) {
                    leftRpx.value = 10
                } else {
                    // 否则吸附到右边缘
                    leftRpx.value = screenWidth.value - 160 - 10 // 160是矩形宽度
                }
                // After a drag longer than 5, pressed stays true for 100 ms, so the click that
                // follows touchend fails onClick's guard. A shorter touch clears pressed at once.
                if (dragDist.value > 5) {
                    setTimeout(fun(){
                        pressed.value = false
                    }
                    , 100)
                } else {
                    pressed.value = false
                }
            }
            val onClick = fun(){
                // A gesture with dragDist exactly 5 clears pressed at once but is still rejected
                // here, because 5 is not less than 5.
                if (!pressed.value && dragDist.value < 5) {
                    uni_navigateTo(NavigateToOptions(url = "/pages/playPage/index", animationType = "zoom-out"))
                }
            }
            return fun(): Any? {
                return if (unref(historyLast) != null) {
                    // touchcancel is routed to onTouchEnd, so a cancelled gesture also snaps to an
                    // edge and clears pressed.
                    _cE("view", _uM("key" to 0, "onClick" to onClick, "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd, "onTouchcancel" to onTouchEnd, "class" to "useVideo", "style" to _nS(_uM("left" to unref(leftRpx) + "rpx", "bottom" to unref(bottomRpx) + "rpx"))), _uA(
                        _cE("image", _uM("class" to "poster", "src" to unref(util).ossImg(unref(historyLast)?.video_pic, 160, 225), "mode" to ""), null, 8 /* PROPS */, _uA(
                            "src"
                        )),
                        _cE("image", _uM("class" to "playIcon", "src" to "/static/img/useVideo1.png", "mode" to "")),
                        _cE("image", _uM("onClick" to withModifiers(fun(){
                            // The stop modifier keeps this tap from also firing the card's onClick
                            // navigation.
                            emit("close")
                        }
                        , _uA(
                            "stop"
                        )), "class" to "close", "src" to "/static/img/useClose.png", "mode" to ""), null, 8 /* PROPS */, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to "t"), "Continuar")
                    ), 36 /* NEED_HYDRATION, STYLE */)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        ;
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        /**
         * Only "close" is declared, and it is the only event this component emits.
         */
        var emits: Map<String, Any?> = _uM("close" to null)
        /**
         * The style map is normalized once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The 160rpx by 225rpx size of useVideo matches the 160 and 225 limits in the
                // touch handlers, so changing one means changing the other.
                return _uM("close" to _pS(_uM("position" to "absolute", "right" to "8rpx", "top" to "8rpx", "width" to "32rpx", "height" to "32rpx")), "useVideo" to _pS(_uM("width" to "160rpx", "height" to "225rpx", "position" to "fixed", "bottom" to "12rpx", "zIndex" to 99, "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")), "t" to _uM(".useVideo " to _uM("fontSize" to "16rpx", "color" to "#FFFFFF", "position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "zIndex" to 9, "textAlign" to "center", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.5))", "lineHeight" to "20rpx")), "poster" to _uM(".useVideo " to _uM("width" to "160rpx", "height" to "225rpx")), "playIcon" to _uM(".useVideo " to _uM("width" to "42rpx", "height" to "42rpx", "position" to "absolute", "left" to 0, "top" to 0, "bottom" to 0, "right" to 0, "zIndex" to 1, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")))
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
