/*
 * Holds one coupon video record as nine non-null fields. Through __v_create, it wraps itself in a
 * CouponVideoRecordTypeReactiveObject that uses this instance as its raw store.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CouponVideoRecordType (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var is_use: Number,
    @JsonNotNull
    open var valid_time: Number,
    @JsonNotNull
    open var use_time: Number,
    @JsonNotNull
    open var add_time: Number,
    @JsonNotNull
    open var video_id: Number,
    @JsonNotNull
    open var video_child_id: Number,
    @JsonNotNull
    open var video_pic: String,
    @JsonNotNull
    open var video_name: String
): UTSReactiveObject() {
    /**
     * Passes this instance itself as __v_raw, not a copy, and hands on the caller's three flags
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CouponVideoRecordTypeReactiveObject(__v_raw = this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
