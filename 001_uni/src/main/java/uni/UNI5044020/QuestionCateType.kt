/*
 * Id-and-name record; __v_create returns a QuestionCateTypeReactiveObject around this instance
 * that carries the requested readonly, shallow and skip flags.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class QuestionCateType(@JsonNotNull
open var id: Number, @JsonNotNull
open var name: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return QuestionCateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
