/*
 * Reactive view of a QuestionCateType. The id and name getters go through _tRG. The setters write
 * to the wrapped object and then call _tRS, so an edit made through the view is visible on the
 * original and on every other view of it.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class QuestionCateTypeReactiveObject : QuestionCateType, IUTSReactive<QuestionCateType> {
    /**
     * The super call exists only to satisfy QuestionCateType's constructor; the overridden
     * properties never return the copied id and name.
     */
    constructor(__v_raw: QuestionCateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: QuestionCateType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): QuestionCateTypeReactiveObject {
        return QuestionCateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            // The name is read before it is assigned so that _tRS receives the previous value.
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
}
