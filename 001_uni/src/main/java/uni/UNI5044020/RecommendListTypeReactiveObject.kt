/*
 * Wraps an existing RecommendListType so that each overridden property read and write goes through
 * the uni-app reactive helpers, while the values themselves stay in the wrapped raw object. Each
 * getter passes the raw object, the property name, the current raw value and the readonly and
 * shallow flags to _tRG and returns what _tRG gives back. Each setter first asks __v_canSet, then
 * saves the old value, writes the new one into the raw object and passes both values to _tRS.
 * Clones wrap the same raw object, so a change made through any wrapper of it can be read through
 * all of them.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import uts.sdk.modules.gyqAliyunVideo.VideoPlayer

/**
 * All 23 properties follow one get/set pattern; a new field on RecommendListType needs its own
 * override here and its own argument in the super constructor call, or it will bypass _tRG and
 * _tRS.
 */
class RecommendListTypeReactiveObject : RecommendListType, IUTSReactive<RecommendListType> {
    /**
     * The object that actually holds the data; every accessor below reads from and writes to it,
     * never to fields of this wrapper.
     */
    override var __v_raw: RecommendListType
    /**
     * Passed to _tRG on each read together with the shallow flag; the wrapper itself never changes
     * these three flags after construction.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values are copied into the superclass only because its constructor takes them; the
     * overriding accessors ignore those copies and go to __v_raw, so later writes to the raw
     * object still show through this wrapper.
     */
    constructor(__v_raw: RecommendListType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.duration, __v_raw.timeupdate, __v_raw.video_id, __v_raw.video_title, __v_raw.video_desc, __v_raw.episode, __v_raw.video_url, __v_raw.video_pic, __v_raw.gold_coin, __v_raw.status, __v_raw.vod_video_id, __v_raw.is_lock, __v_raw.cnt, __v_raw.tag_name, __v_raw.collect_cnt, __v_raw.collect_click, __v_raw.mark_no, __v_raw.videoPlayerRef, __v_raw.isDestroy, __v_raw.isPlay, __v_raw.isCheck, __v_raw.child) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Builds a new wrapper over the same __v_raw with different flags rather than copying the
     * data, so a readonly clone and a writable one observe each other's writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RecommendListTypeReactiveObject {
        return RecommendListTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The id accessors show the pattern every property below repeats with only the name and type
     * changed.
     */
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value){
            // When __v_canSet refuses the key, the setter ends silently: the raw value stays as it
            // was and _tRS is not called.
            if (!__v_canSet("id")) {
                
                return
            }
            // The old value must be read before the assignment, since afterwards __v_raw.id
            // already holds the new one; setting id from 3 to 7 ends in _tRS(__v_raw, "id", 3, 7).
            val oldValue = __v_raw.id;
            __v_raw.id = value
            // _tRS runs only after the raw field holds the new value, and it also runs when the
            // new value equals the old one, because no comparison is made first.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var duration: Number
        get() {
            return _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("duration")) {
                
                return
            }
            val oldValue = __v_raw.duration;
            __v_raw.duration = value
            _tRS(__v_raw, "duration", oldValue, value)
        }
    /**
     * Like duration, this is a Number, so assigning an Int or a Double both compile; the value
     * reaches _tRS exactly as given.
     */
    override var timeupdate: Number
        get() {
            return _tRG(__v_raw, "timeupdate", __v_raw.timeupdate, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("timeupdate")) {
                
                return
            }
            val oldValue = __v_raw.timeupdate;
            __v_raw.timeupdate = value
            _tRS(__v_raw, "timeupdate", oldValue, value)
        }
    override var video_id: Number
        get() {
            return _tRG(__v_raw, "video_id", __v_raw.video_id, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("video_id")) {
                
                return
            }
            val oldValue = __v_raw.video_id;
            __v_raw.video_id = value
            _tRS(__v_raw, "video_id", oldValue, value)
        }
    override var video_title: String
        get() {
            return _tRG(__v_raw, "video_title", __v_raw.video_title, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("video_title")) {
                
                return
            }
            val oldValue = __v_raw.video_title;
            __v_raw.video_title = value
            _tRS(__v_raw, "video_title", oldValue, value)
        }
    override var video_desc: String
        get() {
            return _tRG(__v_raw, "video_desc", __v_raw.video_desc, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("video_desc")) {
                
                return
            }
            val oldValue = __v_raw.video_desc;
            __v_raw.video_desc = value
            _tRS(__v_raw, "video_desc", oldValue, value)
        }
    override var episode: Number
        get() {
            return _tRG(__v_raw, "episode", __v_raw.episode, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("episode")) {
                
                return
            }
            val oldValue = __v_raw.episode;
            __v_raw.episode = value
            _tRS(__v_raw, "episode", oldValue, value)
        }
    override var video_url: String
        get() {
            return _tRG(__v_raw, "video_url", __v_raw.video_url, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("video_url")) {
                
                return
            }
            val oldValue = __v_raw.video_url;
            __v_raw.video_url = value
            _tRS(__v_raw, "video_url", oldValue, value)
        }
    override var video_pic: String
        get() {
            return _tRG(__v_raw, "video_pic", __v_raw.video_pic, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("video_pic")) {
                
                return
            }
            val oldValue = __v_raw.video_pic;
            __v_raw.video_pic = value
            _tRS(__v_raw, "video_pic", oldValue, value)
        }
    override var gold_coin: Number
        get() {
            return _tRG(__v_raw, "gold_coin", __v_raw.gold_coin, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("gold_coin")) {
                
                return
            }
            val oldValue = __v_raw.gold_coin;
            __v_raw.gold_coin = value
            _tRS(__v_raw, "gold_coin", oldValue, value)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("status")) {
                
                return
            }
            val oldValue = __v_raw.status;
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var vod_video_id: String
        get() {
            return _tRG(__v_raw, "vod_video_id", __v_raw.vod_video_id, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("vod_video_id")) {
                
                return
            }
            val oldValue = __v_raw.vod_video_id;
            __v_raw.vod_video_id = value
            _tRS(__v_raw, "vod_video_id", oldValue, value)
        }
    override var is_lock: Number
        get() {
            return _tRG(__v_raw, "is_lock", __v_raw.is_lock, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("is_lock")) {
                
                return
            }
            val oldValue = __v_raw.is_lock;
            __v_raw.is_lock = value
            _tRS(__v_raw, "is_lock", oldValue, value)
        }
    override var cnt: Number
        get() {
            return _tRG(__v_raw, "cnt", __v_raw.cnt, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("cnt")) {
                
                return
            }
            val oldValue = __v_raw.cnt;
            __v_raw.cnt = value
            _tRS(__v_raw, "cnt", oldValue, value)
        }
    /**
     * Only replacing the whole array passes through this setter; pushing into or removing from the
     * array returned by the getter changes __v_raw.tag_name without reaching _tRS here.
     */
    override var tag_name: UTSArray<String>
        get() {
            return _tRG(__v_raw, "tag_name", __v_raw.tag_name, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("tag_name")) {
                
                return
            }
            val oldValue = __v_raw.tag_name;
            __v_raw.tag_name = value
            _tRS(__v_raw, "tag_name", oldValue, value)
        }
    override var collect_cnt: Number
        get() {
            return _tRG(__v_raw, "collect_cnt", __v_raw.collect_cnt, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("collect_cnt")) {
                
                return
            }
            val oldValue = __v_raw.collect_cnt;
            __v_raw.collect_cnt = value
            _tRS(__v_raw, "collect_cnt", oldValue, value)
        }
    override var collect_click: Number
        get() {
            return _tRG(__v_raw, "collect_click", __v_raw.collect_click, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("collect_click")) {
                
                return
            }
            val oldValue = __v_raw.collect_click;
            __v_raw.collect_click = value
            _tRS(__v_raw, "collect_click", oldValue, value)
        }
    override var mark_no: String
        get() {
            return _tRG(__v_raw, "mark_no", __v_raw.mark_no, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("mark_no")) {
                
                return
            }
            val oldValue = __v_raw.mark_no;
            __v_raw.mark_no = value
            _tRS(__v_raw, "mark_no", oldValue, value)
        }
    /**
     * Nullable, so null is a valid value to store; clearing it still goes through __v_canSet and
     * reports the previous player to _tRS as the old value.
     */
    override var videoPlayerRef: VideoPlayer?
        get() {
            return _tRG(__v_raw, "videoPlayerRef", __v_raw.videoPlayerRef, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("videoPlayerRef")) {
                
                return
            }
            val oldValue = __v_raw.videoPlayerRef;
            __v_raw.videoPlayerRef = value
            _tRS(__v_raw, "videoPlayerRef", oldValue, value)
        }
    override var isDestroy: Boolean
        get() {
            return _tRG(__v_raw, "isDestroy", __v_raw.isDestroy, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("isDestroy")) {
                
                return
            }
            val oldValue = __v_raw.isDestroy;
            __v_raw.isDestroy = value
            _tRS(__v_raw, "isDestroy", oldValue, value)
        }
    override var isPlay: Boolean
        get() {
            return _tRG(__v_raw, "isPlay", __v_raw.isPlay, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("isPlay")) {
                
                return
            }
            val oldValue = __v_raw.isPlay;
            __v_raw.isPlay = value
            _tRS(__v_raw, "isPlay", oldValue, value)
        }
    /**
     * The only nullable Boolean here, so it has three states: null, true and false, and _tRS can
     * receive null as either the old or the new value.
     */
    override var isCheck: Boolean?
        get() {
            return _tRG(__v_raw, "isCheck", __v_raw.isCheck, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("isCheck")) {
                
                return
            }
            val oldValue = __v_raw.isCheck;
            __v_raw.isCheck = value
            _tRS(__v_raw, "isCheck", oldValue, value)
        }
    /**
     * Like tag_name, in-place changes to the child list skip this setter; only assigning a new
     * UTSArray<VideoType> is checked and reported.
     */
    override var child: UTSArray<VideoType>
        get() {
            return _tRG(__v_raw, "child", __v_raw.child, __v_isReadonly, __v_isShallow)
        }
        set(value){
            if (!__v_canSet("child")) {
                
                return
            }
            val oldValue = __v_raw.child;
            __v_raw.child = value
            // A refused write never reaches this call, so _tRS sees only writes that were actually
            // stored in the raw object.
            _tRS(__v_raw, "child", oldValue, value)
        }
}
