/*
 * Holds a video playback credential (auth string, time, video id) that can produce its own
 * reactive wrapper.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 视频播放凭证
 */
open class PlayAuthType(
    @JsonNotNull
    open var play_auth: String,
    @JsonNotNull
    open var time: Number,
    @JsonNotNull
    open var vod_video_id: String
) : UTSReactiveObject() {
    /**
     * The wrapper keeps this instance as its raw target and receives the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PlayAuthTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
