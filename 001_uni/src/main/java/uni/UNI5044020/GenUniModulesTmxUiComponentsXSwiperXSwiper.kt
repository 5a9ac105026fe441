package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setInterval
import io.dcloud.uts.times
import io.dcloud.uts.unaryMinus

/**
 * x-swiper: shows one of its x-swiper-item children at a time. The items register themselves
 * (pushAdd / delItem) and are ordered by their order prop. The current index follows modelValue;
 * every move made here (autoplay, a dot, a swipe on an item) emits update:modelValue and change with
 * the new index. Nothing is laid out, so sizes are the numbers in the width and height props.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesTmxUiComponentsXSwiperXSwiper : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            // Measure once the items have registered, then start autoplay.
            nextTick(fun(){
                this.getNodeInfo()
            }
            )
        }
        , __ins)
        onBeforeUnmount(fun(){
            this.isUnmounted = true
            this.pause()
        }
        , __ins)
        this.`$watch`(fun(): Number {
            return this.modelValue
        }
        , fun(){
            // Only a value that differs from the shown index moves the swiper; its own emits come
            // back here with the same index and do nothing.
            if (!numberEquals(this.modelValue, this.nowIndex)) {
                this.setStylePos(this.modelValue, false)
            }
        }
        )
        this.`$watch`(fun(): String {
            return this.width
        }
        , fun(){
            this.resize()
        }
        )
        this.`$watch`(fun(): String {
            return this.height
        }
        , fun(){
            this.gerRestHeight()
        }
        )
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "xSwiper", "style" to _nS(_uM("width" to _ctx.width, "height" to _ctx.height, "borderRadius" to _ctx.round, "overflow" to "hidden"))), _uA(
            _cE("view", _uM("class" to "xSwiperWrap"), _uA(
                renderSlot(_ctx.`$slots`, "default")
            )),
            if (isTrue(_ctx.showDot)) {
                _cE("view", _uM("key" to 0, "class" to "xSwiperDots"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.children, fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM("key" to item.id, "class" to _nC(_uA("xSwiperDot", _uM("xSwiperDotActive" to numberEquals(index, _ctx.nowIndex)))), "onClick" to fun(){
                            _ctx.dotClick(index)
                        }
                        ))
                    }
                    ), 128)
                ))
            } else {
                _cC("v-if", true)
            }
        ), 4)
    }
    open var round: String by `$props`
    open var width: String by `$props`
    open var height: String by `$props`
    open var showDot: Boolean by `$props`
    open var modelValue: Number by `$props`
    open var loop: Boolean by `$props`
    /**
     * Keeps the slide being left drawn while the next one slides in; nothing is animated here, so
     * it changes nothing.
     */
    open var showLastView: Boolean by `$props`
    open var autoPlay: Boolean by `$props`
    open var children: UTSArray<SWIPER_ITEM> by `$data`
    open var idList: UTSArray<String> by `$data`
    open var nowIndex: Number by `$data`
    open var nowPos: Number by `$data`
    open var currentId: String by `$data`
    open var direction: String by `$data`
    open var _width: Number by `$data`
    open var _height: Number by `$data`
    open var timer: Number by `$data`
    open var isTouching: Boolean by `$data`
    open var isUnmounted: Boolean by `$data`
    open var isLayoutPending: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("children" to _uA<SWIPER_ITEM>(), "idList" to _uA<String>(), "nowIndex" to this.modelValue, "nowPos" to 0, "currentId" to "", "direction" to "horizontal", "_width" to 0, "_height" to 0, "timer" to 0, "isTouching" to false, "isUnmounted" to false, "isLayoutPending" to false)
    }
    open var getNodeInfo: () -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperGetNodeInfoRef(this)
    /**
     * Takes the size from the props (no layout to measure), lays the items out and starts.
     */
    open fun gen_getNodeInfo_fn() {
        this.setHorizontalSwiper(this.sizeOf(this.width), this.sizeOf(this.height))
        this.init(true)
    }
    open var getNodeInfoNoInt: () -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperGetNodeInfoNoIntRef(this)
    /**
     * Same measure as getNodeInfo, but only mends the sizes: the index and autoplay stay as they
     * are.
     */
    open fun gen_getNodeInfoNoInt_fn() {
        this.setHorizontalSwiperMend(this.sizeOf(this.width), this.sizeOf(this.height))
    }
    open var resize: () -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperResizeRef(this)
    open fun gen_resize_fn() {
        this.getNodeInfoNoInt()
    }
    open var gerRestHeight: () -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperGerRestHeightRef(this)
    /**
     * Reads the height prop again and hands the new size to every item.
     */
    open fun gen_gerRestHeight_fn() {
        this._height = this.sizeOf(this.height)
        this.setHorizontalSwiperMend(this._width, this._height)
    }
    open var setHorizontalSwiper: (Number, Number) -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperSetHorizontalSwiperRef(this)
    open fun gen_setHorizontalSwiper_fn(width: Number, height: Number) {
        this._width = width
        this._height = height
        this.direction = "horizontal"
        this.pushArrayChildrenComs()
    }
    open var setVerticalSwiper: (Number, Number) -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperSetVerticalSwiperRef(this)
    open fun gen_setVerticalSwiper_fn(width: Number, height: Number) {
        this._width = width
        this._height = height
        this.direction = "vertical"
        this.pushArrayChildrenComs()
    }
    open var setHorizontalSwiperMend: (Number, Number) -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperSetHorizontalSwiperMendRef(this)
    /**
     * Takes a new size without moving to another item: the items get the size and the position
     * of the shown item is worked out again.
     */
    open fun gen_setHorizontalSwiperMend_fn(width: Number, height: Number) {
        this._width = width
        this._height = height
        this.children.forEach(fun(item: SWIPER_ITEM){
            item.ele.setConfig(SIZE(width, height))
        }
        )
        this.nowPos = -this.getPageLeftPos(this.nowIndex)
    }
    open var getPageLeftPos: (Number) -> Number = GenUniModulesTmxUiComponentsXSwiperXSwiperGetPageLeftPosRef(this)
    /**
     * Offset of a page from the first one: page 2 of 694-wide items is at 1388.
     */
    open fun gen_getPageLeftPos_fn(page: Number): Number {
        return page * (if (this.direction == "vertical") {
            this._height
        } else {
            this._width
        }
        )
    }
    open var getPageByX: (Number, Number, Number) -> Number = GenUniModulesTmxUiComponentsXSwiperXSwiperGetPageByXRef(this)
    /**
     * The page shown at a horizontal position (0 or negative, as nowPos), kept within 0..count-1;
     * a size of 0 gives page 0.
     */
    open fun gen_getPageByX_fn(position: Number, size: Number, count: Number): Number {
        if (size <= 0 || count <= 0) {
            return 0
        }
        val page = Math.round(-position / size)
        return Math.max(0, Math.min(page, count - 1))
    }
    open var getPageByY: (Number, Number, Number) -> Number = GenUniModulesTmxUiComponentsXSwiperXSwiperGetPageByYRef(this)
    open fun gen_getPageByY_fn(position: Number, size: Number, count: Number): Number {
        if (size <= 0 || count <= 0) {
            return 0
        }
        val page = Math.round(-position / size)
        return Math.max(0, Math.min(page, count - 1))
    }
    open var getDICT: (Number, Number) -> String = GenUniModulesTmxUiComponentsXSwiperXSwiperGetDICTRef(this)
    /**
     * Direction of a drag from start to end: a finger moving back (end below start) asks for the
     * next item, moving forward for the previous one; no movement gives "".
     */
    open fun gen_getDICT_fn(start: Number, end: Number): String {
        if (end < start) {
            return "next"
        }
        if (end > start) {
            return "prev"
        }
        return ""
    }
    open var pushAdd: (SWIPER_ITEM) -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperPushAddRef(this)
    /**
     * Registers an item (again, when its order changed). The layout is redone on the next tick, so
     * items that mount together are laid out once they are all in.
     */
    open fun gen_pushAdd_fn(item: SWIPER_ITEM) {
        val index = this.children.findIndex(fun(el: SWIPER_ITEM): Boolean {
            return el.id == item.id
        }
        )
        if (index > -1) {
            this.children.splice(index, 1, item)
        } else {
            this.children.push(item)
        }
        this.layoutOnNextTick()
    }
    open var delItem: (String) -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperDelItemRef(this)
    /**
     * Forgets an item that unmounted; the layout is redone on the next tick.
     */
    open fun gen_delItem_fn(item: String) {
        val index = this.children.findIndex(fun(el: SWIPER_ITEM): Boolean {
            return el.id == item
        }
        )
        if (index == -1) {
            return
        }
        this.children.splice(index, 1)
        this.layoutOnNextTick()
    }
    /**
     * One layout for all the items that came or went in the same tick. When the shown index had to
     * move (fewer items than it), the parent hears of it. Autoplay starts over.
     */
    private fun layoutOnNextTick() {
        if (this.isLayoutPending) {
            return
        }
        this.isLayoutPending = true
        nextTick(fun(){
            this.isLayoutPending = false
            if (this.isUnmounted) {
                return
            }
            this.pushArrayChildrenComs()
            if (this.children.length > 0 && !numberEquals(this.nowIndex, this.modelValue)) {
                this.`$emit`("update:modelValue", this.nowIndex)
                this.`$emit`("change", this.nowIndex)
            }
            this.init(false)
        }
        )
    }
    open var pushArrayChildrenComs: () -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperPushArrayChildrenComsRef(this)
    /**
     * Sorts the items by order, gives each the size and the id list, and shows the current one.
     */
    open fun gen_pushArrayChildrenComs_fn() {
        this.children.sort(fun(a: SWIPER_ITEM, b: SWIPER_ITEM): Number {
            return a.order - b.order
        }
        )
        val size = SIZE(this._width, this._height)
        this.children.forEach(fun(item: SWIPER_ITEM){
            item.ele.setConfig(size)
        }
        )
        this.pushArrayChildrenList(0, this.children.length)
        this.setStylePos(this.nowIndex, false)
    }
    open var pushArrayChildrenList: (Number, Number) -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperPushArrayChildrenListRef(this)
    /**
     * The ids of the items from start up to (not including) end become the list every item knows.
     */
    open fun gen_pushArrayChildrenList_fn(start: Number, end: Number) {
        this.idList = this.children.slice(start, end).map(fun(item: SWIPER_ITEM): String {
            return item.id
        }
        )
        val list = this.idList
        val direction = this.direction
        this.children.forEach(fun(item: SWIPER_ITEM){
            item.ele.setList(list, direction)
        }
        )
    }
    open var setStylePos: (Number, Boolean) -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperSetStylePosRef(this)
    /**
     * Shows the item at index. Past either end it wraps round with loop and stops at the end
     * without. With flag set a new index is emitted as update:modelValue and change.
     */
    open fun gen_setStylePos_fn(index: Number, flag: Boolean) {
        val count = this.children.length
        if (count == 0) {
            this.nowIndex = Math.max(0, index)
            this.currentId = ""
            this.nowPos = 0
            return
        }
        var i = index
        if (i < 0) {
            i = if (this.loop) {
                count - 1
            } else {
                0
            }
        }
        if (i > count - 1) {
            i = if (this.loop) {
                0
            } else {
                count - 1
            }
        }
        val changed = !numberEquals(i, this.nowIndex)
        val prevId = this.currentId
        this.nowIndex = i
        this.nowPos = -this.getPageLeftPos(i)
        this.currentId = this.children[i].id
        val current = this.currentId
        this.children.forEach(fun(item: SWIPER_ITEM){
            item.ele.setCureentIdPrevAndNext(current, prevId)
        }
        )
        if (flag && changed) {
            this.`$emit`("update:modelValue", i)
            this.`$emit`("change", i)
        }
    }
    open var dotClick: (Number) -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperDotClickRef(this)
    open fun gen_dotClick_fn(dot: Number) {
        this.setStylePos(dot, true)
        // The autoplay wait starts over from the picked item.
        this.init(false)
    }
    open var init: (Boolean) -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperInitRef(this)
    /**
     * With flag, shows the current index first. Then (re)starts autoplay: every 3 s the next item,
     * back to the first after the last one, with or without loop.
     */
    open fun gen_init_fn(flag: Boolean) {
        if (flag) {
            this.setStylePos(this.nowIndex, false)
        }
        clearInterval(this.timer)
        this.timer = 0
        this.isTouching = false
        if (this.isUnmounted || !this.autoPlay || this.children.length <= 1) {
            return
        }
        this.timer = setInterval(fun(){
            val count = this.children.length
            if (count <= 1 || this.isTouching) {
                return
            }
            this.setStylePos((this.nowIndex + 1) % count, true)
        }
        , 3000)
    }
    open var pause: () -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperPauseRef(this)
    /**
     * Stops autoplay until init runs again.
     */
    open fun gen_pause_fn() {
        clearInterval(this.timer)
        this.timer = 0
    }
    open var pauseInStart: () -> Unit = GenUniModulesTmxUiComponentsXSwiperXSwiperPauseInStartRef(this)
    /**
     * A touch on an item holds autoplay until the touch ends (the item then calls init).
     */
    open fun gen_pauseInStart_fn() {
        this.isTouching = true
        this.pause()
    }
    /**
     * The number in a size prop ("694rpx" gives 694); no number gives 0.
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
                return _uM("xSwiper" to _pS(_uM("position" to "relative", "overflow" to "hidden")), "xSwiperWrap" to _pS(_uM("flexDirection" to "row")), "xSwiperDots" to _pS(_uM("position" to "absolute", "bottom" to 10, "left" to 0, "right" to 0, "flexDirection" to "row", "justifyContent" to "center")), "xSwiperDot" to _pS(_uM("width" to 6, "height" to 6, "marginLeft" to 3, "marginRight" to 3, "borderRadius" to 3, "backgroundColor" to "rgba(255,255,255,0.5)")), "xSwiperDotActive" to _pS(_uM("backgroundColor" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var props = _nP(_uM("round" to _uM("type" to "String", "default" to "0"), "width" to _uM("type" to "String", "default" to "750rpx"), "height" to _uM("type" to "String", "default" to "300rpx"), "showDot" to _uM("type" to "Boolean", "default" to true), "modelValue" to _uM("type" to "Number", "default" to 0), "loop" to _uM("type" to "Boolean", "default" to false), "showLastView" to _uM("type" to "Boolean", "default" to false), "autoPlay" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "round",
            "width",
            "height",
            "showDot",
            "modelValue",
            "loop",
            "showLastView",
            "autoPlay"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
