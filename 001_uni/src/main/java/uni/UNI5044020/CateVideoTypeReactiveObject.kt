/*
 * Wraps a CateVideoType record so that every field read and write goes through the uni-app
 * reactive helpers instead of plain storage. Each getter passes the field's current value on the
 * wrapped __v_raw object, together with this wrapper's readonly and shallow flags, to _tRG and
 * returns what comes back. Each setter first asks __v_canSet about the field's name, then stores
 * the new value on __v_raw and reports the key with its old and new values to _tRS. The raw object
 * is the single shared store: wrappers made by __v_clone point at the same one, so a write through
 * one wrapper is read back through all of them.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor receives a copy of each raw field, but each of those 27 fields is
 * overridden below to read and write __v_raw. The inherited values set here are never consulted by
 * these accessors, and they are not updated when the raw object changes.
 */
class CateVideoTypeReactiveObject(__v_raw:CateVideoType,__v_isReadonly:Boolean,__v_isShallow:Boolean,__v_skip:Boolean):CateVideoType(__v_raw.id,__v_raw.horizon_video_pic,__v_raw.video_name,__v_raw.video_url,__v_raw.cnt,__v_raw.mark_no,__v_raw.play_cnt,__v_raw.video_desc,__v_raw.video_year,__v_raw.video_pic,__v_raw.add_time,__v_raw.collect_cnt,__v_raw.member_time,__v_raw.user_time,__v_raw.vip_tag,__v_raw.tag_name,__v_raw.user_look,__v_raw.member_look,__v_raw.is_new,__v_raw.is_subcribe,__v_raw.cate_name,__v_raw.collect_click,__v_raw.num_no,__v_raw.max,__v_raw.timeupdate,__v_raw.stage_photo,__v_raw.child), IUTSReactive<CateVideoType> {
    /**
     * The record that every accessor reads from and writes to; __v_clone hands this same reference
     * to each clone.
     */
    override var __v_raw: CateVideoType = __v_raw
    /**
     * Passed to _tRG on every read. These flags can differ between wrappers of one raw record, and
     * __v_clone relies on that to build its variants.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a new wrapper around the same __v_raw with the given flags instead of copying the
     * record. For example, a readonly clone and a writable wrapper of one record share state:
     * after id = 7 is written through the writable one, the clone's id getter passes 7 to _tRG.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CateVideoTypeReactiveObject {
        return CateVideoTypeReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    /**
     * Like every property below, id keeps no value of its own. Each helper call names the field
     * only by the literal "id", so renaming the property also means renaming these strings, or the
     * helpers are told about a different key.
     */
    override var id: Number
        get() {
            // The raw value is read fresh on each access, so a change made to __v_raw through any
            // wrapper shows up on the next read.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: __v_raw keeps its
            // value, _tRS is not called, and the caller gets no error for the rejected write.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so that _tRS gets both sides of the
            // change. For example, setting id from 3 to 5 passes 3 and 5; reading it after the
            // assignment would pass 5 twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // This call comes after the assignment, so by the time _tRS runs, __v_raw already
            // holds the new value.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var horizon_video_pic: String
        get() {
            return _tRG(__v_raw, "horizon_video_pic", __v_raw.horizon_video_pic, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("horizon_video_pic")) {
                return
            }
            val oldValue = __v_raw.horizon_video_pic
            __v_raw.horizon_video_pic = value
            _tRS(__v_raw, "horizon_video_pic", oldValue, value)
        }
    override var video_name: String
        get() {
            return _tRG(__v_raw, "video_name", __v_raw.video_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_name")) {
                return
            }
            val oldValue = __v_raw.video_name
            __v_raw.video_name = value
            _tRS(__v_raw, "video_name", oldValue, value)
        }
    override var video_url: String
        get() {
            return _tRG(__v_raw, "video_url", __v_raw.video_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_url")) {
                return
            }
            val oldValue = __v_raw.video_url
            __v_raw.video_url = value
            _tRS(__v_raw, "video_url", oldValue, value)
        }
    override var cnt: Number
        get() {
            return _tRG(__v_raw, "cnt", __v_raw.cnt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cnt")) {
                return
            }
            val oldValue = __v_raw.cnt
            __v_raw.cnt = value
            _tRS(__v_raw, "cnt", oldValue, value)
        }
    override var mark_no: String
        get() {
            return _tRG(__v_raw, "mark_no", __v_raw.mark_no, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mark_no")) {
                return
            }
            val oldValue = __v_raw.mark_no
            __v_raw.mark_no = value
            _tRS(__v_raw, "mark_no", oldValue, value)
        }
    override var play_cnt: Number
        get() {
            return _tRG(__v_raw, "play_cnt", __v_raw.play_cnt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("play_cnt")) {
                return
            }
            val oldValue = __v_raw.play_cnt
            __v_raw.play_cnt = value
            _tRS(__v_raw, "play_cnt", oldValue, value)
        }
    override var video_desc: String
        get() {
            return _tRG(__v_raw, "video_desc", __v_raw.video_desc, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_desc")) {
                return
            }
            val oldValue = __v_raw.video_desc
            __v_raw.video_desc = value
            _tRS(__v_raw, "video_desc", oldValue, value)
        }
    override var video_year: String
        get() {
            return _tRG(__v_raw, "video_year", __v_raw.video_year, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_year")) {
                return
            }
            val oldValue = __v_raw.video_year
            __v_raw.video_year = value
            _tRS(__v_raw, "video_year", oldValue, value)
        }
    override var video_pic: String
        get() {
            return _tRG(__v_raw, "video_pic", __v_raw.video_pic, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_pic")) {
                return
            }
            val oldValue = __v_raw.video_pic
            __v_raw.video_pic = value
            _tRS(__v_raw, "video_pic", oldValue, value)
        }
    override var add_time: Number
        get() {
            return _tRG(__v_raw, "add_time", __v_raw.add_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("add_time")) {
                return
            }
            val oldValue = __v_raw.add_time
            __v_raw.add_time = value
            _tRS(__v_raw, "add_time", oldValue, value)
        }
    override var collect_cnt: Number
        get() {
            return _tRG(__v_raw, "collect_cnt", __v_raw.collect_cnt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("collect_cnt")) {
                return
            }
            val oldValue = __v_raw.collect_cnt
            __v_raw.collect_cnt = value
            _tRS(__v_raw, "collect_cnt", oldValue, value)
        }
    override var member_time: Number
        get() {
            return _tRG(__v_raw, "member_time", __v_raw.member_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("member_time")) {
                return
            }
            val oldValue = __v_raw.member_time
            __v_raw.member_time = value
            _tRS(__v_raw, "member_time", oldValue, value)
        }
    override var user_time: Number
        get() {
            return _tRG(__v_raw, "user_time", __v_raw.user_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("user_time")) {
                return
            }
            val oldValue = __v_raw.user_time
            __v_raw.user_time = value
            _tRS(__v_raw, "user_time", oldValue, value)
        }
    override var vip_tag: Number
        get() {
            return _tRG(__v_raw, "vip_tag", __v_raw.vip_tag, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vip_tag")) {
                return
            }
            val oldValue = __v_raw.vip_tag
            __v_raw.vip_tag = value
            _tRS(__v_raw, "vip_tag", oldValue, value)
        }
    /**
     * tag_name, cate_name and child hold arrays. Their setters run only when the whole array
     * reference is replaced, so pushing into or editing the array returned by the getter never
     * passes through this setter or its __v_canSet check.
     */
    override var tag_name: UTSArray<String>
        get() {
            return _tRG(__v_raw, "tag_name", __v_raw.tag_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tag_name")) {
                return
            }
            val oldValue = __v_raw.tag_name
            __v_raw.tag_name = value
            _tRS(__v_raw, "tag_name", oldValue, value)
        }
    override var user_look: Number
        get() {
            return _tRG(__v_raw, "user_look", __v_raw.user_look, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("user_look")) {
                return
            }
            val oldValue = __v_raw.user_look
            __v_raw.user_look = value
            _tRS(__v_raw, "user_look", oldValue, value)
        }
    override var member_look: Number
        get() {
            return _tRG(__v_raw, "member_look", __v_raw.member_look, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("member_look")) {
                return
            }
            val oldValue = __v_raw.member_look
            __v_raw.member_look = value
            _tRS(__v_raw, "member_look", oldValue, value)
        }
    override var is_new: Number
        get() {
            return _tRG(__v_raw, "is_new", __v_raw.is_new, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_new")) {
                return
            }
            val oldValue = __v_raw.is_new
            __v_raw.is_new = value
            _tRS(__v_raw, "is_new", oldValue, value)
        }
    override var is_subcribe: Number
        get() {
            return _tRG(__v_raw, "is_subcribe", __v_raw.is_subcribe, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_subcribe")) {
                return
            }
            val oldValue = __v_raw.is_subcribe
            __v_raw.is_subcribe = value
            _tRS(__v_raw, "is_subcribe", oldValue, value)
        }
    /**
     * The same whole-reference rule applies as for tag_name: only assigning a new array to
     * cate_name goes through __v_canSet and _tRS.
     */
    override var cate_name: UTSArray<String>
        get() {
            return _tRG(__v_raw, "cate_name", __v_raw.cate_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cate_name")) {
                return
            }
            val oldValue = __v_raw.cate_name
            __v_raw.cate_name = value
            _tRS(__v_raw, "cate_name", oldValue, value)
        }
    override var collect_click: Number
        get() {
            return _tRG(__v_raw, "collect_click", __v_raw.collect_click, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("collect_click")) {
                return
            }
            val oldValue = __v_raw.collect_click
            __v_raw.collect_click = value
            _tRS(__v_raw, "collect_click", oldValue, value)
        }
    override var num_no: Number
        get() {
            return _tRG(__v_raw, "num_no", __v_raw.num_no, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("num_no")) {
                return
            }
            val oldValue = __v_raw.num_no
            __v_raw.num_no = value
            _tRS(__v_raw, "num_no", oldValue, value)
        }
    /**
     * As with every Number field here, no range is checked. Any value, including 0 or a negative
     * number, is stored as given once __v_canSet allows the key.
     */
    override var max: Number
        get() {
            return _tRG(__v_raw, "max", __v_raw.max, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("max")) {
                return
            }
            val oldValue = __v_raw.max
            __v_raw.max = value
            _tRS(__v_raw, "max", oldValue, value)
        }
    override var timeupdate: Number
        get() {
            return _tRG(__v_raw, "timeupdate", __v_raw.timeupdate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timeupdate")) {
                return
            }
            val oldValue = __v_raw.timeupdate
            __v_raw.timeupdate = value
            _tRS(__v_raw, "timeupdate", oldValue, value)
        }
    override var stage_photo: String
        get() {
            return _tRG(__v_raw, "stage_photo", __v_raw.stage_photo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("stage_photo")) {
                return
            }
            val oldValue = __v_raw.stage_photo
            __v_raw.stage_photo = value
            _tRS(__v_raw, "stage_photo", oldValue, value)
        }
    /**
     * child holds VideoType records. A new array is stored on __v_raw as the same reference, and
     * the replaced array reference is what _tRS receives as the old value.
     */
    override var child: UTSArray<VideoType>
        get() {
            return _tRG(__v_raw, "child", __v_raw.child, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write here leaves the old child array in place, including any elements
            // already added to it through the getter.
            if (!__v_canSet("child")) {
                return
            }
            val oldValue = __v_raw.child
            __v_raw.child = value
            _tRS(__v_raw, "child", oldValue, value)
        }
}
