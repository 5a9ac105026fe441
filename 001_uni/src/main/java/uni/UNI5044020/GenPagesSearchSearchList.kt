/*
 * A search results page that takes a search name and a JSON list of tags from its load options and
 * fetches matching videos page by page through PostSearchVideo. It shows the videos two per row in
 * a pull-to-refresh list, with a banner ad slot below. The class forwards page lifecycle callbacks
 * as emitted events and writes scroll and ready state into the shared xProvitae object. The
 * companion setup builds the reactive state and the render function. onLoad fills searchName,
 * tagIds and tagNames, then calls reload on the list component, which was given loadData as a
 * prop. loadData clears videoList for page 1 and appends to it otherwise, and rows regroups
 * videoList into pairs for rendering.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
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
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesSearchSearchList(__ins: ComponentInternalInstance, __renderer: String?): Page(__ins, __renderer) {
    /**
     * The i18n property reads and writes the "i18n" key of the component's $data map and casts it
     * to Tmui4xI18nTml, so data() must have seeded that key before the first read.
     */
    private val i18nDelegate = `$data`
    open var i18n: Tmui4xI18nTml
        get() = i18nDelegate["i18n"] as Tmui4xI18nTml
        set(value) {
            i18nDelegate["i18n"] = value
        }
    /**
     * Each hook is registered against this instance; apart from the empty load handler, each
     * re-emits its event so listeners on this page can react.
     */
    init {
        val instance = __ins as GenericComponentInstance
        onPageScroll(fun(options: OnPageScrollOptions){
            // The offset is stored in xProvitae before the event is emitted, so a listener that
            // reads xProvitae sees the current value.
            xProvitae.scrollTop = options.scrollTop
            `$emit`("onPageScroll", options.scrollTop)
        }
        , instance)
        onResize(fun(_: OnResizeOptions){
            `$emit`("onResize", fun(){})
        }
        , instance)
        onLoad(fun(_: OnLoadOptions){}, instance)
        onPageHide(fun(){
            `$emit`("onHide", fun(){})
        }
        , instance)
        onReady(fun(){
            `$emit`("onReady", fun(){})
            // pageReady becomes true only after the onReady listeners have run.
            xProvitae.pageReady = true
        }
        , instance)
        onPageShow(fun(){
            `$emit`("onShow", fun(){})
        }
        , instance)
    }
    /**
     * Seeds the reactive data with the i18n object from xConfig; the cast fails if xConfig.i18n
     * has any other type.
     */
    open override fun data(): Map<String, Any?> {
        var i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesSearchSearchList): Any {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenPagesSearchSearchList
            val _cache = _instance.renderCache
            // Bound to the pull-refresh list through ref_key; it stays null until that component
            // mounts, and the ?. calls below then do nothing.
            val pullRefreshRef = ref<VueComponent?>(null)
            val _cache_0 = usePageCommon()
            val promise = ref<UTSArray<CateVideoType>>(UTSArray<CateVideoType>())
            val videoList = ref<UTSArray<CateVideoType>>(UTSArray())
            // tagIds and tagNames are filled in parallel from tagTypes; the joined ids go into the
            // request, and the joined names are shown above the list.
            val tagIds = ref<UTSArray<String>>(UTSArray())
            val tagNames = ref<UTSArray<String>>(UTSArray())
            val tagTypes = ref<UTSArray<TagType>>(UTSArray())
            val searchName = ref<String>("")
            // Fetches one page for the current searchName and tags and resolves to the number of
            // videos received. For example, page 1 with 10 results clears videoList and leaves it
            // with 10 items; page 2 with 4 results appends them, for 14 in total.
            val loadData = fun(page: Number, limit: Number): UTSPromise<Number>{
                return wrapUTSPromise(suspend w@{
                    val videoListRes = await<UTSArray<CateVideoType>>(PostSearchVideo(_uO("search_name" to searchName.value, "page" to page, "page_size" to limit, "tag_id" to tagIds.value.join(","))))
                    // Clearing on page 1 makes a reload or a new search start fresh instead of
                    // appending to old results.
                    if (numberEquals(page, 1)) {
                        videoList.value = UTSArray<CateVideoType>()
                    }
                    videoList.value = videoList.value.concat(videoListRes)
                    return@w videoListRes.length
                }
                )
            }
            var reloadList = fun(){
                pullRefreshRef.value?.`$callMethod`("reload")
            }
            // Groups videoList into rows of at most two for a two-column layout; for 5 videos, i
            // takes 0, 2 and 4, giving [[v0,v1],[v2,v3],[v4]].
            val rows = computed(fun(): UTSArray<UTSArray<CateVideoType>> {
                val res = UTSArray<UTSArray<CateVideoType>>()
                run {
                    var i: Number = 0
                    while (i < videoList.value.length) {
                        val row = _uA(
                            videoList.value[i]
                        )
                        // This guard keeps an odd final video alone in its row instead of reading
                        // past the end.
                        if (i + 1 < videoList.value.length) {
                            row.push(
                                videoList.value[i + 1]
                            )
                        }
                        res.push(row)
                        i = i + 2
                    }
                }
                return res
            })
            val onRefresh = fun(){
                pullRefreshRef.value?.`$callMethod`("reload")
            }
            // The banner is requested on ready so that the view with id zAdmobRoot, rendered at
            // the bottom, already exists.
            onReady(fun(){
                googleAds().bannerAd("zAdmobRoot")
            }
            )
            onLoad(fun(options: OnLoadOptions){
                // A missing name becomes an empty string, and a missing tagList becomes "[]". A
                // tagList that parses to null becomes an empty array, so tagIds and tagNames stay
                // empty.
                searchName.value = options.get("name") ?: ""
                val tagList = options.get("tagList") ?: "[]"
                tagTypes.value = JSON.parseType<UTSArray<TagType>>(tagList) ?: UTSArray()
                // map is used only for its side effects; each tag id is pushed as a base-10
                // string, next to its name.
                tagTypes.value.map(fun(item: TagType){
                    tagIds.value.push("" + item.id.toString(10))
                    tagNames.value.push("" + item.tag_name)
                }
                )
                // The first load is deferred by 200 ms; if pullRefreshRef is still null at that
                // point, nothing is fetched until the user refreshes or searches.
                setTimeout(fun(){
                    pullRefreshRef.value?.`$callMethod`("reload")
                }
                , 200)
            }
            )
            // Renders the nav bar with the search box and the Buscar button, a line of tag names,
            // the pull-refresh list of rows and the ad container.
            return fun(): Any? {
                return _cE("view", _uM("style" to _nS(_uM("background-color" to "#fff", "flex" to "1"))), _uA(
                    _cV(unref(GenComponentsNavClass), _uM("color" to "#1D1F1D", "isPos" to true), _uM("center" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "searchHeader flex-row"), _uA(
                                _cE("view", _uM("class" to "inp"), _uA(
                                    _cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "31rpx")), "src" to "/static/image/icon29.png", "mode" to "widthFix"), null, 4),
                                    _cE("input", _uM("modelValue" to unref(searchName), "onInput" to fun(`$event`: UniInputEvent){
                                        // Typing only updates searchName; a fetch starts when the
                                        // button calls reloadList, and loadData reads the new
                                        // value then.
                                        trySetRefValue(searchName, `$event`.detail.value)
                                    }
                                    , "class" to "input", "type" to "text", "placeholder" to "Ingresar"), null, 40, _uA(
                                        "modelValue"
                                    ))
                                ), 0),
                                _cE("view", _uM("onClick" to reloadList, "class" to "button flex-center"), _uA(
                                    _cE("text", _uM("class" to "em"), "Buscar", 0)
                                ), 0)
                            ), 0)
                        )
                    }
                    ), "_" to 1), 0),
                    _cE("view", _uM("style" to "flex: 1;"), _uA(
                        _cE("text", _uM("class" to "text"), _tD(unref(tagNames).join(",")), 1),
                        _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                            _cV(unref(GenComponentsPullRefreshListViewPullClass), _uM("isReload" to true, "onRefresherrefresh" to onRefresh, "defaultPageSize" to 10, "ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to loadData), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(rows), fun(row, rowIndex, __index, _cached): Any {
                                        return _cE("list-item", _uM("key" to rowIndex, "type" to "7"), _uA(
                                            _cV(unref(GenComponentsListItemClass), _uM("isColor" to false, "list" to row), null, 8, _uA(
                                                "list"
                                            ))
                                        ), 0)
                                    }
                                    ), 128)
                                )
                            }
                            ), "_" to 1), 512)
                        ), 4)
                    ), 0),
                    _cE("view", _uM("style" to _nS(_uM("width" to "700rpx", "height" to "140rpx", "margin" to "0 auto", "margin-top" to "20rpx")), "id" to "zAdmobRoot"), null, 4)
                ), 4)
            }
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The page's own styles0 is merged with GenApp.styles once, on first access, and then
         * cached.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so it builds a new map on each access. Top keys are class names, and nested
         * keys such as ".searchHeader " are ancestor selectors that limit where the rule applies.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("text" to _pS(_uM("fontSize" to "32rpx", "color" to "#ffffff", "fontFamily" to "FuturaBkBTBold", "marginTop" to "20rpx", "marginLeft" to "28rpx", "paddingBottom" to "20rpx")), "searchList" to _pS(_uM("width" to "100%")), "li" to _uM(".searchList " to _uM("marginTop" to "25rpx", "alignItems" to "center")), "em" to _uM(".searchList .li " to _uM("fontSize" to "28rpx", "color" to "#ffffff", "width" to "250rpx"), ".searchHeader .button " to _uM("fontSize" to "28rpx", "color" to "#ffffff", "fontFamily" to "FuturaBkBTBold")), "searchTitle" to _pS(_uM("alignItems" to "center", "marginTop" to "40rpx")), "h5" to _uM(".searchTitle " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#ffffff")), "searchHeader" to _pS(_uM("marginLeft" to "40rpx")), "button" to _uM(".searchHeader " to _uM("width" to "150rpx", "height" to "68rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "marginLeft" to "18rpx")), "inp" to _uM(".searchHeader " to _uM("width" to "460rpx", "height" to "68rpx", "position" to "relative", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#F5F7F5", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx")), "icon" to _uM(".searchHeader .inp " to _uM("position" to "absolute", "left" to "30rpx", "top" to "20rpx")), "input" to _uM(".searchHeader .inp " to _uM("width" to "460rpx", "height" to "68rpx", "paddingLeft" to "70rpx", "color" to "#333333", "fontSize" to "28rpx", "fontFamily" to "FuturaMdBTMedium", "paddingRight" to "20rpx")), "inpBj" to _uM(".searchHeader .inp " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "460rpx", "height" to "68rpx")))
            }
    }
}
