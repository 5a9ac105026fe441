/*
 * Holds eight non-null fields, including a nested UTSArray of VideoType, as an object the
 * framework can make reactive.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class HistoryType(
  @JsonNotNull
  open var mark_no: String,
  @JsonNotNull
  open var num_no: Number,
  @JsonNotNull
  open var timeupdate: Number,
  @JsonNotNull
  open var time: Number,
  @JsonNotNull
  open var video_name: String,
  @JsonNotNull
  open var video_pic: String,
  @JsonNotNull
  open var duration: Number,
  @JsonNotNull
  open var child: UTSArray<VideoType>

) : UTSReactiveObject() {
  /**
   * Wraps this instance itself, not a copy, so reads and writes through the wrapper reach these
   * same fields.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
      return HistoryTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
