/*
 * Wraps a SWIPER_ITEM so that id, order and ele are read and written on the raw item. Each getter
 * hands the raw object, the key, its current value and the read-only and shallow flags to _tRG.
 * Each setter writes the raw field and then passes the old and new values to _tRS. The wrapper
 * stores no values of its own, so every wrapper over the same item sees the same data.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The overrides below shadow the values passed to the superclass constructor and read __v_raw
 * instead.
 */
class SWIPER_ITEMReactiveObject(__v_raw: SWIPER_ITEM, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : SWIPER_ITEM(__v_raw.id, __v_raw.order, __v_raw.ele), IUTSReactive<SWIPER_ITEM> {
    override var __v_raw: SWIPER_ITEM;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SWIPER_ITEMReactiveObject {
        return SWIPER_ITEMReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            // When __v_canSet refuses the key, the assignment is dropped silently and _tRS is not
            // called.
            if (!__v_canSet("id")) {
                return;
            }
            val oldValue = __v_raw.id;
            __v_raw.id = newValue;
            _tRS(__v_raw, "id", oldValue, newValue);
        }
    override var order: Number
        get() {
            return _tRG(__v_raw, "order", __v_raw.order, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("order")) {
                return;
            }
            val oldValue = __v_raw.order;
            __v_raw.order = newValue;
            _tRS(__v_raw, "order", oldValue, newValue);
        }
    override var ele: GenUniModulesTmxUiComponentsXSwiperItemXSwiperItem
        get() {
            return _tRG(__v_raw, "ele", __v_raw.ele, __v_isReadonly, __v_isShallow);
        }
        set(newValue) {
            if (!__v_canSet("ele")) {
                return;
            }
            val oldValue = __v_raw.ele;
            __v_raw.ele = newValue;
            _tRS(__v_raw, "ele", oldValue, newValue);
        }
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
