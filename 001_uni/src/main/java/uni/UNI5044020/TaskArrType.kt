/*
 * Holds one task record with eleven non-null properties, each set straight from a constructor
 * argument. As a UTSReactiveObject it can be wrapped: __v_create returns a
 * TaskArrTypeReactiveObject that reads and writes this instance through the reactive helpers.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TaskArrType(id: Number, task_name: String, task_desc: String, gold_num: Number, task_pic: String, task_val: Number, jump_url: String, task_sort: Number, task_valid: Number, type: Number, is_finish: Number) : UTSReactiveObject() {
    @JsonNotNull
    open var id: Number = id
    @JsonNotNull
    open var task_name: String = task_name
    @JsonNotNull
    open var task_desc: String = task_desc
    @JsonNotNull
    open var gold_num: Number = gold_num
    @JsonNotNull
    open var task_pic: String = task_pic
    @JsonNotNull
    open var task_val: Number = task_val
    @JsonNotNull
    open var jump_url: String = jump_url
    @JsonNotNull
    open var task_sort: Number = task_sort
    @JsonNotNull
    open var task_valid: Number = task_valid
    @JsonNotNull
    open var type: Number = type
    @JsonNotNull
    open var is_finish: Number = is_finish
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // The wrapper receives this same instance as its raw object, so writes made through the
        // wrapper land on these fields.
        return TaskArrTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
