/*
 * Renders a fixed bottom tab bar with a left pill of four page tabs, a right pill of three tabs
 * and a scan button, and navigates when an item is tapped. Setup reads the tab selection and side
 * from package-level reactive values and derives local width refs from that side once. The render
 * function rebuilds the view tree from these values on each render. Taps go through pageClick,
 * which updates the shared selection through the set functions and then opens the tab's path. A
 * parent can call the exposed letWidhtFn to widen the left pill again.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

/**
 * Props background and active are declared in the companion props map, and i18n is the only data
 * field.
 */
open class GenComponentsTabbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var background: String by `$props`
    open var active: Number by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Reads and writes the function that setup publishes under "letWidhtFn" in the exposed map, so
     * code holding this instance can widen the left pill.
     */
    @Suppress("UNCHECKED_CAST")
    open var letWidhtFn: () -> Unit
        get() {
            return unref(this.`$exposed`["letWidhtFn"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "letWidhtFn", value)
        }
    /**
     * The i18n data field is taken from xConfig.i18n each time the instance builds its data.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Runs once per instance; the refs and handlers declared here are captured by the returned
         * render function, so they keep their values across renders.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsTabbar, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsTabbar
            val _cache = __ins.renderCache
            // Left tabs carry indices 0 to 3, and each has a page path, so any of them passes the
            // path check in pageClick.
            val leftTabs = _uA(tabbarType(0, "/pages/index/index", "/static/image/f1.png", "/static/image/f1-1.png"), tabbarType(1, "/pages/theater/index", "/static/image/f2.png", "/static/image/f2-1.png"), tabbarType(2, "/pages/myTheater/myTheater", "/static/image/f3.png", "/static/image/f3-1.png"), tabbarType(3, "/pages/member/member", "/static/image/f4.png", "/static/image/f4-1.png")) as UTSArray<tabbarType>
            // The first right tab has an empty path, so tapping it only shows the message. Indices
            // 4 to 6 continue the left numbering, so a single index range test in pageClick picks
            // the side.
            val rightTabs = _uA(tabbarType(4, "", "/static/image/f5.png", "/static/image/f5-1.png"), tabbarType(5, "/pages/welfare/index", "/static/image/f6.png", "/static/image/f6-1.png"), tabbarType(6, "/pages/member/recharge/recharge", "/static/image/f7.png", "/static/image/f7-1.png")) as UTSArray<tabbarType>
            // mirrors of the shared tab bar state
            val activeIndex = computed(fun(): Number {
                return uni.UNI5044020.activeIndex.value
            }
            )
            val activeIndexRight = computed(fun(): Number {
                return uni.UNI5044020.activeIndexRight.value
            }
            )
            // A value of 1 means the left pill is the expanded one; any other value expands the
            // right pill at setup.
            val leftOrRight = computed(fun(): Number {
                return uni.UNI5044020.leftOrRight.value
            }
            )
            // Both widths are chosen once, at setup: leftOrRight 1 gives left 560rpx and right
            // 98rpx, and leftOrRight 2 gives the reverse. Later changes to the shared side do not
            // resize them. Only the left-tab branch of pageClick and letWidhtFn assign them
            // afterwards, and both set the left-expanded pair.
            val leftFlexWidth = ref(if (numberEquals(leftOrRight.value, 1)) "560rpx" else "98rpx")
            val rightFlexWidht = ref(if (numberEquals(leftOrRight.value, 1)) "98rpx" else "560rpx")
            // Which pill shows its items is decided by the left width string, not by leftOrRight,
            // so the two agree only through the assignments above.
            val showLeftItems = computed(fun(): Boolean {
                return leftFlexWidth.value == "560rpx"
            }
            )
            // A path of two characters or fewer counts as unavailable and returns here with a
            // message, before any shared state changes.
            val pageClick = fun(tab: tabbarType) {
                if (tab.path.length <= 2) {
                    util.msg("Próximamente")
                    return
                }
                // A left tab selects its index, resets the right selection to 0, marks side 1 and
                // widens the left pill before opening the page.
                if (tab.index >= 0 && tab.index <= 3) {
                    setActiveIndex(tab.index)
                    setActiveIndexRight(0)
                    setLeftOrRight(1)
                    leftFlexWidth.value = "560rpx"
                    rightFlexWidht.value = "98rpx"
                    util.srcFn(tab.path)
                } else if (tab.index >= 4 && tab.index <= 6) {
                    // The right selection is written only when it differs from the current one.
                    if (!numberEquals(tab.index, activeIndexRight.value)) {
                        setActiveIndexRight(tab.index)
                    }
                    // With at most one page on the stack, the path goes to util.srcFn. Otherwise
                    // redirectTo replaces the current page instead of stacking another one.
                    if (getCurrentPages().length <= 1) {
                        util.srcFn(tab.path)
                    } else {
                        redirectTo(RedirectToOptions(url = tab.path))
                    }
                }
            }
            // The side is set to 2 on every tap. The welfare page opens only while the left pill
            // is expanded, and this handler never changes the pill widths.
            val scanFn = fun() {
                setLeftOrRight(2)
                if (showLeftItems.value) {
                    util.srcFn("/pages/welfare/index")
                    setLeftOrRight(2)
                }
            }
            // Publishes the same width assignment as the left-tab branch of pageClick, without
            // touching the shared selection or navigating.
            __expose(_uM("letWidhtFn" to fun(){
                leftFlexWidth.value = "560rpx"
                rightFlexWidht.value = "98rpx"
            }
            ))
            // The render function reads the width refs and the computed values, so a change to any
            // of them redraws the bar.
            return fun(): Any? {
                // The root view takes its background from the background prop and ends with a
                // spacer as tall as the bottom safe-area inset. While collapsed, the left pill
                // centres its content, so the single visible active icon sits in the middle.
                return _cE("view", _uM("style" to _nS(_uM("background" to (_ctx.background))), "class" to "tabbarMain"), _uA(_cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("justify-content" to "space-between", "align-items" to "center", "width" to "100%"))), _uA(_cE("view", _uM("class" to "left flex-row", "style" to _nS(_uM("width" to leftFlexWidth.value, "justifyContent" to if (showLeftItems.value) {
                    "space-around"
                } else {
                    "center"
                }))), _uA(_cE(Fragment, null, RenderHelpers.renderList(leftTabs, fun(tab, __key, __index, _cached): Any {
                    // While collapsed, a left item stays shown only if its index equals
                    // activeIndex; for example, activeIndex 2 keeps only the third icon, at full
                    // scale and opacity. The 0.2s delay applies only when expanding, so items
                    // appear partway into the 0.4s width transition. Flag 12 combines style 4 and
                    // props 8, with onClick as the dynamic prop.
                    return _cE("view", _uM("key" to tab.index, "onClick" to fun(){
                        pageClick(tab)
                    }, "class" to "tabbarItem", "style" to _nS(_uM("opacity" to (if (showLeftItems.value || numberEquals(activeIndex.value, tab.index)) 1 else 0), "transform" to (if (showLeftItems.value || numberEquals(activeIndex.value, tab.index)) "scale(1)" else "scale(0.8)"), "transitionDelay" to (if (showLeftItems.value) "0.2s" else "0s"), "display" to (if (showLeftItems.value || numberEquals(activeIndex.value, tab.index)) "flex" else "none")))), _uA(_cE("image", _uM("class" to "icon", "src" to (if (numberEquals(activeIndex.value, tab.index)) tab.activeIcon else tab.inactiveIcon), "mode" to ""), null, 8, _uA("src"))), 12, _uA("onClick"))
                }
                ), 64 /* STABLE_FRAGMENT */)), 4 /* STYLE */), _cE("view", _uM("class" to "right flex-row", "style" to _nS(_uM("width" to rightFlexWidht.value, "justifyContent" to "space-around"))), _uA(_cE(Fragment, null, RenderHelpers.renderList(rightTabs, fun(tab, __key, __index, _cached): Any {
                    // Right items are shown, at full scale and opacity, only while the left pill
                    // is collapsed, next to the single active left icon.
                    return _cE("view", _uM("key" to tab.index, "onClick" to fun(){
                        pageClick(tab)
                    }, "class" to "tabbarItem", "style" to _nS(_uM("display" to if (!showLeftItems.value) {
                        "flex"
                    } else {
                        "none"
                    }, "opacity" to if (!showLeftItems.value) {
                        1
                    } else {
                        0
                    }, "transform" to if (!showLeftItems.value) {
                        "scale(1)"
                    } else {
                        "scale(0.8)"
                    }))), _uA(_cE("image", _uM("class" to "icon", "src" to if (numberEquals(activeIndexRight.value, tab.index)) {
                        tab.activeIcon
                    } else {
                        tab.inactiveIcon
                    }, "mode" to ""), null, 8, _uA("src"))), 12, _uA("onClick"))
                }
                ), 64 /* STABLE_FRAGMENT */), _cE("view", _uM("class" to "tabbarItem", "onClick" to scanFn), _uA(_cE("image", _uM("style" to _nS(_uM("width" to "98rpx", "height" to "98rpx")), "class" to "icon", "src" to "/static/image/f8.png", "mode" to ""), null, 4 /* STYLE */)))), 4 /* STYLE */)), 4 /* STYLE */), _cE("view", _uM("style" to _nS(_uM("height" to "var(--uni-safe-area-inset-bottom)"))), null, 4 /* STYLE */)), 4 /* STYLE */)
            }
        }
        /**
         * The style sheet is built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * This getter builds a new map on every read.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The icon rule applies only inside .tabbarItem, and the left and right rules only
                // inside .tabbarMain. Both pills animate width over 0.4s ease-in-out, which makes
                // the 560rpx/98rpx swap slide. The bar is fixed at the bottom-left, 750rpx wide,
                // with zIndex 101.
                return _uM("tabbarItem" to _pS(_uM("width" to "98rpx", "height" to "98rpx", "justifyContent" to "center", "alignItems" to "center")), "icon" to _uM(".tabbarItem " to _uM("width" to "54rpx", "height" to "54rpx")), "tabbarMain" to _pS(_uM("width" to "750rpx", "zIndex" to 101, "paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "30rpx", "paddingLeft" to "28rpx", "justifyContent" to "space-between", "alignItems" to "center", "position" to "fixed", "left" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "left" to _uM(".tabbarMain " to _uM("height" to "98rpx", "borderTopLeftRadius" to "98rpx", "borderTopRightRadius" to "98rpx", "borderBottomRightRadius" to "98rpx", "borderBottomLeftRadius" to "98rpx", "alignItems" to "center", "justifyContent" to "space-around", "position" to "relative", "backgroundImage" to "none", "backgroundColor" to "rgba(210,210,210,0.32)", "boxShadow" to "0px 0px 6rpx 0px #CECECE", "transitionProperty" to "width", "transitionDuration" to "0.4s", "transitionTimingFunction" to "ease-in-out", "marginTop" to "2rpx")), "right" to _uM(".tabbarMain " to _uM("height" to "98rpx", "borderTopLeftRadius" to "98rpx", "borderTopRightRadius" to "98rpx", "borderBottomRightRadius" to "98rpx", "borderBottomLeftRadius" to "98rpx", "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "backgroundImage" to "none", "backgroundColor" to "rgba(210,210,210,0.32)", "boxShadow" to "0px 0px 6rpx 0px #CECECE", "transitionProperty" to "width", "transitionDuration" to "0.4s", "transitionTimingFunction" to "ease-in-out", "marginTop" to "2rpx")), "@TRANSITION" to _uM("left" to _uM("property" to "width", "duration" to "0.4s", "timingFunction" to "ease-in-out"), "right" to _uM("property" to "width", "duration" to "0.4s", "timingFunction" to "ease-in-out")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The defaults are background "#fff" and active 1, and propsNeedCastKeys lists the same
         * two names.
         */
        var props = _nP(_uM("background" to _uM("type" to "String", "default" to "#fff"), "active" to _uM("type" to "Number", "default" to 1)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "background",
            "active"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
