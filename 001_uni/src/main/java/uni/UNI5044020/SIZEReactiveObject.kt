/*
 * Wraps a SIZE so that width and height are read and written on the raw object, not on the copies
 * handed to the superclass constructor. Each getter passes the raw object, the key, its current
 * value and the read-only and shallow flags to _tRG. Each setter stops when __v_canSet refuses the
 * key; otherwise it writes the raw field and passes the old and new values to _tRS.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SIZEReactiveObject(__v_raw: SIZE, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : SIZE(__v_raw.width, __v_raw.height), IUTSReactive<SIZE> {
    override var __v_raw: SIZE;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The clone wraps the same raw SIZE, so it shares every value with this wrapper and differs
     * only in its flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SIZEReactiveObject {
        return SIZEReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var width: Number
        get() {
            return _tRG(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("width")) {
                return;
            }
            val oldValue = __v_raw.width;
            __v_raw.width = newValue;
            _tRS(__v_raw, "width", oldValue, newValue);
        }
    override var height: Number
        get() {
            return _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("height")) {
                return;
            }
            val oldValue = __v_raw.height;
            __v_raw.height = newValue;
            _tRS(__v_raw, "height", oldValue, newValue);
        }
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
