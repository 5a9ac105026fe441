/*
 * Wraps a scroll-view into a paged list with pull-to-refresh and load-more. Setup keeps the page
 * number, page size, loading flags and refresher flags in refs, and a computed status turns them
 * into a 0 to 3 state for the refresh box. A pull calls onRefresherrefresh, which, when isReload
 * is set, calls reload to go back to page one. Reaching the bottom calls onScrolltolower, which
 * loads the next page. Every count that loadData returns goes through complete, which sets the
 * empty and no-more flags that choose the footer, and reload and complete are exposed so a parent
 * can start a load or report a count itself.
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
import io.dcloud.uts.numberEquals
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise

open class GenComponentsPullRefreshPullRefresh : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var isTabbar: Boolean by `$props`
    open var isReload: Boolean by `$props`
    open var refresherThreshold: Number by `$props`
    open var defaultPageNo: Number by `$props`
    open var defaultPageSize: Number by `$props`
    open var loadData: (page: Number, pageSize: Number) -> UTSPromise<Number> by `$props`
    /**
     * The i18n table is read from xConfig each time the data map is built and cast to
     * Tmui4xI18nTml.
     */
    open override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Reads the function exposed by setup, so it only works after setup has run __expose; the
     * setter writes back into the same exposed map.
     */
    open var reload: () -> UTSPromise<Unit>
        get() {
            return unref(this.`$exposed`["reload"]) as (() -> UTSPromise<Unit>)
        }
        set(value) {
            setRefValue(this.`$exposed`, "reload", value)
        }
    open var complete: (num: Number) -> Unit
        get() {
            return unref(this.`$exposed`["complete"]) as ((num: Number) -> Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "complete", value)
        }
    companion object {
        var setup: (GenComponentsPullRefreshPullRefresh, SetupContext) -> Any? = setup@{ props1: GenComponentsPullRefreshPullRefresh, __context: SetupContext ->
            val __expose = __context.expose
            val __ins = getCurrentInstance()!!
            val `_ctx` = __ins.proxy as GenComponentsPullRefreshPullRefresh
            val `_cache` = __ins.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val root = ref("loader-line")
            val notData = ref(false)
            // 0 means another page may exist and the loading footer shows; 1 means no more pages
            // are loaded and the end footer can show.
            val customNoMore = ref<Number>(0)
            // Page and size start from the props, and the two watchers below overwrite them when
            // those props change, discarding any page reached by scrolling.
            val page = ref<Number>(props1.defaultPageNo)
            val pageSize = ref<Number>(props1.defaultPageSize)
            watch({
                props1.defaultPageNo
            }, { ->
                page.value = props1.defaultPageNo
            })
            watch({
                props1.defaultPageSize
            }, { ->
                pageSize.value = props1.defaultPageSize
            })
            var refresherTriggered = ref<Boolean>(false)
            var isLoading = ref<Boolean>(false)
            var pullDistance = ref<Number>(0)
            var isPulling = ref<Boolean>(false)
            var isRestoring = ref<Boolean>(false)
            // Priority runs restoring (3), then triggered (2), then pulled past the threshold (1),
            // then idle (0); with a threshold of 45, a pull of dy 50 that has not yet triggered
            // gives 1.
            var status = computed<Number>(fun(): Number {
                if (isRestoring.value) {
                    return 3
                }
                if (refresherTriggered.value) {
                    return 2
                }
                // The comparison is strict, so a pull of exactly the threshold still gives 0.
                if (pullDistance.value > props1.refresherThreshold) {
                    return 1
                }
                return 0
            }
            )
            // With pageSize 15, a total of 15 keeps customNoMore at 0, a total of 7 sets it to 1,
            // and a total of 0 on page 1 also sets notData, which hides the end footer in favour
            // of the empty view.
            var complete = fun(total: Number){
                if (numberEquals(total, 0) && numberEquals(page.value, 1)) {
                    notData.value = true
                }
                if (total > 0 && total >= pageSize.value ) {
                    customNoMore.value = 0
                }else{
                    customNoMore.value = 1
                }
                // Ending a pull here keeps status at 3 until the scroll-view reports the restore,
                // which is how a parent finishes a refresh when isReload is false.
                if (refresherTriggered.value) {
                    refresherTriggered.value = false
                    isRestoring.value = true
                }
            }
            var onScrollend = fun(e: UniScrollEvent){
                emit("scrollend")
            }
            // If reload has already called complete, refresherTriggered is false by now, and this
            // call only clears isLoading.
            var endRefresh = fun(){
                if (refresherTriggered.value) {
                    isRestoring.value = true;
                }
                refresherTriggered.value = false;
                isLoading.value = false;            
            }
            // Paging flags are reset before the request, so page 1 goes to loadData together with
            // the current page size.
            var reload = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    customNoMore.value = 0
                    page.value = 1
                    notData.value = false
                    isLoading.value = true
                    val total = await(props1.loadData(page.value, pageSize.value))
                    isLoading.value = false
                    complete(total)
                    // After a pull, complete has set isRestoring, so status shows 3 until
                    // onRefresherrestore clears it.
                    endRefresh()
                }
                )
            }
            // refresherTriggered is set first, so the bound refresher-triggered attribute stays
            // true while the parent handles the event or reload runs.
            val onRefresherrefresh = fun(e: UniRefresherEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresherTriggered.value = true;
                    emit("refresherrefresh", e)
                    if(props1.isReload){
                        try {
                            await(reload())
                        } finally {
                            endRefresh()
                        }
                    }
                }
                )
            }
            // Called once the scroll-view has collapsed its refresher; zeroing pullDistance and
            // isRestoring returns status to 0.
            val onRefresherrestore = fun(e: UniRefresherEvent){
                pullDistance.value = 0;
                isRestoring.value = false;
            }
            // The pull offset from the event detail is what status compares against
            // refresherThreshold.
            val onRefresherpulling = fun(e: UniRefresherEvent){
                pullDistance.value =  e.detail.dy;
                isPulling.value =  true;
            }
            val onScrolltolower = fun(e: UniScrollToLowerEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w1@{
                    // Once the first page came back empty, scrolling loads nothing until reload
                    // clears notData.
                    if (notData.value) {
                        return@w1
                    }
                    // This stops a second request while one is running and stops requests past the
                    // last page.
                    if (!isLoading.value  && numberEquals(customNoMore.value, 0)) {
                        emit("scrolltolower", e)
                        // The page is raised before the request, so moving from page 1 asks
                        // loadData for page 2.
                        page.value = page.value + 1;
                        isLoading.value = true;     
                        val total = try {
                            await(props1.loadData(page.value, pageSize.value))
                        } catch (e: Throwable) {
                            // A failed page is asked for again on the next scroll to the bottom.
                            page.value = page.value - 1;
                            throw e
                        } finally {
                            isLoading.value = false;
                        }
                        complete(total)
                    }
                }
                )
            }
            val onScroll = fun(e: UniScrollEvent){
                e.preventDefault();
                emit("scroll", e)
            }
            // These two functions are what the reload and complete getters on the class unwrap
            // from the exposed map.
            __expose(_uM("reload" to reload, "complete" to complete))
            return@setup fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                // The default refresher style is off, so the pull state is shown only by the
                // refresh box at the end; the two listed attributes are the dynamic ones tracked
                // across renders.
                return _cE("scroll-view", _uM("enable-back-to-top" to true, "onScrolltolower" to onScrolltolower, "onScrollend" to onScrollend, "refresher-threshold" to props1.refresherThreshold, "refresher-triggered" to unref(refresherTriggered), "onRefresherrefresh" to onRefresherrefresh, "onRefresherrestore" to onRefresherrestore, "onRefresherpulling" to onRefresherpulling, "refresher-default-style" to "none", "refresher-enabled" to true, "custom-nested-scroll" to true, "bounces" to false, "onScroll" to onScroll, "show-scrollbar" to false, "style" to _nS(_uM("flex" to "1", "width" to "100%"))), _uA(
                    renderSlot(_ctx.`$slots`, "default"),
                    if (isTrue(unref(notData))) {
                        // Shown only after a first page returned 0 items.
                        _cV(unref(GenComponentsNullClass), _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    },
                    if (numberEquals(unref(customNoMore), 0)) {
                        // The loading footer shows whenever customNoMore is 0, including before
                        // any data has been loaded.
                        _cE("view", _uM("key" to 1, "style" to _nS(_uM("margin-top" to "20rpx")), "class" to "flex-row flex-row-center-center"), _uA(
                            _cV(_component_x_icon, _uM("color" to "#fff", "name" to "loader-3-line", "spin" to true)),
                            _cE("text", _uM("style" to _nS(_uM("margin-left" to "8px")), "class" to "label"), "Cargando...", 4)
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(numberEquals(unref(customNoMore), 1) && unref(notData) == false)) {
                        // The end footer needs customNoMore 1 and notData false, so an empty list
                        // shows only the empty view.
                        _cE("view", _uM("key" to 2, "style" to _nS(_uM("margin-top" to "20rpx", "padding-bottom" to "40rpx")), "class" to "flex-row flex-row-center-center"), _uA(
                            _cV(_component_x_icon, _uM("color" to "#fff", "name" to "loader-3-line")),
                            _cE("text", _uM("style" to _nS(_uM("margin-left" to "8px")), "class" to "label"), "No hay más", 4)
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(_ctx.isTabbar)) {
                        // Extra bottom space is added only when isTabbar is true.
                        _cE("view", _uM("key" to 3, "style" to _nS(_uM("height" to "140rpx"))), null, 4)
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenComponentsRefreshBoxClass), _uM("state" to unref(status)), null, 8, _uA(
                        "state"
                    ))
                ), 44, _uA(
                    "refresher-threshold",
                    "refresher-triggered"
                ))
            }
            
        }
        var inheritAttrs = true
        /**
         * loadData is the only required prop, and the other props fall back to the defaults listed
         * here.
         */
        var props = _nP(_uM("isTabbar" to _uM("type" to "Boolean", "default" to false), "isReload" to _uM("type" to "Boolean", "default" to true), "refresherThreshold" to _uM("type" to "Number", "default" to 45), "defaultPageNo" to _uM("type" to "Number", "default" to 1), "defaultPageSize" to _uM("type" to "Number", "default" to 15), "loadData" to _uM("type" to "Function", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isTabbar",
            "isReload",
            "refresherThreshold",
            "defaultPageNo",
            "defaultPageSize"
        )
        /**
         * These are the event names the component declares for its parent.
         */
        var emits: Map<String, Any?> = _uM("query" to null, "scroll" to null, "scrolltolower" to null, "scrollend" to null, "refresherrefresh" to null)
        
        /**
         * The style map is normalised from styles0 only on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("label" to _pS(_uM("color" to "#ffffff", "fontSize" to 12)))
            }
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
