/*
 * Describes one downloadable video group for JSON mapping: name, picture, size, selection flag,
 * mark_no, EpisodeList children, progress and status, all marked @JsonNotNull, with isCheck
 * defaulting to false.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("USELESS_CAST")
open class videoDowType (
    @JsonNotNull
    open var video_name: String,
    @JsonNotNull
    open var video_pic: String,
    @JsonNotNull
    open var size: Number,
    @JsonNotNull
    open var isCheck: Boolean = false,
    @JsonNotNull
    open var mark_no: String,
    @JsonNotNull
    open var child: UTSArray<EpisodeList>,
    @JsonNotNull
    open var progress: Number,
    @JsonNotNull
    open var status: Number
) : UTSObject() {
}
