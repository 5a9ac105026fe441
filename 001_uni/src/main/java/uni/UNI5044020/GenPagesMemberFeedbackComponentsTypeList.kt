/*
 * Renders a titled list of problem types that the parent passes in and reports which one the user
 * taps. The setup function makes an emit helper and returns a render function. That function turns
 * each entry of the list prop into a tappable text row. Tapping a row emits "clickItem" with that
 * entry. The style table is built once from styles0 and shared by every instance.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMemberFeedbackComponentsTypeList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Comes from the parent through props, and the declaration below marks it as a required Array.
     */
    open var list: UTSArray<QuestionCateType> by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to (xConfig.i18n as Tmui4xI18nTml))
    }
    companion object {
        var setup: (__props: GenPagesMemberFeedbackComponentsTypeList) -> Any? = fun(__props: GenPagesMemberFeedbackComponentsTypeList): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberFeedbackComponentsTypeList
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Forwards the tapped problem type to the parent
            val clickItem = fun(type: QuestionCateType) {
                emit("clickItem", type)
            }
            return fun(): Any? {
                // Rows are keyed by index, so if the parent reorders the list, rows are matched by
                // position rather than by entry; 128 marks a keyed fragment in Vue's patch flags.
                return _cE("view", _uM("class" to "fd-list"), _uA(_cE("text", _uM("class" to "title"), "Tipo de problema"), _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(type: QuestionCateType, index: Number, __index: Number, _cached: Any?): Any {
                    // Each row's handler closes over its own entry, so a tap reports that row's
                    // item.
                    return _cE("text", _uM("onClick" to fun() {
                        clickItem(type)
                    }
                    , "key" to index, "class" to "item"), _tD(type.name), 9, _uA<String>("onClick"))
                }
                ), 128)))
            }
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The title and item rules sit under the ".fd-list " ancestor selector, so they
                // style text only inside this list's container.
                return _uM("fd-list" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "50rpx", "paddingBottom" to "0rpx", "paddingLeft" to "50rpx")), "title" to _uM(".fd-list " to _uM("fontSize" to "32rpx", "color" to "#1D1F1D", "textAlign" to "center", "fontFamily" to "FuturaBkBTBold", "marginTop" to "39rpx", "marginRight" to "auto", "marginBottom" to "17rpx", "marginLeft" to "auto")), "item" to _uM(".fd-list " to _uM("fontFamily" to "FuturaMdBTMedium", "fontWeight" to "400", "fontSize" to "32rpx", "color" to "#1D1F1D", "height" to "84rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#D2D6D1", "lineHeight" to "80rpx")))
            }
        /**
         * Lazy, so the styles are normalized on first use and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only event this component emits.
         */
        var emits: Map<String, Any?> = _uM("clickItem" to null)
        var props = _nP(_uM("list" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
