/*
 * Posts an empty request through PostHasLottery, stores the awaited number in the injected Ref,
 * and returns true.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

@Suppress("UNCHECKED_CAST")
open class HasLotteryFn(_item: Ref<Number>) {
    private var drawNum: Ref<Number> = _item
    suspend operator fun invoke(): Boolean {
        drawNum.value = await(PostHasLottery(UTSJSONObject()))
        return true
    }
}
