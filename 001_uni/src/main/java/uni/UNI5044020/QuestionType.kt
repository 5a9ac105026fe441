/*
 * Declares a question record with a numeric id and two strings, each marked JSON-non-null, that
 * can be wrapped for reactive access.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class QuestionType (
    @JsonNotNull
    open var id:Number,
    @JsonNotNull
    open var question_name:String,
    @JsonNotNull
    open var answer_desc:String,
): UTSReactiveObject() {    override fun __v_create (__v_isReadonly:Boolean, __v_isShallow:Boolean, __v_skip:Boolean): UTSReactiveObject {
        // Passes this instance itself as the wrapper's raw target, so writes made through the
        // wrapper land on this object.
        return QuestionTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
