/*
 * Emits onReady, then marks the page ready through xProvitae.pageReady.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit`

object OnReadyHandler: () -> Unit {
	override fun invoke() {
		`$emit`("onReady", OnReadyCallback)
		xProvitae.pageReady = true
	}
}
