/*
 * Gives BenefitsType a reactive wrapper in which each of the four properties is overridden to read
 * through _tRG and to write through __v_canSet, the raw field and then _tRS. The values handed to
 * the BenefitsType constructor are only a copy; the accessors use __v_raw as the sole storage.
 * BenefitsType.__v_create builds one of these around a raw object.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class BenefitsTypeReactiveObject(
    __v_raw: BenefitsType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : BenefitsType(__v_raw.id, __v_raw.benefits_icon, __v_raw.content, __v_raw.benefits_sort), IUTSReactive<BenefitsType> {
    override var __v_raw: BenefitsType = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Returns a new wrapper over the same raw object with the given flags, so both wrappers see
     * and change the same field values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BenefitsTypeReactiveObject {
        return BenefitsTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * id stays non-null here, matching BenefitsType, so only a Number can be assigned and the
     * getter's result is typed as Number.
     */
    override var id: Number
        get() {
            return _tRG(__v_raw as BenefitsType, "id", (__v_raw as BenefitsType).id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the setter return at once, leaving the raw object unchanged and
            // _tRS uncalled.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both the previous
            // and the new value.
            val rawPkField = (__v_raw as BenefitsType).id
            (__v_raw as BenefitsType).id = value
            _tRS(__v_raw as BenefitsType, "id", rawPkField, value);
        }
    override var benefits_icon: String?
        get() {
            return _tRG(__v_raw as BenefitsType, "benefits_icon", (__v_raw as BenefitsType).benefits_icon, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("benefits_icon")) {
                return
            }
            val rawPkField = (__v_raw as BenefitsType).benefits_icon
            (__v_raw as BenefitsType).benefits_icon = value
            _tRS(__v_raw as BenefitsType, "benefits_icon", rawPkField, value);
        }
    override var content: String?
        get() {
            return _tRG(__v_raw as BenefitsType, "content", (__v_raw as BenefitsType).content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val rawPkField = (__v_raw as BenefitsType).content
            (__v_raw as BenefitsType).content = value
            _tRS(__v_raw as BenefitsType, "content", rawPkField, value);
        }
    override var benefits_sort: Number?
        get() {
            return _tRG(__v_raw as BenefitsType, "benefits_sort", (__v_raw as BenefitsType).benefits_sort, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("benefits_sort")) {
                return
            }
            // Example: with benefits_sort 1, assigning 2 stores 2 on the raw object and calls
            // _tRS(raw, "benefits_sort", 1, 2).
            val rawPkField = (__v_raw as BenefitsType).benefits_sort
            (__v_raw as BenefitsType).benefits_sort = value
            _tRS(__v_raw as BenefitsType, "benefits_sort", rawPkField, value);
        }
}
