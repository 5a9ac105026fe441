/*
 * Wraps a TaskArrType so that each of its eleven task properties goes through the reactive helpers
 * rather than straight to a field. The raw task is kept in __v_raw along with the readonly,
 * shallow and skip flags that TaskArrType.__v_create passes in. Each getter hands the key, the raw
 * value and the readonly and shallow flags to _tRG and returns what _tRG gives back. Each setter
 * checks __v_canSet for the key, writes the raw task, then reports the key, old value and new
 * value to _tRS. The raw task is the only store of state, and every wrapper cloned from it shares
 * it.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TaskArrTypeReactiveObject : TaskArrType, IUTSReactive<TaskArrType> {
    /**
     * Set once in the constructor and never replaced in this class; all eleven accessors read and
     * write through it.
     */
    override var __v_raw: TaskArrType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    /**
     * Stored and copied by __v_clone, but unlike the readonly and shallow flags it is not passed
     * to _tRG by any accessor here.
     */
    override var __v_skip: Boolean;
    /**
     * The arguments to super come from __v_raw because TaskArrType needs all eleven values; the
     * overrides hide those inherited copies, and the setters below never write them.
     */
    constructor(__v_raw: TaskArrType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, task_name = __v_raw.task_name, task_desc = __v_raw.task_desc, gold_num = __v_raw.gold_num, task_pic = __v_raw.task_pic, task_val = __v_raw.task_val, jump_url = __v_raw.jump_url, task_sort = __v_raw.task_sort, task_valid = __v_raw.task_valid, type = __v_raw.type, is_finish = __v_raw.is_finish) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TaskArrTypeReactiveObject {
        // The clone shares __v_raw and changes only the flags, so a value set through either
        // wrapper is what the other wrapper's getter passes to _tRG next.
        return TaskArrTypeReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused key returns early and silently; nothing is written and _tRS is not called,
            // so the caller cannot tell from the setter alone that the old value was kept.
            if (!__v_canSet("id")) {
                return;
            }
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = (value);
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    /**
     * All the task properties here are non-null Kotlin types, so no null can reach the raw task
     * through these setters.
     */
    override var task_name: String
        get() {
            return _tRG(this.__v_raw, "task_name", this.__v_raw.task_name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("task_name")) {
                return;
            }
            val oldValue = this.__v_raw.task_name;
            this.__v_raw.task_name = (value);
            _tRS(this.__v_raw, "task_name", oldValue, value);
        }
    override var task_desc: String
        get() {
            return _tRG(this.__v_raw, "task_desc", this.__v_raw.task_desc, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("task_desc")) {
                return;
            }
            val oldValue = this.__v_raw.task_desc;
            this.__v_raw.task_desc = (value);
            _tRS(this.__v_raw, "task_desc", oldValue, value);
        }
    override var gold_num: Number
        get() {
            return _tRG(this.__v_raw, "gold_num", this.__v_raw.gold_num, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("gold_num")) {
                return;
            }
            // The old value is captured before the write so that _tRS sees both sides; for
            // example, setting gold_num from 10 to 25 reports 10 as old and 25 as new.
            val oldValue = this.__v_raw.gold_num;
            this.__v_raw.gold_num = (value);
            _tRS(this.__v_raw, "gold_num", oldValue, value);
        }
    override var task_pic: String
        get() {
            return _tRG(this.__v_raw, "task_pic", this.__v_raw.task_pic, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("task_pic")) {
                return;
            }
            val oldValue = this.__v_raw.task_pic;
            this.__v_raw.task_pic = (value);
            _tRS(this.__v_raw, "task_pic", oldValue, value);
        }
    override var task_val: Number
        get() {
            return _tRG(this.__v_raw, "task_val", this.__v_raw.task_val, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("task_val")) {
                return;
            }
            val oldValue = this.__v_raw.task_val;
            this.__v_raw.task_val = (value);
            _tRS(this.__v_raw, "task_val", oldValue, value);
        }
    override var jump_url: String
        get() {
            return _tRG(this.__v_raw, "jump_url", this.__v_raw.jump_url, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("jump_url")) {
                return;
            }
            // The setter does not compare old and new itself; assigning the same jump_url again
            // still writes the raw task and still calls _tRS.
            val oldValue = this.__v_raw.jump_url;
            this.__v_raw.jump_url = (value);
            _tRS(this.__v_raw, "jump_url", oldValue, value);
        }
    override var task_sort: Number
        get() {
            return _tRG(this.__v_raw, "task_sort", this.__v_raw.task_sort, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("task_sort")) {
                return;
            }
            val oldValue = this.__v_raw.task_sort;
            this.__v_raw.task_sort = (value);
            _tRS(this.__v_raw, "task_sort", oldValue, value);
        }
    override var task_valid: Number
        get() {
            return _tRG(this.__v_raw, "task_valid", this.__v_raw.task_valid, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("task_valid")) {
                return;
            }
            val oldValue = this.__v_raw.task_valid;
            this.__v_raw.task_valid = (value);
            _tRS(this.__v_raw, "task_valid", oldValue, value);
        }
    override var type: Number
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("type")) {
                return;
            }
            val oldValue = this.__v_raw.type;
            this.__v_raw.type = (value);
            _tRS(this.__v_raw, "type", oldValue, value);
        }
    override var is_finish: Number
        get() {
            return _tRG(this.__v_raw, "is_finish", this.__v_raw.is_finish, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("is_finish")) {
                return;
            }
            val oldValue = this.__v_raw.is_finish;
            // The raw field is assigned before _tRS runs, so when _tRS is called,
            // __v_raw.is_finish already holds the new value.
            this.__v_raw.is_finish = (value);
            _tRS(this.__v_raw, "is_finish", oldValue, value);
        }
}
