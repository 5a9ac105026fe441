/*
 * Holds a name and a numeric speed as a reactive object; __v_create wraps this instance in a
 * speedTypeReactiveObject proxy.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class speedType(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var speed: Number

) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return speedTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
