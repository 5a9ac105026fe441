/*
 * Renders a scrollable section that waits for its first data before showing a banner, a
 * "Populares" list, a block fed by onlineSoonList and a paged grid of videos, all inside a
 * pull-to-refresh list component, with a loading component rendered beside it. All state lives as
 * refs in setup. initData requests the banner, category and online-soon lists in parallel and sets
 * isShow only after all three resolve. The list component pulls pages through loadData, which
 * appends to videoList and records each returned id in videoListIds, and videoRows regroups that
 * list into pairs for rendering. A watcher on swiperCurrent starts the first load once, and scroll
 * events switch touch off and on through setDisableTouch using one debounce timer.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

open class GenPagesTheaterComponentsGuyDrama : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * current is sent as cate_id or type in the banner, category and paged video requests, so it
     * selects what this section loads.
     */
    open var current: Number by `$props`
    /**
     * swiperCurrent is only watched here, and loading starts the first time it equals 3.
     */
    open var swiperCurrent: Number by `$props`

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(drama: GenPagesTheaterComponentsGuyDrama): Any {
            // The !! assumes setup runs while a component instance is current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTheaterComponentsGuyDrama
            val _cache = __ins.renderCache
            // Bound through ref_key and ref on the list component so the watcher can call its
            // reload method.
            val pullRefreshRef = ref<VueComponent?>(null)
            // Stays false until all three initData requests resolve; it gates the whole list
            // subtree and is also passed to the loading component.
            var isShow = ref(false)
            var cateVideoList = ref(UTSArray<CateVideoType>())
            var bannerList = ref(UTSArray<BannerType>())
            val srcFn = fun(v: String){
                util.srcFn(v)
            }
            // Holds the pending re-enable timer; onScroll and onScrollend both clear it first, so
            // at most one is pending at a time.
            var timerId = ref<Number?>(null)
            // Touch is disabled while scrolling and re-enabled one second after scrolling ends
            var onScroll = fun(e: UniScrollEvent){
                // Each scroll event cancels any pending re-enable, so touch stays disabled while
                // scrolling continues.
                if (timerId.value != null) {
                    clearTimeout(timerId.value as Number)
                    timerId.value = null
                }
                setDisableTouch(true)
            }
            var onScrollend = fun(){
                if (timerId.value != null) {
                    val preTimerId = timerId.value as Number
                    clearTimeout(preTimerId)
                    timerId.value = null
                }
                // Example: scrollend at 0 ms schedules the re-enable for 1000 ms; a scroll at 500
                // ms clears it and disables touch again, and only the next scrollend restarts the
                // one-second wait.
                timerId.value = setTimeout(fun(){ setDisableTouch(false) }, 1000)
            }
            // Collects the id of every video already loaded; it is sent comma-joined with each
            // page request.
            var videoListIds: UTSArray<String> = UTSArray<String>()
            var cateVideoListIds: UTSArray<String> = UTSArray<String>()
            var videoList = ref(UTSArray<CateVideoType>())
            ref(UTSArray<Any?>())
            var onlineSoonList = ref(UTSArray<CateVideoType>())
            // Paging callback handed to the list component; page is not sent, and the request
            // carries page_size, the ids already loaded and cate_id.
            val loadData = fun(page: Number, pageSize: Number): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    var res = await(PostVideoAll(_uO("page_size" to pageSize, "ids" to videoListIds.join(","), "cate_id" to drama.current)))
                    // An empty id list means a fresh start, at first load or after onRefresh
                    // resets it, so the old videoList is dropped before appending.
                    if (numberEquals(videoListIds.length, 0)) {
                        videoList.value = UTSArray()
                    }
                    videoList.value = videoList.value.concat(res)
                    // Ids are stored as base-10 strings, so a later join gives e.g. "12,15".
                    res.map(fun(item: CateVideoType){ videoListIds.push("" + item.id.toString(10)) })
                    // Resolves with the number of items received, e.g. 10 for a full page at
                    // defaultPageSize 10.
                    return@w res.length
                }
                )
            }
            val bannerFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // Sends type set to current; the response replaces bannerList entirely.
                    bannerList.value = await(PostBanner(object : UTSJSONObject() {
                        var type = drama.current
                    }))
                    return@w true
                }
                )
            }
            val cateVideoFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // Sends cate_id and cateVideoListIds joined by commas; the response replaces
                    // cateVideoList.
                    cateVideoList.value = await(PostCateVideo(object : UTSJSONObject() {
                        var cate_id = drama.current
                        var ids = cateVideoListIds.join(",")
                    }))
                    return@w true
                }
                )
            }
            val onlineSoonFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // Sends an empty JSON object; the response replaces onlineSoonList.
                    onlineSoonList.value = await(PostOnlineSoon(UTSJSONObject()))
                    return@w true
                }
                )
            }
            val initData = fun(): UTSPromise<UTSPromise<Unit>> {
                return wrapUTSPromise(suspend w@{
                    // UTSPromise.all waits for all three requests, so if any one rejects, the then
                    // callback never runs and isShow stays false.
                    return@w UTSPromise.all(_uA<UTSPromise<Boolean>>(
                        bannerFn(),
                        cateVideoFn(),
                        onlineSoonFn()
                    )).then(fun(res: UTSArray<Boolean>){
                        isShow.value = true
                    }
                    )
                }
                )
            }
            val onRefresh = fun(){
                // Clearing the ids makes the next loadData call replace videoList instead of
                // appending; initData is started without being awaited.
                videoListIds = UTSArray<String>()
                initData()
            }
            // Keeps the watcher's load to a single run even if swiperCurrent returns to 3 later.
            var reloaded = ref(false)
            // Load this tab's data the first time it is shown
            watch({drama.swiperCurrent}, fun(){
                if (numberEquals(drama.swiperCurrent, 3) && !reloaded.value) {
                    // initData is not awaited, so the reload runs alongside the three header
                    // requests; the ?. skips the reload while pullRefreshRef is still null.
                    initData()
                    (pullRefreshRef.value as VueComponent?)?.`$callMethod`("reload")
                    reloaded.value = true
                }
            }
            )
            // Groups the video list into rows of two
            val videoRows: ComputedRef<UTSArray<UTSArray<CateVideoType>>> = computed(fun(): UTSArray<UTSArray<CateVideoType>> {
                val rows = _uA<UTSArray<CateVideoType>>()
                var i: Number = 0
                // Example: five videos give the rows [v0,v1], [v2,v3] and [v4]; an empty list
                // gives no rows.
                while(i < videoList.value.length){
                    val row = _uA(
                        videoList.value[i]
                    )
                    if (i + 1 < videoList.value.length) {
                        row.push(videoList.value[i + 1])
                    }
                    rows.push(row)
                    i += 2
                }
                return rows
            }
            )
            // When isShow is false, a v-if comment node takes the place of the list subtree; the
            // loading component is rendered in both cases.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    if (isTrue(unref(isShow))) {
                        _cE("view", _uM("key" to 0, "style" to _nS(_uM("flex" to "1"))), _uA(
                            _cV(unref(GenComponentsPullRefreshListViewPullClass), _uM("isTabbar" to true, "onRefresherrefresh" to onRefresh, "defaultPageSize" to 10, "onScroll" to onScroll, "onScrollend" to onScrollend, "ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to loadData), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("list-item", _uM("type" to "1"), _uA(
                                        _cV(unref(GenPagesTheaterComponentsGirlsBannerClass), _uM("activeDotColor" to "linear-gradient(to right, #EC4B59, #F7A827)", "list" to unref(bannerList)), null, 8, _uA(
                                            "list"
                                        ))
                                    )),
                                    _cE("list-item", _uM("type" to "2"), _uA(
                                        _cV(unref(GenComponentsTitltMoreClass), _uM("margin-top" to "20rpx", "title" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("text", _uM("class" to "h1"), "Populares")
                                            )
                                        }
                                        ), "_" to 1)),
                                        _cE("view", _uM("style" to _nS(_uM("margin-top" to "20rpx"))), _uA(
                                            _cV(unref(GenPagesTheaterComponentsSuggestListClass), _uM("list" to unref(cateVideoList)), null, 8, _uA(
                                                "list"
                                            ))
                                        ), 4)
                                    )),
                                    _cE("list-item", _uM("type" to "3"), _uA(
                                        _cV(unref(GenPagesTheaterComponentsReserveClass), _uM("onSrcFn" to srcFn, "list" to unref(onlineSoonList)), null, 8, _uA(
                                            "list"
                                        )),
                                        _cE("view", _uM("style" to _nS(_uM("margin-top" to "60rpx")), "class" to "seleccion"), _uA(
                                            _cE("text", _uM("class" to "title"), "Selección")
                                        ), 4)
                                    )),
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(videoRows), fun(list: UTSArray<CateVideoType>, index: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("list-item", _uM("key" to index, "type" to "5"), _uA(
                                            _cV(unref(GenComponentsListItemGyqClass), _uM("list" to list), null, 8, _uA(
                                                "list"
                                            ))
                                        ))
                                    }
                                    ), 128)
                                )
                            }
                            ), "_" to 1), 512)
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to unref(isShow)), null, 8, _uA(
                        "isShow"
                    ))
                ), 64)
            }
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Both props are Numbers that default to 0 when the parent omits them.
         */
        var props = _nP(_uM("current" to _uM("type" to "Number", "default" to 0), "swiperCurrent" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "current",
            "swiperCurrent"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily once from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "title" rule applies only inside ".seleccion", which matches the Selección
                // text in the render function.
                return _uM("bj" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0)), "h1" to _pS(_uM("fontFamily" to "FuturaBkBTBold", "fontSize" to "38rpx", "color" to "#ffffff", "marginLeft" to "10rpx")), "seleccion" to _pS(_uM("paddingLeft" to "28rpx", "marginBottom" to "10rpx")), "title" to _uM(".seleccion " to _uM("fontFamily" to "FuturaBkBTBold", "fontSize" to "38rpx", "color" to "#ffffff")))
            }
    }
}
