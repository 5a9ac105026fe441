package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import uts.sdk.modules.gyqAliyunVideo.VideoPlayer

/**
 * Silences the Kotlin CAST_NEVER_SUCCEEDS warning on the cast to UTSReactiveObject in __v_create.
 * The fields are constructor properties, so they are set directly: the wrapper's overriding
 * setters, which go through __v_raw, are not called before the wrapper has set __v_raw.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
open class VideoType (
    @JsonNotNull open var id: Number,
    @JsonNotNull open var duration: Number,
    @JsonNotNull open var timeupdate: Number,
    @JsonNotNull open var video_id: Number,
    @JsonNotNull open var video_title: String,
    @JsonNotNull open var video_desc: String,
    @JsonNotNull open var episode: Number,
    @JsonNotNull open var video_url: String,
    @JsonNotNull open var video_pic: String,
    @JsonNotNull open var gold_coin: Number,
    @JsonNotNull open var status: Number,
    @JsonNotNull open var vod_video_id: String,
    @JsonNotNull open var is_lock: Number,
    @JsonNotNull open var cnt: Number,
    @JsonNotNull open var tag_name: UTSArray<String>,
    @JsonNotNull open var collect_cnt: Number,
    @JsonNotNull open var collect_click: Number,
    @JsonNotNull open var mark_no: String,
    // Only the last four parameters have defaults, so callers can omit them. isDestroy and isPlay
    // then start false, and videoPlayerRef and isCheck start null.
    open var videoPlayerRef: VideoPlayer? = null,
    @JsonNotNull open var isDestroy: Boolean = false,
    @JsonNotNull open var isPlay: Boolean = false,
    open var isCheck: Boolean? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Hands this object to VideoTypeReactiveObject with the caller's readonly, shallow and
        // skip flags, so reactive access goes through that wrapper rather than through this class
        // directly.
        return VideoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
