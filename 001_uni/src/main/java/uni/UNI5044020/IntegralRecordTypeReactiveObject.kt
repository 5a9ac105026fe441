/*
 * Wraps an IntegralRecordType so that reads and writes of its four fields go to the wrapped
 * __v_raw object rather than the wrapper's own inherited copies. The getters pass _tRG the raw
 * object, the key, the raw value and the wrapper's readonly and shallow flags. The setters first
 * ask __v_canSet, then write __v_raw and report the key, old value and new value to _tRS.
 * __v_clone builds another wrapper over the same raw object with new flags, so writes through
 * either wrapper land on one record.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class IntegralRecordTypeReactiveObject : IntegralRecordType, IUTSReactive<IntegralRecordType> {
    override var __v_raw: IntegralRecordType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: IntegralRecordType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.integral, __v_raw.type, __v_raw.add_time) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * These three methods name the IUTSReactive implementation explicitly, because the class
     * inherits one through its superclass chain and one from the interface.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IntegralRecordTypeReactiveObject {
        return IntegralRecordTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS gets both values: setting id
            // from 3 to 5 passes oldValue 3 and value 5.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var integral: Number
        get() = _tRG(this.__v_raw, "integral", this.__v_raw.integral, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("integral")) {
                return
            }
            val oldValue = this.__v_raw.integral
            this.__v_raw.integral = value
            _tRS(this.__v_raw, "integral", oldValue, value)
        }
    override var type: String
        get() = _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    override var add_time: Number
        get() = _tRG(this.__v_raw, "add_time", this.__v_raw.add_time, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("add_time")) {
                return
            }
            val oldValue = this.__v_raw.add_time
            this.__v_raw.add_time = value
            _tRS(this.__v_raw, "add_time", oldValue, value)
        }
}
