/*
 * Declares a recharge product record with five String and ten Number fields, all marked
 * JSON-non-null. Like QuestionType, it can create a reactive wrapper around itself.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RechargeListType (
    @JsonNotNull
    open var productId:String,
    @JsonNotNull
    open var amount:Number,
    @JsonNotNull
    open var origin_amount_show:String,
    @JsonNotNull
    open var amount_show:String,
    @JsonNotNull
    open var origin_amount:Number,
    @JsonNotNull
    open var type:Number,
    @JsonNotNull
    open var gold_desc:String,
    @JsonNotNull
    open var card_name:String,
    @JsonNotNull
    open var discount_amount:Number,
    @JsonNotNull
    open var gold_coin:Number,
    @JsonNotNull
    open var extra_gold:Number,
    @JsonNotNull
    open var product_type:Number,
    @JsonNotNull
    open var integral:Number,
    @JsonNotNull
    open var is_popup:Number,
    @JsonNotNull
    open var id:Number,
): UTSReactiveObject() {    override fun __v_create (__v_isReadonly:Boolean, __v_isShallow:Boolean, __v_skip:Boolean): UTSReactiveObject {
        // Passes this instance and the three flags unchanged to the wrapper, so the wrapper reads
        // and writes this object's fields.
        return RechargeListTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
