/*
 * Presents an AppConfigType as a reactive view over another AppConfigType instance held in
 * __v_raw. Each of the eighteen config properties is overridden. A read hands the key, the raw
 * object's current value and the readonly and shallow flags to _tRG and returns its result. A
 * write first asks __v_canSet, then stores into the raw object and reports the old and new value
 * to _tRS. The values passed to the superclass constructor only satisfy that constructor, and
 * afterwards every accessor goes to __v_raw, so changes made directly on the raw object show
 * through; __v_clone makes more views over that same object.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Being both an AppConfigType and an IUTSReactive<AppConfigType>, an instance can be passed
 * wherever the plain config type is expected, and callers then get the reactive accessors without
 * handling the wrapper differently.
 */
class AppConfigTypeReactiveObject : AppConfigType, IUTSReactive<AppConfigType> {
    /**
     * Target of every property accessor below; because it is a var, assigning another
     * AppConfigType here redirects all later reads and writes to that instance, while the values
     * copied into the superclass at construction stay as they were.
     */
    override var __v_raw: AppConfigType
    /**
     * This flag and __v_isShallow are handed to _tRG on every read; within this class they are set
     * only by the constructor, and __v_clone is the shown way to get another combination over the
     * same raw object.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * Stored and carried over by __v_clone, but no accessor in this class reads it.
     */
    override var __v_skip: Boolean

