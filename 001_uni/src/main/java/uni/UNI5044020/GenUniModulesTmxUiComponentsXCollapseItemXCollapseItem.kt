package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * x-collapse-item: the title slot in a tappable row, and below it the default slot while the item
 * is open. A tap on the title opens or closes it. The item registers with the x-collapse above
 * it under its name, so that one can close it when another item opens.
 */
open class GenUniModulesTmxUiComponentsXCollapseItemXCollapseItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            this.pushDataToParent()
        }, __ins)
        onBeforeUnmount(fun() {
            this.removeSelf()
        }, __ins)
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        return _cE("view", _uM("class" to "xCollapseItem"), _uA(
            _cE("view", _uM("class" to "xCollapseItemTitle", "style" to _nS(_uM("height" to _ctx.titleHeight, "color" to (if (_ctx.opened) _ctx.activeColor else ""))), "onClick" to _ctx.titleClick), _uA(
                renderSlot(_ctx.`$slots`, "title")
            ), 12 /* STYLE, PROPS */, _uA(
                "onClick"
            )),
            if (_ctx.opened) {
                _cE("view", _uM("key" to 0, "class" to "xCollapseItemContent"), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.showBottomLine) {
                _cE("view", _uM("key" to 1, "class" to "xCollapseItemLine"))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    open var name: String by `$props`
    open var titleHeight: String by `$props`
    open var activeColor: String by `$props`
    open var showBottomLine: Boolean by `$props`
    open var opened: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("opened" to false)
    }
    open var findParent = ::gen_findParent_fn
    /** The nearest x-collapse above this item, or null. */
    open fun gen_findParent_fn(): GenUniModulesTmxUiComponentsXCollapseXCollapse? {
        var parent = this.`$`.parent
        while (parent != null) {
            val proxy = parent.proxy
            if (proxy is GenUniModulesTmxUiComponentsXCollapseXCollapse) {
                return proxy
            }
            parent = parent.parent
        }
        return null
    }
    open var pushDataToParent = ::gen_pushDataToParent_fn
    open fun gen_pushDataToParent_fn() {
        this.findParent()?.pushChildren(CHIDREN_ITEM(id = this.name, ele = this))
    }
    open var removeSelf = ::gen_removeSelf_fn
    open fun gen_removeSelf_fn() {
        this.findParent()?.removeChildren(this.name)
    }
    open var titleClick = ::gen_titleClick_fn
    open fun gen_titleClick_fn() {
        this.opened = !this.opened
        this.findParent()?.itemChange(this.name, this.opened)
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        this.opened = false
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "titleHeight" to _uM("type" to "String", "default" to "88rpx"), "activeColor" to _uM("type" to "String", "default" to ""), "showBottomLine" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "name",
            "titleHeight",
            "activeColor",
            "showBottomLine"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "xCollapseItemTitle" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "xCollapseItemLine" to _pS(_uM("height" to "1rpx", "backgroundColor" to "#eeeeee"))
                )
            }
    }
}
