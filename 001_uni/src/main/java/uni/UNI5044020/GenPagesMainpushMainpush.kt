/*
 * Builds a page that shows a fixed background image, a navigation bar, a search header, a
 * pull-to-refresh list of category videos laid out two per row, and a banner ad slot at the
 * bottom. The constructor's lifecycle hooks broadcast scroll, resize, show, hide and ready events
 * on the global event bus, and record the scroll offset and readiness on xProvitae. setup keeps
 * the video list and the ids already loaded. loadData fetches the next batch and appends it,
 * onRefresh clears the ids so the next batch replaces the list, and pageBlocks pairs the videos
 * for rendering. The first reload of the list component is triggered 300 ms after the page loads.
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesMainpushMainpush : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onPageScroll(fun(options: OnPageScrollOptions){
            // The offset is stored on xProvitae before the same value is emitted to onPageScroll
            // listeners.
            xProvitae.scrollTop = options.scrollTop;
            uni__emit("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(_: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }, __ins)
        onLoad(fun(options: OnLoadOptions){

        }, __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // The flag is set only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){});
        }, __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The i18n object comes from xConfig and is cast, then exposed to the page through the
        // i18n property backed by $data.
        val i18n = xConfig.i18n as Tmui4xI18nTml;
        return _uM("i18n" to i18n);
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesMainpushMainpush): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMainpushMainpush
            val _cache = __ins.renderCache
            // Filled in by the "ref" prop in render, so it stays null until the list component
            // exists; every call through it uses ?. and does nothing while it is null.
            var pullRefreshRef = ref<VueComponent?>(null);
            // The typed text is URL-encoded and placed after a zero-width space in the name query
            // parameter of the search page.
            val onConfirm = fun(event: UniInputConfirmEvent){
                val value = event.detail.value;
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/search/searchList?name=\u200b" + encodeURIComponent(value),
                ));
            }
            val videoList = ref<UTSArray<CateVideoType>>(_uA());
            // A plain array, not a ref, so changes do not re-render. It serves both as the id
            // payload for the next request and as the first-page marker.
            var videoListIds = _uA<String>();
                // Requests pageSize videos with cate_id 0, sending the loaded ids joined by commas
                // (ids "3" and "7" are sent as "3,7"). The promise resolves to the number of
                // videos received.
                val loadData = fun(pageNumber: Number, pageSize: Number): UTSPromise<Number> {
                    return wrapUTSPromise(suspend w@{
                        val res = await(PostCateVideo(_uO(
                            "page_size" to pageSize,
                            "ids" to videoListIds.join(","),
                            "cate_id" to 0
                        )))
                            val arr = res
                            // The first page replaces whatever was listed before
                            if (numberEquals(videoListIds.length, 0)) {
                                videoList.value = _uA()
                            }
                            // concat returns a new array, and assigning it back to the ref updates
                            // pageBlocks and the rendered list.
                            videoList.value = videoList.value.concat(arr)
                            // The ids are recorded as base-10 strings after the list is updated,
                            // so they go out only with the next request.
                            arr.map(fun(it: CateVideoType) {
                                videoListIds.push("" + it.id.toString(10));
                            })
                            return@w arr.length
                    })
                }
                // Clearing the ids first makes the next loadData response replace the list instead
                // of appending to it.
                val onRefresh = fun(){
                    videoListIds = _uA();
                    pullRefreshRef.value?.`$callMethod`("reload");
                }

                // Groups the videos into rows of two
                val pageBlocks = computed(fun(): UTSArray<UTSArray<CateVideoType>> {
                    val arr = _uA<UTSArray<CateVideoType>>();
                    val len = videoList.value.length;
                    var i: Number = 0;
                    // With 5 videos, i takes the values 0, 2 and 4, giving the rows [v0,v1],
                    // [v2,v3] and [v4]. An odd count leaves the last row with a single item.
                    while(i < len){
                        val block = _uA<CateVideoType>(videoList.value[i]);
                        if (i + 1 < len) {
                            block.push(videoList.value[i + 1]);
                        }
                        arr.push(block);
                        i += 2;
                    }
                    return arr;
                });
            onReady(fun() {
                // Places a banner ad into the view with id zAdmobRoot, which render puts at the
                // end of the page. The call runs once the page is ready.
                googleAds().bannerAd("zAdmobRoot")
            });
            onLoad(fun(options: OnLoadOptions){
                // Calls the list component's reload method once, 300 ms after the page loads.
                setTimeout(fun(){
                    pullRefreshRef.value?.`$callMethod`("reload");
                }, 300);
            });
            val render = fun():Any? {
                return _cE(Fragment, null, _uA(
                    _cE("image", _uM("class" to "noveBj", "src" to "/static/image/n1.jpg", "mode" to "widthFix")),
                    _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                        _cV(unref(GenComponentsNavClass), _uM("isPos" to true, "title" to "Dramas sin parar ver")),
                        _cE("view", _uM("style" to _nS(_uM("height" to "20rpx"))), null, 4),
                        _cV(unref(GenComponentsSearchHeaderClass), _uM("onConfirm" to onConfirm)),
                        _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4),
                        _cV(unref(GenComponentsPullRefreshListViewPullClass), _uM("isReload" to false, "onRefresherrefresh" to onRefresh, "defaultPageSize" to 10, "ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to loadData), _uM("default" to withSlotCtx(fun():UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(pageBlocks), fun(list: UTSArray<CateVideoType>, index: Number, __index: Number, _cached: Any?): Any {
                                    // Each row is keyed by its index. isColor is true for odd
                                    // indices, so rows 0, 2 and 4 have it false and rows 1 and 3
                                    // have it true.
                                    return _cE("list-item", _uM("key" to index, "type" to "7"), _uA(
                                        _cV(unref(GenComponentsListItemClass), _uM("isColor" to !numberEquals(index % 2, 0), "list" to list), null, 8, _uA(
                                            "isColor",
                                            "list"
                                        ))
                                    ))
                                }), 128)
                            )
                        }), "_" to 1), 512),
                        _cE("view", _uM("style" to _nS(_uM("width" to "700rpx", "height" to "140rpx", "margin" to "0 auto", "margin-top" to "20rpx")), "id" to "zAdmobRoot"), null, 4)
                    ), 4)
                ), 64);
            }
            return render
        }
        /**
         * Merges the page's own styles with the app-wide styles once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // noveBj pins the background image to the top-left corner of the screen at the
                // full 750rpx width.
                return _uM("noveBj" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "750rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
