package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import uts.sdk.modules.gyqAliyunVideo.VideoPlayer

/**
 * Silences the Kotlin CAST_NEVER_SUCCEEDS warning on the cast to UTSReactiveObject in __v_create.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
open class VideoType : UTSReactiveObject {
    /**
     * Only the last four parameters have defaults, so callers can omit them. isDestroy and isPlay
     * then start false, and videoPlayerRef and isCheck start null.
     */
    constructor(id: Number, duration: Number, timeupdate: Number, video_id: Number, video_title: String, video_desc: String, episode: Number, video_url: String, video_pic: String, gold_coin: Number, status: Number, vod_video_id: String, is_lock: Number, cnt: Number, tag_name: UTSArray<String>, collect_cnt: Number, collect_click: Number, mark_no: String, videoPlayerRef: VideoPlayer? = null, isDestroy: Boolean = false, isPlay: Boolean = false, isCheck: Boolean? = null) : super() {
        this.id = id
        this.duration = duration
        this.timeupdate = timeupdate
        this.video_id = video_id
        this.video_title = video_title
        this.video_desc = video_desc
        this.episode = episode
        this.video_url = video_url
        this.video_pic = video_pic
        this.gold_coin = gold_coin
        this.status = status
        this.vod_video_id = vod_video_id
        this.is_lock = is_lock
        this.cnt = cnt
        this.tag_name = tag_name
        this.collect_cnt = collect_cnt
        this.collect_click = collect_click
        this.mark_no = mark_no
        this.videoPlayerRef = videoPlayerRef
        this.isDestroy = isDestroy
        this.isPlay = isPlay
        this.isCheck = isCheck
    }

    @JsonNotNull
    open lateinit var id: Number

    @JsonNotNull
    open lateinit var duration: Number

    @JsonNotNull
    open lateinit var timeupdate: Number

    @JsonNotNull
    open lateinit var video_id: Number

    @JsonNotNull
    open lateinit var video_title: String

    @JsonNotNull
    open lateinit var video_desc: String

    @JsonNotNull
    open lateinit var episode: Number

    @JsonNotNull
    open lateinit var video_url: String

    @JsonNotNull
    open lateinit var video_pic: String

    @JsonNotNull
    open lateinit var gold_coin: Number

    @JsonNotNull
    open lateinit var status: Number

    @JsonNotNull
    open lateinit var vod_video_id: String

    @JsonNotNull
    open lateinit var is_lock: Number

    @JsonNotNull
    open lateinit var cnt: Number

    @JsonNotNull
    open lateinit var tag_name: UTSArray<String>

    @JsonNotNull
    open lateinit var collect_cnt: Number

    @JsonNotNull
    open lateinit var collect_click: Number

    @JsonNotNull
    open lateinit var mark_no: String

    open var videoPlayerRef: VideoPlayer? = null

    @JsonNotNull
    open var isDestroy: Boolean = false

    @JsonNotNull
    open var isPlay: Boolean = false

    open var isCheck: Boolean? = null

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Hands this object to VideoTypeReactiveObject with the caller's readonly, shallow and
        // skip flags, so reactive access goes through that wrapper rather than through this class
        // directly.
        return VideoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
