package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * All parameters are required, with no defaults. The fields are constructor properties, so they
 * are set directly: the wrapper's overriding setters, which go through __v_raw, are not called
 * before the wrapper has set __v_raw.
 */
open class UserInfoType (
    @JsonNotNull open var user_id: Number,
    @JsonNotNull open var username: String,
    @JsonNotNull open var uuid: String,
    @JsonNotNull open var country: String,
    @JsonNotNull open var account_type: String,
    @JsonNotNull open var account: String,
    @JsonNotNull open var num_no: Number,
    // last_login_time and valid_time are plain Numbers; this class fixes no unit for them.
    @JsonNotNull open var last_login_time: Number,
    @JsonNotNull open var valid_time: Number,
    @JsonNotNull open var gold_coin: Number,
    @JsonNotNull open var integral: Number,
    @JsonNotNull open var account_id: Number,
    @JsonNotNull open var avatar_image: String,
    @JsonNotNull open var is_member: Number,
    @JsonNotNull open var member_day: Number,
    @JsonNotNull open var member_pic: String,
    @JsonNotNull open var member_card_name: String,
    @JsonNotNull open var user_sex: Number,
    @JsonNotNull open var coupon: Number,
    @JsonNotNull open var gold_desc: String,
    @JsonNotNull open var user_birthday: String,
    @JsonNotNull open var constellation: String
) : UTSReactiveObject() {
    /**
     * Passes this instance itself, with the three flags unchanged, to build the reactive wrapper.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserInfoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
