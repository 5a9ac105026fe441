/*
 * Wraps a waterflow list with pull-to-refresh and paging, and gets each page from the required
 * loadData prop, which resolves to the number of rows it fetched. reload starts over at page one,
 * reaching the bottom fetches the next page, and complete turns each row count into the notData
 * and customNoMore flags. Those flags choose between an empty view, the list, and a closing "No
 * hay más" row. The refresher handlers move a computed state number from 0 through 3, which is
 * passed to the flow item box. isLoading stops a bottom fetch while another load is in progress,
 * and reload and complete are exposed so a parent can drive the list.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

open class GenComponentsPullRefreshWaterflowRefresh : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var refresherThreshold: Number by `$props`
    open var defaultPageNo: Number by `$props`
    open var defaultPageSize: Number by `$props`
    /**
     * loadData receives the page number and page size and must resolve to how many rows came back;
     * complete compares that count with the page size to decide whether more pages exist.
     */
    open var loadData: (pageNo: Number, pageSize: Number) -> UTSPromise<Number> by `$props`
    /**
     * Reads the reload function handed to expose in setup; calling it restarts paging at page one.
     */
    open var reload: () -> UTSPromise<Unit>
        get() {
            return unref(this.`$exposed`["reload"]) as () -> UTSPromise<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "reload", value)
        }
    /**
     * Reads the exposed complete, letting a parent feed a row count into the same flag logic that
     * reload and bottom scrolling use.
     */
    open var complete: (num: Number) -> Unit
        get() {
            return unref(this.`$exposed`["complete"]) as (num: Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "complete", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsPullRefreshWaterflowRefresh, setupContext: SetupContext) -> Any? = fun(__props: GenComponentsPullRefreshWaterflowRefresh, setupContext: SetupContext): Any? {
            val expose = setupContext.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPullRefreshWaterflowRefresh
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            ref("loader-line")
            val notData = ref(false)
            // 0 means another page may be fetched on reaching the bottom; 1 blocks further fetches
            // and shows the closing row.
            val customNoMore = ref<Number>(0)
            // page starts at 1, not at defaultPageNo; the watcher below copies the prop only when
            // its value later changes.
            val page = ref<Number>(1)
            // Copied once from the prop, so later changes to defaultPageSize do not reach it.
            val pageSize = ref<Number>(__props.defaultPageSize)
            watch(fun() = __props.defaultPageNo, fun(){
                page.value = __props.defaultPageNo
            }
            )
            val refresherTriggered = ref(false)
            // True while a reload or bottom fetch is waiting on loadData; scrolltolower does
            // nothing while it is set.
            val isLoading = ref(false)
            val pullingDistance = ref<Number>(0)
            val triggered = ref(false)
            val resetting = ref(false)
            // Order matters: resetting outranks a running refresh, which outranks pulling. With
            // the default threshold 45, a pull of dy 50 while idle gives 1, and dy 30 gives 0.
            val state = computed<Number>(fun(): Number {
                return if (resetting.value) {
                    3
                } else if (refresherTriggered.value) {
                    2
                } else if (pullingDistance.value > __props.refresherThreshold) {
                    1
                } else {
                    0
                }
            }
            )
            val complete = fun(rowCount: Number) {
                // An empty first page means there is no data at all, which replaces the whole list
                // with the empty component; only reload sets this flag back to false.
                if (numberEquals(rowCount, 0) && numberEquals(page.value, 1)) {
                    console.log("进来啦")
                    notData.value = true
                }
                // A full page means more rows may follow. With pageSize 15, a count of 15 sets
                // customNoMore to 0, while 7 or 0 sets it to 1.
                if (rowCount > 0 && rowCount >= pageSize.value) {
                    customNoMore.value = 0
                } else {
                    customNoMore.value = 1
                }
            }
            // Clears the end and empty flags before fetching page one, so a refresh after reaching
            // the end lets bottom scrolling fetch again.
            val reload = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    customNoMore.value = 0
                    page.value = 1
                    notData.value = false
                    isLoading.value = true
                    val rowCount = await(__props.loadData(page.value, pageSize.value))
                    isLoading.value = false
                    complete(rowCount)
                }
                )
            }
            val scrollend = fun(event: UniScrollEvent) {
                emit("onScrollend")
            }
            // Ends the refresh: clearing refresherTriggered and setting resetting moves state to 3
            // until refresherrestore brings it back to 0.
            val endRefresh = fun(){
                refresherTriggered.value = false
                resetting.value = true
                isLoading.value = false
            }
            // Sets refresherTriggered first so state reads 2 while reload runs; the
            // refresherrefresh event reaches the parent 300 ms later and does not wait for the
            // reload.
            val refresherrefresh = fun(event: UniRefresherEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresherTriggered.value = true
                    setTimeout(fun() {
                        emit("refresherrefresh", event)
                    }
                    , 300)
                    try {
                        await(reload())
                    } finally {
                        // Runs once reload settles. It leaves resetting true until
                        // refresherrestore clears it.
                        endRefresh()
                    }
                }
                )
            }
            // Clears the pull distance and resetting together, so state returns to 0 once the
            // refresher has snapped back.
            val refresherrestore = fun(event: UniRefresherEvent) {
                console.log("下拉刷新被复位")
                pullingDistance.value = 0
                resetting.value = false
            }
            val refresherpulling = fun(event: UniRefresherEvent) {
                // Stores the pull offset that state compares with refresherThreshold to report 1.
                pullingDistance.value = event.detail.dy
                triggered.value = true
            }
            val scrolltolower = fun(event: UniScrollToLowerEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Skips the fetch while a load is in progress or once complete has seen a
                    // short page, so repeated bottom events neither request a page twice nor go
                    // past the end.
                    if (!isLoading.value && numberEquals(customNoMore.value, 0)) {
                        emit("scrolltolower", event)
                        // prevPage lets a failed fetch undo the increment: if page 3 fails, page
                        // returns to 2 and the next bottom event requests 3 again.
                        val prevPage = page.value
                        page.value = page.value + 1
                        isLoading.value = true
                        try {
                            val rowCount = await(__props.loadData(page.value, pageSize.value))
                            isLoading.value = false
                            complete(rowCount)
                        } catch (e: Throwable) {
                            page.value = prevPage
                            isLoading.value = false
                            // The error is rethrown after page and isLoading are restored, so the
                            // returned promise rejects.
                            throw e
                        }
                    }
                }
                )
            }
            val scroll = fun(event: UniScrollEvent) {
                event.preventDefault()
                emit("scroll", event)
            }
            // Only reload and complete are exposed; the class getters above read them back by
            // these keys.
            expose(_uM("reload" to reload, "complete" to complete))
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                // When notData is true the waterflow is not rendered, so its refresher and scroll
                // handlers are gone until reload clears the flag.
                return if (isTrue(unref(notData))) {
                    _cV(unref(GenComponentsNullClass), _uM("key" to 0))
                } else {
                    _cE("waterflow", _uM("key" to 1, "padding" to _uA(
                        0,
                        10,
                        0,
                        0
                    ), "onScrolltolower" to scrolltolower, "onScrollend" to scrollend, "refresher-threshold" to __props.refresherThreshold, "refresher-triggered" to unref(refresherTriggered), "onRefresherrefresh" to refresherrefresh, "onRefresherrestore" to refresherrestore, "onRefresherpulling" to refresherpulling, "refresher-default-style" to "none", "refresher-enabled" to true, "bounces" to false, "onScroll" to scroll, "show-scrollbar" to false), _uA(
                        renderSlot(_ctx.`$slots`, "default"),
                        _cV(unref(GenComponentsFlowItemBoxClass), _uM("state" to unref(state)), null, 8, _uA(
                            "state"
                        )),
                        if (isTrue(numberEquals(unref(customNoMore), 1) && !unref(notData))) {
                            // The closing row appears only after a short page and never together
                            // with the empty component; it goes into the waterflow's load-more
                            // slot.
                            _cE("flow-item", _uM("key" to 0, "slot" to "load-more", "id" to "loadmore", "class" to "loadmore", "type" to "99"), _uA(
                                _cE("view", _uM("style" to _nS(_uM("margin-top" to "20rpx")), "class" to "flex-row flex-row-center-center"), _uA(
                                    _cV(_component_x_icon, _uM("color" to "#fff", "name" to "loader-3-line")),
                                    _cE("text", _uM("style" to _nS(_uM("margin-left" to "8px")), "class" to "label"), "No hay más", 4)
                                ), 4)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA(
                        "refresher-threshold",
                        "refresher-triggered"
                    ))
                }
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The label class, white text at size 12, styles the closing row's text.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("label" to _pS(_uM("color" to "#ffffff", "fontSize" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * scrollend is forwarded under the name onScrollend, as declared here, so a parent must
         * listen under that name.
         */
        var emits: Map<String, Any?> = _uM("scrolltolower" to null, "onScrollend" to null, "scroll" to null, "refresherrefresh" to null)
        /**
         * loadData is the only required prop; the three numbers fall back to 45, 1 and 15.
         */
        var props = _nP(_uM("refresherThreshold" to _uM("type" to "Number", "default" to 45), "defaultPageNo" to _uM("type" to "Number", "default" to 1), "defaultPageSize" to _uM("type" to "Number", "default" to 15), "loadData" to _uM("type" to "Function", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "refresherThreshold",
            "defaultPageNo",
            "defaultPageSize"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
