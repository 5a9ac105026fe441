/*
 * Loads category videos page by page through a pull-refresh list and renders them as rows of two
 * list items, with a loading component shown until the first load completes. init is handed to the
 * pull-refresh component as loadData. It posts the already-loaded ids with the current prop,
 * appends the results and records their ids. reload and the swiperCurrent watcher both ask that
 * component to reload. reload first clears the id list, so the next init replaces the videos
 * instead of appending to them. Scroll and scroll-end events toggle setDisableTouch and share one
 * timer ref.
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
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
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

open class GenPagesTheaterComponentsNewTheater : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Sent as cate_id with every video request.
     */
    open var current: Number by `$props`
        
    /**
     * Watched by setup; the first time it becomes 1, the list is reloaded once.
     */
    open var swiperCurrent: Number by `$props`
        
    companion object {
        var setup: (__props: GenPagesTheaterComponentsNewTheater) -> Any? = fun(__props: GenPagesTheaterComponentsNewTheater): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTheaterComponentsNewTheater
            val _cache = __ins.renderCache
            // Stays false until an init call completes. It hides the list view and is passed to
            // the loading component.
            val isShow = ref(false)
            // Bound through ref_key to the pull-refresh list so reload can be called on it.
            val pullRefreshRef = ref<VueComponent?>(null)
            
            // Holds the pending handle from scrollangularEnd, or null when none is pending. Both
            // scroll handlers clear it before acting, so at most one re-enable timer exists.
            val offTimer = ref<Any?>(null)
            val onScroll: (UniScrollEvent) -> Unit = fun(_: UniScrollEvent){
                // Touch stays disabled from the first scroll event until the timer in
                // scrollangularEnd fires. A timer left from an earlier scroll end is cancelled.
                if (offTimer.value !== null) {
                    clearTimeout(offTimer.value as Number)
                    offTimer.value = null
                }
                setDisableTouch(true);
            }
            
            // re-enables touch one second after the last scroll end
            val scrollangularEnd = fun(){
                if (offTimer.value !== null) {
                    clearTimeout(offTimer.value as Number)
                    offTimer.value = null
                }
                offTimer.value = setTimeout(fun(){
                    setDisableTouch(false);
                }, 1000)
            }
            
            // Guards the swiperCurrent watcher so its reload happens at most once.
            val receiptList = ref<Boolean>(false)
            // Ids of all loaded videos, as strings. Whether it is empty decides if init replaces
            // or appends.
            var videoListIds: UTSArray<String> = UTSArray()
            val videoList = ref(UTSArray<CateVideoType>())
            val init: (Number, Number) -> UTSPromise<Number> = fun(page_no, page_size): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    // Already-loaded ids are sent comma-joined; for example, ids 3 and 7 become
                    // "3,7".
                    val newbie = await(PostCateVideo(_uO("page_size" to page_size, "ids" to videoListIds.join(","), "cate_id" to __props.current)))
                    // An empty id list means a fresh load, either the first call or the one after
                    // reload. In that case the old videos are dropped before the new ones are
                    // concatenated.
                    if (numberEquals(videoListIds.length, 0)) {
                        videoList.value = UTSArray()
                    }
                    videoList.value = videoList.value.concat(newbie)
                    newbie.map(fun(it){
                        videoListIds.push("" + it.id.toString(10))
                    })
                    // Set only after the data is in, so the list becomes visible already filled.
                    isShow.value = true
                    // Resolves with the count of videos received in this call.
                    return@w newbie.length
                })
            }
            
            val lowerHandle = fun(){
            }
            
            val reload = fun(){
                // Must be reset before asking for the reload, so the following init replaces the
                // list rather than appending to it.
                videoListIds = UTSArray()
                pullRefreshRef.value?.`$callMethod`("reload")
            }
            
            watch(fun(): Number {
                return __props.swiperCurrent
            }
            , fun(){
                // Only the first change to 1 triggers the reload. Later swipes away and back keep
                // the list that was already loaded.
                if (numberEquals(__props.swiperCurrent, 1) && !receiptList.value) {
                    pullRefreshRef.value?.`$callMethod`("reload")
                    receiptList.value = true
                }
            }
            )
            // groups the videos into rows of two
            val newbieList = computed<UTSArray<UTSArray<CateVideoType>>>(fun(): UTSArray<UTSArray<CateVideoType>> {
                val list = UTSArray<UTSArray<CateVideoType>>();
                run {
                    var i: Number = 0;
                    // With 5 videos, i takes 0, 2 and 4, giving rows [0,1], [2,3] and [4]. The
                    // bound check below keeps the last row single.
                    while(i < videoList.value.length) {
                        val arr = _uA(
                            videoList.value[i]
                        );
                        if (i + 1 < videoList.value.length) {
                            arr.push(videoList.value[i + 1]);
                        }
                        list.push(arr);
                        i = i + 2;
                    }
                }
                return list;
            }
            )
            // The list view is hidden with vShow rather than left unrendered, so the pull-refresh
            // component and its ref exist before isShow turns true. Rows are keyed by their index
            // in newbieList.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    withDirectives(_cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                        _cV(unref(GenComponentsPullRefreshListViewPullClass), _uM("isTabbar" to true, "isReload" to false, "onRefresherrefresh" to reload, "defaultPageSize" to 10, "onScroll" to onScroll, "onScrollend" to scrollangularEnd, "ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to init, "onScrolltolower" to lowerHandle), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(newbieList), fun(item, index, __index, _cached): Any {
                                    return _cE("list-item", _uM("key" to index, "type" to "5"), _uA(
                                        _cV(unref(GenComponentsListItemGyqClass), _uM("list" to item), null, 8, _uA(
                                            "list"
                                        ))
                                    ))
                                }
                                ), 128 /* KEYED_FRAGMENT */)
                            )
                        }
                        ), "_" to 1), 512)
                    ), 4 /* STYLE */), _uA(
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
            ;
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(
                UTSArray()
            )
         }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        /**
         * Both props are numbers that default to 0, so swiperCurrent must change to 1 before the
         * watcher reloads.
         */
        var props = _nP(_uM("current" to _uM("type" to "Number", "default" to 0), "swiperCurrent" to _uM("type" to "Number", "default" to 0)));
        var propsNeedCastKeys = _uA(
            "current",
            "swiperCurrent"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
