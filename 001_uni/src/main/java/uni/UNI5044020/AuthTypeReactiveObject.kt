/*
 * Wraps an AuthType so that reads and writes of play_auth and time go to __v_raw, not to the
 * values copied into the superclass constructor. Getters pass the raw value, the readonly flag and
 * the shallow flag to _tRG. Setters stop early when __v_canSet rejects the key; otherwise they
 * write the raw field and pass the old and new values to _tRS.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AuthTypeReactiveObject(
  __v_raw: AuthType,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : AuthType(__v_raw.play_auth, __v_raw.time), IUTSReactive<AuthType> {
  override var __v_raw: AuthType = __v_raw
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AuthTypeReactiveObject {
    return AuthTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var play_auth: String
    get() {
        return _tRG(__v_raw, "play_auth", __v_raw.play_auth, __v_isReadonly, __v_isShallow)
    }
    set(value) {
        if (!__v_canSet("play_auth")) {
            return
        }
        // The old value is read before the write: changing play_auth from "a" to "b" passes "a"
        // and "b" to _tRS.
        val oldValue = __v_raw.play_auth
        __v_raw.play_auth = value
        _tRS(__v_raw, "play_auth", oldValue, value)
    }
  override var time: Number
    get() {
        return _tRG(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow)
    }
    set(value) {
        if (!__v_canSet("time")) {
            return
        }
        val oldValue = __v_raw.time
        __v_raw.time = value
        _tRS(__v_raw, "time", oldValue, value)
    }
}
