/*
 * Wraps a plain UserInfoType so that every property read and write passes through the uni-app
 * reactivity helpers instead of a plain field. Each getter reads the value from the wrapped
 * __v_raw object and returns whatever _tRG gives back for it, passing the readonly and shallow
 * flags along. Each setter first asks __v_canSet, then writes into __v_raw and reports the key
 * with its old and new values to _tRS. The wrapped object is the single store of state: copies
 * made by __v_clone wrap the same instance, so a change made through one wrapper is seen through
 * all of them.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Subclasses UserInfoType so it can stand wherever that type is expected, while overriding all 22
 * of its properties with accessors that redirect to __v_raw.
 */
class UserInfoTypeReactiveObject : UserInfoType, IUTSReactive<UserInfoType> {
    /**
     * The object every accessor reads from and writes to; within this class it is assigned only in
     * the constructor, and after that only its fields change.
     */
    override var __v_raw: UserInfoType
    /**
     * These flags are fixed at construction: readonly and shallow are forwarded to every _tRG
     * call, while __v_skip is only stored and passed on by __v_clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor receives the raw object's current values in declaration order, so
     * the inherited fields start as a snapshot; afterwards all reads and writes go through the
     * overriding accessors to __v_raw, not to that snapshot.
     */
    constructor(__v_raw: UserInfoType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.user_id, __v_raw.username, __v_raw.uuid, __v_raw.country, __v_raw.account_type, __v_raw.account, __v_raw.num_no, __v_raw.last_login_time, __v_raw.valid_time, __v_raw.gold_coin, __v_raw.integral, __v_raw.account_id, __v_raw.avatar_image, __v_raw.is_member, __v_raw.member_day, __v_raw.member_pic, __v_raw.member_card_name, __v_raw.user_sex, __v_raw.coupon, __v_raw.gold_desc, __v_raw.user_birthday, __v_raw.constellation) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper with different flags around the same __v_raw rather than a copy of it,
     * so a readonly clone still sees every later write made through a writable wrapper of the same
     * object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserInfoTypeReactiveObject {
        return UserInfoTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var user_id: Number
        get() {
            // The key string must match the property name exactly, since it is how _tRG and _tRS
            // are told which field is involved; the raw value is read fresh on each access and
            // never cached here.
            return _tRG(this.__v_raw, "user_id", this.__v_raw.user_id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns quietly: no exception is thrown,
            // the raw value stays unchanged and _tRS is not called.
            if (!__v_canSet("user_id")) {
                return;
            }
            // The old value must be read before the write: setting user_id from 5 to 7 calls _tRS
            // with oldValue 5 and value 7, whereas reading it afterwards would pass 7 twice.
            val oldValue = this.__v_raw.user_id;
            this.__v_raw.user_id = value;
            _tRS(this.__v_raw, "user_id", oldValue, value);
        }
    override var username: String
        get() {
            return _tRG(this.__v_raw, "username", this.__v_raw.username, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("username")) {
                return;
            }
            val oldValue = this.__v_raw.username;
            // The write lands on the raw object, so the new value is visible through every wrapper
            // sharing it even before _tRS is called.
            this.__v_raw.username = value;
            _tRS(this.__v_raw, "username", oldValue, value);
        }
    override var uuid: String
        get() {
            return _tRG(this.__v_raw, "uuid", this.__v_raw.uuid, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("uuid")) {
                return;
            }
            val oldValue = this.__v_raw.uuid;
            this.__v_raw.uuid = value;
            _tRS(this.__v_raw, "uuid", oldValue, value);
        }
    override var country: String
        get() {
            return _tRG(this.__v_raw, "country", this.__v_raw.country, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("country")) {
                return;
            }
            val oldValue = this.__v_raw.country;
            this.__v_raw.country = value;
            _tRS(this.__v_raw, "country", oldValue, value);
        }
    override var account_type: String
        get() {
            return _tRG(this.__v_raw, "account_type", this.__v_raw.account_type, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("account_type")) {
                return;
            }
            val oldValue = this.__v_raw.account_type;
            this.__v_raw.account_type = value;
            _tRS(this.__v_raw, "account_type", oldValue, value);
        }
    override var account: String
        get() {
            return _tRG(this.__v_raw, "account", this.__v_raw.account, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("account")) {
                return;
            }
            val oldValue = this.__v_raw.account;
            this.__v_raw.account = value;
            _tRS(this.__v_raw, "account", oldValue, value);
        }
    /**
     * Number-typed properties follow exactly the same get and set steps as the String ones; no
     * conversion or range check happens here, so any Number is stored as given.
     */
    override var num_no: Number
        get() {
            return _tRG(this.__v_raw, "num_no", this.__v_raw.num_no, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("num_no")) {
                return;
            }
            val oldValue = this.__v_raw.num_no;
            this.__v_raw.num_no = value;
            _tRS(this.__v_raw, "num_no", oldValue, value);
        }
    override var last_login_time: Number
        get() {
            return _tRG(this.__v_raw, "last_login_time", this.__v_raw.last_login_time, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("last_login_time")) {
                return;
            }
            val oldValue = this.__v_raw.last_login_time;
            this.__v_raw.last_login_time = value;
            _tRS(this.__v_raw, "last_login_time", oldValue, value);
        }
    override var valid_time: Number
        get() {
            return _tRG(this.__v_raw, "valid_time", this.__v_raw.valid_time, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("valid_time")) {
                return;
            }
            val oldValue = this.__v_raw.valid_time;
            this.__v_raw.valid_time = value;
            _tRS(this.__v_raw, "valid_time", oldValue, value);
        }
    override var gold_coin: Number
        get() {
            return _tRG(this.__v_raw, "gold_coin", this.__v_raw.gold_coin, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("gold_coin")) {
                return;
            }
            val oldValue = this.__v_raw.gold_coin;
            this.__v_raw.gold_coin = value;
            _tRS(this.__v_raw, "gold_coin", oldValue, value);
        }
    override var integral: Number
        get() {
            return _tRG(this.__v_raw, "integral", this.__v_raw.integral, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("integral")) {
                return;
            }
            val oldValue = this.__v_raw.integral;
            this.__v_raw.integral = value;
            _tRS(this.__v_raw, "integral", oldValue, value);
        }
    override var account_id: Number
        get() {
            return _tRG(this.__v_raw, "account_id", this.__v_raw.account_id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("account_id")) {
                return;
            }
            val oldValue = this.__v_raw.account_id;
            this.__v_raw.account_id = value;
            _tRS(this.__v_raw, "account_id", oldValue, value);
        }
    override var avatar_image: String
        get() {
            return _tRG(this.__v_raw, "avatar_image", this.__v_raw.avatar_image, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("avatar_image")) {
                return;
            }
            val oldValue = this.__v_raw.avatar_image;
            this.__v_raw.avatar_image = value;
            _tRS(this.__v_raw, "avatar_image", oldValue, value);
        }
    /**
     * is_member is a Number rather than a Boolean, and the setter passes whatever value it
     * receives straight into __v_raw without checking it.
     */
    override var is_member: Number
        get() {
            return _tRG(this.__v_raw, "is_member", this.__v_raw.is_member, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("is_member")) {
                return;
            }
            val oldValue = this.__v_raw.is_member;
            this.__v_raw.is_member = value;
            _tRS(this.__v_raw, "is_member", oldValue, value);
        }
    override var member_day: Number
        get() {
            return _tRG(this.__v_raw, "member_day", this.__v_raw.member_day, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("member_day")) {
                return;
            }
            val oldValue = this.__v_raw.member_day;
            this.__v_raw.member_day = value;
            _tRS(this.__v_raw, "member_day", oldValue, value);
        }
    override var member_pic: String
        get() {
            return _tRG(this.__v_raw, "member_pic", this.__v_raw.member_pic, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("member_pic")) {
                return;
            }
            val oldValue = this.__v_raw.member_pic;
            this.__v_raw.member_pic = value;
            _tRS(this.__v_raw, "member_pic", oldValue, value);
        }
    override var member_card_name: String
        get() {
            return _tRG(this.__v_raw, "member_card_name", this.__v_raw.member_card_name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("member_card_name")) {
                return;
            }
            val oldValue = this.__v_raw.member_card_name;
            this.__v_raw.member_card_name = value;
            _tRS(this.__v_raw, "member_card_name", oldValue, value);
        }
    /**
     * Like every other setter, this one reports the change to _tRS even when the new value equals
     * the old one, since no comparison is made here.
     */
    override var user_sex: Number
        get() {
            return _tRG(this.__v_raw, "user_sex", this.__v_raw.user_sex, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("user_sex")) {
                return;
            }
            val oldValue = this.__v_raw.user_sex;
            this.__v_raw.user_sex = value;
            _tRS(this.__v_raw, "user_sex", oldValue, value);
        }
    override var coupon: Number
        get() {
            return _tRG(this.__v_raw, "coupon", this.__v_raw.coupon, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("coupon")) {
                return;
            }
            val oldValue = this.__v_raw.coupon;
            this.__v_raw.coupon = value;
            _tRS(this.__v_raw, "coupon", oldValue, value);
        }
    override var gold_desc: String
        get() {
            return _tRG(this.__v_raw, "gold_desc", this.__v_raw.gold_desc, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("gold_desc")) {
                return;
            }
            val oldValue = this.__v_raw.gold_desc;
            this.__v_raw.gold_desc = value;
            _tRS(this.__v_raw, "gold_desc", oldValue, value);
        }
    override var user_birthday: String
        get() {
            return _tRG(this.__v_raw, "user_birthday", this.__v_raw.user_birthday, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("user_birthday")) {
                return;
            }
            val oldValue = this.__v_raw.user_birthday;
            this.__v_raw.user_birthday = value;
            _tRS(this.__v_raw, "user_birthday", oldValue, value);
        }
    /**
     * Last of the 22 overrides; an inherited property without such an override here would be read
     * from the constructor snapshot instead of __v_raw.
     */
    override var constellation: String
        get() {
            return _tRG(this.__v_raw, "constellation", this.__v_raw.constellation, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("constellation")) {
                return;
            }
            val oldValue = this.__v_raw.constellation;
            this.__v_raw.constellation = value;
            // By the time _tRS is called the raw object already holds the new constellation value.
            _tRS(this.__v_raw, "constellation", oldValue, value);
        }
}
