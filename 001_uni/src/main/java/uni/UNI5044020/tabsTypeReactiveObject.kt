/*
 * Wraps a tabsType so its single name property is read through _tRG and written through _tRS,
 * while the wrapped object holds the value.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class tabsTypeReactiveObject : tabsType, IUTSReactive<tabsType> {
    override var __v_raw: tabsType

    override var __v_isReadonly: Boolean

    override var __v_isShallow: Boolean

    override var __v_skip: Boolean

    constructor(__v_raw: tabsType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.name) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares the same __v_raw, so a write through either wrapper changes the one
     * underlying object; only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): tabsTypeReactiveObject {
        return tabsTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var name: String
        get() = _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("name")) {
                return;
            }
            // The old value must be taken before the assignment, since afterwards __v_raw.name
            // already holds the new one.
            val oldValue: String = this.__v_raw.name
            this.__v_raw.name = value;
            _tRS(this.__v_raw, "name", oldValue, value);
        }
}
