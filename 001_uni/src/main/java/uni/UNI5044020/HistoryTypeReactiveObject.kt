/*
 * Wraps a HistoryType so that each of its eight properties is read and written through the
 * framework's reactive hooks instead of being stored locally. Every getter hands the raw object,
 * the key, the raw value and the readonly and shallow flags to _tRG. Every setter first asks
 * __v_canSet, then replaces the raw value and passes the old and new values to _tRS. All state
 * lives in __v_raw, which clones share.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The values passed to the superclass constructor only satisfy its signature: the overriding
 * accessors below never read them, and writes through this wrapper do not update them.
 */
internal class HistoryTypeReactiveObject(
  override var __v_raw: HistoryType,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : HistoryType(__v_raw.mark_no, __v_raw.num_no, __v_raw.timeupdate, __v_raw.time, __v_raw.video_name, __v_raw.video_pic, __v_raw.duration, __v_raw.child), IUTSReactive<HistoryType> {
  /**
   * Builds a wrapper over the same raw object with the new flags, so a change made through either
   * wrapper is visible through both.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HistoryTypeReactiveObject {
      return HistoryTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var mark_no: String
      get() {
          return _tRG(__v_raw, "mark_no", __v_raw.mark_no, __v_isReadonly, __v_isShallow)
      }
      set(value) {
          // When __v_canSet refuses, the write is dropped silently: the raw field keeps its value
          // and _tRS is not called.
          if (!__v_canSet("mark_no")) {
              return
          }
          // Captured before the assignment so that _tRS receives the previous value. Reading it
          // afterwards would pass the new value twice: changing mark_no from "A" to "B" would
          // report "B" to "B".
          var oldValue = __v_raw.mark_no
          __v_raw.mark_no = value
          _tRS(__v_raw, "mark_no", oldValue, value)
      }
  override var num_no: Number
      get() {
          return _tRG(__v_raw, "num_no", __v_raw.num_no, __v_isReadonly, __v_isShallow)
      }
      set(value) {
          if (!__v_canSet("num_no")) {
              return
          }
          var oldValue = __v_raw.num_no
          __v_raw.num_no = value
          _tRS(__v_raw, "num_no", oldValue, value)
      }
  override var timeupdate: Number
      get() {
          return _tRG(__v_raw, "timeupdate", __v_raw.timeupdate, __v_isReadonly, __v_isShallow)
      }
      set(value) {
          if (!__v_canSet("timeupdate")) {
              return
          }
          var oldValue = __v_raw.timeupdate
          __v_raw.timeupdate = value
          _tRS(__v_raw, "timeupdate", oldValue, value)
      }
  override var time: Number
      get() {
          return _tRG(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow)
      }
      set(value) {
          if (!__v_canSet("time")) {
              return
          }
          var oldValue = __v_raw.time
          __v_raw.time = value
          _tRS(__v_raw, "time", oldValue, value)
      }
  override var video_name: String
      get() {
          return _tRG(__v_raw, "video_name", __v_raw.video_name, __v_isReadonly, __v_isShallow)
      }
      set(value) {
          if (!__v_canSet("video_name")) {
              return
          }
          var oldValue = __v_raw.video_name
          __v_raw.video_name = value
          _tRS(__v_raw, "video_name", oldValue, value)
      }
  override var video_pic: String
      get() {
          return _tRG(__v_raw, "video_pic", __v_raw.video_pic, __v_isReadonly, __v_isShallow)
      }
      set(value) {
          if (!__v_canSet("video_pic")) {
              return
          }
          var oldValue = __v_raw.video_pic
          __v_raw.video_pic = value
          _tRS(__v_raw, "video_pic", oldValue, value)
      }
  override var duration: Number
      get() {
          return _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
      }
      set(value) {
          if (!__v_canSet("duration")) {
              return
          }
          var oldValue = __v_raw.duration
          __v_raw.duration = value
          _tRS(__v_raw, "duration", oldValue, value)
      }
  override var child: UTSArray<VideoType>
      get() {
          // The array itself is returned through _tRG along with the shallow flag, so that call
          // decides whether its elements are wrapped too.
          return _tRG(__v_raw, "child", __v_raw.child, __v_isReadonly, __v_isShallow)
      }
      set(value) {
          if (!__v_canSet("child")) {
              return
          }
          var oldValue = __v_raw.child
          __v_raw.child = value
          _tRS(__v_raw, "child", oldValue, value)
      }
}
