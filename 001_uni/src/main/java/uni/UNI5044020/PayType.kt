/*
 * Data holder for four @JsonNotNull fields; it extends UTSObject and has no __v_create hook.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PayType(@JsonNotNull
open var productId: String, @JsonNotNull
open var type: Number, @JsonNotNull
open var accountId: String, @JsonNotNull
open var profileId: String) : UTSObject() {
}
