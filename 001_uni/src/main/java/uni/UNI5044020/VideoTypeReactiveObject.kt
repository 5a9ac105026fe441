/*
 * Wraps a VideoType record so that every property read and write goes through the uni-app reactive
 * helpers, while the data itself stays in the wrapped __v_raw object. Each getter passes __v_raw,
 * the property key, the raw value and the readonly and shallow flags to _tRG, then casts the
 * result to the declared type. Each setter first asks __v_canSet, then stores into __v_raw and
 * passes the key with the old and new values to _tRS. The four __v_ flags are fixed per wrapper,
 * and __v_clone builds another wrapper over the same raw object with different flags.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import uts.sdk.modules.gyqAliyunVideo.VideoPlayer

/**
 * Extends VideoType and implements IUTSReactive<VideoType>, so it can stand wherever a VideoType
 * is expected while all twenty-two overridden properties are redirected to __v_raw.
 */
@Suppress("USELESS_CAST", "UNCHECKED_CAST", "UNNECESSARY_NOT_NULL_ASSERTION", "NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal class VideoTypeReactiveObject : VideoType, IUTSReactive<VideoType> {
    /**
     * The object that actually holds the data; every getter reads from it and every setter writes
     * into it, so edits made through this wrapper are visible to anyone holding the raw object.
     */
    override var __v_raw: VideoType
    /**
     * Passed to _tRG on every read together with __v_isShallow; the setters in this class never
     * read either flag themselves.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * Stored and carried into clones, but no accessor in this class reads it.
     */
    override var __v_skip: Boolean
    /**
     * Reuses the same __v_raw, so the clone and this wrapper share one underlying object and only
     * the three flags differ between them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoTypeReactiveObject {
        return VideoTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property follows this pattern: the result of _tRG is cast to the declared type, so if
     * it returned a value of another type the read would throw ClassCastException here.
     */
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: no exception is
            // thrown, __v_raw is left unchanged and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // Read before the write so that _tRS receives the previous value; swapping this line
            // with the assignment would report the new value as both old and new.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // Called only after __v_raw already holds the new value, and called even when value
            // equals oldValue, because nothing here compares them.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var duration: Number
        get() = _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            val oldValue = __v_raw.duration
            __v_raw.duration = value
            _tRS(__v_raw, "duration", oldValue, value)
        }
    override var timeupdate: Number
        get() = _tRG(__v_raw, "timeupdate", __v_raw.timeupdate, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("timeupdate")) {
                return
            }
            val oldValue = __v_raw.timeupdate
            __v_raw.timeupdate = value
            _tRS(__v_raw, "timeupdate", oldValue, value)
        }
    override var video_id: Number
        get() = _tRG(__v_raw, "video_id", __v_raw.video_id, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("video_id")) {
                return
            }
            val oldValue = __v_raw.video_id
            __v_raw.video_id = value
            _tRS(__v_raw, "video_id", oldValue, value)
        }
    override var video_title: String
        get() = _tRG(__v_raw, "video_title", __v_raw.video_title, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("video_title")) {
                return
            }
            val oldValue = __v_raw.video_title
            __v_raw.video_title = value
            _tRS(__v_raw, "video_title", oldValue, value)
        }
    override var video_desc: String
        get() = _tRG(__v_raw, "video_desc", __v_raw.video_desc, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("video_desc")) {
                return
            }
            val oldValue = __v_raw.video_desc
            __v_raw.video_desc = value
            _tRS(__v_raw, "video_desc", oldValue, value)
        }
    override var episode: Number
        get() = _tRG(__v_raw, "episode", __v_raw.episode, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("episode")) {
                return
            }
            val oldValue = __v_raw.episode
            __v_raw.episode = value
            _tRS(__v_raw, "episode", oldValue, value)
        }
    override var video_url: String
        get() = _tRG(__v_raw, "video_url", __v_raw.video_url, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("video_url")) {
                return
            }
            val oldValue = __v_raw.video_url
            __v_raw.video_url = value
            _tRS(__v_raw, "video_url", oldValue, value)
        }
    override var video_pic: String
        get() = _tRG(__v_raw, "video_pic", __v_raw.video_pic, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("video_pic")) {
                return
            }
            val oldValue = __v_raw.video_pic
            __v_raw.video_pic = value
            _tRS(__v_raw, "video_pic", oldValue, value)
        }
    override var gold_coin: Number
        get() = _tRG(__v_raw, "gold_coin", __v_raw.gold_coin, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("gold_coin")) {
                return
            }
            val oldValue = __v_raw.gold_coin
            __v_raw.gold_coin = value
            _tRS(__v_raw, "gold_coin", oldValue, value)
        }
    override var status: Number
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var vod_video_id: String
        get() = _tRG(__v_raw, "vod_video_id", __v_raw.vod_video_id, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("vod_video_id")) {
                return
            }
            val oldValue = __v_raw.vod_video_id
            __v_raw.vod_video_id = value
            _tRS(__v_raw, "vod_video_id", oldValue, value)
        }
    override var is_lock: Number
        get() = _tRG(__v_raw, "is_lock", __v_raw.is_lock, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("is_lock")) {
                return
            }
            val oldValue = __v_raw.is_lock
            __v_raw.is_lock = value
            _tRS(__v_raw, "is_lock", oldValue, value)
        }
    override var cnt: Number
        get() = _tRG(__v_raw, "cnt", __v_raw.cnt, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("cnt")) {
                return
            }
            val oldValue = __v_raw.cnt
            __v_raw.cnt = value
            _tRS(__v_raw, "cnt", oldValue, value)
        }
    /**
     * The cast to UTSArray<String> is unchecked at runtime, so only the array type is verified,
     * not that its elements are strings.
     */
    override var tag_name: UTSArray<String>
        get() = _tRG(__v_raw, "tag_name", __v_raw.tag_name, __v_isReadonly, __v_isShallow) as UTSArray<String>
        set(value) {
            if (!__v_canSet("tag_name")) {
                return
            }
            val oldValue = __v_raw.tag_name
            __v_raw.tag_name = value
            _tRS(__v_raw, "tag_name", oldValue, value)
        }
    override var collect_cnt: Number
        get() = _tRG(__v_raw, "collect_cnt", __v_raw.collect_cnt, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("collect_cnt")) {
                return
            }
            val oldValue = __v_raw.collect_cnt
            __v_raw.collect_cnt = value
            _tRS(__v_raw, "collect_cnt", oldValue, value)
        }
    override var collect_click: Number
        get() = _tRG(__v_raw, "collect_click", __v_raw.collect_click, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("collect_click")) {
                return
            }
            val oldValue = __v_raw.collect_click
            __v_raw.collect_click = value
            _tRS(__v_raw, "collect_click", oldValue, value)
        }
    override var mark_no: String
        get() = _tRG(__v_raw, "mark_no", __v_raw.mark_no, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("mark_no")) {
                return
            }
            val oldValue = __v_raw.mark_no
            __v_raw.mark_no = value
            _tRS(__v_raw, "mark_no", oldValue, value)
        }
    /**
     * Nullable, so the cast accepts null and an absent player reference reads back as null instead
     * of failing.
     */
    override var videoPlayerRef: VideoPlayer?
        get() = _tRG(__v_raw, "videoPlayerRef", __v_raw.videoPlayerRef, __v_isReadonly, __v_isShallow) as VideoPlayer?
        set(value) {
            if (!__v_canSet("videoPlayerRef")) {
                return
            }
            val oldValue = __v_raw.videoPlayerRef
            __v_raw.videoPlayerRef = value
            _tRS(__v_raw, "videoPlayerRef", oldValue, value)
        }
    override var isDestroy: Boolean
        get() = _tRG(__v_raw, "isDestroy", __v_raw.isDestroy, __v_isReadonly, __v_isShallow) as Boolean
        set(value) {
            if (!__v_canSet("isDestroy")) {
                return
            }
            val oldValue = __v_raw.isDestroy
            __v_raw.isDestroy = value
            _tRS(__v_raw, "isDestroy", oldValue, value)
        }
    override var isPlay: Boolean
        get() = _tRG(__v_raw, "isPlay", __v_raw.isPlay, __v_isReadonly, __v_isShallow) as Boolean
        set(value) {
            if (!__v_canSet("isPlay")) {
                return
            }
            val oldValue = __v_raw.isPlay
            __v_raw.isPlay = value
            _tRS(__v_raw, "isPlay", oldValue, value)
        }
    /**
     * The only nullable Boolean property; a null passes through both the getter cast and the
     * setter into __v_raw unchanged.
     */
    override var isCheck: Boolean?
        get() = _tRG(__v_raw, "isCheck", __v_raw.isCheck, __v_isReadonly, __v_isShallow) as Boolean?
        set(value) {
            if (!__v_canSet("isCheck")) {
                return
            }
            val oldValue = __v_raw.isCheck
            __v_raw.isCheck = value
            _tRS(__v_raw, "isCheck", oldValue, value)
        }
    /**
     * Feeds the base VideoType constructor with the raw object's current values to satisfy its
     * required parameters; the accessors above ignore that base state and always go to __v_raw.
     */
    constructor(__v_raw: VideoType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(id = __v_raw.id, duration = __v_raw.duration, timeupdate = __v_raw.timeupdate, video_id = __v_raw.video_id, video_title = __v_raw.video_title, video_desc = __v_raw.video_desc, episode = __v_raw.episode, video_url = __v_raw.video_url, video_pic = __v_raw.video_pic, gold_coin = __v_raw.gold_coin, status = __v_raw.status, vod_video_id = __v_raw.vod_video_id, is_lock = __v_raw.is_lock, cnt = __v_raw.cnt, tag_name = __v_raw.tag_name, collect_cnt = __v_raw.collect_cnt, collect_click = __v_raw.collect_click, mark_no = __v_raw.mark_no, videoPlayerRef = __v_raw.videoPlayerRef, isDestroy = __v_raw.isDestroy, isPlay = __v_raw.isPlay, isCheck = __v_raw.isCheck) {
        // Flags are stored as given and not validated or combined, so any mix of readonly, shallow
        // and skip is accepted.
        this.__v_raw = __v_raw as VideoType
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
