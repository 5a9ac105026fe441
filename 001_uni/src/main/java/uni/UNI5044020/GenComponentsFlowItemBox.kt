/*
 * Builds a pull-to-refresh header component for the uni-app Vue runtime. Its render closure emits
 * a flow-item in the "refresher" slot that holds an animated loading image. It declares one
 * numeric prop, state, which defaults to 0. Its class styles are normalized once, lazily, from
 * styles0.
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsFlowItemBox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var state: Number by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var setup: (GenComponentsFlowItemBox) -> Any? = fun(__props: GenComponentsFlowItemBox): Any? = run {
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenComponentsFlowItemBox
            var _cache = __ins.renderCache
            var tipText = ref(_uA(
                "继续下拉执行刷新",
                "释放立即刷新",
                "刷新中",
                "刷新完成"))
            // setup returns this closure as the render function, so the element tree is rebuilt on
            // each render from the fixed class names and image source.
            return@run fun(): Any? {
                return _cE("flow-item", _uM("slot" to "refresher", "class" to "refresh-box flex-row flex-row-center-center"), _uA(
                    _cE("image", _uM("class" to "refresh-icon", "src" to "/static/img/load.gif", "mode" to "widthFix"))
                ))
            }
        }
        ;
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("state" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "state"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * lazy means _nCS normalizes the style list once, on first access, and reuses the result,
         * while the styles0 getter builds a fresh map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The padding leaves 20rpx above and below the 750rpx-wide box and nothing at
                // either side.
                return _uM("tip-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "marginLeft" to "20rpx")), "refresh-box" to _pS(_uM("width" to "750rpx", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)), "refresh-icon" to _pS(_uM("width" to "140rpx")))
            }
    }
}
