/*
 * Wraps a TagType so that its six properties are read and written through the reactive helpers
 * instead of directly. The wrapper keeps the wrapped object in __v_raw, together with readonly,
 * shallow and skip flags. Each getter hands the raw value and the flags to _tRG. Each setter first
 * asks __v_canSet, then writes the raw object and passes the old and new values to _tRS. Because
 * __v_clone builds another wrapper over the same raw object, state lives only in __v_raw and every
 * wrapper made from it shares that state.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TagTypeReactiveObject : TagType, IUTSReactive<TagType> {
    override var __v_raw: TagType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The super call copies __v_raw's current values into the inherited fields only because the
     * base constructor requires them; the overridden accessors below never read or write those
     * copies, so the setters do not update them.
     */
    constructor(__v_raw: TagType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, tag_name = __v_raw.tag_name, status = __v_raw.status, remark_name = __v_raw.remark_name, add_time = __v_raw.add_time, update_time = __v_raw.update_time) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Keeps the same __v_raw reference and changes only the flags, so a value written through
     * either wrapper is what the other one reads next.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TagTypeReactiveObject {
        return TagTypeReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped without any error: the raw
            // value stays as it was and _tRS is not called.
            if (!__v_canSet("id")) {
                return;
            }
            // The old value must be read before the assignment, or _tRS would get the new value
            // twice; for example, setting id from 3 to 7 passes 3 as old and 7 as new.
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = (value);
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    /**
     * Unlike id, tag_name and the four properties after it are nullable, so null is written to the
     * raw object and handed to _tRS like any other value.
     */
    override var tag_name: String?
        get() {
            return _tRG(this.__v_raw, "tag_name", this.__v_raw.tag_name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("tag_name")) {
                return;
            }
            val oldValue = this.__v_raw.tag_name;
            this.__v_raw.tag_name = (value);
            _tRS(this.__v_raw, "tag_name", oldValue, value);
        }
    override var status: Number?
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("status")) {
                return;
            }
            val oldValue = this.__v_raw.status;
            this.__v_raw.status = (value);
            _tRS(this.__v_raw, "status", oldValue, value);
        }
    override var remark_name: String?
        get() {
            return _tRG(this.__v_raw, "remark_name", this.__v_raw.remark_name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("remark_name")) {
                return;
            }
            val oldValue = this.__v_raw.remark_name;
            this.__v_raw.remark_name = (value);
            _tRS(this.__v_raw, "remark_name", oldValue, value);
        }
    override var add_time: Number?
        get() {
            return _tRG(this.__v_raw, "add_time", this.__v_raw.add_time, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("add_time")) {
                return;
            }
            val oldValue = this.__v_raw.add_time;
            this.__v_raw.add_time = (value);
            _tRS(this.__v_raw, "add_time", oldValue, value);
        }
    override var update_time: Number?
        get() {
            return _tRG(this.__v_raw, "update_time", this.__v_raw.update_time, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("update_time")) {
                return;
            }
            val oldValue = this.__v_raw.update_time;
            this.__v_raw.update_time = (value);
            _tRS(this.__v_raw, "update_time", oldValue, value);
        }
}
