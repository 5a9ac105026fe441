/*
 * Keeps a list of registered child items, keyed by name, and closes the rest when one opens unless
 * multiple is set. Items call pushChildren on mount, removeChildren before unmount and itemChange
 * after each title tap; the component itself only renders its default slot.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * x-collapse: holds its x-collapse-item children, which register themselves when mounted. Unless
 * multiple is true, opening one item closes the others.
 */
open class GenUniModulesTmxUiComponentsXCollapseXCollapse : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        return _cE("view", _uM("class" to "xCollapse"), _uA(
            renderSlot(_ctx.`$slots`, "default")
        ))
    }
    open var multiple: Boolean by `$props`
    /**
     * Registered items in the order they registered; each id occurs at most once because
     * pushChildren removes a matching id first.
     */
    open var childrens: UTSArray<CHIDREN_ITEM> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("childrens" to _uA<CHIDREN_ITEM>())
    }
    open var pushChildren = ::gen_pushChildren_fn
    open fun gen_pushChildren_fn(item: CHIDREN_ITEM) {
        // Dropping the old entry first means a re-registered name replaces it and moves to the
        // end; of two items sharing a name, only the later stays listed.
        this.removeChildren(item.id)
        this.childrens.push(item)
    }
    open var removeChildren = ::gen_removeChildren_fn
    open fun gen_removeChildren_fn(id: String) {
        val index = this.childrens.findIndex(fun(el: CHIDREN_ITEM): Boolean {
            return el.id == id
        })
        if (index.toInt() >= 0) {
            this.childrens.splice(index, 1)
        }
    }
    open var itemChange = ::gen_itemChange_fn
    /** Called by an item after it opened or closed. */
    open fun gen_itemChange_fn(id: String, opened: Boolean) {
        // Closing never affects siblings, and with multiple true several items may stay open.
        if (!opened || this.multiple) {
            return
        }
        for (el in this.childrens) {
            // For example, with a, b and c registered and b opened, a and c get close(), which
            // sets their opened to false.
            if (el.id != id) {
                el.ele.close()
            }
        }
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("multiple" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "multiple"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xCollapse" to _pS(_uM("overflow" to "hidden")))
            }
    }
}
