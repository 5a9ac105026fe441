/*
 * A paged list component wraps a native list-view and adds pull-to-refresh and load-more on
 * scroll. The setup function keeps the page number, the page size and the loading flags in refs.
 * On reload, or when the list reaches its bottom, it calls the loadData prop with (page, pageSize)
 * and passes the returned item count to complete. complete decides whether more pages may exist
 * and whether the empty view shows. Pull gestures update the distance and the triggered and
 * restoring flags, which refresherState folds into one number for the refresh box in the refresher
 * slot.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise

/**
 * Each prop below is read through `$props`, so its value and default come from the props map in
 * the companion object.
 */
open class GenComponentsPullRefreshListViewPull : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var isTabbar: Boolean by `$props`

    open var isReload: Boolean by `$props`

    open var refresherThreshold: Number by `$props`

    open var defaultPageNo: Number by `$props`

    open var defaultPageSize: Number by `$props`

    /**
     * loadData must resolve to the number of items that page returned, because complete compares
     * that number with pageSize to decide whether paging continues.
     */
    open var loadData: (page: Number, pageSize: Number) -> UTSPromise<Number> by `$props`

    open var i18n: Tmui4xI18nTml by `$data`

    /**
     * The reload and complete accessors read and replace the functions that setup passes to
     * expose, so a parent holding this component can restart paging or report a count itself.
     */
    open var reload: () -> UTSPromise<Unit>
        get() {
            return unref(this.`$exposed`["reload"]) as () -> UTSPromise<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "reload", value)
        }
    open var complete: (num: Number) -> Unit
        get() {
            return unref(this.`$exposed`["complete"]) as (num: Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "complete", value)
        }
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * setup runs once per instance, and every ref declared here is that instance's private
         * state. The render closure and the event handlers it returns read that same state.
         */
        var setup: (GenComponentsPullRefreshListViewPull, SetupContext) -> Any? = fun(__props: GenComponentsPullRefreshListViewPull, __ctx: SetupContext): Any? {
            val expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsPullRefreshListViewPull
            val _cache = __instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            val loaderlineId = ref("loader-line")
            val notData = ref(false)
            val customNoMore = ref<Number>(0) // 0 -> 正在加载 1 -> 全部加载完成
            // The page counter starts from defaultPageNo, and the watchers below copy any later
            // change of either prop straight into page or pageSize.
            val page = ref(__props.defaultPageNo)
            val pageSize = ref(__props.defaultPageSize)
            watch({
                __props.defaultPageNo
            }, fun() {
                page.value = __props.defaultPageNo
            }
            )
            watch({
                __props.defaultPageSize
            }, fun() {
                pageSize.value = __props.defaultPageSize
            }
            )
            val refresherTriggered = ref(false) //下拉触发
            val isLoading = ref(false) // 是否处于加载中状态
            val refresherDistance = ref<Number>(0) // 下拉距离
            val isPulling = ref(false) // 是否正在下拉
            val isRestoring = ref(false) // 是否正在复位
            // The checks run in order of precedence: restoring gives 3, then triggered gives 2,
            // then distance beyond the threshold gives 1. Example: with threshold 45, distance 60
            // and no trigger, the state is 1. With the same distance while restoring, the state is
            // 3.
            val refresherState = computed<Number>(fun(): Number {
                if (isRestoring.value) {
                    return 3
                }
                if (refresherTriggered.value) {
                    return 2
                }
                if (refresherDistance.value > __props.refresherThreshold) {
                    return 1
                }
                return 0
            }
            )
            // With pageSize 15, a count of 15 keeps customNoMore at 0, so another page is
            // requested. A count of 7 sets it to 1. A count of 0 on page 1 also sets notData,
            // which switches to the empty view.
            val complete = fun(num: Number) {
                if (numberEquals(num, 0) && numberEquals(page.value, 1)) {
                    notData.value = true
                }
                if (num > 0 && num >= pageSize.value) {
                    customNoMore.value = 0
                } else {
                    customNoMore.value = 1
                }
            }
            // isRestoring is raised only if a pull was active. A second call right after the first
            // therefore finds triggered already false, and a reload started by the parent without
            // a pull only clears isLoading.
            val endRefresh = fun() {
                if (refresherTriggered.value) {
                    isRestoring.value = true // 标记正在复位
                }
                refresherTriggered.value = false
                isLoading.value = false
            }
            // Paging state is reset before loadData is awaited, so a load that returns 0 is
            // treated as an empty first page. After a pull, endRefresh then sets isRestoring, which holds
            // refresherState at 3 until the restore event clears it.
            val reload = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    customNoMore.value = 0
                    page.value = 1
                    notData.value = false
                    isLoading.value = true
                    // A rejection from loadData leaves reload before the lines below run. On the
                    // pull path, the finally in onRefresherrefresh still calls endRefresh, which
                    // clears isLoading and the triggered flag.
                    val count = await(__props.loadData(page.value, pageSize.value))
                    isLoading.value = false
                    complete(count)
                    endRefresh()
                }
                )
            }
            val onScrollend = fun(e: UniScrollEvent){
                emit("scrollend")
            };
            // Setting triggered first keeps the list-view refresher shown as active while the load
            // runs. When isReload is false, only the event is emitted and no load starts here.
            val onRefresherrefresh = fun(e: UniRefresherEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresherTriggered.value = true
                    emit("refresherrefresh", e)
                    if (__props.isReload) {
                        try {
                            await(reload())
                        } finally {
                            endRefresh()
                        }
                    }
                }
                )
            }
            val onRefresherrestore = fun(e: UniRefresherEvent){
                refresherDistance.value = 0 // 复位结束
                isRestoring.value = false // 标记复位结束
            };
            val onRefresherpulling = fun(e: UniRefresherEvent){
                // dy is the current pull distance, which refresherState compares with
                // refresherThreshold.
                refresherDistance.value = e.detail.dy
                isPulling.value = true // 正在下拉中
            };
            val onScrolltolower = fun(e: UniScrollToLowerEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (notData.value) {
                        return@w
                    }
                    // isLoading blocks overlapping fetches when scroll-to-lower events repeat, and
                    // customNoMore 1 stops requests after the last page. The page is advanced
                    // before loadData runs, so after page 1 the call asks for page 2.
                    if (!isLoading.value && numberEquals(customNoMore.value, 0)) {
                        emit("scrolltolower", e)
                        page.value = page.value + 1
                        isLoading.value = true
                        val count = try {
                            await(__props.loadData(page.value, pageSize.value))
                        } catch (e: Throwable) {
                            // A failed page is asked for again on the next scroll to the bottom.
                            page.value = page.value - 1
                            throw e
                        } finally {
                            // The loading flag is cleared on both success and failure, so the next
                            // scroll to the bottom can try again.
                            isLoading.value = false
                        }
                        // Example: page 3 returns 4 items with pageSize 15. customNoMore becomes
                        // 1, so the footer switches from the spinner to the no-more text.
                        complete(count)
                    }
                }
                )
            };
            val onScroll = fun(e: UniScrollEvent){
                // The scroll event's default action is prevented before the event is re-emitted to
                // the parent.
                e.preventDefault()
                emit("scroll", e)
            };
            // Only reload and complete are exposed, and they are what the accessors on the class
            // read back.
            expose(_uM("reload" to reload, "complete" to complete))
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                // Children render in this order: the default slot content, the empty view when
                // notData is set, a footer item, an optional tab bar spacer, and the refresher
                // slot item. The trailing list names refresher-threshold and refresher-triggered
                // as the attributes to update on each render.
                return _cE("list-view", _uM("scroll-with-animation" to false, "enable-back-to-top" to true, "onScrolltolower" to onScrolltolower, "onScrollend" to onScrollend, "refresher-threshold" to __props.refresherThreshold, "refresher-triggered" to unref(refresherTriggered), "onRefresherrefresh" to onRefresherrefresh, "onRefresherrestore" to onRefresherrestore, "onRefresherpulling" to onRefresherpulling, "refresher-default-style" to "none", "refresher-enabled" to true, "bounces" to false, "onScroll" to onScroll, "show-scrollbar" to false, "style" to _nS(_uM("flex" to "1", "width" to "100%"))), _uA(renderSlot(_ctx.`$slots`, "default"), if (isTrue(unref(notData))) {
                    _cE("list-item", _uM("key" to 0), _uA(
                        _cV(unref(GenComponentsNullClass))
                    ))
                } else {
                    _cC("v-if", true)
                }
                , _cE("list-item", null, _uA(
                    if (numberEquals(unref(customNoMore), 0)) {
                        _cE("view", _uM("key" to 0, "style" to _nS(_uM("margin-top" to "20rpx")), "class" to "flex-row flex-row-center-center"), _uA(
                            _cV(_component_x_icon, _uM("color" to "#333", "name" to "loader-3-line", "spin" to true)),
                            _cE("text", _uM("style" to _nS(_uM("margin-left" to "8px")), "class" to "label"), "Cargando...", 4)
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(numberEquals(unref(customNoMore), 1) && !unref(notData))) {
                        _cE("view", _uM("key" to 1, "style" to _nS(_uM("margin-top" to "20rpx", "padding-bottom" to "40rpx")), "class" to "flex-row flex-row-center-center"), _uA(
                            _cV(_component_x_icon, _uM("color" to "#333", "name" to "loader-3-line")),
                            _cE("text", _uM("style" to _nS(_uM("margin-left" to "8px")), "class" to "label"), "No hay más", 4)
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                )), if (isTrue(_ctx.isTabbar)) {
                    _cE("list-item", _uM("key" to 1), _uA(
                        _cE("view", _uM("style" to _nS(_uM("height" to "140rpx"))), null, 4)
                    ))
                } else {
                    _cC("v-if", true)
                }
                , _cE("list-item", _uM("slot" to "refresher"), _uA(
                    _cV(unref(GenComponentsRefreshBoxClass), _uM("state" to unref(refresherState)), null, 8, _uA(
                        "state"
                    ))
                ))), 44, _uA(
                    "refresher-threshold",
                    "refresher-triggered"
                ))
            }
        }
        /**
         * The style map is built once on first access from styles0. It holds the label class used
         * by both footer texts.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("label" to _pS(_uM("color" to "#333333", "fontSize" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the event names the component declares to its parent.
         */
        var emits: Map<String, Any?> = _uM("query" to null, "scroll" to null, "scrolltolower" to null, "scrollend" to null, "refresherrefresh" to null)
        /**
         * Defaults: reload on pull is on, the threshold is 45, paging starts at page 1, and a page
         * holds 15 items. loadData has no default and is required.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("isTabbar" to _uM("type" to "Boolean", "default" to false), "isReload" to _uM("type" to "Boolean", "default" to true), "refresherThreshold" to _uM("type" to "Number", "default" to 45), "defaultPageNo" to _uM("type" to "Number", "default" to 1), "defaultPageSize" to _uM("type" to "Number", "default" to 15), "loadData" to _uM("type" to "Function", "required" to true)))
        /**
         * The Boolean and Number props are listed here, and the function prop loadData is left
         * out.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isTabbar",
            "isReload",
            "refresherThreshold",
            "defaultPageNo",
            "defaultPageSize"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
