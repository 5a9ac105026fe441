/*
 * Builds a video browsing page with a header and search box, a horizontal strip of tag tabs, and a
 * pull-to-refresh list of videos laid out three per row, with a banner ad slot below. The
 * constructor forwards page lifecycle events through uni $emit, while setup holds the reactive
 * state and closures that buildView wires into the template. On load the tags are fetched and the
 * list component is told to reload; that component is given loadData, which posts the ids already
 * shown plus the selected tag id and appends the returned videos. Tapping a tab clears the loaded
 * ids and videos, stores the tag id and reloads, so the next loadData starts a fresh list for that
 * tag.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uniEmit
import io.dcloud.uniapp.extapi.navigateTo as uniNavigateTo
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesMenuMenu : Page {
    /**
     * Registers page lifecycle hooks on the instance, each of which broadcasts a global event
     * under a fixed name so that other code can react to this page's scroll, resize, hide, ready
     * and show.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // The scroll offset is both kept on xProvitae and sent as the event payload, so listeners
        // can read it either way.
        onPageScroll({ options: OnPageScrollOptions ->
            xProvitae.scrollTop = options.scrollTop
            uniEmit("onPageScroll", options.scrollTop)
        }
        , __ins)
        onResize({ options: OnResizeOptions ->
            uniEmit("onResize", fun(){})
        }
        , __ins)
        onLoad({ options: OnLoadOptions ->
        }
        , __ins)
        onPageHide({
            uniEmit("onHide", fun(){})
        }
        , __ins)
        // pageReady is set only after the onReady event has been emitted.
        onReady({
            uniEmit("onReady", fun(){})
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow({
            uniEmit("onShow", fun(){})
        }
        , __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * The i18n field is filled from xConfig.i18n when the page's data is created.
     */
    open override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Creates the page's reactive state and closures, registers the load and ready hooks, and
         * returns a render closure that passes them all to buildView.
         */
        var setup = fun(__props: GenPagesMenuMenu): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesMenuMenu
            __ins.renderCache
            // The search box's confirm event lands here; the entered text is URL-encoded and sent
            // to the search list page as the name query parameter.
            val onTagSelected = fun(event: UniInputConfirmEvent){
                val vle = event.detail.value
                uniNavigateTo(NavigateToOptions(url = "/pages/search/searchList?name=\u200b${encodeURIComponent(vle)}"))
            }
            // Filled through the template ref on the pull-refresh list, and used to call its
            // reload method.
            val pullRefreshRef = ref<VueComponent?>(null)
            // Holds the selected tag id; 0 is the All tab. The same value picks the active tab's
            // style, scrolls the tab strip to the element with id "a" plus this id, and is sent as
            // tag_id.
            val scrollIntoViewRef = ref<Number>(0)
            val videoListRef = ref<UTSArray<CateVideoType>>(utsArrayOf())
            // Ids of every video loaded since the last reset, as base-10 strings, in load order.
            var videoListIds = utsArrayOf<String>()
            // Guard for tab taps; onRefreshDone clears it, and only loadData sets it again.
            var tagTapAllowed = true
            // Resolves to the number of videos received in this call.
            val loadData = fun(page: Number, pageSize: Number):UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    // The page argument is never sent. Paging rests on the comma-joined ids of
                    // every video already loaded, together with the selected tag id, and cate_id
                    // is always 0.
                    // A failed request frees the guard too, so the next tag tap is taken.
                    val items = try {
                        await(PostVideoAll(_uO("page_size" to pageSize, "ids" to videoListIds.join(","), "cate_id" to 0, "tag_id" to scrollIntoViewRef.value)))
                    } catch (e: Throwable) {
                        tagTapAllowed = true
                        throw e
                    }
                    // An empty id list means this is the first load after a reset or tab change,
                    // so the old list is dropped and not appended to.
                    if (numberEquals(videoListIds.length, 0)) {
                        videoListRef.value = utsArrayOf()
                    }
                    videoListRef.value = videoListRef.value.concat(items)
                    // map is used only for its side effect of recording each new id, so the next
                    // request excludes these videos.
                    items.map(fun(obj: CateVideoType){
                        videoListIds.push("" + obj.id.toString(10))
                    }
                    )
                    tagTapAllowed = true
                    return@w items.length
                }
                )
            }
            val tagListRef = ref<UTSArray<TagType>>(utsArrayOf())
            // Replaces the tag list with the server's tags, then asks the list component to
            // reload, and resolves to whatever that call returns (null if the ref is not set yet).
            val reloadTags = fun():UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    val items = await(PotsTags(UTSJSONObject()))
                    tagListRef.value = items
                    return@w pullRefreshRef.value?.`$callMethod`("reload")
                }
                )
            }
            // Bound to the list's pull-to-refresh event; it clears the loaded videos but keeps the
            // current tag and does not touch tagTapAllowed.
            val resetRefresh = fun(){
                videoListIds = utsArrayOf()
                videoListRef.value = utsArrayOf()
                pullRefreshRef.value?.`$callMethod`("reload")
            }
            val insertItems = ref<UTSArray<Any>>(utsArrayOf())
            // Groups the videos into rows of three and puts an entry of insertItems before every sixth row.
            val rows = computed(fun():UTSArray<Any> {
                val wrap = utsArrayOf<UTSArray<CateVideoType>>()
                // For example, 8 videos give three rows of sizes 3, 3 and 2; the last row holds
                // whatever remains.
                run {
                    var i: Number = 0
                    while(i < videoListRef.value.length){
                        val row = utsArrayOf<CateVideoType>(videoListRef.value[i])
                        if (i + 1 < videoListRef.value.length) {
                            row.push(videoListRef.value[i + 1])
                        }
                        if (i + 2 < videoListRef.value.length) {
                            row.push(videoListRef.value[i + 2])
                        }
                        wrap.push(row)
                        i += 3
                    }
                }
                val rows1 = utsArrayOf<Any>()
                var tagIndex: Number = 0
                val rowPerTag: Number = 6
                // Entries go before rows 0, 6, 12 and so on, one per slot, until insertItems runs
                // out. With 7 rows and 2 entries the result is entry 0, rows 0 to 5, entry 1, row
                // 6. With no entries the result is just the rows.
                run {
                    var i: Number = 0
                    while(i < wrap.length){
                        if (tagIndex < insertItems.value.length && numberEquals(i, tagIndex * rowPerTag)) {
                            rows1.push(insertItems.value[tagIndex])
                            tagIndex++
                        }
                        rows1.push(wrap[i])
                        i++
                    }
                }
                return rows1
            }
            )
            val onRefreshDone = fun(tagid: Number){
                // Tag taps are ignored until the previous load has finished.
                if (tagTapAllowed) {
                    // The guard is closed before the reload, so taps that arrive while the request
                    // is in flight are dropped.
                    tagTapAllowed = false
                    scrollIntoViewRef.value = tagid
                    // Clearing the ids makes loadData treat the next request as a first page for
                    // the new tag.
                    videoListIds = utsArrayOf()
                    videoListRef.value = utsArrayOf()
                    pullRefreshRef.value?.`$callMethod`("reload")
                }
            }
            onReady(fun(){
                // Puts a banner ad into the view with id zAdmobRoot that buildView places below
                // the list.
                googleAds().bannerAd("zAdmobRoot")
            }
            )
            onLoad(fun(opt: OnLoadOptions){
                // reloadTags also triggers the first list reload once the tags have arrived.
                reloadTags()
            }
            )
            val __returned__ = fun(): Any {
                return buildView(onTagSelected, scrollIntoViewRef, tagListRef, resetRefresh, pullRefreshRef, loadData, onRefreshDone, rows)
            }
            return __returned__
        }
        ;
        /**
         * Built once, on first access, by combining this page's styles with the app-wide styles
         * from GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA<Map<String, Map<String, Map<String, Any>>>>(
                styles0
            ), _uA<Map<String, Map<String, Map<String, Any>>>>(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("home-tabs" to _pS(_uM("paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "position" to "relative", "height" to "90rpx", "alignItems" to "center")), "shadow" to _uM(".home-tabs " to _uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "height" to "10rpx", "backgroundImage" to "linear-gradient(to bottom, #F5F7F5, rgba(0, 0, 0, 0.1))")), "li" to _uM(".home-tabs " to _uM("flexDirection" to "row", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "height" to "50rpx", "minWidth" to "90rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#D2D6D1", "borderRightColor" to "#D2D6D1", "borderBottomColor" to "#D2D6D1", "borderLeftColor" to "#D2D6D1", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "18rpx", "marginTop" to "-10rpx"), ".home-tabs .active" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(232,132,138,0.42)", "boxShadow" to "0px 4px 4px 0px rgba(0, 0, 0, 0.25)")), "p" to _uM(".home-tabs .li " to _uM("fontSize" to "28rpx", "color" to "#6E736E", "fontFamily" to "FuturaMdBTMedium"), ".home-tabs .li .activeTxt" to _uM("color" to "#B5161F")), "menu" to _pS(_uM("position" to "relative", "width" to "100%")), "noveBj" to _uM(".menu " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "750rpx", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Lays out the page from top to bottom: the header over a background image, the tag tab
         * strip, the pull-to-refresh list of rows, the ad container, and a spacer the height of
         * the bottom safe area.
         */
        private fun buildView(onTagSelected: (event: UniInputConfirmEvent) -> Unit, scrollIntoViewRef: Ref<Number>, tagListRef: Ref<UTSArray<TagType>>, resetRefresh: () -> Unit, pullRefreshRef: Ref<VueComponent?>, loadData: (page: Number, pageSize: Number) -> UTSPromise<Number>, onRefreshDone: (tagid: Number) -> Unit, rows: ComputedRef<UTSArray<Any>>): Any {
            return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                _cE("view", _uM("class" to "menu"), _uA(
                    _cE("image", _uM("class" to "noveBj", "src" to "/static/image/n2.jpg", "mode" to "aspectFill")),
                    _cV(unref(GenComponentsNavClass), _uM("isPos" to true, "title" to "Todos")),
                    _cE("view", _uM("style" to _nS(_uM("height" to "20rpx"))), null, 4),
                    _cV(unref(GenComponentsSearchHeaderClass), _uM("onRightClick" to fun(){
                        // The search header's right button opens the recharge page through
                        // util.srcFn.
                        unref(util).srcFn("/pages/member/recharge/recharge")
                    }
                    , "onConfirm" to onTagSelected), null, 8, _uA(
                        "onRightClick"
                    )),
                    _cE("view", _uM("style" to _nS(_uM("height" to "28rpx"))), null, 4)
                )),
                _cE("view", _uM("bounces" to false, "show-scrollbar" to false, "direction" to "horizontal", "class" to "home-tabs flex-row"), _uA(
                    _cE("view", _uM("class" to "shadow")),
                    _cE("scroll-view", _uM("scroll-with-animation" to true, "scroll-into-view" to ("a" + unref(scrollIntoViewRef).toString(10)), "bounces" to false, "show-scrollbar" to false, "direction" to "horizontal", "style" to _nS(_uM("height" to "100%", "width" to "100%", "align-items" to "center")), "class" to "flex-row"), _uA(
                        _cE("view", _uM("onClick" to fun(){
                            // The All tab uses tag id 0, which matches its element id a0 and the
                            // initial value of scrollIntoViewRef.
                            onRefreshDone(0)
                        }
                        , "id" to "a0", "class" to _nC(if (numberEquals(unref(scrollIntoViewRef), 0)) {
                            "active li"
                        } else {
                            "li"
                        }
                        )), _uA(
                            _cE("text", _uM("class" to _nC(if (numberEquals(unref(scrollIntoViewRef), 0)) {
                                "activeTxt p"
                            } else {
                                "p"
                            }
                            )), "All", 2)
                        ), 10, _uA(
                            "onClick"
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(tagListRef), fun(tag, __key, __index, _cached): Any {
                            // Each tag tab passes its own id, and its element id "a" plus that id
                            // is what scroll-into-view looks for.
                            return _cE("view", _uM("onClick" to fun(){
                                onRefreshDone(tag.id)
                            }
                            , "id" to ("a" + tag.id.toString(10)), "key" to __key, "class" to _nC(if (numberEquals(unref(scrollIntoViewRef), tag.id)) {
                                "active li"
                            } else {
                                "li"
                            }
                            )), _uA(
                                _cE("text", _uM("class" to _nC(if (numberEquals(unref(scrollIntoViewRef), tag.id)) {
                                    "activeTxt p"
                                } else {
                                    "p"
                                }
                                )), _tD(tag.tag_name), 3)
                            ), 10, _uA(
                                "onClick",
                                "id"
                            ))
                        }
                        ), 128)
                    ), 12, _uA(
                        "scroll-into-view"
                    ))
                )),
                _cV(unref(GenComponentsPullRefreshListViewPullClass), _uM("isReload" to false, "onRefresherrefresh" to resetRefresh, "defaultPageSize" to 12, "ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to loadData), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(rows), fun(row, __key, __index, _cached): Any {
                            // Each entry of rows, whether a row of up to three videos or an
                            // insertItems entry, is passed as list to one ListItemNew.
                            return _cE("list-item", _uM("key" to __key, "type" to "7"), _uA(
                                _cV(unref(GenComponentsListItemNewClass), _uM("isClose" to false, "list" to row), null, 8, _uA(
                                    "list"
                                ))
                            ))
                        }
                        ), 128)
                    )
                }
                ), "_" to 1), 512),
                _cE("view", _uM("style" to _nS(_uM("width" to "700rpx", "height" to "100rpx", "margin" to "0 auto")), "id" to "zAdmobRoot"), null, 4),
                _cE("view", _uM("style" to _nS(_uM("height" to "var(--uni-safe-area-inset-bottom)"))), null, 4)
            ), 4)
        }
        ;
    }
}
