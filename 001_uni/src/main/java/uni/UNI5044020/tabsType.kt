/*
 * Reactive holder of one name; __v_create wraps this same instance in a tabsTypeReactiveObject
 * carrying the requested readonly, shallow and skip flags.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class tabsType (
    @JsonNotNull
    open var name: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return tabsTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
