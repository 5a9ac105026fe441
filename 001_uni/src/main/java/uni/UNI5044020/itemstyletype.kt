/*
 * Holds four string layout values, width, height, left and top, as a reactive object; __v_create
 * wraps this instance in an itemstyletypeReactiveObject proxy.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class itemstyletype(
    @JsonNotNull
    open var width: String,
    @JsonNotNull
    open var height: String,
    @JsonNotNull
    open var left: String,
    @JsonNotNull
    open var top: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return itemstyletypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
