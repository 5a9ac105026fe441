package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Banner data in which every field except child may stay null.
 */
open class BannerType: UTSReactiveObject {

    /**
     * child has no default, so every caller must pass a list, even an empty one.
     */
    constructor(
        id: Number? = null, 
        banner_url: String? = null, 
        video_no: String? = null, 
        add_time: Number? = null, 
        type: Number? = null, 
        title: String? = null, 
        banner_desc: String? = null, 
        child: UTSArray<VideoType>
    ): super() {
        this.id = id
        this.banner_url = banner_url
        this.video_no = video_no
        this.add_time = add_time
        this.type = type
        this.title = title
        this.banner_desc = banner_desc
        this.child = child
    }

    open var id: Number? = null

    open var banner_url: String? = null

    open var video_no: String? = null

    open var add_time: Number? = null

    open var type: Number? = null

    open var title: String? = null

    open var banner_desc: String? = null

    @JsonNotNull
    open lateinit var child: UTSArray<VideoType>

    /**
     * The wrapper is built around this instance itself, not a copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BannerTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
