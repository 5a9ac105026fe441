/*
 * Reactive proxy for a CHIDREN_ITEM: reads of id and ele go through _tRG with the readonly and
 * shallow flags, and permitted writes update the wrapped item, then pass the old and new values to
 * _tRS.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The id and ele copies handed to the superclass are not read here, because both properties are
 * overridden to use the wrapped item.
 */
class CHIDREN_ITEMReactiveObject(`__v_raw`: CHIDREN_ITEM, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : CHIDREN_ITEM(`__v_raw`.id, `__v_raw`.ele), IUTSReactive<CHIDREN_ITEM> {
    override var `__v_raw`: CHIDREN_ITEM
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): CHIDREN_ITEMReactiveObject {
        // Clones share the same raw item, so writes through any of them change one object.
        return CHIDREN_ITEMReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`);
    }
    override var id: String
        get() {
            return _tRG(`__v_raw`, "id", `__v_raw`.id, `__v_isReadonly`, `__v_isShallow`) as String
        }
        set(value) {
            // When the key is refused, the write is dropped silently and _tRS is not called.
            if (!this.`__v_canSet`("id")) {
                return
            }
            // Read before overwriting so that _tRS receives both the old and the new value.
            val oldValue = `__v_raw`.id
            `__v_raw`.id = value
            _tRS(`__v_raw`, "id", oldValue, value)
        }
    override var ele: GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem
        get() {
            return _tRG(`__v_raw`, "ele", `__v_raw`.ele, `__v_isReadonly`, `__v_isShallow`) as GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem
        }
        set(value) {
            if (!this.`__v_canSet`("ele")) {
                return
            }
            val oldValue = `__v_raw`.ele
            `__v_raw`.ele = value
            _tRS(`__v_raw`, "ele", oldValue, value)
        }
    init{
        this.`__v_raw` = `__v_raw`;
        this.`__v_isReadonly` = `__v_isReadonly`;
        this.`__v_isShallow` = `__v_isShallow`;
        this.`__v_skip` = `__v_skip`;
    }
}
