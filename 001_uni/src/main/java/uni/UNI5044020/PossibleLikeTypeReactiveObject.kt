/*
 * Wraps a PossibleLikeType so that every property access goes through the reactive runtime. Each
 * getter passes the raw object's current value to _tRG together with the readonly and shallow
 * flags, then casts the result back to the field's type. Each setter first asks __v_canSet, then
 * writes to the raw object, then reports the old and new values to _tRS. __v_clone builds another
 * wrapper over the same raw object with new flags, so writes through either wrapper change one
 * shared PossibleLikeType.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor reads every field from __v_raw through its accessors, but the
 * overridden properties below never use those copied values. They always work on __v_raw instead.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class PossibleLikeTypeReactiveObject(__v_raw: PossibleLikeType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : PossibleLikeType(__v_raw.id, __v_raw.video_name, __v_raw.cnt, __v_raw.mark_no, __v_raw.play_cnt, __v_raw.video_desc, __v_raw.video_year, __v_raw.video_pic, __v_raw.add_time, __v_raw.member_time, __v_raw.user_time, __v_raw.collect_click, __v_raw.collect_cnt), IUTSReactive<PossibleLikeType> {
    /**
     * The constructor parameter of the same name shadows this property, so it is only set in the
     * init block. Reading it any earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var __v_raw: PossibleLikeType
    /**
     * These false defaults are replaced by the constructor arguments in init, because property
     * initializers and init blocks run in source order.
     */
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Only the flags change. The clone shares this wrapper's __v_raw rather than wrapping this
     * wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PossibleLikeTypeReactiveObject {
        return PossibleLikeTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The value read from __v_raw is handed to _tRG, and its return value, not the raw
            // field, is what callers see. The cast to Number fails if _tRG returns anything else.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: the raw field keeps
            // its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be captured before the write so that _tRS receives both values.
            val old = __v_raw.id
            __v_raw.id = value
            // Called only after the raw object already holds the new value.
            _tRS(__v_raw, "id", old, value)
        }
    override var video_name: String
        get() {
            return _tRG(__v_raw, "video_name", __v_raw.video_name, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("video_name")) {
                return
            }
            val old = __v_raw.video_name
            __v_raw.video_name = value
            _tRS(__v_raw, "video_name", old, value)
        }
    override var cnt: Number
        get() {
            return _tRG(__v_raw, "cnt", __v_raw.cnt, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("cnt")) {
                return
            }
            val old = __v_raw.cnt
            __v_raw.cnt = value
            _tRS(__v_raw, "cnt", old, value)
        }
    override var mark_no: String
        get() {
            // Same pattern as id. A getter cast to String fails if _tRG returns a non-String.
            return _tRG(__v_raw, "mark_no", __v_raw.mark_no, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("mark_no")) {
                return
            }
            val old = __v_raw.mark_no
            __v_raw.mark_no = value
            _tRS(__v_raw, "mark_no", old, value)
        }
    override var play_cnt: Number
        get() {
            return _tRG(__v_raw, "play_cnt", __v_raw.play_cnt, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("play_cnt")) {
                return
            }
            val old = __v_raw.play_cnt
            __v_raw.play_cnt = value
            _tRS(__v_raw, "play_cnt", old, value)
        }
    override var video_desc: String
        get() {
            return _tRG(__v_raw, "video_desc", __v_raw.video_desc, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("video_desc")) {
                return
            }
            val old = __v_raw.video_desc
            __v_raw.video_desc = value
            _tRS(__v_raw, "video_desc", old, value)
        }
    override var video_year: String
        get() {
            return _tRG(__v_raw, "video_year", __v_raw.video_year, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("video_year")) {
                return
            }
            val old = __v_raw.video_year
            __v_raw.video_year = value
            _tRS(__v_raw, "video_year", old, value)
        }
    override var video_pic: String
        get() {
            return _tRG(__v_raw, "video_pic", __v_raw.video_pic, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("video_pic")) {
                return
            }
            val old = __v_raw.video_pic
            __v_raw.video_pic = value
            _tRS(__v_raw, "video_pic", old, value)
        }
    override var add_time: Number
        get() {
            return _tRG(__v_raw, "add_time", __v_raw.add_time, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("add_time")) {
                return
            }
            val old = __v_raw.add_time
            __v_raw.add_time = value
            _tRS(__v_raw, "add_time", old, value)
        }
    override var member_time: Number
        get() {
            return _tRG(__v_raw, "member_time", __v_raw.member_time, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("member_time")) {
                return
            }
            val old = __v_raw.member_time
            __v_raw.member_time = value
            _tRS(__v_raw, "member_time", old, value)
        }
    override var user_time: Number
        get() {
            return _tRG(__v_raw, "user_time", __v_raw.user_time, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("user_time")) {
                return
            }
            val old = __v_raw.user_time
            __v_raw.user_time = value
            _tRS(__v_raw, "user_time", old, value)
        }
    override var collect_click: Number
        get() {
            return _tRG(__v_raw, "collect_click", __v_raw.collect_click, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("collect_click")) {
                return
            }
            val old = __v_raw.collect_click
            __v_raw.collect_click = value
            _tRS(__v_raw, "collect_click", old, value)
        }
    override var collect_cnt: Number
        get() {
            return _tRG(__v_raw, "collect_cnt", __v_raw.collect_cnt, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("collect_cnt")) {
                return
            }
            // For example, if __v_raw.collect_cnt is 3 and 5 is assigned, old becomes 3, the raw
            // field becomes 5, and _tRS is called with "collect_cnt", 3, 5.
            val old = __v_raw.collect_cnt
            __v_raw.collect_cnt = value
            _tRS(__v_raw, "collect_cnt", old, value)
        }
    /**
     * Declared after all the properties, so it runs after their initializers. These constructor
     * values are the ones that stay in effect.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
