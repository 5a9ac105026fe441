/*
 * Wraps a BannerType in a reactive view whose property reads and writes pass through the framework
 * helpers _tRG and _tRS. The constructor hands the raw object's current values to the BannerType
 * superclass, but every overridden property below reads and writes __v_raw instead, so the raw
 * object is where field values actually live. Each getter passes the raw object, the field name,
 * its current value and the readonly and shallow flags to _tRG and returns what _tRG returns. Each
 * setter first asks __v_canSet, then writes the raw field and reports the old and new values to
 * _tRS.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class BannerTypeReactiveObject(
    __v_raw: BannerType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : BannerType(__v_raw.id, __v_raw.banner_url, __v_raw.video_no, __v_raw.add_time, __v_raw.type, __v_raw.title, __v_raw.banner_desc, __v_raw.child), IUTSReactive<BannerType> {
    /**
     * Declared var, so the object behind the wrapper can be swapped; every accessor re-reads
     * __v_raw on each call rather than caching a field value.
     */
    override var __v_raw: BannerType = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The clone keeps the same __v_raw and only changes the flags, so a write through any clone
     * lands on the one shared raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BannerTypeReactiveObject {
        return BannerTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            return _tRG(__v_raw as BannerType, "id", (__v_raw as BannerType).id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: no exception is
            // thrown, and neither the raw field nor _tRS is touched.
            if (!__v_canSet("id")) {
                return
            }
            // The previous value has to be read before the raw field is overwritten; read
            // afterwards, _tRS would be handed the new value twice.
            val rawPkField = (__v_raw as BannerType).id
            (__v_raw as BannerType).id = value
            _tRS(__v_raw as BannerType, "id", rawPkField, value);
        }
    override var banner_url: String?
        get() {
            return _tRG(__v_raw as BannerType, "banner_url", (__v_raw as BannerType).banner_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("banner_url")) {
                return
            }
            val rawPkField = (__v_raw as BannerType).banner_url
            (__v_raw as BannerType).banner_url = value
            _tRS(__v_raw as BannerType, "banner_url", rawPkField, value);
        }
    override var video_no: String?
        get() {
            return _tRG(__v_raw as BannerType, "video_no", (__v_raw as BannerType).video_no, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_no")) {
                return
            }
            val rawPkField = (__v_raw as BannerType).video_no
            (__v_raw as BannerType).video_no = value
            _tRS(__v_raw as BannerType, "video_no", rawPkField, value);
        }
    override var add_time: Number?
        get() {
            return _tRG(__v_raw as BannerType, "add_time", (__v_raw as BannerType).add_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("add_time")) {
                return
            }
            val rawPkField = (__v_raw as BannerType).add_time
            (__v_raw as BannerType).add_time = value
            _tRS(__v_raw as BannerType, "add_time", rawPkField, value);
        }
    override var type: Number?
        get() {
            return _tRG(__v_raw as BannerType, "type", (__v_raw as BannerType).type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val rawPkField = (__v_raw as BannerType).type
            (__v_raw as BannerType).type = value
            _tRS(__v_raw as BannerType, "type", rawPkField, value);
        }
    override var title: String?
        get() {
            return _tRG(__v_raw as BannerType, "title", (__v_raw as BannerType).title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            // Example: with title "A", assigning "B" stores "B" on the raw object and then calls
            // _tRS(raw, "title", "A", "B").
            val rawPkField = (__v_raw as BannerType).title
            (__v_raw as BannerType).title = value
            _tRS(__v_raw as BannerType, "title", rawPkField, value);
        }
    override var banner_desc: String?
        get() {
            return _tRG(__v_raw as BannerType, "banner_desc", (__v_raw as BannerType).banner_desc, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("banner_desc")) {
                return
            }
            val rawPkField = (__v_raw as BannerType).banner_desc
            (__v_raw as BannerType).banner_desc = value
            _tRS(__v_raw as BannerType, "banner_desc", rawPkField, value);
        }
    /**
     * Unlike the other seven properties, child is non-null, so an assignment must supply an array;
     * the getter returns whatever _tRG gives back for it.
     */
    override var child: UTSArray<VideoType>
        get() {
            return _tRG(__v_raw as BannerType, "child", (__v_raw as BannerType).child, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("child")) {
                return
            }
            val rawPkField = (__v_raw as BannerType).child
            (__v_raw as BannerType).child = value
            _tRS(__v_raw as BannerType, "child", rawPkField, value);
        }
}
