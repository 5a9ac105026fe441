/*
 * Builds a tab page that loads banners, a category video list and a ranking list in parallel once
 * the parent swiper reaches index 2, then shows them at the head of a pull-to-refresh list. The
 * list component pages through loadList, which appends videos and remembers their ids so each
 * later request can send them back. The rows computed regroups the appended videos three to a list
 * item. Scroll events turn setDisableTouch on, and a timer kept in timeoutId turns it off again. A
 * pull refresh empties the id list and reruns init, so the next loadList call replaces the videos
 * instead of appending to them.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.wrapUTSPromise

/**
 * Vue component whose two numeric props are read through the $props delegate; current picks the
 * category for every request except the ranking one, and swiperCurrent gates the first load.
 */
open class GenPagesTheaterComponentsGirlsDrama : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var current: Number by `$props`
    open var swiperCurrent: Number by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesTheaterComponentsGirlsDrama) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTheaterComponentsGirlsDrama
            val __cache = __ins.renderCache
            var cateVideoList = ref(_uA<CateVideoType>())
            var bannerList = ref(_uA<BannerType>())
            var isShow = ref(false)
            var isPullRefresh = ref<Boolean>(true)
            var pullRefreshRef = ref<VueComponent?>(null)
            val popupList = computed(fun(): PopupType {
                return popupInfo(__props.current)
            }
            )
            // nextId
            var nextId = ref(0)
            // Plain array, not a ref, so changing it never re-renders anything. It holds the id of
            // every loaded video as a base-10 string. When it is empty, the next loadList call
            // replaces videoList instead of appending to it.
            var videoListIds = _uA<String>()
            // 加载视频
            var videoList = ref(_uA<CateVideoType>())
            var rankLists = ref(_uA<CateVideoType>())
            // Requests banners with type set to the current prop, stores the response in
            // bannerList and resolves true so that init can join it with the other two loaders.
            var bannerFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    var res = await(
                        PostBanner(object : UTSJSONObject() {
                            var type = __props.current
                        }
                        )
                    )
                    bannerList.value = res
                    return@w true
                }
                )
            }
            var cateVideoFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    var cateVideo = await(
                        PostCateVideo(object : UTSJSONObject() {
                            var cate_id = __props.current
                            var ids = ""
                        }
                        )
                    )
                    cateVideoList.value = cateVideo
                    return@w true
                }
                )
            }
            // The ranking request is fixed to page 1, nine items and cate_id 0 whatever the
            // current prop is, so every tab asks for the same ranking.
            var rankListFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    var rankList = await(
                        PostRankList(object : UTSJSONObject() {
                            var page: Number = 1
                            var page_size: Number = 9
                            var cate_id: Number = 0
                        }
                        )
                    )
                    rankLists.value = rankList
                    return@w true
                }
                )
            }
            // Passed as loadData to the pull-refresh list. The request sends pageSize, the
            // comma-joined ids of videos already loaded and the current category, but not the page
            // argument. For example, a first call with pageSize 9 that gets 9 videos leaves 9 ids,
            // and the second call sends all 9 of them.
            var loadList = fun(page: Number, pageSize: Number): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    var res = await(PostVideoAll(
                        _uO(
                            "page_size" to pageSize,
                            "ids" to videoListIds.join(","),
                            "cate_id" to __props.current
                        )
                    ))
                    // The ids are empty on the first load and after onRefresh, so the old videos
                    // are dropped here before the new response is concatenated.
                    if (numberEquals(videoListIds.length, 0)) {
                        videoList.value = _uA()
                    }
                    videoList.value = videoList.value.concat(res)
                    // map is called only for its side effect of recording each new id; its result
                    // is discarded.
                    res.map(fun(item: CateVideoType){
                        videoListIds.push(item.id.toString(10).toString())
                        return
                    }
                    )
                    // Resolves the number of videos in this response so that the list component
                    // gets a count back from each load.
                    return@w res.length
                }
                )
            }
            // Waits for all three requests together, so a rejection from any one of them skips the
            // then block and isShow stays false.
            var init = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    await(UTSPromise.all(
                        _uA(
                            bannerFn(),
                            cateVideoFn(),
                            rankListFn()
                        )
                    ).then(fun(res: UTSArray<Boolean>) {
                        // Setting isShow renders the list, which binds pullRefreshRef. The 800 ms
                        // delay runs reload only after that render, and the safe call skips it if
                        // the ref is still null.
                        isShow.value = true
                        setTimeout(fun(){
                            pullRefreshRef.value?.`$callMethod`("reload")
                        }
                        , 800)
                    }
                    ))
                }
                )
            }
            // Id of the pending timer that re-enables touch, or null when none is pending;
            // onScroll and onScrollend both clear it.
            var timeoutId = ref<Number?>(null)
            // Touch stays disabled for the whole scroll and is turned back on only by the timer in
            // onScrollend. A timer left from an earlier scroll end is cancelled.
            var onScroll = fun(ev: UniScrollEvent){
                if (timeoutId.value != null) {
                    clearTimeout(timeoutId.value as Number)
                    timeoutId.value = null
                }
                setDisableTouch(true)
            }
            // Keeps at most one re-enable timer pending. If the scroll ends at t=0 and a new
            // scroll starts at t=500, onScroll cancels the timer and touch stays disabled until
            // 1000 ms after the next scroll end.
            var onScrollend = fun(){
                if (timeoutId.value != null) {
                    clearTimeout(timeoutId.value as Number)
                    timeoutId.value = null
                }
                timeoutId.value = setTimeout(fun(){
                    setDisableTouch(false)
                }
                , 1000)
            }
            // Assigning a fresh array rebinds the captured var, and loadList sees the new one.
            // Awaiting init reloads the three header lists and schedules another reload of the
            // video list.
            var onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    videoListIds = _uA()
                    await(init())
                }
                )
            }
            var flag = ref(false)
            // Loads data only the first time swiperCurrent becomes 2. The flag is set right after
            // init starts, without waiting for it, so swiping away and back never refetches; later
            // refreshes come only from pull-to-refresh.
            watch(fun(): Number {
                return __props.swiperCurrent
            }
            , fun() {
                if (numberEquals(__props.swiperCurrent, 2) && !flag.value) {
                    init()
                    flag.value = true
                }
            }
            )
            // Groups the loaded videos into rows of up to three
            var rows = computed(fun(): UTSArray<UTSArray<CateVideoType>> {
                val result = _uA<UTSArray<CateVideoType>>()
                var i: Number = 0
                // Steps through the videos three at a time and takes the second and third only
                // when they exist. With 7 videos, i takes the values 0, 3 and 6, which gives rows
                // of 3, 3 and 1.
                while(i < videoList.value.length){
                    var item = _uA(
                        videoList.value[i]
                    )
                    if (i + 1 < videoList.value.length) {
                        item.push(videoList.value[i + 1])
                    }
                    if (i + 2 < videoList.value.length) {
                        item.push(videoList.value[i + 2])
                    }
                    result.push(item)
                    i += 3
                }
                return result
            }
            )
            // Renders a fragment with the content view only while isShow is true, plus the loading
            // component, which receives isShow and so can follow the first successful init.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    if (isTrue(unref(isShow))) {
                        _cE("view", _uM("key" to 0, "style" to _nS(_uM("flex" to "1"))), _uA(
                            _cV(
                                unref(GenComponentsPullRefreshListViewPullClass)
                                , _uM("isTabbar" to true, "onRefresherrefresh" to onRefresh, "defaultPageSize" to 9, "onScroll" to onScroll, "onScrollend" to onScrollend, "ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to loadList), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    // The fixed list items of types 1 to 4 carry banners, the
                                    // Populares header with the category videos, the Ranking
                                    // header with its more link and the Selección header; the
                                    // video rows follow them.
                                    return _uA(
                                        _cE("list-item", _uM("type" to "1"), _uA(
                                            _cV(
                                                unref(GenPagesTheaterComponentsGirlsBannerClass)
                                                , _uM("list" to unref(bannerList)), null, 8, _uA(
                                                    "list"
                                                ))
                                        )),
                                        _cE("list-item", _uM("type" to "2"), _uA(
                                            _cV(unref(GenComponentsTitltMoreClass), _uM("margin-top" to "10rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                                return _uA(
                                                    _cE("view", _uM("class" to "flex-row popularesTitle"), _uA(
                                                        _cE("image", _uM("class" to "pos", "style" to _nS(_uM("width" to "23rpx", "height" to "37rpx")), "src" to "/static/img/icon11.png", "mode" to "widthFix"), null, 4),
                                                        _cE("text", _uM("class" to "h1"), "Populares"),
                                                        _cE("image", _uM("style" to _nS(_uM("width" to "36rpx")), "src" to "/static/img/icon10.png", "mode" to "widthFix"), null, 4)
                                                    ))
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cV(
                                                unref(GenPagesTheaterComponentsList3Class)
                                                , _uM("list" to unref(cateVideoList)), null, 8, _uA(
                                                    "list"
                                                ))
                                        )),
                                        _cE("list-item", _uM("type" to "3"), _uA(
                                            _cV(unref(GenComponentsTitltMoreClass), _uM("url" to "/pages/theater/ranking/ranking", "moreTop" to "26rpx", "margin-top" to "10rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                                return _uA(
                                                    _cE("view", _uM("class" to "flex-row popularesTitle"), _uA(
                                                        _cE("image", _uM("class" to "pos", "style" to _nS(_uM("width" to "42rpx", "top" to "6rpx", "left" to "10rpx")), "src" to "/static/img/icon13.png", "mode" to "widthFix"), null, 4),
                                                        _cE("text", _uM("class" to "h1"), "Ranking"),
                                                        _cE("image", _uM("style" to _nS(_uM("width" to "36rpx")), "src" to "/static/img/icon14.png", "mode" to "widthFix"), null, 4)
                                                    ))
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cV(
                                                unref(GenPagesTheaterComponentsGirlsRankingClass)
                                                , _uM("list" to unref(rankLists)), null, 8, _uA(
                                                    "list"
                                                ))
                                        )),
                                        _cE("list-item", _uM("type" to "4"), _uA(
                                            _cV(unref(GenComponentsTitltMoreClass), _uM("margin-top" to "30rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                                return _uA(
                                                    _cE("view", _uM("class" to "flex-row popularesTitle"), _uA(
                                                        _cE("image", _uM("class" to "pos", "style" to _nS(_uM("width" to "36rpx", "top" to "6rpx", "left" to "10rpx")), "src" to "/static/img/333.gif", "mode" to "widthFix"), null, 4),
                                                        _cE("text", _uM("class" to "h1"), "Selección"),
                                                        _cE("image", _uM("style" to _nS(_uM("width" to "36rpx")), "src" to "/static/img/icon16.png", "mode" to "widthFix"), null, 4)
                                                    ))
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cE("view", _uM("style" to _nS(_uM("height" to "10rpx"))), null, 4)
                                        )),
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(rows), fun(row: UTSArray<CateVideoType>, index: Number, __index: Number, _cached: Any?): Any {
                                            return _cE("list-item", _uM("key" to index, "type" to "5"), _uA(
                                                _cV(
                                                    unref(GenPagesTheaterComponentsSuggestListClass)
                                                    , _uM("isPlayCnt" to false, "list" to row, "tagColor" to "#FF3C8A"), null, 8, _uA(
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
                        // Comment placeholder that keeps the first position in the fragment while
                        // the content is hidden.
                        _cC("v-if", true)
                    }
                    ,
                    _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to unref(isShow)), null, 8, _uA(
                        "isShow"
                    ))
                ), 64)
            }
        }

        /**
         * Normalizes styles0 on first access and then reuses the result for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each read. The pos and h1 rules apply only to elements
         * inside a .popularesTitle element, which are the header images and titles in the render
         * function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "bj" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0)),
                    "popularesTitle" to _pS(_uM("paddingTop" to "32rpx")),
                    "pos" to _uM(
                        ".popularesTitle " to _uM("position" to "absolute", "left" to "18rpx", "top" to "0rpx")
                    ),
                    "h1" to _uM(
                        ".popularesTitle " to _uM("fontFamily" to "FuturaBkBTBold", "fontSize" to "38rpx", "lineHeight" to "38rpx", "color" to "#FFEA00", "marginRight" to "15rpx")
                    )
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Both props are Numbers that default to 0, so the first load never starts until the
         * parent sets swiperCurrent to 2.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("current" to _uM("type" to "Number", "default" to 0), "swiperCurrent" to _uM("type" to "Number", "default" to 0)))
        /**
         * Names the props whose incoming values are cast to the declared Number type before the
         * delegated properties read them.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "current",
            "swiperCurrent"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
