/*
 * Holds the phone login fields as a JSON request object, with type fixed to "sms_otp".
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class BindAccountRequest : UTSJSONObject {
    var type: String = "sms_otp"
    var account: String
    var code: String
    internal constructor(account: Ref<String>, code: Ref<String>) : super() {
        this.account = account.value
        this.code = code.value
    }
}
