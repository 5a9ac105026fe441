/*
 * Each property getter passes the raw object's current value and the readonly and shallow flags to
 * _tRG. Each setter first checks __v_canSet, then writes to the raw object and calls _tRS with the
 * old and new values. The superclass fields are copied from the raw object at construction, but
 * every access goes through __v_raw, so the raw object holds the real state.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy that forwards reads and writes to the raw object
class itemstyletypeReactiveObject(__v_raw: itemstyletype, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): itemstyletype(__v_raw.width, __v_raw.height, __v_raw.left, __v_raw.top), IUTSReactive<itemstyletype> {
    /**
     * Proxies made by __v_clone share this same raw object, so a write through any of them is seen
     * by all.
     */
    override var __v_raw: itemstyletype
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var width: String
        get() = _tRG(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet refuses, the write is dropped silently: the raw value is unchanged and
            // _tRS is not called.
            if (!__v_canSet("width")) {
                return
            }
            // The old value is captured before the assignment so _tRS receives both values; for
            // example, changing width from "10px" to "20px" passes "10px" and "20px".
            val oldValue = __v_raw.width
            __v_raw.width = value
            _tRS(__v_raw, "width", oldValue, value)
        }
    override var height: String
        get() = _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("height")) {
                return
            }
            val oldValue = __v_raw.height
            __v_raw.height = value
            _tRS(__v_raw, "height", oldValue, value)
        }
    override var left: String
        get() = _tRG(__v_raw, "left", __v_raw.left, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("left")) {
                return
            }
            val oldValue = __v_raw.left
            __v_raw.left = value
            _tRS(__v_raw, "left", oldValue, value)
        }
    override var top: String
        get() = _tRG(__v_raw, "top", __v_raw.top, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("top")) {
                return
            }
            val oldValue = __v_raw.top
            __v_raw.top = value
            _tRS(__v_raw, "top", oldValue, value)
        }
    /**
     * Builds a new proxy over the same raw object with different flags; it does not copy the data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): itemstyletypeReactiveObject = itemstyletypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
}
