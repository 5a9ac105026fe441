/*
 * Wraps an EpisodeList so that every property read and write goes through the raw object rather
 * than the wrapper's own fields. Each getter reads the value from __v_raw and returns whatever
 * _tRG gives back for it, given the readonly and shallow flags. Each setter first asks __v_canSet,
 * then writes __v_raw and passes the old and new values to _tRS. Several wrappers can share one
 * raw object, because __v_clone only changes the flags.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("invisible_reference", "invisible_member")
class EpisodeListReactiveObject : EpisodeList, IUTSReactive<EpisodeList> {
    /**
     * This is the wrapped object, and all ten properties are stored here, not in the wrapper.
     */
    override var __v_raw: EpisodeList
    /**
     * This flag is passed to _tRG on every read, together with __v_isShallow.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Every property below follows this same getter and setter pattern; only the key string and
     * the field differ.
     */
    override var episode: Number
        get() {
            return _tRG(__v_raw, "episode", __v_raw.episode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently with no error, and __v_raw is
            // left unchanged.
            if (!this.__v_canSet("episode")) {
                return
            }
            // The old value is read before the write so that _tRS receives both, e.g. status going
            // from 1 to 2.
            val oldValue = __v_raw.episode
            __v_raw.episode = value
            _tRS(__v_raw, "episode", oldValue, value)
        }
    override var gold_coin: Number
        get() {
            return _tRG(__v_raw, "gold_coin", __v_raw.gold_coin, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("gold_coin")) {
                return
            }
            val oldValue = __v_raw.gold_coin
            __v_raw.gold_coin = value
            _tRS(__v_raw, "gold_coin", oldValue, value)
        }
    override var video_name: String?
        get() {
            return _tRG(__v_raw, "video_name", __v_raw.video_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("video_name")) {
                return
            }
            val oldValue = __v_raw.video_name
            __v_raw.video_name = value
            _tRS(__v_raw, "video_name", oldValue, value)
        }
    override var video_pic: String?
        get() {
            return _tRG(__v_raw, "video_pic", __v_raw.video_pic, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("video_pic")) {
                return
            }
            val oldValue = __v_raw.video_pic
            __v_raw.video_pic = value
            _tRS(__v_raw, "video_pic", oldValue, value)
        }
    override var size: Number?
        get() {
            return _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("size")) {
                return
            }
            val oldValue = __v_raw.size
            __v_raw.size = value
            _tRS(__v_raw, "size", oldValue, value)
        }
    override var mark_no: String
        get() {
            return _tRG(__v_raw, "mark_no", __v_raw.mark_no, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("mark_no")) {
                return
            }
            val oldValue = __v_raw.mark_no
            __v_raw.mark_no = value
            _tRS(__v_raw, "mark_no", oldValue, value)
        }
    override var status: Number?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var filePath: String?
        get() {
            return _tRG(__v_raw, "filePath", __v_raw.filePath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("filePath")) {
                return
            }
            val oldValue = __v_raw.filePath
            __v_raw.filePath = value
            _tRS(__v_raw, "filePath", oldValue, value)
        }
    override var video_id: Number?
        get() {
            return _tRG(__v_raw, "video_id", __v_raw.video_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("video_id")) {
                return
            }
            val oldValue = __v_raw.video_id
            __v_raw.video_id = value
            _tRS(__v_raw, "video_id", oldValue, value)
        }
    override var vod_video_id: String
        get() {
            return _tRG(__v_raw, "vod_video_id", __v_raw.vod_video_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vod_video_id")) {
                return
            }
            val oldValue = __v_raw.vod_video_id
            __v_raw.vod_video_id = value
            _tRS(__v_raw, "vod_video_id", oldValue, value)
        }
    /**
     * Makes a new wrapper over the same __v_raw with different flags, so writes through either
     * wrapper reach the same data.
     */
    @Suppress("NAME_SHADOWING")
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EpisodeListReactiveObject {
        return EpisodeListReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The superclass receives the raw values because its constructor requires them. The overridden
     * accessors never use those inherited fields, so later writes do not update them.
     */
    constructor(__v_raw: EpisodeList, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.episode, __v_raw.gold_coin, __v_raw.video_name, __v_raw.video_pic, __v_raw.size, __v_raw.mark_no, __v_raw.status, __v_raw.filePath, __v_raw.video_id, __v_raw.vod_video_id) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
