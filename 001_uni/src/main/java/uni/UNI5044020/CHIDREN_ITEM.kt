/*
 * Reactive record linking a string id to a collapse item component instance; both are required and
 * neither can be null.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CHIDREN_ITEM (
    @JsonNotNull
    open var id:String,
    @JsonNotNull
    open var ele:GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem

):UTSReactiveObject()
{
    /**
     * Wraps this instance in a CHIDREN_ITEMReactiveObject, passing the three flags through
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CHIDREN_ITEMReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
