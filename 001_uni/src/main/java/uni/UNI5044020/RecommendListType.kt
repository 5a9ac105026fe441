/*
 * Describes one recommended video entry: ids, titles, URLs, counters, a tag list and a list of
 * child VideoType items, plus a nullable VideoPlayer reference and flags that default to false or
 * null. It extends UTSReactiveObject, and __v_create supplies the reactive wrapper type for it.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import uts.sdk.modules.gyqAliyunVideo.VideoPlayer

/**
 * child has no default but comes after parameters that do, so a call that leaves out
 * videoPlayerRef, isDestroy, isPlay or isCheck must pass child by name.
 */
open class RecommendListType (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var duration: Number,
    @JsonNotNull
    open var timeupdate: Number,
    @JsonNotNull
    open var video_id: Number,
    @JsonNotNull
    open var video_title: String,
    @JsonNotNull
    open var video_desc: String,
    @JsonNotNull
    open var episode: Number,
    @JsonNotNull
    open var video_url: String,
    @JsonNotNull
    open var video_pic: String,
    @JsonNotNull
    open var gold_coin: Number,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var vod_video_id: String,
    @JsonNotNull
    open var is_lock: Number,
    @JsonNotNull
    open var cnt: Number,
    @JsonNotNull
    open var tag_name: UTSArray<String>,
    @JsonNotNull
    open var collect_cnt: Number,
    @JsonNotNull
    open var collect_click: Number,
    @JsonNotNull
    open var mark_no: String,
    open var videoPlayerRef: VideoPlayer? = null,
    @JsonNotNull
    open var isDestroy: Boolean = false,
    @JsonNotNull
    open var isPlay: Boolean = false,
    open var isCheck: Boolean? = null,
    @JsonNotNull
    open var child: UTSArray<VideoType>,
) : UTSReactiveObject() {
    /**
     * Passes this instance and the three flags unchanged to RecommendListTypeReactiveObject and
     * returns the result as a UTSReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RecommendListTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
