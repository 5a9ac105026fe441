/*
 * Emits onResize with an empty callback and does not pass on the new size options.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnResizeOptions

object OnResizeHandler: (OnResizeOptions) -> Unit {
	override fun invoke(size: OnResizeOptions) {
		`$emit`("onResize", OnResizeCallback)
	}
}
