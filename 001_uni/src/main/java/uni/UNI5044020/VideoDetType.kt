/*
 * Holds the details of one video as a plain UTSObject with eighteen fields, among them its tag
 * names and a child list of VideoType entries. Unlike UserWatchType, it extends UTSObject rather
 * than UTSReactiveObject and defines no __v_create, so none of its access goes through a reactive
 * wrapper.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class VideoDetType : UTSObject {
    @JsonNotNull
    open lateinit var id: Number;
    @JsonNotNull
    open lateinit var video_name: String;
    @JsonNotNull
    open lateinit var cnt: Number;
    @JsonNotNull
    open lateinit var mark_no: String;
    @JsonNotNull
    open lateinit var play_cnt: Number;
    @JsonNotNull
    open lateinit var video_desc: String;
    @JsonNotNull
    open lateinit var video_year: String;
    @JsonNotNull
    open lateinit var video_pic: String;
    @JsonNotNull
    open lateinit var add_time: Number;
    @JsonNotNull
    open lateinit var is_subcribe: Number;
    @JsonNotNull
    open lateinit var member_time: Number;
    @JsonNotNull
    open lateinit var collect_cnt: Number;
    @JsonNotNull
    open lateinit var collect_click: Number;
    @JsonNotNull
    open lateinit var user_time: Number;
    /**
     * tag_name and child keep the array references passed in rather than copies, so changes made
     * through the caller's arrays show up here.
     */
    @JsonNotNull
    open lateinit var tag_name: UTSArray<String>;
    @JsonNotNull
    open lateinit var child: UTSArray<VideoType>;
    @JsonNotNull
    open lateinit var num_no: Number;
    @JsonNotNull
    open lateinit var timeupdate: Number;
    /**
     * Every field is lateinit, yet this only constructor assigns all eighteen of them, so an
     * instance is fully initialized once the constructor returns.
     */
    constructor(id: Number, video_name: String, cnt: Number, mark_no: String, play_cnt: Number, video_desc: String, video_year: String, video_pic: String, add_time: Number, is_subcribe: Number, member_time: Number, collect_cnt: Number, collect_click: Number, user_time: Number, tag_name: UTSArray<String>, child: UTSArray<VideoType>, num_no: Number, timeupdate: Number) : super() {
        this.id = id;
        this.video_name = video_name;
        this.cnt = cnt;
        this.mark_no = mark_no;
        this.play_cnt = play_cnt;
        this.video_desc = video_desc;
        this.video_year = video_year;
        this.video_pic = video_pic;
        this.add_time = add_time;
        this.is_subcribe = is_subcribe;
        this.member_time = member_time;
        this.collect_cnt = collect_cnt;
        this.collect_click = collect_click;
        this.user_time = user_time;
        this.tag_name = tag_name;
        this.child = child;
        this.num_no = num_no;
        this.timeupdate = timeupdate;
    }
}
