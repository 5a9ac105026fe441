/*
 * Groups tasks into two non-null arrays of TaskArrType, once and every_day; __v_create wraps this
 * instance in a TaskTypeReactiveObject that carries the given flags.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class TaskType(once: UTSArray<TaskArrType>, every_day: UTSArray<TaskArrType>) : UTSReactiveObject() {
    @JsonNotNull
    open var once: UTSArray<TaskArrType> = once
    @JsonNotNull
    open var every_day: UTSArray<TaskArrType> = every_day
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TaskTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
