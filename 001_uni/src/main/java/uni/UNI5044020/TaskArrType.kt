package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * A plain task record. Every field is non-null and the constructor has no defaults, so all eleven
 * values must be supplied.
 */
open class TaskArrType : UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var task_name: String
    @JsonNotNull
    open var task_desc: String
    @JsonNotNull
    open var gold_num: Number
    @JsonNotNull
    open var task_pic: String
    @JsonNotNull
    open var task_val: Number
    @JsonNotNull
    open var jump_url: String
    @JsonNotNull
    open var task_sort: Number
    @JsonNotNull
    open var task_valid: Number
    @JsonNotNull
    open var type: Number
    @JsonNotNull
    open var is_finish: Number
    constructor(id: Number, task_name: String, task_desc: String, gold_num: Number, task_pic: String, task_val: Number, jump_url: String, task_sort: Number, task_valid: Number, type: Number, is_finish: Number) : super() {
        this.id = id;
        this.task_name = task_name;
        this.task_desc = task_desc;
        this.gold_num = gold_num;
        this.task_pic = task_pic;
        this.task_val = task_val;
        this.jump_url = jump_url;
        this.task_sort = task_sort;
        this.task_valid = task_valid;
        this.type = type;
        this.is_finish = is_finish;
    }
    /**
     * The wrapper keeps this instance as its raw object, so writes made through it change this
     * record directly.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TaskArrTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
