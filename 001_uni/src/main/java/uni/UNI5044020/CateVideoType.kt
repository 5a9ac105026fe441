/*
 * Data record for one video entry whose open properties let a reactive subclass override each
 * accessor; __v_create builds a CateVideoTypeReactiveObject around this instance, passing through
 * the readonly, shallow and skip flags.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * child holds nested VideoType records, and every constructor argument is required, since none has
 * a default.
 */
open class CateVideoType (
    @JsonNotNull open var id: Number,
    @JsonNotNull open var horizon_video_pic: String,
    @JsonNotNull open var video_name: String,
    @JsonNotNull open var video_url: String,
    @JsonNotNull open var cnt: Number,
    @JsonNotNull open var mark_no: String,
    @JsonNotNull open var play_cnt: Number,
    @JsonNotNull open var video_desc: String,
    @JsonNotNull open var video_year: String,
    @JsonNotNull open var video_pic: String,
    @JsonNotNull open var add_time: Number,
    @JsonNotNull open var collect_cnt: Number,
    @JsonNotNull open var member_time: Number,
    @JsonNotNull open var user_time: Number,
    @JsonNotNull open var vip_tag: Number,
    @JsonNotNull open var tag_name: UTSArray<String>,
    @JsonNotNull open var user_look: Number,
    @JsonNotNull open var member_look: Number,
    @JsonNotNull open var is_new: Number,
    @JsonNotNull open var is_subcribe: Number,
    @JsonNotNull open var cate_name: UTSArray<String>,
    @JsonNotNull open var collect_click: Number,
    @JsonNotNull open var num_no: Number,
    @JsonNotNull open var max: Number,
    @JsonNotNull open var timeupdate: Number,
    @JsonNotNull open var stage_photo: String,
    @JsonNotNull open var child: UTSArray<VideoType>,
) : UTSReactiveObject() {
    /**
     * Passes this instance itself as the wrapped value, with the three flags unchanged.
     */
    override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        return CateVideoTypeReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
