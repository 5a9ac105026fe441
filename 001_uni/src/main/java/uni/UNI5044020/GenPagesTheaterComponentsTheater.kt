/*
 * A uni-app Vue component for a theater feed page, built in the companion `setup` function. When
 * mounted, it requests four lists together: banners, category videos, rankings and upcoming
 * titles. Once all four requests settle, it shows a pull-to-refresh list that pages in more videos
 * through `loadData`. Scroll events are re-emitted to the parent and toggle `setDisableTouch`,
 * which is switched back only after a one-second timer set at scroll end. `onlineSoonFn` is
 * exposed, so a parent can re-request the upcoming list.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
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
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import kotlin.Lazy

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesTheaterComponentsTheater : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads and writes go straight to the `$props` map under the key "current", which is declared
     * with a default of 0 in the companion `props`.
     */
    open var current: Number by `$props`
    /**
     * Backed by the `$exposed` map rather than a field, so this only returns a function after
     * `setup` has called `__expose` with the "onlineSoonFn" entry; reading it earlier fails the
     * cast.
     */
    open var onlineSoonFn: () -> UTSPromise<Boolean>
        get() {
            return unref(this.`$exposed`["onlineSoonFn"]) as () -> UTSPromise<Boolean>
        }
        set(value) {
            setRefValue(this.`$exposed`, "onlineSoonFn", value)
        }
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (GenPagesTheaterComponentsTheater, SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTheaterComponentsTheater
            val __renderCache = __ins.renderCache
            val props = __props
            // Forwards to the instance emitter; the only event sent is "onScroll", which matches
            // the companion `emits` declaration.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Filled by the "ref_key"/"ref" pair on the pull-refresh list, so it stays null while
            // `isShow` is false and that list is not rendered.
            val pullRefreshRef = ref<VueComponent?>(null)
            val bannerList = ref<UTSArray<BannerType>>(_uA())
            val isShow = ref(false)
            val disableTouch = ref(false)
            // Holds the id of the pending re-enable timer, or null when none is waiting; both
            // scroll handlers clear it before acting.
            val scrollTimer = ref<Number?>(null)
            val onScroll = fun(event: UniScrollEvent){
                // Touch is disabled on every scroll event and re-enabled only by the scrollend
                // timer. A timer left from an earlier scroll end is cancelled.
                if (scrollTimer.value != null) {
                    clearTimeout(scrollTimer.value!!)
                    scrollTimer.value = null
                }
                setDisableTouch(true)
                emit("onScroll", event.detail.scrollTop)
            }
            // Cancelling first keeps only the latest timer alive. For example, scroll ends at 0 ms
            // and 500 ms give a single `setDisableTouch(false)` at 1500 ms. A scroll event in
            // between also cancels it, so touch stays disabled until the next scroll end.
            val onScrollend = fun(){
                if (scrollTimer.value != null) {
                    clearTimeout(scrollTimer.value!!)
                    scrollTimer.value = null
                }
                scrollTimer.value = setTimeout(fun(){
                    setDisableTouch(false)
                }
                , 1000)
            }
            val cateVideoList = ref<UTSArray<CateVideoType>>(_uA())
            val rankLists = ref<UTSArray<CateVideoType>>(_uA())
            val onlineSoonList = ref<UTSArray<CateVideoType>>(_uA())
            val videoList = ref<UTSArray<CateVideoType>>(_uA())
            // A plain variable, not a ref, so changing it never triggers a re-render. It lists the
            // decimal ids already shown, and `onRefresh` resets it to empty.
            var videoListIds: UTSArray<String> = _uA()
            // Called by the pull-refresh list with the page size it is configured with (10 here).
            // The ids already loaded are sent comma-joined, e.g. ["3","7"] becomes "3,7", together
            // with the current category. The result is the number of videos received on this call.
            val loadData = fun(_e: Number, pageSize: Number): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    val res = await(PostVideoAll(_uO("page_size" to pageSize, "ids" to videoListIds.join(","), "cate_id" to props.current)))
                    // An empty id list means this is the first page after mount or refresh, so the
                    // old videos are dropped instead of having the new page appended to them.
                    if (numberEquals(videoListIds.length, 0)) {
                        videoList.value = _uA()
                    }
                    videoList.value = videoList.value.concat(res)
                    // `map` is used only for its side effect of recording each new id; its
                    // returned array is discarded.
                    res.map(fun(e: CateVideoType){
                        videoListIds.push("" + e.id.toString(10))
                    }
                    )
                    return@w res.length
                }
                )
            }
            val bannerFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    val res = await(PostBanner(object : UTSJSONObject() {
                        var type = props.current
                    }))
                    bannerList.value = res
                    return@w true
                }
                )
            }
            // Fetches six videos for the current category, with an empty exclusion list, so each
            // call replaces `cateVideoList` rather than extending it.
            val cateVideoFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    val res = await(PostCateVideo(object : UTSJSONObject() {
                        var cate_id = props.current
                        var page_size: Number = 6
                        var ids = ""
                    }))
                    cateVideoList.value = res
                    return@w true
                }
                )
            }
            // The page, size and category are fixed (page 1, six items, category 0), so this list
            // does not change with `current`.
            val rankListFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    val res = await(PostRankList(object : UTSJSONObject() {
                        var page: Number = 1
                        var page_size: Number = 6
                        var cate_id: Number = 0
                    }))
                    rankLists.value = res
                    return@w true
                }
                )
            }
            // Sends an empty JSON object and replaces the list. This is the function exposed to
            // parents through `__expose`.
            val onlineSoonFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    val res = await(PostOnlineSoon(UTSJSONObject()))
                    onlineSoonList.value = res
                    return@w true
                }
                )
            }
            // Recomputed whenever `current` changes; the result of `popupInfo` is cast to
            // `PopupType`.
            val currentPopupInfo = computed(fun(): PopupType {
                return popupInfo(props.current) as PopupType
            }
            )
            // `allSettled` lets `isShow` turn true even if some requests fail. The `then` is not
            // awaited, so `reload` is called right away, before the data arrives. On the first
            // mount the list is not rendered yet, so the `?.` call yields null and no reload
            // happens.
            val initPage = fun(): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    UTSPromise.allSettled(_uA(
                        bannerFn(),
                        cateVideoFn(),
                        rankListFn(),
                        onlineSoonFn()
                    )).then(fun(){
                        isShow.value = true
                    }
                    )
                    return@w pullRefreshRef.value?.`$callMethod`("reload")
                }
                )
            }
            // Clearing the ids first makes the next `loadData` call replace `videoList` instead of
            // appending to it.
            val onRefresh = fun(){
                videoListIds = _uA()
                initPage()
            }
            onMounted(fun(){
                initPage()
            }
            )
            // Groups the video list into rows of two items
            val videoRows = computed(fun(): UTSArray<UTSArray<CateVideoType>> {
                // Steps two at a time. Five videos give the rows [v0,v1], [v2,v3] and [v4], and
                // the last row holds one item when the count is odd.
                val res = _uA<UTSArray<CateVideoType>>()
                var i: Number = 0
                while(i < videoList.value.length){
                    val b = _uA(
                        videoList.value[i]
                    )
                    if (i + 1 < videoList.value.length) {
                        b.push(videoList.value[i + 1])
                    }
                    res.push(b)
                    i += 2
                }
                return res
            }
            )
            // Must run inside `setup` so that the `onlineSoonFn` property getter on the class can
            // find the entry.
            __expose(_uM("onlineSoonFn" to onlineSoonFn))
            // The feed is rendered only once `isShow` is true; until then a "v-if" comment node
            // stands in its place. The loading component is always rendered and receives the same
            // flag.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    if (isTrue(isShow.value)) {
                        _cE("view", _uM("key" to 0, "style" to _nS(_uM("flex" to "1"))), _uA(
                            _cV(unref(GenComponentsPullRefreshListViewPullClass), _uM("isTabbar" to true, "isReload" to false, "onRefresherrefresh" to onRefresh, "defaultPageSize" to 10, "onScroll" to onScroll, "onScrollend" to onScrollend, "ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to loadData), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("list-item", _uM("type" to "2"), _uA(
                                            _cV(unref(GenPagesTheaterComponentsSuggestListClass), _uM("style" to _nS(_uM("margin-top" to "0rpx")), "list" to cateVideoList.value), null, 8, _uA(
                                                "style",
                                                "list"
                                            ))
                                        )),
                                        _cE("list-item", _uM("type" to "3"), _uA(
                                            _cV(unref(GenComponentsTitltMoreClass), _uM("margin-top" to "70rpx", "url" to "/pages/theater/ranking/ranking", "title" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("image", _uM("style" to _nS(_uM("width" to "36rpx")), "src" to "/static/img/a2.png", "mode" to "widthFix"), null, 4),
                                                        _cE("text", _uM("class" to "h1"), "Ranking")
                                                    )
                                                }
                                                ), "_" to 1)),
                                            _cV(unref(GenPagesTheaterComponentsTheaterRankingClass), _uM("list" to rankLists.value), null, 8, _uA("list"))
                                        )),
                                        _cE("list-item", _uM("type" to "4"), _uA(
                                            _cV(unref(GenPagesTheaterComponentsReserveClass), _uM("list" to onlineSoonList.value), null, 8, _uA("list")),
                                            _cE("view", _uM("style" to _nS(_uM("margin-top" to "70rpx")), "class" to "seleccion flex-row"), _uA(
                                                _cE("image", _uM("style" to _nS(_uM("width" to "36rpx", "margin-right" to "18rpx")), "src" to "/static/img/a4.png", "mode" to "widthFix"), null, 4),
                                                _cE("text", _uM("class" to "title"), "Selección")
                                            ), 4)
                                        )),
                                        _cE(Fragment, null, RenderHelpers.renderList(videoRows.value, fun(item, index, __index, _cached): Any {
                                            // Each pair of videos becomes one list item keyed by
                                            // its row index, and `GenComponentsListItemGyqClass`
                                            // receives the pair as its list.
                                            return _cE("list-item", _uM("key" to index, "type" to "5"), _uA(
                                                _cV(unref(GenComponentsListItemGyqClass), _uM("list" to item), null, 8, _uA("list"))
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
                    _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to isShow.value), null, 8, _uA("isShow"))
                ), 64)
            }
        }
        /**
         * Normalized once, on first access to `styles`, and then cached.
         */
        private val stylesDelegate: Lazy<Map<String, Map<String, Map<String, Any>>>> = lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                styles0
            ))
        }
        )
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = stylesDelegate.value
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "title" rule is nested under ".seleccion ", so it only styles a `.title`
                // inside a `.seleccion` element, as in the heading above the video rows.
                return _uM("h1" to _pS(_uM("fontFamily" to "FuturaBkBTBold", "fontSize" to "38rpx", "color" to "#ffffff", "marginLeft" to "10rpx")), "seleccion" to _pS(_uM("paddingLeft" to "28rpx", "marginBottom" to "10rpx")), "title" to _uM(".seleccion " to _uM("fontFamily" to "FuturaBkBTBold", "fontSize" to "38rpx", "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the single event that the local `emit` helper sends.
         */
        var emits: Map<String, Any?> = _uM("onScroll" to null)
        /**
         * `current` is typed as Number with a default of 0; it is used as the category sent to the
         * requests and as the key passed to `popupInfo`.
         */
        var props = _nP(_uM("current" to _uM("type" to "Number", "default" to 0)))
        /**
         * Lists `current` as the one prop whose incoming value needs a type cast.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "current"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
