/*
 * Loads the sign configuration through PostSignConfig with an empty body, casts it to SignConfig,
 * stores it in the given Ref and returns true.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

@Suppress("UNCHECKED_CAST")
open class SignConfigFn(_item: Ref<SignConfig>) {
    private var signList: Ref<SignConfig> = _item
    suspend operator fun invoke(): Boolean {
        signList.value = await(PostSignConfig(UTSJSONObject())) as SignConfig
        return true
    }
}
