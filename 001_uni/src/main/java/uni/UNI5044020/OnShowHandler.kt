/*
 * Broadcasts an onShow event that carries OnShowCallback as its argument.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit`

object OnShowHandler: () -> Unit {
	override fun invoke() {
		`$emit`("onShow", OnShowCallback)
	}
}
