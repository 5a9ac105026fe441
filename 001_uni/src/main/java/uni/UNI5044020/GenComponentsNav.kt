/*
 * Renders a page navigation header: a bar fixed to the top of the screen below the status bar,
 * with an optional back button, an optional coloured title, a "center" slot and a "right" slot.
 * Setup returns a render closure that reads the props through the component proxy on every render.
 * When isPos is set, an in-flow spacer follows the fixed bar so later content is not hidden under
 * it. The back button pops one page off the navigation stack.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSNumber
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString

open class GenComponentsNav : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Props are backed by the $props map, and their defaults come from the props table in the
     * companion object. So isBack is true and isPos is false unless the parent passes them.
     */
    open var isBack: Boolean by `$props`
    open var title: String by `$props`
    open var color: String by `$props`
    open var isPos: Boolean by `$props`
    open var scrollTop: Number by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Seeds reactive data with the shared i18n object from xConfig. The cast throws at runtime if
     * that value is not a Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to xConfig.i18n as Tmui4xI18nTml
        )
    }
    companion object {
        var inheritAttrs = true;
        var emits: Map<String, Any?> = _uM();
        /**
         * Declares a type and default for each prop. With the empty title default, no title
         * element is rendered unless the parent supplies one. The "#fff" colour default feeds both
         * the back icon and the title.
         */
        var props = _nP(_uM("isBack" to _uM("type" to "Boolean", "default" to true), "title" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to "#fff"), "isPos" to _uM("type" to "Boolean", "default" to false), "scrollTop" to _uM("type" to "Number", "default" to 0)));
        var propsNeedCastKeys = _uA(
            "isBack",
            "title",
            "color",
            "isPos",
            "scrollTop"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Built once on first access from styles0 and normalized by _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                styles0
            ))
        }
        );
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys such as ".header " scope the title, back and right rules to descendants of
                // the header, and "hei" applies only inside isPos. The title is absolute from left
                // 0 to right 0, so it spans the whole bar. Back sits above it at zIndex 1, so taps
                // at left 20rpx reach the button instead of the title.
                return _uM(
                    "isPos" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT)),
                    "hei" to _uM(".isPos " to _uM("height" to "80rpx")),
                    "headerMain" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "zIndex" to 2, "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT)),
                    "header" to _pS(_uM("paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx", "width" to "750rpx", "position" to "relative", "alignItems" to "center", "height" to 44)),
                    "title" to _uM(".header " to _uM("fontSize" to "38rpx", "color" to "#ffffff", "fontFamily" to "FuturaBkBTBold", "textAlign" to "center", "position" to "absolute", "left" to 0, "right" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")),
                    "back" to _uM(".header " to _uM("width" to "60rpx", "height" to 44, "alignItems" to "center", "justifyContent" to "center", "position" to "absolute", "left" to "20rpx", "zIndex" to 1)),
                    "right" to _uM(".header " to _uM("position" to "absolute", "right" to "20rpx"))
                )
            }
        /**
         * Runs once per instance: it resolves the proxy, registers a watcher on the scrollTop prop
         * and returns the render closure.
         */
        var setup: (GenComponentsNav) -> Any? = fun(__props: GenComponentsNav): Any? {
            val __temp = getCurrentInstance()!!;
            val __ins = __temp.proxy as GenComponentsNav;
            val __ins_cache = __temp.renderCache;
            val scrollTop = ref("0");
            watch(fun(): Number {
                return __props.scrollTop
            }, fun(){
                // Scroll ratio over 110, capped at 1
                scrollTop.value = "" + ((if (UTSNumber.from((__props.scrollTop / 110).toFixed(2)) <= 1) {
                    (__props.scrollTop / 110).toFixed(2)
                } else {
                    1
                }) as Any).toString(10);
            });
            fun goback() {
                // delta = 1 returns only to the previous page.
                navigateBack(NavigateBackOptions(delta = 1));
            }
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass);
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "headerMain"), _uA(
                        _cE("view", _uM("class" to "header flex-row flex-between"), _uA(
                            if (isTrue(__ins.isBack)) {
                                // The keys 0 here and 1 on the title tell the conditional siblings
                                // apart. Patch flag 8 with ["color"] marks color as the only
                                // dynamic icon prop, so only that prop is diffed on rerender.
                                _cE("view", _uM("key" to 0, "onClick" to ::goback, "class" to "back"), _uA(
                                    _cV(_component_x_icon, _uM("fontSize" to "50rpx", "name" to "arrow-left-s-line", "color" to __ins.color), null, 8, _uA(
                                        "color"
                                    ))
                                ))
                            } else {
                                // The v-if placeholder keeps this child position filled while the
                                // button is hidden, so the positions of the later siblings stay
                                // stable between renders.
                                _cC("v-if", true)
                            },
                            if (isTrue(__ins.title)) {
                                // The inline color style overrides the #ffffff from the title
                                // class, so the title follows the color prop. Patch flag 5 marks
                                // both text and style as dynamic.
                                _cE("text", _uM("key" to 1, "style" to _nS(_uM("color" to __ins.color)), "class" to "title"), _tD(__ins.title), 5 /* TEXT, STYLE */)
                            } else {
                                _cC("v-if", true)
                            },
                            renderSlot(__ins.`$slots`, "center"),
                            _cE("view", _uM("class" to "right"), _uA(
                                renderSlot(__ins.`$slots`, "right")
                            ))
                        ))
                    )),
                    if (isTrue(__ins.isPos)) {
                        // The outer view adds the status bar height as top padding and the inner
                        // hei view adds 80rpx of height. Together they reserve in-flow space under
                        // the fixed bar.
                        _cE("view", _uM("key" to 0, "class" to "isPos"), _uA(
                            _cE("view", _uM("class" to "hei"))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64 /* STABLE_FRAGMENT */)
            }
            ;
        }
        ;
        /**
         * No injections are declared for this component.
         */
        var inject: Map<String, Map<String, Any?>> = _uM();
    }
}