    /**
     * The superclass arguments are read from __v_raw before the body runs, so __v_raw must already
     * hold all eighteen values; the body then stores the raw object and flags that the overridden
     * accessors rely on.
     */
    constructor(__v_raw: AppConfigType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.ios_version, __v_raw.office_facebook, __v_raw.office_whatsapp, __v_raw.kefu_excluse, __v_raw.integral_day, __v_raw.andriod_url, __v_raw.whatsapp_share, __v_raw.facebook_share, __v_raw.ios_url, __v_raw.kefu_account, __v_raw.andriod_version, __v_raw.tiktok_account, __v_raw.login_gold, __v_raw.login_method, __v_raw.money_unit, __v_raw.lottery_cnt, __v_raw.pay_video_ad_cnt, __v_raw.has_look_ad_cnt) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Returns a new wrapper over the same raw object, not a copy of it: a write through the clone,
     * say to money_unit, is seen at once through this wrapper too, since both read __v_raw.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AppConfigTypeReactiveObject {
        return AppConfigTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    /**
     * Every property below follows this shape; the string key must equal the property name,
     * because it is what _tRG and _tRS receive to tell the fields apart.
     */
    override var ios_version: String
        get() {
            return _tRG(this.__v_raw, "ios_version", this.__v_raw.ios_version, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns quietly: the raw object keeps
            // its value and _tRS is not called.
            if (!this.__v_canSet("ios_version")) {
                return
            }
            // The old value is read before the write so _tRS gets both; reading it after the
            // assignment would pass the new value twice.
            val oldValue = this.__v_raw.ios_version
            this.__v_raw.ios_version = value
            _tRS(this.__v_raw, "ios_version", oldValue, value)
        }

    override var office_facebook: String
        get() {
            return _tRG(this.__v_raw, "office_facebook", this.__v_raw.office_facebook, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("office_facebook")) {
                return
            }
            val oldValue = this.__v_raw.office_facebook
            this.__v_raw.office_facebook = value
            _tRS(this.__v_raw, "office_facebook", oldValue, value)
        }

    override var office_whatsapp: String
        get() {
            return _tRG(this.__v_raw, "office_whatsapp", this.__v_raw.office_whatsapp, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("office_whatsapp")) {
                return
            }
            val oldValue = this.__v_raw.office_whatsapp
            this.__v_raw.office_whatsapp = value
            _tRS(this.__v_raw, "office_whatsapp", oldValue, value)
        }

    override var kefu_excluse: String
        get() {
            return _tRG(this.__v_raw, "kefu_excluse", this.__v_raw.kefu_excluse, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("kefu_excluse")) {
                return
            }
            val oldValue = this.__v_raw.kefu_excluse
            this.__v_raw.kefu_excluse = value
            _tRS(this.__v_raw, "kefu_excluse", oldValue, value)
        }

    override var integral_day: String
        get() {
            return _tRG(this.__v_raw, "integral_day", this.__v_raw.integral_day, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("integral_day")) {
                return
            }
            val oldValue = this.__v_raw.integral_day
            this.__v_raw.integral_day = value
            _tRS(this.__v_raw, "integral_day", oldValue, value)
        }

    override var andriod_url: String
        get() {
            return _tRG(this.__v_raw, "andriod_url", this.__v_raw.andriod_url, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("andriod_url")) {
                return
            }
            val oldValue = this.__v_raw.andriod_url
            this.__v_raw.andriod_url = value
            _tRS(this.__v_raw, "andriod_url", oldValue, value)
        }

    override var whatsapp_share: String
        get() {
            return _tRG(this.__v_raw, "whatsapp_share", this.__v_raw.whatsapp_share, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("whatsapp_share")) {
                return
            }
            val oldValue = this.__v_raw.whatsapp_share
            this.__v_raw.whatsapp_share = value
            _tRS(this.__v_raw, "whatsapp_share", oldValue, value)
        }

    override var facebook_share: String
        get() {
            return _tRG(this.__v_raw, "facebook_share", this.__v_raw.facebook_share, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("facebook_share")) {
                return
            }
            val oldValue = this.__v_raw.facebook_share
            this.__v_raw.facebook_share = value
            _tRS(this.__v_raw, "facebook_share", oldValue, value)
        }

    override var ios_url: String
        get() {
            return _tRG(this.__v_raw, "ios_url", this.__v_raw.ios_url, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("ios_url")) {
                return
            }
            val oldValue = this.__v_raw.ios_url
            this.__v_raw.ios_url = value
            _tRS(this.__v_raw, "ios_url", oldValue, value)
        }

    override var kefu_account: String
        get() {
            return _tRG(this.__v_raw, "kefu_account", this.__v_raw.kefu_account, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("kefu_account")) {
                return
            }
            val oldValue = this.__v_raw.kefu_account
            this.__v_raw.kefu_account = value
            _tRS(this.__v_raw, "kefu_account", oldValue, value)
        }

    override var andriod_version: String
        get() {
            return _tRG(this.__v_raw, "andriod_version", this.__v_raw.andriod_version, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("andriod_version")) {
                return
            }
            val oldValue = this.__v_raw.andriod_version
            this.__v_raw.andriod_version = value
            _tRS(this.__v_raw, "andriod_version", oldValue, value)
        }

    override var tiktok_account: String
        get() {
            return _tRG(this.__v_raw, "tiktok_account", this.__v_raw.tiktok_account, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("tiktok_account")) {
                return
            }
            val oldValue = this.__v_raw.tiktok_account
            this.__v_raw.tiktok_account = value
            _tRS(this.__v_raw, "tiktok_account", oldValue, value)
        }

    /**
     * The Number is passed through unchanged in both directions, so whatever Number subtype a
     * caller stores, an Int 5 or a Double 5.0, is what later reads return.
     */
    override var login_gold: Number
        get() {
            return _tRG(this.__v_raw, "login_gold", this.__v_raw.login_gold, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("login_gold")) {
                return
            }
            val oldValue = this.__v_raw.login_gold
            this.__v_raw.login_gold = value
            _tRS(this.__v_raw, "login_gold", oldValue, value)
        }

    /**
     * Replacing the whole array goes through this setter and reaches _tRS with the old and new
     * arrays; adding or removing elements on the array the getter returns does not pass through
     * this setter.
     */
    override var login_method: UTSArray<String>
        get() {
            return _tRG(this.__v_raw, "login_method", this.__v_raw.login_method, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("login_method")) {
                return
            }
            val oldValue = this.__v_raw.login_method
            this.__v_raw.login_method = value
            _tRS(this.__v_raw, "login_method", oldValue, value)
        }

    override var money_unit: String
        get() {
            return _tRG(this.__v_raw, "money_unit", this.__v_raw.money_unit, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("money_unit")) {
                return
            }
            val oldValue = this.__v_raw.money_unit
            this.__v_raw.money_unit = value
            _tRS(this.__v_raw, "money_unit", oldValue, value)
        }

    /**
     * Worked case: setting lottery_cnt from 3 to 5 stores 5 in the raw object and calls _tRS with
     * 3 and 5; if __v_canSet refuses, the raw object keeps 3 and nothing is reported.
     */
    override var lottery_cnt: Number
        get() {
            return _tRG(this.__v_raw, "lottery_cnt", this.__v_raw.lottery_cnt, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("lottery_cnt")) {
                return
            }
            val oldValue = this.__v_raw.lottery_cnt
            this.__v_raw.lottery_cnt = value
            _tRS(this.__v_raw, "lottery_cnt", oldValue, value)
        }

    override var pay_video_ad_cnt: Number
        get() {
            return _tRG(this.__v_raw, "pay_video_ad_cnt", this.__v_raw.pay_video_ad_cnt, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("pay_video_ad_cnt")) {
                return
            }
            val oldValue = this.__v_raw.pay_video_ad_cnt
            this.__v_raw.pay_video_ad_cnt = value
            _tRS(this.__v_raw, "pay_video_ad_cnt", oldValue, value)
        }

    /**
     * Last of the eighteen overrides, matching the eighteen constructor arguments; a field added
     * to AppConfigType needs both a new argument above and an override here, or its reads skip
     * _tRG and return the value copied at construction.
     */
    override var has_look_ad_cnt: Number
        get() {
            return _tRG(this.__v_raw, "has_look_ad_cnt", this.__v_raw.has_look_ad_cnt, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("has_look_ad_cnt")) {
                return
            }
            val oldValue = this.__v_raw.has_look_ad_cnt
            this.__v_raw.has_look_ad_cnt = value
            _tRS(this.__v_raw, "has_look_ad_cnt", oldValue, value)
        }
}
