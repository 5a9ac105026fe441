/*
 * Wraps a PlayAuthType so that reads and writes of its three fields go to the raw instance through
 * the reactive helpers. Getters pass the raw value and the readonly and shallow flags to _tRG.
 * Setters first ask __v_canSet, then store on the raw object and report the old and new values to
 * _tRS. State lives in the raw object and is shared by every wrapper built over it.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal open class PlayAuthTypeReactiveObject : PlayAuthType, IUTSReactive<PlayAuthType> {
    override lateinit var __v_raw: PlayAuthType
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Copies the raw fields into the superclass only to satisfy its constructor; the overridden
     * properties never read those copies.
     */
    constructor(__v_raw: PlayAuthType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.play_auth, __v_raw.time, __v_raw.vod_video_id) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds on __v_raw rather than on this, so a clone never wraps another wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PlayAuthTypeReactiveObject {
        return PlayAuthTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var play_auth: String
        get() {
            return _tRG(__v_raw, "play_auth", __v_raw.play_auth, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key drops the write without error and leaves the raw value unchanged.
            if (!__v_canSet("play_auth")) {
                return
            }
            // Captured before the store so that _tRS gets both the previous and the new value.
            var oldValue = __v_raw.play_auth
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
            var oldValue = __v_raw.time
            __v_raw.time = value
            _tRS(__v_raw, "time", oldValue, value)
        }
    override var vod_video_id: String
        get() {
            return _tRG(__v_raw, "vod_video_id", __v_raw.vod_video_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vod_video_id")) {
                return
            }
            var oldValue = __v_raw.vod_video_id
            __v_raw.vod_video_id = value
            _tRS(__v_raw, "vod_video_id", oldValue, value)
        }
}
