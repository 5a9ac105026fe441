/*
 * Holds a play_auth string and a time number as a reactive object; __v_create wraps it in an
 * AuthTypeReactiveObject carrying the three flags.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AuthType (
  @JsonNotNull
  open var play_auth: String,
  @JsonNotNull
  open var time: Number,
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return AuthTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
