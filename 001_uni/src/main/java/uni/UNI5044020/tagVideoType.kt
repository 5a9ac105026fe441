/*
 * Reactive record with a numeric id and four string fields; __v_create wraps this very instance in
 * a tagVideoTypeReactiveObject using the flags it is given.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class tagVideoType (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var video_name: String,
    @JsonNotNull
    open var video_desc: String,
    @JsonNotNull
    open var video_pic: String,
    @JsonNotNull
    open var mark_no: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return tagVideoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
