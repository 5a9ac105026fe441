/*
 * Wraps a VideoDetType so that each of its eighteen properties is read from and written to
 * __v_raw, the object passed in, rather than the copy handed to the VideoDetType constructor.
 * Every getter returns _tRG called with the raw object, the property name, the raw value and the
 * readonly and shallow flags. Every setter first asks __v_canSet about that name and returns with
 * no effect if refused. Otherwise it saves the old raw value, assigns the new one and calls _tRS
 * with both. Wrappers made by __v_clone share one raw object, so a write through one changes the
 * raw value that the other's getter passes to _tRG.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Arguments go to VideoDetType by position, so their order must match its parameters, or
 * same-typed fields would be silently swapped. The copied values only satisfy the superclass
 * constructor, because every overridden property below reads and writes __v_raw instead.
 */
class VideoDetTypeReactiveObject(
  __v_raw: VideoDetType,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : VideoDetType(__v_raw.id, __v_raw.video_name, __v_raw.cnt, __v_raw.mark_no, __v_raw.play_cnt, __v_raw.video_desc, __v_raw.video_year, __v_raw.video_pic, __v_raw.add_time, __v_raw.is_subcribe, __v_raw.member_time, __v_raw.collect_cnt, __v_raw.collect_click, __v_raw.user_time, __v_raw.tag_name, __v_raw.child, __v_raw.num_no, __v_raw.timeupdate), IUTSReactive<VideoDetType> {
  /**
   * Each accessor reads __v_raw at call time, so assigning another VideoDetType here redirects all
   * eighteen properties at once.
   */
  override var __v_raw: VideoDetType = __v_raw
  /**
   * Gives a second wrapper over the same __v_raw with its own flags; the raw object itself is not
   * duplicated.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoDetTypeReactiveObject {
    return VideoDetTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var id: Number
    get() {
        return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
    }
    set(value) {
        // A refused set returns silently: the raw field keeps its value, _tRS is not called, and
        // the caller gets no error.
        if (!__v_canSet("id")) {
            return
        }
        // Reading oldValue before assigning matters: setting id from 3 to 7 calls _tRS with raw,
        // "id", 3 and 7, whereas swapping the two lines would pass 7 twice.
        val oldValue = __v_raw.id
        __v_raw.id = value
        _tRS(__v_raw, "id", oldValue, value)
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
  /**
   * is_subcribe, num_no and timeupdate declare no type here, so Kotlin infers each one from its
   * _tRG getter expression; an override's type must still match the property in VideoDetType.
   */
  override var is_subcribe
    get() = _tRG(__v_raw, "is_subcribe", __v_raw.is_subcribe, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("is_subcribe")) {
            return
        }
        val oldValue = __v_raw.is_subcribe
        __v_raw.is_subcribe = value
        _tRS(__v_raw, "is_subcribe", oldValue, value)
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
  /**
   * Only replacing the whole tag_name array goes through this setter; adding to or editing the
   * returned array does not reach __v_canSet or _tRS here.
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
  /**
   * As with tag_name, changes to elements inside child bypass this setter; the getter hands the
   * raw array and the shallow flag to _tRG.
   */
  override var child: UTSArray<VideoType>
    get() {
        return _tRG(__v_raw, "child", __v_raw.child, __v_isReadonly, __v_isShallow)
    }
    set(value) {
        if (!__v_canSet("child")) {
            return
        }
        val oldValue = __v_raw.child
        __v_raw.child = value
        _tRS(__v_raw, "child", oldValue, value)
    }
  override var num_no
    get() = _tRG(__v_raw, "num_no", __v_raw.num_no, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("num_no")) {
            return
        }
        val oldValue = __v_raw.num_no
        __v_raw.num_no = value
        _tRS(__v_raw, "num_no", oldValue, value)
    }
  /**
   * Like every other setter, this one writes __v_raw before calling _tRS, so code reached from
   * _tRS already sees the new timeupdate on the raw object.
   */
  override var timeupdate
    get() = _tRG(__v_raw, "timeupdate", __v_raw.timeupdate, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("timeupdate")) {
            return
        }
        val oldValue = __v_raw.timeupdate
        __v_raw.timeupdate = value
        _tRS(__v_raw, "timeupdate", oldValue, value)
    }
}
