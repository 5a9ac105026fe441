/*
 * Holds two numbers, mins and goid, as a reactive object; __v_create returns a
 * minsGoldTypeReactiveObject proxy over this instance.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class minsGoldType(
    @JsonNotNull
    open var mins: Number,
    @JsonNotNull
    open var goid: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return minsGoldTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
