/*
 * Builds the virtual node for one benefit row. The left side holds the benefit's icon at 60rpx
 * wide and its content text. The right side holds a bordered view and a fixed check image at 42rpx
 * wide.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A stateless object that reads only its item and index, so one instance can render every row it
 * is given.
 */
object BenefitItemRenderer: (BenefitsType, Number, Number, Any?) -> Any? {
	override fun invoke(item: BenefitsType, index: Number, number: Number, key: Any?): Any? {
		// The row is keyed by list index, so node identity follows position rather than the item
		// itself.
		return _cE("view", _uM("key" to index, "class" to "li flex-between flex-row"), _uA(
			_cE("view", _uM("class" to "flex-row left"), _uA(
				_cE("image", _uM("style" to _nS(_uM("width" to "60rpx")), "src" to item.benefits_icon, "mode" to "widthFix"), null, 12 /* STYLE, PROPS */, _uA(
					"src"
				)),
				_cE("text", _uM("class" to "text"), _tD(item.content), 1 /* TEXT */)
			)),
			_cE("view", _uM("class" to "ali flex-row flex-between"), _uA(
				_cE("view", _uM("class" to "bor")),
				_cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "42rpx")), "src" to "/static/img/check1.png", "mode" to "widthFix"), null, 4 /* STYLE */)
			))
		))
	}
}
