/*
 * Runs a task's action according to its type, then reports the task as done. Types 11, 15 and 17
 * navigate and return without reporting. Types 13, 18, 14 and 19 open an external app by URL
 * scheme and, like any other type, go on to PostTaskOver.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import uts.sdk.modules.utsOpenSchema.openSchema

@Suppress("UNCHECKED_CAST")
open class TaskFmFn(_item: TaskArrType, _item1: Ref<TaskType>, _item2: ComponentInternalInstance) {
    private var item: TaskArrType = _item
    private var taskList: Ref<TaskType> = _item1
    private var instance: ComponentInternalInstance = _item2
    suspend operator fun invoke() {
        // 跳转登录页
        if (numberEquals(item.type, 11)) {
            // The path goes out as an srcFn event for the parent component to route.
            instance.emit("srcFn", "/pages/login/login")
            return;
        }
        // 到剧场看剧
        if (numberEquals(item.type, 15)) {
            switchTab(SwitchTabOptions(url = "/pages/theater/index"))
            return;
        }
        // 充值
        if (numberEquals(item.type, 17)) {
            instance.emit("srcFn", "/pages/member/recharge/recharge")
            return;
        }
        // 打开facebook
        if (numberEquals(item.type, 13) || numberEquals(item.type, 18)) {
            openSchema("fb://facewebmodal/f?href=${appConfigState.value.office_facebook}")
        }
        // 打开whatsapp
        if (numberEquals(item.type, 14)) {
            val originalString = appConfigState.value.whatsapp_share;
            val encodedString = encodeURIComponent(originalString);
            openSchema("whatsapp://send?text=${encodedString}");
        }
        // 打开tiktok
        if (numberEquals(item.type, 19)) {
            // pop keeps the text after the last "@", so "@drama" yields "drama", and a value with
            // no "@" is used whole.
            val tiktokArr = appConfigState.value.tiktok_account.split("@");
            openSchema("tiktok://user/@${tiktokArr.pop()}")
        }
        // 任务完成
        val finishId = await(PostTaskOver(item.id));
        taskList.value.once.map(fun(it: TaskArrType){
            if(numberEquals(it.id, finishId)) {
                it.is_finish = 1;
            }
        })
        taskList.value.every_day.map(fun(it: TaskArrType){
            if(numberEquals(it.id, finishId)) {
                it.is_finish = 1;
            }
        })
    }
}
