package uni.UNI5044020

import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * x-tabs: one tab per entry of list, each drawn by the default slot (SlotData: the tab and whether
 * it is active) or by its title. Tapping a tab makes it active and emits update:modelValue with its
 * id and change with the tab. A tab without an id gets its position as a decimal string. Nothing is
 * laid out, so tab sizes come from the itemWidth, width and height props (0 when not a number).
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesTmxUiComponentsXTabsXTabs : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            this.resizechange()
        }
        , __ins)
        this.`$watch`(fun(): String {
            return this.modelValue
        }
        , fun(){
            // An empty value keeps the tab shown now.
            if (this.modelValue != "" && this.modelValue != this.activeId) {
                this.setActiveId(this.modelValue)
            }
        }
        )
        // The ids and titles in order, so a replaced list and a list changed in place both count.
        this.`$watch`(fun(): String {
            return this.list.map(fun(item: TABS_ITEM_INFO, index: Number): String {
                return (item.id ?: index.toString(10)) + ":" + item.title
            }
            ).join(",")
        }
        , fun(){
            this.tabsList = this.toTabsList()
            // An active id that is empty or no longer in the list falls back to the first tab.
            if (this.tabsList.length > 0 && this.tabsList.findIndex(fun(item: TABS_ITEM): Boolean {
                return item.id == this.activeId
            }
            ) == -1) {
                this.activeId = this.tabsList[0].id
            }
            this.resizechange()
        }
        )
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "xTabs", "style" to _nS(_uM("width" to _ctx.width, "height" to _ctx.height))), _uA(
            _cE("view", _uM("class" to "xTabsWrap", "style" to _nS(_uM("justifyContent" to if (isTrue(_ctx.isItemCenter)) {
                "center"
            } else {
                "flex-start"
            }
            ))), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.tabsList, fun(item, index, __index, _cached): Any {
                    val active = item.id == _ctx.activeId
                    return _cE("view", _uM("key" to item.id, "class" to "xTabsItem", "style" to _nS(_uM("width" to _ctx.itemWidth, "height" to _ctx.height, "paddingLeft" to _ctx.titlePadding, "paddingRight" to _ctx.titlePadding)), "onClick" to fun(){
                        _ctx.itemClick(item, item.id, index)
                    }
                    ), _uA(
                        renderSlot(_ctx.`$slots`, "default", GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault(active = active, item = item), fun(): UTSArray<Any?> {
                            return _uA(
                                _cE("text", _uM("style" to _nS(_uA(_uM("color" to if (active) {
                                    _ctx.activeTitleColor
                                } else {
                                    _ctx.titleColor
                                }
                                , "fontSize" to if (active) {
                                    _ctx.activeFontSize
                                } else {
                                    _ctx.fontSize
                                }
                                ), _ctx.textStyle))), _tD(item.title), 5)
                            )
                        }
                        ),
                        if (active) {
                            _cE("view", _uM("key" to 0, "class" to "xTabsLine", "style" to _nS(_uM("height" to _ctx.lineHeight, "backgroundColor" to _ctx.activeTitleColor))), null, 4)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 12, _uA(
                        "onClick"
                    ))
                }
                ), 128)
            ), 4)
        ), 4)
    }
    open var modelValue: String by `$props`
    open var list: UTSArray<TABS_ITEM_INFO> by `$props`
    open var isItemCenter: Boolean by `$props`
    open var width: String by `$props`
    open var height: String by `$props`
    open var itemWidth: String by `$props`
    open var titlePadding: String by `$props`
    open var lineHeight: String by `$props`
    open var fontSize: String by `$props`
    open var activeFontSize: String by `$props`
    open var titleColor: String by `$props`
    open var activeTitleColor: String by `$props`
    open var textStyle: String by `$props`
    open var activeId: String by `$data`
    open var tabsList: UTSArray<TABS_ITEM> by `$data`
    open var nodeInfos: Map<String, NodeInfo> by `$data`
    open var totalWidth: Number by `$data`
    open var lineLeft: Number by `$data`
    open var lineWidth: Number by `$data`
    open var isLineMoving: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        val tabsList = this.toTabsList()
        // With no modelValue the first tab is active.
        val activeId = if (this.modelValue != "") {
            this.modelValue
        } else if (tabsList.length > 0) {
            tabsList[0].id
        } else {
            ""
        }
        return _uM("activeId" to activeId, "tabsList" to tabsList, "nodeInfos" to Map<String, NodeInfo>(), "totalWidth" to 0, "lineLeft" to 0, "lineWidth" to 0, "isLineMoving" to false)
    }
    private fun toTabsList(): UTSArray<TABS_ITEM> {
        return this.list.map(fun(item: TABS_ITEM_INFO, index: Number): TABS_ITEM {
            return TABS_ITEM(id = item.id ?: index.toString(10), title = item.title)
        }
        )
    }
    open var itemClick: (TABS_ITEM, String, Number) -> Unit = GenUniModulesTmxUiComponentsXTabsXTabsItemClick(this)
    /**
     * A tap on the active tab does nothing; any other tab becomes active and is reported.
     */
    open fun gen_itemClick_fn(item: TABS_ITEM, id: String, index: Number) {
        if (id == this.activeId) {
            return
        }
        this.setActiveId(id)
        this.`$emit`("update:modelValue", id)
        this.`$emit`("change", item)
    }
    open var setActiveId: (String) -> Unit = GenUniModulesTmxUiComponentsXTabsXTabsSetActiveId(this)
    open fun gen_setActiveId_fn(id: String) {
        this.activeId = id
        this.isLineMoving = true
        this.calcTotalWidth()
        // The line is not animated, so it is at the new tab at once.
        this.lineTranslateEnd()
    }
    open var lineTranslateEnd: () -> Unit = GenUniModulesTmxUiComponentsXTabsXTabsLineTranslateEnd(this)
    open fun gen_lineTranslateEnd_fn() {
        this.isLineMoving = false
    }
    open var getNodeInfo: (String) -> Unit = GenUniModulesTmxUiComponentsXTabsXTabsGetNodeInfo(this)
    /**
     * The size of the tab with this id, from the props: itemWidth as a number, or as a percentage
     * of width; height as a number. Unknown ids are skipped.
     */
    open fun gen_getNodeInfo_fn(id: String) {
        val index = this.tabsList.findIndex(fun(item: TABS_ITEM): Boolean {
            return item.id == id
        }
        )
        if (index == -1) {
            return
        }
        var itemWidth = this.sizeOf(this.itemWidth)
        if (this.itemWidth.endsWith("%")) {
            itemWidth = this.sizeOf(this.width) * itemWidth / 100
        }
        this.tabsItemChange(NodeInfo(width = itemWidth, height = this.sizeOf(this.height), top = 0, left = index * itemWidth), id)
    }
    open var tabsItemChange: (NodeInfo, String) -> Unit = GenUniModulesTmxUiComponentsXTabsXTabsTabsItemChange(this)
    open fun gen_tabsItemChange_fn(info: NodeInfo, id: String) {
        this.nodeInfos.set(id, info)
        this.calcTotalWidth()
    }
    open var tabsItemDestory: (String) -> Unit = GenUniModulesTmxUiComponentsXTabsXTabsTabsItemDestory(this)
    open fun gen_tabsItemDestory_fn(id: String) {
        this.nodeInfos.delete(id)
        this.calcTotalWidth()
    }
    open var calcTotalWidth: () -> Unit = GenUniModulesTmxUiComponentsXTabsXTabsCalcTotalWidth(this)
    /**
     * Adds up the tab widths, and puts the line under the active tab.
     */
    open fun gen_calcTotalWidth_fn() {
        var total: Number = 0
        var left: Number = 0
        var width: Number = 0
        this.tabsList.forEach(fun(item: TABS_ITEM){
            val w = this.nodeInfos.get(item.id)?.width ?: 0
            if (item.id == this.activeId) {
                left = total
                width = w
            }
            total = total + w
        }
        )
        this.totalWidth = total
        this.lineLeft = left
        this.lineWidth = width
    }
    open var resizechange: () -> Unit = GenUniModulesTmxUiComponentsXTabsXTabsResizechange(this)
    /**
     * Drops the sizes of tabs that are gone and takes every tab's size again.
     */
    open fun gen_resizechange_fn() {
        val ids = UTSArray<String>(this.nodeInfos.keys)
        ids.forEach(fun(id: String){
            if (this.tabsList.findIndex(fun(item: TABS_ITEM): Boolean {
                return item.id == id
            }
            ) == -1) {
                this.tabsItemDestory(id)
            }
        }
        )
        this.tabsList.forEach(fun(item: TABS_ITEM){
            this.getNodeInfo(item.id)
        }
        )
    }
    /**
     * The number in a size prop ("50rpx" gives 50); no number gives 0.
     */
    private fun sizeOf(value: String): Number {
        val n = parseFloat(value)
        return if (n.toDouble().isNaN()) {
            0
        } else {
            n
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xTabs" to _pS(_uM("overflow" to "hidden")), "xTabsWrap" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "xTabsItem" to _pS(_uM("position" to "relative", "alignItems" to "center", "justifyContent" to "center")), "xTabsLine" to _pS(_uM("position" to "absolute", "left" to "30%", "right" to "30%", "bottom" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "list" to _uM("type" to "Array", "default" to fun(): UTSArray<TABS_ITEM_INFO> {
            return _uA<TABS_ITEM_INFO>()
        }
        ), "isItemCenter" to _uM("type" to "Boolean", "default" to false), "width" to _uM("type" to "String", "default" to "750rpx"), "height" to _uM("type" to "String", "default" to "44"), "itemWidth" to _uM("type" to "String", "default" to "auto"), "titlePadding" to _uM("type" to "String", "default" to "12"), "lineHeight" to _uM("type" to "String", "default" to "3"), "fontSize" to _uM("type" to "String", "default" to "15"), "activeFontSize" to _uM("type" to "String", "default" to "15"), "titleColor" to _uM("type" to "String", "default" to "#333333"), "activeTitleColor" to _uM("type" to "String", "default" to "#333333"), "textStyle" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "list",
            "isItemCenter",
            "width",
            "height",
            "itemWidth",
            "titlePadding",
            "lineHeight",
            "fontSize",
            "activeFontSize",
            "titleColor",
            "activeTitleColor",
            "textStyle"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
