package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserInfoType : UTSReactiveObject {
    @JsonNotNull
    open lateinit var user_id: Number;
    @JsonNotNull
    open lateinit var username: String;
    @JsonNotNull
    open lateinit var uuid: String;
    @JsonNotNull
    open lateinit var country: String;
    @JsonNotNull
    open lateinit var account_type: String;
    @JsonNotNull
    open lateinit var account: String;
    @JsonNotNull
    open lateinit var num_no: Number;
    /**
     * last_login_time and valid_time are plain Numbers; this class fixes no unit for them.
     */
    @JsonNotNull
    open lateinit var last_login_time: Number;
    @JsonNotNull
    open lateinit var valid_time: Number;
    @JsonNotNull
    open lateinit var gold_coin: Number;
    @JsonNotNull
    open lateinit var integral: Number;
    @JsonNotNull
    open lateinit var account_id: Number;
    @JsonNotNull
    open lateinit var avatar_image: String;
    @JsonNotNull
    open lateinit var is_member: Number;
    @JsonNotNull
    open lateinit var member_day: Number;
    @JsonNotNull
    open lateinit var member_pic: String;
    @JsonNotNull
    open lateinit var member_card_name: String;
    @JsonNotNull
    open lateinit var user_sex: Number;
    @JsonNotNull
    open lateinit var coupon: Number;
    @JsonNotNull
    open lateinit var gold_desc: String;
    @JsonNotNull
    open lateinit var user_birthday: String;
    @JsonNotNull
    open lateinit var constellation: String;
    /**
     * All parameters are required, with no defaults, and are assigned in declaration order.
     */
    constructor(user_id: Number, username: String, uuid: String, country: String, account_type: String, account: String, num_no: Number, last_login_time: Number, valid_time: Number, gold_coin: Number, integral: Number, account_id: Number, avatar_image: String, is_member: Number, member_day: Number, member_pic: String, member_card_name: String, user_sex: Number, coupon: Number, gold_desc: String, user_birthday: String, constellation: String) : super() {
        this.user_id = user_id;
        this.username = username;
        this.uuid = uuid;
        this.country = country;
        this.account_type = account_type;
        this.account = account;
        this.num_no = num_no;
        this.last_login_time = last_login_time;
        this.valid_time = valid_time;
        this.gold_coin = gold_coin;
        this.integral = integral;
        this.account_id = account_id;
        this.avatar_image = avatar_image;
        this.is_member = is_member;
        this.member_day = member_day;
        this.member_pic = member_pic;
        this.member_card_name = member_card_name;
        this.user_sex = user_sex;
        this.coupon = coupon;
        this.gold_desc = gold_desc;
        this.user_birthday = user_birthday;
        this.constellation = constellation;
    }
    /**
     * Passes this instance itself, with the three flags unchanged, to build the reactive wrapper.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserInfoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
