package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus

private var xSwiperItemUid: Number = 0

/**
 * x-swiper-item: one page of an x-swiper. It registers with the nearest x-swiper above it when
 * mounted (again when its order changes) and leaves it when unmounted. Only the item the swiper
 * shows is visible. A tap emits click; a drag asks the swiper for the next or previous item.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesTmxUiComponentsXSwiperItemXSwiperItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            this.pushDataToParent()
        }
        , __ins)
        onBeforeUnmount(fun(){
            this.removeSelf()
        }
        , __ins)
        this.`$watch`(fun(): Number {
            return this.order
        }
        , fun(){
            this.pushDataToParent()
        }
        )
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return withDirectives(_cE("view", _uM("class" to "xSwiperItem", "onClick" to fun(){
            _ctx.`$emit`("click")
        }
        , "onTouchstart" to _ctx.mStart, "onTouchmove" to _ctx.mMove, "onTouchend" to _ctx.mEnd, "onTouchcancel" to _ctx.mEnd), _uA(
            renderSlot(_ctx.`$slots`, "default")
        ), 40, _uA(
            "onClick",
            "onTouchstart",
            "onTouchmove",
            "onTouchend",
            "onTouchcancel"
        )), _uA(
            _uA(
                vShow,
                _ctx.currentId != "" && _ctx.currentId == _ctx.id
            )
        ))
    }
    open var order: Number by `$props`
    open var id: String by `$data`
    open var currentId: String by `$data`
    open var prevId: String by `$data`
    open var nextId: String by `$data`
    open var idList: UTSArray<String> by `$data`
    open var direction: String by `$data`
    open var _width: Number by `$data`
    open var _height: Number by `$data`
    open var startX: Number by `$data`
    open var startY: Number by `$data`
    open var moveX: Number by `$data`
    open var moveY: Number by `$data`
    open var isMove: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        xSwiperItemUid = xSwiperItemUid + 1
        return _uM("id" to ("xSwiperItem" + xSwiperItemUid), "currentId" to "", "prevId" to "", "nextId" to "", "idList" to _uA<String>(), "direction" to "horizontal", "_width" to 0, "_height" to 0, "startX" to 0, "startY" to 0, "moveX" to 0, "moveY" to 0, "isMove" to false)
    }
    open var findParent: (VueComponent?) -> VueComponent? = GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemFindParent(this)
    /**
     * The nearest x-swiper at or above vue, or null when there is none.
     */
    open fun gen_findParent_fn(vue: VueComponent?): VueComponent? {
        if (vue == null) {
            return null
        }
        if (vue is GenUniModulesTmxUiComponentsXSwiperXSwiper) {
            return vue
        }
        return this.findParent(vue.`$`.parent?.proxy)
    }
    private fun parentSwiper(): GenUniModulesTmxUiComponentsXSwiperXSwiper? {
        return this.findParent(this.`$`.parent?.proxy) as GenUniModulesTmxUiComponentsXSwiperXSwiper?
    }
    open var pushDataToParent: () -> Unit = GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemPushDataToParent(this)
    open fun gen_pushDataToParent_fn() {
        val parent = this.parentSwiper()
        if (parent == null) {
            return
        }
        parent.pushAdd(SWIPER_ITEM(this.id, this.order, this))
    }
    open var removeSelf: () -> Unit = GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemRemoveSelf(this)
    open fun gen_removeSelf_fn() {
        this.parentSwiper()?.delItem(this.id)
    }
    open var setConfig: (SIZE) -> Unit = GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemSetConfig(this)
    open fun gen_setConfig_fn(size: SIZE) {
        this._width = size.width
        this._height = size.height
    }
    open var setList: (UTSArray<String>, String) -> Unit = GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemSetList(this)
    open fun gen_setList_fn(list: UTSArray<String>, direction: String) {
        this.idList = list
        this.direction = direction
    }
    open var setCureentIdPrevAndNext: (String, String) -> Unit = GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemSetCureentIdPrevAndNext(this)
    /**
     * current is the id now shown and prev the one shown before it; next is the id after current
     * in the list, or "" after the last one.
     */
    open fun gen_setCureentIdPrevAndNext_fn(current: String, prev: String) {
        this.currentId = current
        this.prevId = prev
        val index = this.idList.indexOf(current)
        this.nextId = if (index > -1 && index + 1 < this.idList.size) {
            this.idList[index + 1]
        } else {
            ""
        }
    }
    open var setNextOrNext: (String) -> Unit = GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemSetNextOrNext(this)
    /**
     * Asks the swiper for the item after current (it wraps or stops at the end as its loop says).
     */
    open fun gen_setNextOrNext_fn(current: String) {
        val parent = this.parentSwiper()
        if (parent == null) {
            return
        }
        parent.setStylePos(this.idList.indexOf(current) + 1, true)
    }
    open var setNextOrPrev: (String) -> Unit = GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemSetNextOrPrev(this)
    open fun gen_setNextOrPrev_fn(current: String) {
        val parent = this.parentSwiper()
        if (parent == null) {
            return
        }
        parent.setStylePos(this.idList.indexOf(current) - 1, true)
    }
    open var mStart: (UniTouchEvent) -> Unit = GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemMStart(this)
    open fun gen_mStart_fn(event: UniTouchEvent) {
        if (event.touches.length == 0) {
            return
        }
        this.startX = event.touches[0].clientX
        this.startY = event.touches[0].clientY
        this.moveX = 0
        this.moveY = 0
        this.isMove = true
        this.parentSwiper()?.pauseInStart()
    }
    open var mMove: (UniTouchEvent) -> Unit = GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemMMove(this)
    open fun gen_mMove_fn(event: UniTouchEvent) {
        if (!this.isMove || event.touches.length == 0) {
            return
        }
        this.moveX = event.touches[0].clientX - this.startX
        this.moveY = event.touches[0].clientY - this.startY
    }
    open var mEnd: (UniTouchEvent) -> Unit = GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemMEnd(this)
    /**
     * A drag of 40 or more along the swiper's direction moves one item; a shorter one (a tap)
     * keeps it. Autoplay starts again either way.
     */
    open fun gen_mEnd_fn(event: UniTouchEvent) {
        if (!this.isMove) {
            return
        }
        this.isMove = false
        if (event.changedTouches.length > 0) {
            this.moveX = event.changedTouches[0].clientX - this.startX
            this.moveY = event.changedTouches[0].clientY - this.startY
        }
        val parent = this.parentSwiper()
        if (parent == null) {
            return
        }
        val vertical = this.direction == "vertical"
        val distance = if (vertical) {
            this.moveY
        } else {
            this.moveX
        }
        if (Math.abs(distance) >= 40) {
            val start = if (vertical) {
                this.startY
            } else {
                this.startX
            }
            val dict = parent.getDICT(start, start + distance)
            if (dict == "next") {
                this.setNextOrNext(this.currentId)
            } else if (dict == "prev") {
                this.setNextOrPrev(this.currentId)
            }
        }
        parent.init(false)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xSwiperItem" to _pS(_uM("position" to "relative", "overflow" to "hidden")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("order" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "order"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
