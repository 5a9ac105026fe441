/*
 * Replaces the caller's task Ref with the awaited PostTaskList result for an empty request, then
 * returns true.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

@Suppress("UNCHECKED_CAST")
open class TaskListFn(_item: Ref<TaskType>) {
    private var taskList: Ref<TaskType> = _item
    suspend operator fun invoke(): Boolean {
        taskList.value = await(PostTaskList(UTSJSONObject()));
        return true
    }
}
