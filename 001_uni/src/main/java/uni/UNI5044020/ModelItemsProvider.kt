/*
 * Supplies a one-element array holding a component node built from GenComponentsModelViewClass for
 * popup type 41. The node forwards its clickItem events to the given callback.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

class ModelItemsProvider(private val clickItem: (e: PopupType) -> Unit) : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> {
		return _uA(
			_cV(unref(GenComponentsModelViewClass), _uM("type" to 41, "onClickItem" to this.clickItem))
		)
	}
}
