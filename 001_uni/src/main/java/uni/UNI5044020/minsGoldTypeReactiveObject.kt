/*
 * Reads of mins and goid go through _tRG using the raw object's value and the proxy's flags.
 * Writes check __v_canSet, update the raw object, then report the old and new values through _tRS.
 * Copies made with __v_clone share the raw object.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy that forwards reads and writes to the raw object
class minsGoldTypeReactiveObject(__v_raw: minsGoldType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): minsGoldType(__v_raw.mins, __v_raw.goid), IUTSReactive<minsGoldType> {
    override var __v_raw: minsGoldType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var mins: Number
        get() = _tRG(__v_raw, "mins", __v_raw.mins, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused write leaves the raw value unchanged and skips _tRS.
            if (!__v_canSet("mins")) {
                return
            }
            // Read before overwriting so _tRS gets both values; setting mins from 5 to 10 passes 5
            // and 10.
            val oldValue = __v_raw.mins
            __v_raw.mins = value
            _tRS(__v_raw, "mins", oldValue, value)
        }
    override var goid: Number
        get() = _tRG(__v_raw, "goid", __v_raw.goid, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("goid")) {
                return
            }
            val oldValue = __v_raw.goid
            __v_raw.goid = value
            _tRS(__v_raw, "goid", oldValue, value)
        }
    /**
     * Only the flags differ from this proxy; the raw object is shared, not copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): minsGoldTypeReactiveObject = minsGoldTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
}
