/*
 * Puts a reactive layer over a GoldRecordType: each of the eight fields is overridden so reads go
 * through _tRG and writes through __v_canSet and _tRS, always against the wrapped __v_raw record.
 * The flags set at construction go with every read, and __v_clone builds a new wrapper over the
 * same record with other flags. Serialization and logging use the IUTSReactive defaults.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class GoldRecordTypeReactiveObject : GoldRecordType, IUTSReactive<GoldRecordType> {
    override var __v_raw: GoldRecordType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The values passed up only fill the base class's own storage; every property below is
     * overridden to use __v_raw, so those copies are not what callers read or write.
     */
    constructor(__v_raw: GoldRecordType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.gold_coin, __v_raw.type, __v_raw.extra_id, __v_raw.extend_id, __v_raw.add_time, __v_raw.video_name, __v_raw.video_pic) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Both supertypes supply toJSON, so Kotlin needs an explicit choice; the IUTSReactive version
     * is picked, and toLog and toLogV2Simple do the same.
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
    /**
     * The clone shares __v_raw instead of copying it, so a change through either wrapper lands on
     * the same record; only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GoldRecordTypeReactiveObject {
        return GoldRecordTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Each getter passes its own property name as the key, along with the current raw
            // value and the readonly and shallow flags.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the setter returns quietly: the raw record keeps its
            // old value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the assignment so _tRS receives both old and new.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var gold_coin: Number
        get() {
            return _tRG(this.__v_raw, "gold_coin", this.__v_raw.gold_coin, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gold_coin")) {
                return
            }
            // Setting gold_coin from 10 to 15 stores 15 in __v_raw and calls _tRS with 10 and 15;
            // reading the old value after the write would pass 15 twice.
            val oldValue = this.__v_raw.gold_coin
            this.__v_raw.gold_coin = value
            _tRS(this.__v_raw, "gold_coin", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    override var extra_id: Number
        get() {
            return _tRG(this.__v_raw, "extra_id", this.__v_raw.extra_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("extra_id")) {
                return
            }
            val oldValue = this.__v_raw.extra_id
            this.__v_raw.extra_id = value
            _tRS(this.__v_raw, "extra_id", oldValue, value)
        }
    override var extend_id: Number
        get() {
            return _tRG(this.__v_raw, "extend_id", this.__v_raw.extend_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("extend_id")) {
                return
            }
            val oldValue = this.__v_raw.extend_id
            this.__v_raw.extend_id = value
            _tRS(this.__v_raw, "extend_id", oldValue, value)
        }
    override var add_time: Number
        get() {
            return _tRG(this.__v_raw, "add_time", this.__v_raw.add_time, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("add_time")) {
                return
            }
            val oldValue = this.__v_raw.add_time
            this.__v_raw.add_time = value
            _tRS(this.__v_raw, "add_time", oldValue, value)
        }
    override var video_name: String
        get() {
            return _tRG(this.__v_raw, "video_name", this.__v_raw.video_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_name")) {
                return
            }
            val oldValue = this.__v_raw.video_name
            this.__v_raw.video_name = value
            _tRS(this.__v_raw, "video_name", oldValue, value)
        }
    override var video_pic: String
        get() {
            return _tRG(this.__v_raw, "video_pic", this.__v_raw.video_pic, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_pic")) {
                return
            }
            // As with every field above, a refused write changes nothing; otherwise video_pic is
            // written to __v_raw and then reported with its old value.
            val oldValue = this.__v_raw.video_pic
            this.__v_raw.video_pic = value
            _tRS(this.__v_raw, "video_pic", oldValue, value)
        }
}
