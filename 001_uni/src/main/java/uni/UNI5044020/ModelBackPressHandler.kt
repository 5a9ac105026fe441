package uni.UNI5044020

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.vue.Ref

class ModelBackPressHandler(private val modelShow: Ref<Boolean>) : (OnBackPressOptions) -> Boolean {
	override fun invoke(options: OnBackPressOptions): Boolean {
		// Shows the type 41 popup instead of leaving the page when it is configured and not yet shown
		if (!this.modelShow.value && popupInfo.invoke(41) != null) {
			this.modelShow.value = true
			// Returning true consumes the back press. Once modelShow is true, the next press
			// returns false and the page leaves.
			return true
		}
		return false
	}
}
