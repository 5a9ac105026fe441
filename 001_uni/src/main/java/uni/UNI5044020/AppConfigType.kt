/*
 * Holds the app settings reply as one object. Every field is declared non-null and marked
 * @JsonNotNull, and the fields mix strings, numbers and the login_method string array. Extending
 * UTSReactiveObject lets the framework's reactivity layer wrap an instance.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * App settings from PostAppConfig. The fields are open so AppConfigTypeReactiveObject can
 * override each one; the constructor order is the one that wrapper passes to super.
 */
open class AppConfigType (
    @JsonNotNull open var ios_version: String,
    @JsonNotNull open var office_facebook: String,
    @JsonNotNull open var office_whatsapp: String,
    @JsonNotNull open var kefu_excluse: String,
    @JsonNotNull open var integral_day: String,
    @JsonNotNull open var andriod_url: String,
    @JsonNotNull open var whatsapp_share: String,
    @JsonNotNull open var facebook_share: String,
    @JsonNotNull open var ios_url: String,
    @JsonNotNull open var kefu_account: String,
    @JsonNotNull open var andriod_version: String,
    @JsonNotNull open var tiktok_account: String,
    @JsonNotNull open var login_gold: Number,
    @JsonNotNull open var login_method: UTSArray<String>,
    @JsonNotNull open var money_unit: String,
    @JsonNotNull open var lottery_cnt: Number,
    @JsonNotNull open var pay_video_ad_cnt: Number,
    @JsonNotNull open var has_look_ad_cnt: Number
) : UTSReactiveObject() {
    /**
     * The reactivity layer calls this with its read-only, shallow and skip flags, and the instance
     * itself is handed on as the wrapped target with all three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AppConfigTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
