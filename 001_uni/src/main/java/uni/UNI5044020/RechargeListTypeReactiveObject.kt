/*
 * Wraps a RechargeListType object so that every read and write of its fifteen fields goes through
 * the uni-app reactive helpers. The wrapper extends RechargeListType and overrides each property.
 * A getter passes the raw object, the field name, its current value and the readonly and shallow
 * flags to _tRG, and returns what _tRG gives back. A setter first asks __v_canSet, then stores the
 * value on __v_raw and reports the old and new values to _tRS. All field state lives in __v_raw,
 * and clones share that same object.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Being both a RechargeListType and an IUTSReactive of one, the wrapper can be used wherever the
 * plain type is expected while still routing field access through __v_raw.
 */
class RechargeListTypeReactiveObject: RechargeListType, IUTSReactive<RechargeListType> {
    /**
     * The wrapped object; every overridden accessor reads and writes this instance, not the fields
     * inherited from the superclass.
     */
    override open var __v_raw: RechargeListType
    /**
     * Within this class these flags are assigned only in the constructor; every getter passes the
     * readonly and shallow flags unchanged to _tRG.
     */
    override open var __v_isReadonly: Boolean
    override open var __v_isShallow: Boolean
    override open var __v_skip: Boolean
    /**
     * Builds a new wrapper around the same __v_raw with the given flags and ignores this wrapper's
     * own flag values; because both wrappers point at one raw object, a write through either one
     * shows through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RechargeListTypeReactiveObject {
        return RechargeListTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The superclass arguments are positional, so their order must match RechargeListType's
     * constructor parameters. The inherited fields filled in this way are never read by the
     * overrides below.
     */
    constructor(__v_raw: RechargeListType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.productId, __v_raw.amount, __v_raw.origin_amount_show, __v_raw.amount_show, __v_raw.origin_amount, __v_raw.type, __v_raw.gold_desc, __v_raw.card_name, __v_raw.discount_amount, __v_raw.gold_coin, __v_raw.extra_gold, __v_raw.product_type, __v_raw.integral, __v_raw.is_popup, __v_raw.id) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Each property follows one pattern, keyed by its own name as a string. A field added to
     * RechargeListType needs a matching override here and a new constructor argument; without the
     * override, access to that field bypasses _tRG and _tRS.
     */
    override open var productId: String
        get() {
            // The getter returns _tRG's result rather than __v_raw.productId directly.
            return _tRG(__v_raw, "productId", __v_raw.productId, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // If __v_canSet refuses the key, the assignment is dropped silently: nothing is
            // written, _tRS is not called, and the caller gets no error.
            if (!__v_canSet("productId")) {
                return
            }
            // The previous value is read before the write, because _tRS needs both the old and the
            // new value.
            var oldValue = __v_raw.productId
            __v_raw.productId = newValue
            // _tRS runs after the assignment, so __v_raw already holds newValue when it is called.
            _tRS(__v_raw, "productId", oldValue, newValue)
        }
    override open var amount: Number
        get() {
            return _tRG(__v_raw, "amount", __v_raw.amount, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("amount")) {
                return
            }
            // Example: setting amount from 10 to 12 stores 12 on __v_raw and then calls
            // _tRS(__v_raw, "amount", 10, 12).
            var oldValue = __v_raw.amount
            __v_raw.amount = newValue
            _tRS(__v_raw, "amount", oldValue, newValue)
        }
    override open var origin_amount_show: String
        get() {
            return _tRG(__v_raw, "origin_amount_show", __v_raw.origin_amount_show, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("origin_amount_show")) {
                return
            }
            var oldValue = __v_raw.origin_amount_show
            __v_raw.origin_amount_show = newValue
            _tRS(__v_raw, "origin_amount_show", oldValue, newValue)
        }
    override open var amount_show: String
        get() {
            return _tRG(__v_raw, "amount_show", __v_raw.amount_show, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("amount_show")) {
                return
            }
            var oldValue = __v_raw.amount_show
            __v_raw.amount_show = newValue
            _tRS(__v_raw, "amount_show", oldValue, newValue)
        }
    override open var origin_amount: Number
        get() {
            return _tRG(__v_raw, "origin_amount", __v_raw.origin_amount, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("origin_amount")) {
                return
            }
            var oldValue = __v_raw.origin_amount
            __v_raw.origin_amount = newValue
            _tRS(__v_raw, "origin_amount", oldValue, newValue)
        }
    override open var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("type")) {
                return
            }
            var oldValue = __v_raw.type
            __v_raw.type = newValue
            _tRS(__v_raw, "type", oldValue, newValue)
        }
    override open var gold_desc: String
        get() {
            return _tRG(__v_raw, "gold_desc", __v_raw.gold_desc, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("gold_desc")) {
                return
            }
            var oldValue = __v_raw.gold_desc
            __v_raw.gold_desc = newValue
            _tRS(__v_raw, "gold_desc", oldValue, newValue)
        }
    override open var card_name: String
        get() {
            return _tRG(__v_raw, "card_name", __v_raw.card_name, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("card_name")) {
                return
            }
            var oldValue = __v_raw.card_name
            __v_raw.card_name = newValue
            _tRS(__v_raw, "card_name", oldValue, newValue)
        }
    override open var discount_amount: Number
        get() {
            return _tRG(__v_raw, "discount_amount", __v_raw.discount_amount, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("discount_amount")) {
                return
            }
            var oldValue = __v_raw.discount_amount
            __v_raw.discount_amount = newValue
            _tRS(__v_raw, "discount_amount", oldValue, newValue)
        }
    override open var gold_coin: Number
        get() {
            return _tRG(__v_raw, "gold_coin", __v_raw.gold_coin, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("gold_coin")) {
                return
            }
            var oldValue = __v_raw.gold_coin
            __v_raw.gold_coin = newValue
            _tRS(__v_raw, "gold_coin", oldValue, newValue)
        }
    override open var extra_gold: Number
        get() {
            return _tRG(__v_raw, "extra_gold", __v_raw.extra_gold, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("extra_gold")) {
                return
            }
            var oldValue = __v_raw.extra_gold
            __v_raw.extra_gold = newValue
            _tRS(__v_raw, "extra_gold", oldValue, newValue)
        }
    override open var product_type: Number
        get() {
            return _tRG(__v_raw, "product_type", __v_raw.product_type, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("product_type")) {
                return
            }
            var oldValue = __v_raw.product_type
            __v_raw.product_type = newValue
            _tRS(__v_raw, "product_type", oldValue, newValue)
        }
    override open var integral: Number
        get() {
            return _tRG(__v_raw, "integral", __v_raw.integral, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("integral")) {
                return
            }
            var oldValue = __v_raw.integral
            __v_raw.integral = newValue
            _tRS(__v_raw, "integral", oldValue, newValue)
        }
    override open var is_popup: Number
        get() {
            return _tRG(__v_raw, "is_popup", __v_raw.is_popup, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("is_popup")) {
                return
            }
            // As in every setter here, oldValue and newValue are never compared, so assigning the
            // same value still writes it and still calls _tRS.
            var oldValue = __v_raw.is_popup
            __v_raw.is_popup = newValue
            _tRS(__v_raw, "is_popup", oldValue, newValue)
        }
    override open var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("id")) {
                return
            }
            // Changing id through this wrapper changes the raw object's id, and any other wrapper
            // around the same raw object shows the new value.
            var oldValue = __v_raw.id
            __v_raw.id = newValue
            _tRS(__v_raw, "id", oldValue, newValue)
        }
}
