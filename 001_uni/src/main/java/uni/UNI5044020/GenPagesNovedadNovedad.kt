/*
 * Builds a page with a fixed background image, nav bar, search header, a pull-to-refresh list of
 * category videos shown two per row, and a banner ad slot. The constructor's lifecycle hooks pass
 * scroll, resize, show, hide and ready events on through a global emit, and store the scroll
 * offset and ready flag on xProvitae. Setup links the list component's loadData to PostCateVideo,
 * which appends each batch to videoData and records the ids it loaded. listMap turns videoData
 * into rows of two. A reload clears id, so the next batch replaces the list instead of being
 * appended.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesNovedadNovedad : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            // The scroll offset is stored on the shared xProvitae object before the event is
            // emitted.
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(options: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }, __ins)
        onLoad(fun(options: OnLoadOptions){
        }, __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // The ready flag is set only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }, __ins)
    }
    open var i18n : Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // i18n comes from the global xConfig, so every instance of this page starts with that same
        // object.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenPagesNovedadNovedad): Any {
            val __ins = getCurrentInstance()!!
            val __props = __ins.proxy as GenPagesNovedadNovedad
            val __ctx = __ins.renderCache
            val refresh = ref<VueComponent?>(null)
            val onConfirm = fun(event: UniInputConfirmEvent){
                val name = event.detail.value
                // The typed text is URL-encoded with encodeURIComponent before it goes into the
                // query, so spaces and & cannot break the URL.
                navigateTo(NavigateToOptions(url = "../search/searchList?name=\u200B" + encodeURIComponent(name)))
            }
            val videoData = ref(UTSArray<CateVideoType>())
            // ids of the videos already loaded, sent with each request
            var id = UTSArray<String>()
            // Ids from earlier batches are sent comma-joined; with ["3","7"] the request gets
            // "3,7", and the first call sends an empty string. The promise resolves to the number
            // of items in this batch.
            val loadData = fun(page: Number, size: Number): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    console.log("\u8fdb\u6765\u5566")
                    val data = PostCateVideo(_uO("page_size" to size, "ids" to id.join(","), "cate_id" to 12)).await()
                    // An empty id list means this is a first load or a reload, so old rows are
                    // dropped before the new batch is added.
                    if (numberEquals(id.length, 0)) {
                        videoData.value = UTSArray<CateVideoType>()
                    }
                    videoData.value = (videoData.value).concat(data)
                    console.log(videoData.value)
                    // map is used here only for its side effect of pushing each id as a base-10
                    // string; its result is discarded.
                    data.map(fun(item: CateVideoType){
                        id.push("" + item.id.toString(10))
                    })
                    return@w data.length
                })
            }
            // 刷新
            val onReload = fun(){
                // Clearing id makes the next loadData call take the reset branch, so the reloaded
                // list starts fresh.
                id = UTSArray<String>()
                refresh.value?.`$callMethod`("reload")
            }
            // Groups videos in pairs for two-column rows. For 5 videos it yields
            // [[v0,v1],[v2,v3],[v4]], and an odd last item gets a row of its own.
            val listMap = computed<UTSArray<UTSArray<CateVideoType>>>(fun(): UTSArray<UTSArray<CateVideoType>> {
                val list = UTSArray<UTSArray<CateVideoType>>()
                var index: Number = 0
                while(index < (videoData.value).length){
                    val items = _uA(
                        (videoData.value)[index]
                    ) as UTSArray<CateVideoType>
                    // This bounds check keeps the last row from getting an undefined second
                    // element.
                    if (index + 1 < (videoData.value).length) {
                        items.push((videoData.value)[index + 1])
                    }
                    list.push(items)
                    index += 2
                }
                return list
            })
            onReady(fun(){
                // The banner is attached to the view whose id is zAdmobRoot, which is rendered
                // below the list.
                googleAds().bannerAd("zAdmobRoot")
            })
            onLoad(fun(options: OnLoadOptions){
                // The reload waits 300 ms. If refresh.value is still null by then, the safe call
                // does nothing and no data is loaded.
                setTimeout(fun(){
                    refresh.value?.`$callMethod`("reload")
                }, 300)
            })
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("image", _uM("class" to "noveBj", "src" to "/static/image/n1.jpg", "mode" to "widthFix")),
                    _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                        _cV(unref(GenComponentsNavClass), _uM("isPos" to true, "title" to "Novedad")),
                        _cE("view", _uM("style" to _nS(_uM("height" to "20rpx"))), null, 4 /* STYLE */),
                        _cV(unref(GenComponentsSearchHeaderClass), _uM("onRightClick" to fun(){
                            // The header's right button opens the recharge page through
                            // util.srcFn.
                            unref(util).srcFn("/pages/member/recharge/recharge")
                        }, "onConfirm" to onConfirm), null, 8 /* PROPS */, _uA(
                            "onRightClick"
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4 /* STYLE */),
                        _cV(unref(GenComponentsPullRefreshListViewPullClass), _uM("isReload" to false, "onRefresherrefresh" to onReload, "defaultPageSize" to 10, "ref_key" to "pullRefreshRef", "ref" to refresh, "loadData" to loadData), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(listMap), fun(item, index, __index, _cached): Any {
                                    // The row key is the row index. isColor is true for odd rows,
                                    // so row 1 is tinted and rows 0 and 2 are not.
                                    return _cE("list-item", _uM("key" to index, "type" to "7"), _uA(
                                        _cV(unref(GenComponentsListItemClass), _uM("isColor" to !numberEquals((index % 2), 0), "list" to item), null, 8 /* PROPS */, _uA(
                                            "isColor",
                                            "list"
                                        ))
                                    ))
                                }), 128)
                            )
                        }), "_" to 1), 512 /* NEED_PATCH */),
                        _cE("view", _uM("style" to _nS(_uM("width" to "700rpx", "height" to "100rpx", "margin" to "0 auto")), "id" to "zAdmobRoot"), null, 4 /* STYLE */),
                        _cE("view", _uM("style" to _nS(_uM("height" to "var(--uni-safe-area-inset-bottom)"))), null, 4 /* STYLE */)
                    ), 4 /* STYLE */)
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * The page's own styles are merged lazily with the app-wide GenApp styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // noveBj pins the background image to the top-left corner at the full 750rpx
                // width, so it stays put while the content scrolls.
                return _uM("noveBj" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "750rpx")))
            }
    }
}
