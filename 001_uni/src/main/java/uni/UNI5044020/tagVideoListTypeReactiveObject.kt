/*
 * Wraps a tagVideoListType so that id, tag_name and video each go through _tRG on read and through
 * _tRS after a write, while the wrapped object keeps all the data. Each setter first asks
 * __v_canSet and returns with no change and no _tRS call when it refuses. Otherwise it keeps the
 * old value, assigns to __v_raw, then passes the key and the old and new values to _tRS.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class tagVideoListTypeReactiveObject : tagVideoListType, IUTSReactive<tagVideoListType> {
    override var __v_raw: tagVideoListType

    override var __v_isReadonly: Boolean

    override var __v_isShallow: Boolean

    override var __v_skip: Boolean

    /**
     * The super call copies the raw id, tag_name and video into the base fields, yet the accessors
     * below bypass those fields and use __v_raw.
     */
    constructor(__v_raw: tagVideoListType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.tag_name, __v_raw.video) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): tagVideoListTypeReactiveObject {
        return tagVideoListTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("id")) {
                return;
            }
            val oldValue: Number = this.__v_raw.id
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    override var tag_name: String
        get() = _tRG(this.__v_raw, "tag_name", this.__v_raw.tag_name, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("tag_name")) {
                return;
            }
            val oldValue: String = this.__v_raw.tag_name
            this.__v_raw.tag_name = value;
            _tRS(this.__v_raw, "tag_name", oldValue, value);
        }
    /**
     * Assigning a new array replaces the reference on __v_raw, and the previous array object is
     * what _tRS receives as oldValue.
     */
    override var video: UTSArray<tagVideoType>
        get() = _tRG(this.__v_raw, "video", this.__v_raw.video, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("video")) {
                return;
            }
            val oldValue: UTSArray<tagVideoType> = this.__v_raw.video
            this.__v_raw.video = value;
            _tRS(this.__v_raw, "video", oldValue, value);
        }
}
