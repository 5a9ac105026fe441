/*
 * Shows a two-column video feed inside a pull-to-refresh list, fetching videos with PostCateVideo
 * for the category given by the current prop. loadData appends each fetched page to videoList and
 * records its ids in videoListIds, which are sent with the next request. videoRows regroups that
 * list so each rendered list item holds one row. The list component's reload method is called the
 * first time swiperCurrent becomes 4, and again on pull to refresh after the ids are cleared.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class GenPagesTheaterComponentsFreeTheater : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Category id, sent as cate_id with every request.
     */
    open var current: Number by `$props`
    /**
     * Watched by the setup watcher, which acts only when this value equals 4.
     */
    open var swiperCurrent: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesTheaterComponentsFreeTheater) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val __ctx = __instance.proxy as GenPagesTheaterComponentsFreeTheater
            val _cache = __instance.renderCache
            val isShow = ref<Boolean>(false)
            val pullRefreshRef = ref<VueComponent?>(null)
            // Id of the pending timer that turns touch back on, or null when none is pending.
            // onScroll and __scrollEnd share it.
            val disableTouchTimer = ref<Number?>(null)
            val onScroll = fun(_: UniScrollEvent){
                // Touch stays disabled for the whole scroll, and __scrollEnd turns it back on
                // later. A timer left from an earlier scroll end is cancelled.
                if (disableTouchTimer.value != null) {
                    clearTimeout(disableTouchTimer.value as Number)
                    disableTouchTimer.value = null
                }
                setDisableTouch(true)
            }
            // Re-enables touch one second after scrolling has stopped
            val __scrollEnd = fun(){
                if (disableTouchTimer.value != null) {
                    val timer = disableTouchTimer.value
                    clearTimeout(timer as Number)
                    disableTouchTimer.value = null
                }
                // Example: if scrolling stops at time t, touch returns at t+1000 ms, unless
                // another scroll event before then cancels this timer.
                disableTouchTimer.value = setTimeout(fun(){
                    setDisableTouch(false)
                }, 1000)
            }
            // Ensures the watcher triggers the first reload at most once for each component
            // instance.
            val hasReloaded = ref<Boolean>(false)
            // Plain var, not a ref: it is never rendered, and reload replaces it with a fresh
            // empty array.
            var videoListIds = UTSArray<String>()
            val videoList = ref(UTSArray<CateVideoType>())
            val loadData = fun(page: Number, pageSize: Number): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    // The ids already loaded are joined with commas, for example "3,7,9", and sent
                    // along with page_size and cate_id.
                    val res: UTSArray<CateVideoType> = await(PostCateVideo(_uO("page_size" to pageSize, "ids" to videoListIds.join(","), "cate_id" to __props.current)))
                    // An empty id list means a fresh load, either the first call or the first
                    // after reload. In that case the old videos are dropped before the new page is
                    // added.
                    if (numberEquals(videoListIds.length, 0)) {
                        videoList.value = UTSArray()
                    }
                    videoList.value = videoList.value.concat(res)
                    // map is used only for its side effect. Each id is stored as a base-10 string
                    // so it can be joined into the next request.
                    res.map(fun(video: CateVideoType) {
                        videoListIds.push("" + video.id.toString(10))
                    })
                    // Set after the first load and never cleared here. From then on the list view
                    // stays visible.
                    isShow.value = true
                    // Resolves with the number of videos received, for example 0 when the response
                    // is empty.
                    return@w res.length
                })
            }
            val scrolltolower = fun(){
            }
            // Clearing the ids first makes the next loadData call replace videoList instead of
            // appending to it.
            val reload = fun(){
                videoListIds = UTSArray()
                val p = pullRefreshRef.value
                if (p != null) {
                    p.`$callMethod`("reload")
                }
            }
            // Load the list the first time its tab becomes active
            watch(fun(): Number {
                return __props.swiperCurrent
            }, fun(){
                // If the list ref is still null here, the flag is set anyway and no reload
                // happens. Later switches back to 4 do nothing, because hasReloaded stays true.
                if (numberEquals(__props.swiperCurrent, 4) && !hasReloaded.value) {
                    val p = pullRefreshRef.value
                    if (p != null) {
                        p.`$callMethod`("reload")
                    }
                    hasReloaded.value = true
                }
            })
            // Groups the videos into rows of two
            val videoRows = computed(fun(): UTSArray<UTSArray<CateVideoType>> {
                val rows = UTSArray<UTSArray<CateVideoType>>()
                var i: Number = 0
                // Steps by two. For five videos the rows are [0,1], [2,3] and [4], so the last row
                // may hold a single video.
                while(i < videoList.value.length){
                    val row = _uA(
                        videoList.value[i]
                    ) as UTSArray<CateVideoType>
                    // Bounds check that keeps an odd-length list from reading past its end.
                    if (i + 1 < videoList.value.length) {
                        row.push(videoList.value[i + 1])
                    }
                    rows.push(row)
                    i = i + 2
                }
                return rows
            })
            // The render function wraps the pull-to-refresh list in a view that vShow hides until
            // isShow is true. The loading component is placed next to it and receives the same
            // isShow value.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    withDirectives(_cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                        _cV(unref(GenComponentsPullRefreshListViewPullClass), _uM("isTabbar" to true, "isReload" to false, "onRefresherrefresh" to reload, "defaultPageSize" to 10, "onScroll" to onScroll, "onScrollend" to __scrollEnd, "ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to loadData, "onScrolltolower" to scrolltolower), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(videoRows), fun(videos: UTSArray<CateVideoType>, index: Number, __index: Number, _cached: Any?): Any {
                                    return _cE("list-item", _uM("key" to index, "type" to "5"), _uA(
                                        _cV(unref(GenComponentsListItemGyqClass), _uM("list" to videos), null, 8, _uA(
                                            "list"
                                        ))
                                    ))
                                }), 128)
                            )
                        }), "_" to 1), 512)
                    ), 4), _uA(
                        _uA(
                            vShow,
                            unref(isShow)
                        )
                    )),
                    _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to unref(isShow)), null, 8, _uA(
                        "isShow"
                    ))
                ), 64)
            }
        }
        /**
         * Computed once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("bj" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are numbers that default to 0, and both are listed again in
         * propsNeedCastKeys.
         */
        var props = _nP(_uM("current" to _uM("type" to "Number", "default" to 0), "swiperCurrent" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "current",
            "swiperCurrent"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
