/*
 * Wraps a CollectListType in a reactive view in which every property forwards to the wrapped raw
 * object instead of holding its own value. Reads pass the raw value, its key and the readonly and
 * shallow flags to _tRG and return what it gives back. Writes first ask __v_canSet about the key
 * and stop silently if it refuses. Otherwise they keep the old value, store the new one on the raw
 * object, then hand both to _tRS. The raw object is shared, so a change made through any wrapper
 * or clone shows up in all of them.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class CollectListTypeReactiveObject : CollectListType, IUTSReactive<CollectListType> {
	/**
	 * Assigned in the constructor; every accessor below reads and writes through this object.
	 */
	override lateinit var __v_raw: CollectListType
	override var __v_isReadonly: Boolean = false
	override var __v_isShallow: Boolean = false
	override var __v_skip: Boolean = false
	/**
	 * The raw values are passed up only because the parent constructor needs them; the overridden
	 * accessors never read those inherited copies and always go to __v_raw.
	 */
	constructor(__v_raw: CollectListType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.cnt, __v_raw.video_name, __v_raw.mark_no, __v_raw.play_cnt, __v_raw.video_desc, __v_raw.video_pic, __v_raw.max, __v_raw.user_time, __v_raw.member_time) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	/**
	 * Returns a new wrapper over the same raw object with different flags, so a readonly clone
	 * still sees writes made through a writable one.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CollectListTypeReactiveObject {
		return CollectListTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var id: Number
		get() {
			return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("id")) {
				return
			}
			// The old value must be read before the assignment, otherwise _tRS would receive the
			// new value twice.
			val from = __v_raw.id
			__v_raw.id = value
			_tRS(__v_raw, "id", from, value)
		}
	override var cnt: Number
		get() {
			return _tRG(__v_raw, "cnt", __v_raw.cnt, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("cnt")) {
				return
			}
			val from = __v_raw.cnt
			__v_raw.cnt = value
			_tRS(__v_raw, "cnt", from, value)
		}
	override var video_name: String
		get() {
			return _tRG(__v_raw, "video_name", __v_raw.video_name, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("video_name")) {
				return
			}
			val from = __v_raw.video_name
			__v_raw.video_name = value
			_tRS(__v_raw, "video_name", from, value)
		}
	override var mark_no: String
		get() {
			return _tRG(__v_raw, "mark_no", __v_raw.mark_no, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("mark_no")) {
				return
			}
			val from = __v_raw.mark_no
			__v_raw.mark_no = value
			_tRS(__v_raw, "mark_no", from, value)
		}
	override var play_cnt: Number
		get() {
			return _tRG(__v_raw, "play_cnt", __v_raw.play_cnt, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("play_cnt")) {
				return
			}
			val from = __v_raw.play_cnt
			__v_raw.play_cnt = value
			_tRS(__v_raw, "play_cnt", from, value)
		}
	override var video_desc: String
		get() {
			return _tRG(__v_raw, "video_desc", __v_raw.video_desc, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("video_desc")) {
				return
			}
			val from = __v_raw.video_desc
			__v_raw.video_desc = value
			_tRS(__v_raw, "video_desc", from, value)
		}
	override var video_pic: String
		get() {
			return _tRG(__v_raw, "video_pic", __v_raw.video_pic, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("video_pic")) {
				return
			}
			val from = __v_raw.video_pic
			__v_raw.video_pic = value
			_tRS(__v_raw, "video_pic", from, value)
		}
	/**
	 * Nullable like the raw field, so the setter may store null on the raw object.
	 */
	override var max: Number?
		get() {
			return _tRG(__v_raw, "max", __v_raw.max, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("max")) {
				return
			}
			val from = __v_raw.max
			__v_raw.max = value
			_tRS(__v_raw, "max", from, value)
		}
	override var user_time: Number?
		get() {
			return _tRG(__v_raw, "user_time", __v_raw.user_time, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("user_time")) {
				return
			}
			val from = __v_raw.user_time
			__v_raw.user_time = value
			_tRS(__v_raw, "user_time", from, value)
		}
	override var member_time: Number?
		get() {
			return _tRG(__v_raw, "member_time", __v_raw.member_time, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("member_time")) {
				return
			}
			val from = __v_raw.member_time
			__v_raw.member_time = value
			_tRS(__v_raw, "member_time", from, value)
		}
}
