/*
 * Broadcasts an onHide event that carries OnHideCallback as its argument.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit`

object OnHideHandler: () -> Unit {
	override fun invoke() {
		`$emit`("onHide", OnHideCallback)
	}
}
