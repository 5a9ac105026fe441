/*
 * Ignores the result array and only sets the shared isShow ref true.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class AllLoadedHandler(private val isShow: Ref<Boolean>) : (UTSArray<Boolean>) -> Unit {
	override fun invoke(res: UTSArray<Boolean>) {
		this.isShow.value = true
		;
	}
}
