/*
 * Renders a white card with a two-tab header ("Obtener", "Gastado") above the parent's default
 * slot content. The `setup` function keeps a reactive tab list and a 1-based active index, then
 * returns a render function that reads both. A click on a tab goes through `changeTab`, which
 * updates the index and emits "tabChang", so the view re-renders with the new highlight. Styles
 * are built once from `styles0` and scoped by class.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

open class GenPagesMemberWalletComponentsWalletItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var current: String by `$props`
    /**
     * Filled by `data()` from `xConfig.i18n`, cast to `Tmui4xI18nTml`.
     */
    open var i18n: Tmui4xI18nTml by `$data`

    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMemberWalletComponentsWalletItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberWalletComponentsWalletItem
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val tabs = ref(_uA<TabInfo>(
                TabInfo("Obtener"),
                TabInfo("Gastado")
            ))
            // Holds a 1-based tab number while list positions are 0-based, so the initial 1 makes
            // "Obtener" (index 0) active.
            var activeIndex = ref<Number>(1)
            val changeTab = fun(index: Number) {
                // Converts the 0-based list position to 1-based before storing and emitting. For
                // example, clicking "Gastado" (index 1) stores 2 and emits "tabChang" with 2.
                activeIndex.value = index + 1
                emit("tabChang", activeIndex.value)
            }
            onMounted(fun() {})
            // The returned function is the render function, which re-runs whenever `tabs` or
            // `activeIndex` change.
            return fun(): Any? {
                return _cE("view", _uM("class" to "moneda"), _uA(
                    _cE("view", _uM("class" to "tabs flex-row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(tabs.value, fun(item, index, __index, _cached): Any {
                            // Each tab's key is its list position, so the keyed fragment (flag
                            // 128) can match tabs across renders.
                            return _cE("view", _uM("key" to index, "class" to "list"), _uA(
                                _cE("text", _uM("class" to _nC(_uA(
                                    "t_tit",
                                    if (numberEquals(activeIndex.value, index + 1)) "active" else ""
                                )), "onClick" to fun(){
                                    // The render loop passes the raw 0-based index here, and
                                    // `changeTab` adds 1 itself.
                                    changeTab(index)
                                }), _tD(item.title), 11 /* TEXT, CLASS, PROPS */, _uA(
                                    "onClick"
                                )),
                                if (numberEquals(activeIndex.value, index + 1)) {
                                    // Draws the underline bar only under the tab whose index + 1
                                    // equals `activeIndex`, the same test that adds the "active"
                                    // class.
                                    _cE("view", _uM("key" to 0, "class" to "bor"))
                                } else {
                                    // Leaves a comment node when the v-if condition is false, so
                                    // the child positions stay the same between renders.
                                    _cC("v-if", true)
                                }
                            ))
                        }), 128 /* KEYED_FRAGMENT */)
                    )),
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        ;
        /**
         * Built on first access by normalizing `styles0`, so the style map is computed only once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys under ".tabs " apply those rules only inside the tabs row. The bar uses
                // absolute position with bottom 0, left 0, right 0 and auto side margins, which
                // centres its 50rpx width under its tab.
                return _uM("moneda" to _pS(_uM("width" to "694rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "boxShadow" to "0px 0px 29rpx 0px rgba(112, 101, 101, 0.25)", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "marginTop" to "40rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "tabs" to _pS(_uM("marginTop" to "33rpx", "marginRight" to "0rpx", "marginBottom" to "33rpx", "marginLeft" to "0rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "justifyContent" to "center")), "list" to _uM(".tabs " to _uM("position" to "relative", "paddingBottom" to "6rpx", "marginTop" to 0, "marginRight" to "40rpx", "marginBottom" to 0, "marginLeft" to "40rpx")), "bor" to _uM(".tabs " to _uM("width" to "50rpx", "height" to "4rpx", "backgroundImage" to "none", "backgroundColor" to "#B5161F", "borderTopLeftRadius" to "2rpx", "borderTopRightRadius" to "2rpx", "borderBottomRightRadius" to "2rpx", "borderBottomLeftRadius" to "2rpx", "position" to "absolute", "bottom" to 0, "left" to 0, "right" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")), "t_tit" to _uM(".tabs " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#6E736E")), "active" to _uM(".tabs " to _uM("fontFamily" to "FuturaBkBTBold", "fontSize" to "32rpx", "color" to "#B5161F")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "tabChang", the event `changeTab` emits with the 1-based tab number.
         */
        var emits: Map<String, Any?> = _uM("tabChang" to null)
        var props = _nP(
            _uM(
                "current" to _uM("type" to "String", "default" to "0")
            )
        )
        /**
         * Marks `current` for type casting; per `props`, it is a String that defaults to "0".
         */
        var propsNeedCastKeys = _uA(
            "current"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
