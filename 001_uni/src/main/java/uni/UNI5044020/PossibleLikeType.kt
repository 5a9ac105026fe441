/*
 * Holds one video record as thirteen non-null fields (text, counts and times). Through __v_create
 * it hands the reactive runtime a PossibleLikeTypeReactiveObject built over itself.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PossibleLikeType(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var video_name: String,
    @JsonNotNull
    open var cnt: Number,
    @JsonNotNull
    open var mark_no: String,
    @JsonNotNull
    open var play_cnt: Number,
    @JsonNotNull
    open var video_desc: String,
    @JsonNotNull
    open var video_year: String,
    @JsonNotNull
    open var video_pic: String,
    @JsonNotNull
    open var add_time: Number,
    @JsonNotNull
    open var member_time: Number,
    @JsonNotNull
    open var user_time: Number,
    @JsonNotNull
    open var collect_click: Number,
    @JsonNotNull
    open var collect_cnt: Number
) : UTSReactiveObject() {
    /**
     * Passes the three flags through unchanged, and this instance becomes the wrapper's __v_raw.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PossibleLikeTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
