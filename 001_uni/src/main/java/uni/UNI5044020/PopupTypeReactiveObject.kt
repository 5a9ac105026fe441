/*
 * Reactive wrapper built by PopupType.__v_create. Each of the four fields is read through _tRG
 * with the readonly and shallow flags. On write, a field updates the wrapped PopupType and then
 * calls _tRS with the key, old value and new value. The values passed to the superclass
 * constructor are copies that the overridden accessors never consult.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class PopupTypeReactiveObject : PopupType, IUTSReactive<PopupType> {
    constructor(__v_raw: PopupType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.pic_url, __v_raw.link_url, __v_raw.type) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: PopupType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Changing readonly, shallow or skip produces a new wrapper around the same raw PopupType; its
     * data is not copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PopupTypeReactiveObject {
        return PopupTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            // A blocked write returns early, so the raw id does not change and _tRS does not run.
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    /**
     * The getter casts the result of _tRG back to String, so if _tRG returned a value of another
     * type for this key, the cast would throw ClassCastException.
     */
    override var pic_url: String
        get() = _tRG(__v_raw, "pic_url", __v_raw.pic_url, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("pic_url")) {
                return
            }
            val oldValue = __v_raw.pic_url
            __v_raw.pic_url = value
            _tRS(__v_raw, "pic_url", oldValue, value)
        }
    override var link_url: String
        get() = _tRG(__v_raw, "link_url", __v_raw.link_url, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("link_url")) {
                return
            }
            val oldValue = __v_raw.link_url
            __v_raw.link_url = value
            _tRS(__v_raw, "link_url", oldValue, value)
        }
    override var type: Number
        get() = _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
}
