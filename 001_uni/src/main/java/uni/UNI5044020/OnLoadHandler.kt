/*
 * A page load hook that ignores its options and does nothing.
 */
package uni.UNI5044020

import io.dcloud.uniapp.framework.OnLoadOptions

object OnLoadHandler: (OnLoadOptions) -> Unit {
	override fun invoke(options: OnLoadOptions) {
	}
}
