/*
 * Holds a total and an array of SignConfigArr entries. __v_create hands this instance to
 * SignConfigReactiveObject together with the read-only, shallow and skip flags.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class SignConfig(
    @JsonNotNull
    open var total: Number,
    @JsonNotNull
    open var data: UTSArray<SignConfigArr>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SignConfigReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
