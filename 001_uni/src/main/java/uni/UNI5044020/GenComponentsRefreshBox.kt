/*
 * Renders the content for a parent's refresher slot during pull-to-refresh: a full-width view
 * holding the load image, with top padding equal to the status bar height. The setup function runs
 * once per instance and returns the render function, which rebuilds the same tree on each render.
 * Its one declared prop is state, a Number defaulting to 0, and its styles come lazily from a
 * single style table.
 */
package uni.UNI5044020

import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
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

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsRefreshBox : VueComponent {
	open var state: Number by `$props`
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
	}
	companion object {
		@JvmStatic
		var setup: (GenComponentsRefreshBox) -> Any = fun(__props: GenComponentsRefreshBox): Any {
			// The !! throws if setup is called outside of a component instance being created.
			var __ins = getCurrentInstance()!!
			var _ctx = __ins.proxy as GenComponentsRefreshBox
			var _cache = __ins.renderCache
			var tipState = ref<UTSArray<String>>(_uA(
				"继续下拉执行刷新",
				"释放立即刷新",
				"刷新中",
				"刷新完成"
			))
			// Render function for the refresher slot
			return fun(): Any? {
				return _cE("view", _uM("slot" to "refresher", "class" to "refresh-box flex-row flex-row-center-center"), _uA(
					_cE("image", _uM("class" to "refresh-icon", "src" to "/static/img/load.gif", "mode" to "widthFix"))
				))
			}
		}
		/**
		 * Computed on first access and then reused, while styles0 builds a fresh map each time it
		 * is read.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("tip-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "marginLeft" to "20rpx")), "refresh-box" to _pS(_uM("width" to "750rpx", "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingBottom" to "40rpx")), "refresh-icon" to _pS(_uM("width" to "140rpx")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM(
			"state" to _uM("type" to "Number", "default" to 0)
		))
		/**
		 * Lists state as a prop whose value needs casting.
		 */
		var propsNeedCastKeys = _uA(
			"state"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
