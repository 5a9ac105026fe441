/*
 * Builds a uni-app page with a search header, a pull-to-refresh list of category 15 videos shown
 * two per row, and a slot for a banner ad. The constructor's lifecycle hooks forward scroll,
 * resize, hide, ready and show events through the global emitter and update shared xProvitae
 * state. In setup, list fetches a batch with PostCateVideo, sending the ids already loaded, then
 * appends the results and records their ids. onRefresh clears those ids so the next fetch replaces
 * the list. Loading starts 300 ms after onLoad, when reload is called on the pull-refresh
 * component, which receives list as its loadData.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.setTimeout
import io.dcloud.uts.console
import io.dcloud.uts._uO
import io.dcloud.uts.await

open class GenPagesGratuitoGratuito : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // The offset is stored in xProvitae before the event is emitted, so the shared state
        // already holds it when listeners run.
        onPageScroll(fun(e: OnPageScrollOptions) {
            xProvitae.scrollTop = e.scrollTop
            uni__emit("onPageScroll", e.scrollTop)
        }
        , __ins)
        onResize(fun(e: OnResizeOptions) {
            uni__emit("onResize", fun() {})
        }
        , __ins)
        onLoad(fun(e: OnLoadOptions) {}, __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }
        , __ins)
        onReady(fun() {
            uni__emit("onReady", fun() {})
            // pageReady is set only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }
        , __ins)
    }
    /**
     * Backed by the component's `$data`; data() fills it from xConfig.i18n when the page is
     * created.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesGratuitoGratuito) -> Any? = fun(__props): Any? {
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenPagesGratuitoGratuito
    var __renderCache = __ins.renderCache
    // Bound through ref_key in the render function and null until the list component mounts, so
    // the `?.` calls below do nothing before then.
    val pullRefreshRef = ref<VueComponent?>(null)
    // Handles onConfirm from the search header and opens the search results page with the
    // confirmed text.
    val onNavbarInput = fun(data: UniInputConfirmEvent){
        var searchKey = data.detail.value
        // The key follows a U+200B character after `name=` and is URL-encoded.
        uni_navigateTo(NavigateToOptions(
            url = "/pages/search/searchList?name=\u200b"+encodeURIComponent(searchKey),
            
        ))
    }
    var videoList = ref<UTSArray<CateVideoType>>(UTSArray())
    // A plain array, not reactive; it serves both as the exclusion list sent to the server and as
    // the sign that a fresh load has begun.
    var videoListIds = UTSArray<String>()
    val list = fun(page: Number, page_size: Number):UTSPromise<Number> {
        return wrapUTSPromise(suspend w@{
            console.log("进来啦")
            // ids are comma-joined, so loaded ids "3" and "7" are sent as "3,7", and an empty
            // array gives an empty string on the first load.
            var data: UTSArray<CateVideoType> = await(PostCateVideo(_uO(
        "page_size" to page_size,
        "ids" to videoListIds.join(","),
        "cate_id" to 15
    )))
            // With no recorded ids, this is a first load or a load after refresh, so old rows are
            // dropped and the new batch replaces them rather than being appended.
            if (numberEquals(videoListIds.length, 0)) {
                videoList.value = UTSArray()
            }
            videoList.value = videoList.value.concat(data)
            data.map(fun(item: CateVideoType):Unit {
                // Each id is stored as a base-10 string, so join produces a plain numeric list.
                videoListIds.push("" + item.id.toString(10));
                return
            }
            )
            // The promise resolves to the number of items in this batch.
            return@w data.length
        }
        )
    }
    // Clearing the ids before reload makes the next list call reset videoList.
    val onRefresh = fun(){videoListIds = UTSArray()
        pullRefreshRef.value?.`$callMethod`("reload")
    }
    // groups the video list into rows of two items
    var newCateList = computed(fun (): UTSArray<UTSArray<CateVideoType>> {
        // Pairs consecutive items; with 5 videos j takes 0, 2 and 4, giving rows [0,1], [2,3] and
        // [4].
        var cateDateList:UTSArray<UTSArray<CateVideoType>> = UTSArray()
        var j: Number = 0;
        while (j < videoList.value.length){
            var arrItem:UTSArray<CateVideoType> = _uA(videoList.value.get(j))
            // An odd count leaves the last row with one item.
            if(j + 1 < videoList.value.length){
                arrItem.push(videoList.value.get(j + 1))
            }
            
            cateDateList.push(arrItem)
            j = j + 2
        }
        return cateDateList
    })
    // Placed in onReady so the zAdmobRoot view rendered below the list already exists when the
    // banner is attached to it.
    onReady(fun(){
        var googleBanner = googleAds()
        googleBanner.bannerAd("zAdmobRoot")
    }
    )
    onLoad(fun(e: OnLoadOptions){
        // Triggers the first fetch after 300 ms; if the component is not mounted by then, no load
        // starts here.
        setTimeout(fun (){pullRefreshRef.value?.`$callMethod`("reload")}, 300)
        
    }
    )
    return fun(): Any? {
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("class" to "noveBj", "src" to "/static/image/n1.jpg", "mode" to "widthFix")),
            _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                _cV(unref(GenComponentsNavClass), _uM("isPos" to true, "title" to "Gratuito")),
                _cE("view", _uM("style" to _nS(_uM("height" to "20rpx"))), null, 4 /* STYLE */),
                _cV(unref(GenComponentsSearchHeaderClass), _uM("onRightClick" to fun(){unref(util).srcFn("/pages/member/recharge/recharge");}, "onConfirm" to onNavbarInput), null, 8 /* PROPS */, _uA(
                    "onRightClick"
                )),
                _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4 /* STYLE */),
                _cV(unref(GenComponentsPullRefreshListViewPullClass), _uM("isReload" to false, "onRefresherrefresh" to onRefresh, "defaultPageSize" to 10, "ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to list), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Each two-item row becomes one list-item keyed by its row index k, and
                    // isColor is true for odd rows (k = 1, 3, …).
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(newCateList), fun(item: UTSArray<CateVideoType>, k: Number, __index: Number, _cached: Any?): Any? {
                            return _cE("list-item", _uM("key" to k, "type" to "7"), _uA(
                                _cV(unref(GenComponentsListItemClass), _uM("isColor" to (!numberEquals(k % 2, 0)), "list" to item), null, 8 /* PROPS */, _uA(
                                    "isColor",
                                    "list"
                                ))
                            ))
                        }
                        ), 128 /* KEYED_FRAGMENT */)
                    )
                }
                ), "_" to 1), 512 /* NEED_PATCH */),
                _cE("view", _uM("style" to _nS(_uM("width" to "700rpx", "height" to "100rpx", "margin" to "0 auto")), "id" to "zAdmobRoot"), null, 4 /* STYLE */),
                _cE("view", _uM("style" to _nS(_uM("height" to "var(--uni-safe-area-inset-bottom)"))), null, 4 /* STYLE */)
            ), 4 /* STYLE */)
        ), 64 /* STABLE_FRAGMENT */)
    }
}
        /**
         * Computed once, on first use, by merging this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // noveBj pins the background image to the top-left corner at the full 750rpx
                // width. Because it is fixed, it stays in place while the content scrolls.
                return _uM("noveBj" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "750rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits or injections.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
