/*
 * Wraps a CouponVideoRecordType so that reads and writes of its nine fields go through the
 * IUTSReactive helpers. Each getter passes the raw object, the field name, the raw value and the
 * readonly and shallow flags to _tRG and returns its result. Each setter first checks __v_canSet,
 * then writes the raw object and passes the old and new value to _tRS. Wrappers made by __v_clone
 * share one raw object, so a change made through any of them is seen by the others.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CouponVideoRecordTypeReactiveObject : CouponVideoRecordType, IUTSReactive<CouponVideoRecordType> {
    /**
     * The wrapped record that every overridden accessor reads and writes.
     */
    override var __v_raw: CouponVideoRecordType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
  /**
   * The superclass only receives copies of the raw object's current field values to satisfy its
   * constructor; the overridden accessors below never read those copies.
   */
  constructor(__v_raw: CouponVideoRecordType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, is_use = __v_raw.is_use, valid_time = __v_raw.valid_time, use_time = __v_raw.use_time, add_time = __v_raw.add_time, video_id = __v_raw.video_id, video_child_id = __v_raw.video_child_id, video_pic = __v_raw.video_pic, video_name = __v_raw.video_name) {
    this.__v_raw = __v_raw;
    this.__v_isReadonly = __v_isReadonly;
    this.__v_isShallow = __v_isShallow;
    this.__v_skip = __v_skip;
  }
  /**
   * Builds a new wrapper around the same __v_raw with other flags, for example a readonly view of
   * a record that is already wrapped; the record itself is not copied.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CouponVideoRecordTypeReactiveObject {
    return CouponVideoRecordTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
  }
  override var id: Number
    get() {
      // Returns whatever _tRG gives back for this key, with the raw value and both flags as its
      // inputs.
      return _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      // When __v_canSet refuses the key, the assignment is dropped without notice: the raw object
      // stays unchanged and _tRS is not called.
      if (!this.__v_canSet("id")) {
        return
      }
      // The old value has to be read before the assignment, or _tRS would receive the new value
      // twice.
      val old = __v_raw.id
      __v_raw.id = value
      _tRS(__v_raw, "id", old, value);
    }
  override var is_use: Number
    get() {
      return _tRG(__v_raw, "is_use", __v_raw.is_use, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("is_use")) {
        return
      }
      val old = __v_raw.is_use
      __v_raw.is_use = value
      _tRS(__v_raw, "is_use", old, value);
    }
  override var valid_time: Number
    get() {
      return _tRG(__v_raw, "valid_time", __v_raw.valid_time, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("valid_time")) {
        return
      }
      val old = __v_raw.valid_time
      __v_raw.valid_time = value
      _tRS(__v_raw, "valid_time", old, value);
    }
  override var use_time: Number
    get() {
      return _tRG(__v_raw, "use_time", __v_raw.use_time, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("use_time")) {
        return
      }
      val old = __v_raw.use_time
      __v_raw.use_time = value
      _tRS(__v_raw, "use_time", old, value);
    }
  override var add_time: Number
    get() {
      return _tRG(__v_raw, "add_time", __v_raw.add_time, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("add_time")) {
        return
      }
      val old = __v_raw.add_time
      __v_raw.add_time = value
      _tRS(__v_raw, "add_time", old, value);
    }
  override var video_id: Number
    get() {
      return _tRG(__v_raw, "video_id", __v_raw.video_id, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("video_id")) {
        return
      }
      val old = __v_raw.video_id
      __v_raw.video_id = value
      _tRS(__v_raw, "video_id", old, value);
    }
  override var video_child_id: Number
    get() {
      return _tRG(__v_raw, "video_child_id", __v_raw.video_child_id, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("video_child_id")) {
        return
      }
      val old = __v_raw.video_child_id
      __v_raw.video_child_id = value
      _tRS(__v_raw, "video_child_id", old, value);
    }
  /**
   * The String fields follow the same get and set pattern as the numeric ones; only the declared
   * type differs.
   */
  override var video_pic: String
    get() {
      return _tRG(__v_raw, "video_pic", __v_raw.video_pic, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("video_pic")) {
        return
      }
      val old = __v_raw.video_pic
      __v_raw.video_pic = value
      _tRS(__v_raw, "video_pic", old, value);
    }
  override var video_name: String
    get() {
      return _tRG(__v_raw, "video_name", __v_raw.video_name, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("video_name")) {
        return
      }
      val old = __v_raw.video_name
      __v_raw.video_name = value
      _tRS(__v_raw, "video_name", old, value);
    }
}
