package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Banner data in which every field except child may stay null. The fields are constructor
 * properties, so they are set directly: the wrapper's overriding setters, which go through
 * __v_raw, are not called before the wrapper has set __v_raw.
 */
open class BannerType (
    open var id: Number? = null,
    open var banner_url: String? = null,
    open var video_no: String? = null,
    open var add_time: Number? = null,
    open var type: Number? = null,
    open var title: String? = null,
    open var banner_desc: String? = null,
    // child has no default, so every caller must pass a list, even an empty one.
    @JsonNotNull open var child: UTSArray<VideoType>
) : UTSReactiveObject() {
    /**
     * The wrapper is built around this instance itself, not a copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BannerTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
