/*
 * Reactive holder of an id, a tag_name and an array of tagVideoType items; __v_create wraps this
 * instance, not a copy, in a tagVideoListTypeReactiveObject with the given flags.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class tagVideoListType (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var tag_name: String,
    @JsonNotNull
    open var video: UTSArray<tagVideoType>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return tagVideoListTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
