/*
 * Wraps a QuestionType so that every property access goes through reactive hooks, while the data
 * itself stays in the wrapped raw instance. Each getter reads the raw field, passes it to _tRG
 * with the readonly and shallow flags, and casts the result back. Each setter checks __v_canSet,
 * writes the raw field, and then passes the old and new values to _tRS.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class QuestionTypeReactiveObject (
    __v_raw:QuestionType,
    __v_isReadonly:Boolean,
    __v_isShallow:Boolean,
    __v_skip:Boolean,
): QuestionType(__v_raw.id, __v_raw.question_name, __v_raw.answer_desc,), IUTSReactive<QuestionType> {
    override var __v_raw:QuestionType
    override var __v_isReadonly:Boolean
    override var __v_isShallow:Boolean
    override var __v_skip:Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Reuses the same raw instance with new flags, so a clone and this wrapper share one set of
     * fields.
     */
    override fun __v_clone(__v_isReadonly:Boolean, __v_isShallow:Boolean, __v_skip:Boolean): QuestionTypeReactiveObject {
        return QuestionTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id:Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(value) {
            // If __v_canSet refuses this key, the assignment is dropped and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be read before the raw field is overwritten; otherwise _tRS would
            // receive the new value twice.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var question_name:String
        get() {
            return _tRG(this.__v_raw, "question_name", this.__v_raw.question_name, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("question_name")) {
                return
            }
            val oldValue = this.__v_raw.question_name
            this.__v_raw.question_name = value
            _tRS(this.__v_raw, "question_name", oldValue, value)
        }
    override var answer_desc:String
        get() {
            return _tRG(this.__v_raw, "answer_desc", this.__v_raw.answer_desc, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("answer_desc")) {
                return
            }
            val oldValue = this.__v_raw.answer_desc
            this.__v_raw.answer_desc = value
            _tRS(this.__v_raw, "answer_desc", oldValue, value)
        }
}
