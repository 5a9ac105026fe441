/*
 * Claims the first pending watch reward under a loading mask, or else opens the play page for the
 * next tier. It changes the userWatchList and the shared dayGoidState that UserWatchFn fills, so
 * UserWatchFn must run first.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

@Suppress("UNCHECKED_CAST")
open class PlayGoinItemFn(_item: ComputedRef<UTSArray<UserWatchListType>>, _item1: Ref<UserWatchType>) {
    private var watchList: ComputedRef<UTSArray<UserWatchListType>> = _item
    private var userWatchList: Ref<UserWatchType> = _item1
    suspend operator fun invoke() {
        showLoading(ShowLoadingOptions(title = "", mask = true));
        // 检测当前是否有奖励待领取
        if (watchList.value.length > 0) {
            val itemId = watchList.value[0].id;
            await(PostWatchPrize(_uO("id" to itemId)));
            // Marks each tier with the claimed id as finished in place and takes its gold_num off
            // the unclaimed total.
            userWatchList.value.list.map(fun(item: UserWatchListType){
                if(numberEquals(item.id, itemId)){
                    item.is_finish = 1
                    dayGoidState.value = dayGoidState.value - item.gold_num
                }
            })
            hideLoading();
            return 
        }
       // 进入下一个播放页面
       hideLoading();
        for (i in userWatchList.value.list) {
            // Tier minutes are multiplied by 60 before the comparison: a 10-minute tier gives 600,
            // so a watch_time of 450 opens it, and if no tier matches, nothing opens.
            if (userWatchList.value.watch_time <= i.watch_time * 60) {
                util.srcFn("/pages/playPage/index?mark_no=${i.mark_no}")
                return;
            }
        }
    }
}
