/*
 * Wraps a tagVideoType so that its five properties are read through _tRG and written through _tRS,
 * with every value stored on the wrapped object rather than on the wrapper. A wrapper comes from
 * the constructor or from __v_clone, which reuses the same raw object under new flags. Each getter
 * passes the raw object, the key, the raw value and the readonly and shallow flags to _tRG and
 * returns its result.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class tagVideoTypeReactiveObject : tagVideoType, IUTSReactive<tagVideoType> {
    override var __v_raw: tagVideoType

    override var __v_isReadonly: Boolean

    override var __v_isShallow: Boolean

    override var __v_skip: Boolean

    /**
     * Only the current raw values go to super; later writes through the setters update __v_raw and
     * leave these base copies untouched.
     */
    constructor(__v_raw: tagVideoType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.video_name, __v_raw.video_desc, __v_raw.video_pic, __v_raw.mark_no) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): tagVideoTypeReactiveObject {
        return tagVideoTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * The key strings passed to _tRG, __v_canSet and _tRS match the property name, so renaming a
     * property means changing all three strings with it.
     */
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses, the setter just returns: __v_raw keeps its value and _tRS
            // is never called.
            if (!this.__v_canSet("id")) {
                return;
            }
            val oldValue: Number = this.__v_raw.id
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    override var video_name: String
        get() = _tRG(this.__v_raw, "video_name", this.__v_raw.video_name, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("video_name")) {
                return;
            }
            val oldValue: String = this.__v_raw.video_name
            this.__v_raw.video_name = value;
            _tRS(this.__v_raw, "video_name", oldValue, value);
        }
    override var video_desc: String
        get() = _tRG(this.__v_raw, "video_desc", this.__v_raw.video_desc, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("video_desc")) {
                return;
            }
            val oldValue: String = this.__v_raw.video_desc
            this.__v_raw.video_desc = value;
            _tRS(this.__v_raw, "video_desc", oldValue, value);
        }
    override var video_pic: String
        get() = _tRG(this.__v_raw, "video_pic", this.__v_raw.video_pic, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("video_pic")) {
                return;
            }
            val oldValue: String = this.__v_raw.video_pic
            this.__v_raw.video_pic = value;
            _tRS(this.__v_raw, "video_pic", oldValue, value);
        }
    override var mark_no: String
        get() = _tRG(this.__v_raw, "mark_no", this.__v_raw.mark_no, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("mark_no")) {
                return;
            }
            // As in the other setters, oldValue is read first because the assignment on the next
            // line overwrites it.
            val oldValue: String = this.__v_raw.mark_no
            this.__v_raw.mark_no = value;
            _tRS(this.__v_raw, "mark_no", oldValue, value);
        }
}
