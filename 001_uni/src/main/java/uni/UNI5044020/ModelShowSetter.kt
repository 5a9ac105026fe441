/*
 * Writes the given flag into the shared modelShow ref, nothing else.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.Ref

class ModelShowSetter(private val modelShow: Ref<Boolean>) : (Boolean) -> Unit {
	override fun invoke(boolean: Boolean) {
		this.modelShow.value = boolean;
	}
}
