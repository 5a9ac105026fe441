/*
 * Plain UTSObject record for one play-list entry, with four fields all set by its only
 * constructor; time is kept as a String, while duration and num_no are Numbers.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VideoPlayListType : UTSObject {
    @JsonNotNull
    open lateinit var duration: Number;
    @JsonNotNull
    open lateinit var mark_no: String;
    @JsonNotNull
    open lateinit var num_no: Number;
    @JsonNotNull
    open lateinit var time: String;
    constructor(duration: Number, mark_no: String, num_no: Number, time: String) : super() {
        this.duration = duration;
        this.mark_no = mark_no;
        this.num_no = num_no;
        this.time = time;
    }
}
