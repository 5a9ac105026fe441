/*
 * Wraps UserWatchType in the same way the list-entry wrapper handles its record. Getters pass the
 * raw object, the key, the current value and the flags to _tRG, and setters check __v_canSet,
 * write into __v_raw and report the old and new values to _tRS. The wrapper keeps no field data of
 * its own beyond the flags and __v_raw, so clones made by __v_clone share one record.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class UserWatchTypeReactiveObject : UserWatchType, IUTSReactive<UserWatchType> {
    override var __v_skip: Boolean;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_raw: UserWatchType;

    /**
     * super receives the raw record's current values only to satisfy the base constructor; the
     * overrides below ignore them.
     */
    constructor(__v_raw: UserWatchType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(total_time = __v_raw.total_time, watch_time = __v_raw.watch_time, list = __v_raw.list) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserWatchTypeReactiveObject {
        return UserWatchTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var total_time: Number
        get() {
            return _tRG(this.__v_raw, "total_time", this.__v_raw.total_time, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("total_time")) {
                return;
            }
            val oldValue: Number = this.__v_raw.total_time;
            this.__v_raw.total_time = value;
            _tRS(this.__v_raw, "total_time", oldValue, value);
        }
    override var watch_time: Number
        get() {
            return _tRG(this.__v_raw, "watch_time", this.__v_raw.watch_time, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("watch_time")) {
                return;
            }
            val oldValue: Number = this.__v_raw.watch_time;
            this.__v_raw.watch_time = value;
            _tRS(this.__v_raw, "watch_time", oldValue, value);
        }
    /**
     * Assigning a new list swaps the whole array reference in __v_raw and reports the old and new
     * arrays to _tRS; pushing items into the array returned by the getter does not pass through
     * this setter.
     */
    override var list: UTSArray<UserWatchListType>
        get() {
            return _tRG(this.__v_raw, "list", this.__v_raw.list, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("list")) {
                return;
            }
            val oldValue: UTSArray<UserWatchListType> = this.__v_raw.list;
            this.__v_raw.list = value;
            _tRS(this.__v_raw, "list", oldValue, value);
        }
}
