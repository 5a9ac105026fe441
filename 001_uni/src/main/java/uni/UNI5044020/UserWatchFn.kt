/*
 * Reloads the user's watch tiers and derives three values from them: the unclaimed coin total, the
 * coins and minutes left for the next unfinished tier, and a scroll anchor. PlayGoinItemFn later
 * changes the same list and total.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString as numberToString

@Suppress("UNCHECKED_CAST")
open class UserWatchFn(_item: Ref<UserWatchType>, _item1: Ref<minsGoldType>, _item2: Ref<String>) {
    private var userWatchList: Ref<UserWatchType> = _item
    private var minsGold: Ref<minsGoldType> = _item1
    private var scrollIntoView: Ref<String> = _item2
    suspend operator fun invoke(): Boolean {
        userWatchList.value = await(PostUserWatch(UTSJSONObject())) as UserWatchType
        console.log(userWatchList.value)
        // The coins of the tiers not yet claimed today: the "+N" of the member page's benefits entry.
        dayGoidState.value = 0
        userWatchList.value.list.forEach(fun(item: UserWatchListType){
            if (numberEquals(item.is_finish, 0)) {
                dayGoidState.value = dayGoidState.value + item.gold_num
            }
        })
        // 找到第一个未完成的档位，计算剩余分钟与金币
        var i: Number = 0
        // Stops at the first unfinished tier, and each finished tier before it moves the anchor,
        // so is_finish [1,1,0] gives "A1" and takes minsGold from index 2. If no tier is
        // unfinished, minsGold keeps its old value.
        while (i < userWatchList.value.list.length) {
            val item = userWatchList.value.list[i];
            if (numberEquals(item.is_finish, 0)) {
                // The user's watch_time is divided by 60 before the subtraction, so a 10-minute
                // tier with a watch_time of 480 gives 10 - 8 = 2.
                minsGold.value = minsGoldType(goid = item.gold_num, mins = item.watch_time - userWatchList.value.watch_time / 60);
                break
            } else if (numberEquals(item.is_finish, 1)) {
                scrollIntoView.value = "A${i.numberToString(10)}";
            }
            i++
        }
        return true
    }
}
