/*
 * Builds an "email_otp" request whose account and code are read once from two reactive refs.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class EmailOtpBindRequest: UTSJSONObject {
    var type: String = "email_otp"
    var account: String
    var code: String
    constructor(accountRef: Ref<String>, codeRef: Ref<String>) : super() {
        this.account = accountRef.value
        this.code = codeRef.value
    }
}
