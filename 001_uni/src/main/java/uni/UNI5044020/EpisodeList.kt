/*
 * Holds one entry of the download list: its video id, download status, size and saved file name.
 * The required fields are marked non-null for JSON, and __v_create wraps an instance in
 * EpisodeListReactiveObject.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_reference", "invisible_member")
open class EpisodeList (
    @JsonNotNull
    open var episode: Number,
    @JsonNotNull
    open var gold_coin: Number,
    open var video_name: String? = null,
    open var video_pic: String? = null,
    open var size: Number? = null,
    @JsonNotNull
    open var mark_no: String,
    open var status: Number? = null,
    open var filePath: String? = null,
    open var video_id: Number? = null,
    @JsonNotNull
    open var vod_video_id: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EpisodeListReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
