/*
 * Record whose four fields carry @JsonNotNull; __v_create returns a PopupTypeReactiveObject
 * wrapping this same instance with the requested readonly, shallow and skip flags.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PopupType(@JsonNotNull
open var id: Number, @JsonNotNull
open var pic_url: String, @JsonNotNull
open var link_url: String, @JsonNotNull
open var type: Number) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PopupTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
