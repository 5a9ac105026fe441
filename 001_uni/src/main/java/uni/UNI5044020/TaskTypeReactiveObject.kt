/*
 * Wraps a TaskType held in __v_raw so that reads and writes of its two lists go through the
 * reactive helpers. Getters pass the raw value and the readonly and shallow flags to _tRG. Setters
 * first ask __v_canSet, then write to the raw object and hand old and new values to _tRS.
 * __v_clone makes another wrapper over the same raw object with new flags.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class TaskTypeReactiveObject : TaskType, IUTSReactive<TaskType> {
    override var __v_raw: TaskType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Passes the raw object's current lists to the base constructor; the overridden properties
     * below read and write through __v_raw, not the base fields.
     */
    constructor(__v_raw: TaskType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.once, __v_raw.every_day) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override var once: UTSArray<TaskArrType>
        get() {
            return _tRG(this.__v_raw, "once", this.__v_raw.once, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused write returns silently and leaves the raw value unchanged.
            if (!__v_canSet("once")) {
                return;
            }
            val raw = this.__v_raw;
            // The old value is read before the assignment so that _tRS receives both the old and
            // the new value.
            val old_value = raw.once;
            raw.once = value;
            _tRS(raw, "once", old_value, value);
        }
    override var every_day: UTSArray<TaskArrType>
        get() {
            return _tRG(this.__v_raw, "every_day", this.__v_raw.every_day, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("every_day")) {
                return;
            }
            val raw = this.__v_raw;
            val old_value = raw.every_day;
            raw.every_day = value;
            _tRS(raw, "every_day", old_value, value);
        }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TaskTypeReactiveObject {
        return TaskTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
