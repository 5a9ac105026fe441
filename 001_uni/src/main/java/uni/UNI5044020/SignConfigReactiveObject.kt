/*
 * Wraps a SignConfig so that reads and writes of total and data go through the reactive tracking
 * helpers. Each getter passes the raw value to _tRG along with the readonly and shallow flags.
 * Each setter first asks __v_canSet, then stores the value on the raw object and reports the old
 * and new values to _tRS.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Reactive view of a SignConfig: every property reads and writes __v_raw; the values passed to super
 * are only a starting copy.
 */
class SignConfigReactiveObject : SignConfig, IUTSReactive<SignConfig> {
    override var __v_raw: SignConfig
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: SignConfig, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.total, __v_raw.data) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares the same raw object, so writes made through either wrapper land on one
     * SignConfig; only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SignConfigReactiveObject {
        return SignConfigReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var total: Number
        get() = _tRG(this.__v_raw, "total", this.__v_raw.total, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: the raw object keeps its
            // value and _tRS is not called.
            if (!this.__v_canSet("total")) {
                return
            }
            val oldValue = this.__v_raw.total
            this.__v_raw.total = value
            _tRS(this.__v_raw, "total", oldValue, value)
        }
    override var data: UTSArray<SignConfigArr>
        get() = _tRG(this.__v_raw, "data", this.__v_raw.data, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("data")) {
                return
            }
            val oldValue = this.__v_raw.data
            this.__v_raw.data = value
            _tRS(this.__v_raw, "data", oldValue, value)
        }
}
