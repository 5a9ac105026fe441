package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class CateVideoType (
    @JsonNotNull var id: Number,
    @JsonNotNull var horizon_video_pic: String,
    @JsonNotNull var video_name: String,
    @JsonNotNull var video_url: String,
    @JsonNotNull var cnt: Number,
    @JsonNotNull var mark_no: String,
    @JsonNotNull var play_cnt: Number,
    @JsonNotNull var video_desc: String,
    @JsonNotNull var video_year: String,
    @JsonNotNull var video_pic: String,
    @JsonNotNull var add_time: Number,
    @JsonNotNull var collect_cnt: Number,
    @JsonNotNull var member_time: Number,
    @JsonNotNull var user_time: Number,
    @JsonNotNull var vip_tag: Number,
    @JsonNotNull var tag_name: UTSArray<String>,
    @JsonNotNull var user_look: Number,
    @JsonNotNull var member_look: Number,
    @JsonNotNull var is_new: Number,
    @JsonNotNull var is_subcribe: Number,
    @JsonNotNull var cate_name: UTSArray<String>,
    @JsonNotNull var collect_click: Number,
    @JsonNotNull var num_no: Number,
    @JsonNotNull var max: Number,
    @JsonNotNull var timeupdate: Number,
    @JsonNotNull var stage_photo: String,
    @JsonNotNull var child: UTSArray<VideoType>,
) : UTSReactiveObject() {
    /**
     * The wrapper is built around this instance, and the three flags are passed through unchanged.
     */
    override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        return CateVideoTypeReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
