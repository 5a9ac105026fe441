/*
 * Reactive wrapper for a POSITON point. Reads of x and y pass the raw value, together with the
 * readonly and shallow flags, to _tRG. Writes update the wrapped object and then pass the key, old
 * number and new number to _tRS.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class POSITONReactiveObject : POSITON, IUTSReactive<POSITON> {
    constructor(__v_raw: POSITON, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.x, __v_raw.y) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: POSITON
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone shares __v_raw with this wrapper and differs only in its flags, so writes through
     * either one land on the same POSITON.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): POSITONReactiveObject {
        return POSITONReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var x: Number
        get() = _tRG(__v_raw, "x", __v_raw.x, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("x")) {
                return
            }
            val oldValue = __v_raw.x
            __v_raw.x = value
            _tRS(__v_raw, "x", oldValue, value)
        }
    override var y: Number
        get() = _tRG(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("y")) {
                return
            }
            val oldValue = __v_raw.y
            __v_raw.y = value
            _tRS(__v_raw, "y", oldValue, value)
        }
}
