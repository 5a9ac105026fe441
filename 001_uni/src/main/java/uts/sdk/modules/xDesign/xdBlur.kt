package uts.sdk.modules.xDesign

import android.graphics.Color
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniNativeViewElement

/**
 * Backdrop for the xd-blur component. There is no blur here: each call paints the target's
 * Android view with the translucent bgColor ("#rrggbb[aa]", "#rgb" or "rgb[a](...)"), and the
 * blur radius is ignored.
 */
open class xdBlur(element: UniNativeViewElement) {
	private val element: UniNativeViewElement = element

	// "parent" mode: the component's native view gets the background.
	open fun setFilterBg(blur: Number, bgColor: String, elm: UniElement) {
		setBg(this.element, bgColor)
	}

	companion object {
		// "self" mode: the overlay element laid over the slot gets the background.
		fun setFilterSelfBg(elm: UniElement, main: UniElement, blur: Number, bgColor: String) {
			setBg(main, bgColor)
		}

		private fun setBg(target: UniElement, bgColor: String) {
			val rgba = hexToRgb(bgColor)
			target.getAndroidView()?.setBackgroundColor(Color.argb(
				(rgba.a.toDouble() * 255).toInt().coerceIn(0, 255), rgba.r.toInt(), rgba.g.toInt(), rgba.b.toInt()))
		}
	}
}
