/*
 * Data record with a required id and optional icon, content and sort fields; __v_create wraps this
 * instance in BenefitsTypeReactiveObject, passing the three flags through unchanged.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BenefitsType (
    id:Number,
    benefits_icon:String? = null,
    content:String? = null,
    benefits_sort:Number? = null,

): UTSReactiveObject(){

    @JsonNotNull
    open var id:Number = id
    open var benefits_icon:String? = benefits_icon
    open var content:String? = content
    open var benefits_sort:Number? = benefits_sort

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BenefitsTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
