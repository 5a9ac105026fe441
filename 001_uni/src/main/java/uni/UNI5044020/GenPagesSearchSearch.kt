/*
 * Runs the search page: a text field with a button, the saved recent searches, a trending list and
 * a feed of recommended videos in rows of three. On load it reads the history from storage under
 * searchNameList and fetches the trending and video lists, and every change to the history is
 * written back under the same key. Typed searches and taps on trending entries both go through
 * submitSearch, which records the term and opens the results page with it as a query parameter.
 * The page class also rebroadcasts its lifecycle events globally and keeps scroll position and
 * readiness in shared state.
 */
package uni.UNI5044020

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getStorage
import io.dcloud.uniapp.extapi.setStorageSync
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
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import uts.sdk.modules.DCloudUniStorage.GetStorageOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageSuccess

/**
 * Page class for the search screen; the framework reads the component options from its companion,
 * where setup builds the reactive state and returns the render function.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal open class GenPagesSearchSearch : Page {
    companion object {
        @Suppress("USELESS_CAST")
        var setup: (__props: GenPagesSearchSearch) -> Any? = fun(__props: GenPagesSearchSearch): Any? {
            // The non-null assertion makes setup throw if it runs outside a component instance.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesSearchSearch
            val __ctx_cache = __ins.renderCache
            val pageCommon = usePageCommon()
            val prop = ref(false)
            // Flat list from PostCateVideo; feedItems regroups it into rows of three, so assigning
            // a new list rebuilds the feed.
            val cateVideoList = ref(utsArrayOf<CateVideoType>())
            // Trending entries from PostRecommendSearch; only video_name is read, both for the
            // label and for the term searched on tap.
            val recommendSearchList = ref(utsArrayOf<CateVideoType>())
            val searchText = ref("")
            // Recent terms, oldest first; filled from storage in onLoad and written back after
            // every add or remove.
            val searchHistory = ref(utsArrayOf<String>())
            // Awaits the two requests in turn, so the video request starts only after the trending
            // list has arrived; if the first await throws, neither list is replaced and the
            // returned promise rejects.
            val loadTrending = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    recommendSearchList.value = await(PostRecommendSearch(UTSJSONObject()))
                    cateVideoList.value = await(PostCateVideo(CateVideoRequest()))
                }
                );
            }
            // Empty text does nothing, but whitespace-only text counts as a term. Otherwise the
            // term is appended, duplicates are dropped, the list is trimmed and saved under
            // searchNameList, and the results page opens with the URL-encoded term in its name
            // parameter.
            val submitSearch = fun(){
                if (searchText.value.length > 0) {
                    searchHistory.value.push(searchText.value)
                    // The Set keeps the first occurrence in insertion order, so repeating an
                    // earlier term neither moves it to the end nor grows the list: with [a, b, c]
                    // and b searched again, the push gives [a, b, c, b] and the Set gives back [a,
                    // b, c].
                    searchHistory.value = UTSArray.from(Set<String>(searchHistory.value))
                    // Only one entry is removed per search, the oldest at index 0: [a, b, c, d]
                    // plus e becomes five entries, then [b, c, d, e].
                    if (searchHistory.value.length > 4) {
                        searchHistory.value.splice(0, 1)
                    }
                    setStorageSync("searchNameList", searchHistory.value)
                    // encodeURIComponent keeps spaces, & and = in the term from breaking the query
                    // string.
                    util.srcFn("/pages/search/searchList?name=" + encodeURIComponent(searchText.value))
                }
            }
            // Used by the trending list; a null video_name arrives as an empty string, so
            // submitSearch stops at its length check and nothing is recorded or opened.
            val searchWithText = fun(name: String){
                searchText.value = name
                submitSearch()
            }
            // A null index clears the whole history; a number removes only that entry. Either way
            // the list is saved, so the next load shows the same.
            val removeHistoryItem = fun(index: Number?){
                if (index != null) {
                    // The index comes from the history list render, so it is the entry's position
                    // in searchHistory as of that render.
                    searchHistory.value.splice(index, 1)
                    setStorageSync("searchNameList", searchHistory.value)
                } else {
                    searchHistory.value = utsArrayOf()
                    setStorageSync("searchNameList", searchHistory.value)
                }
            }
            // Entries merged between feed rows; the feed places at most as many ads as this list
            // holds.
            val adItems = ref<UTSArray<Any?>>(utsArrayOf<Any?>())
            // Groups the videos into rows of three and inserts an ad item before every sixth row.
            val feedItems = computed<UTSArray<Any?>>(fun(): UTSArray<Any?> {
                val feed = utsArrayOf<UTSArray<CateVideoType>>()
                var i: Number = 0
                // Steps by three and takes up to three videos per row, so the last row may hold
                // one or two: eight videos give rows [0,1,2], [3,4,5] and [6,7].
                while(i < cateVideoList.value.length){
                    val part = utsArrayOf(
                        cateVideoList.value[i]
                    )
                    if (i + 1 < cateVideoList.value.length) {
                        part.push(cateVideoList.value[i + 1])
                    }
                    if (i + 2 < cateVideoList.value.length) {
                        part.push(cateVideoList.value[i + 2])
                    }
                    feed.push(part)
                    i += 3
                }
                val merged = utsArrayOf<Any?>()
                var adIndex: Number = 0
                val adGap: Number = 6
                var feedIndex: Number = 0
                while(feedIndex < feed.length){
                    // An ad goes in front of rows 0, 6, 12 and so on while ads remain: with two
                    // ads and eight rows the result is ad0, rows 0 to 5, ad1, rows 6 and 7. With
                    // no ads the result is just the rows.
                    if (adIndex < adItems.value.length && numberEquals(feedIndex, adIndex * adGap)) {
                        merged.push(adItems.value[adIndex])
                        adIndex++
                    }
                    merged.push(feed[feedIndex])
                    feedIndex++
                }
                return merged
            }
            )
            onReady(fun(){
                // Runs once the page is ready, when the view with id zAdmobRoot near the bottom of
                // the page has been rendered to receive the banner.
                googleAds().bannerAd("zAdmobRoot")
            }
            )
            onLoad(fun(_option: OnLoadOptions){
                // Reads the history asynchronously from the same searchNameList key that
                // submitSearch and removeHistoryItem write; on failure the error is only logged
                // and the history stays empty.
                getStorage(GetStorageOptions(key = "searchNameList", success = fun(success: GetStorageSuccess){
                    val arr = success.data
                    // The stored data is cast without checks, so the storage entry must hold an
                    // array of strings.
                    searchHistory.value = arr as UTSArray<String>
                }
                , fail = fun(e: UniError){
                    console.log(e)
                }
                ));
                // Started without waiting for the storage read, and its promise is not awaited
                // here, so both loads run independently.
                loadTrending()
            }
            )
            return fun(): Any? {
                // Render function: a nav bar holding the search field, then a scroll view with
                // history, trending, the recommendation heading and the video feed, then the
                // banner container and a safe-area spacer.
                return createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("background-color" to "#fff", "flex" to "1"))), utsArrayOf(
                    createVNode(unref(GenComponentsNavClass), utsMapOf("color" to "#1D1F1D", "isPos" to true), utsMapOf("center" to withSlotCtx(fun(): UTSArray<out Any?> {
                        return utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "searchHeader flex-row"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "inp"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("class" to "icon", "style" to normalizeStyle(utsMapOf("width" to "31rpx")), "src" to "/static/image/icon29.png", "mode" to "widthFix"), null, 4),
                                    createElementVNode("input", utsMapOf(
                                        "modelValue" to unref(searchText),
                                        "onInput" to fun(`$event`: UniInputEvent){
                                            // Two-way binding: each keystroke writes the field
                                            // text into searchText, which modelValue feeds back to
                                            // the input.
                                            trySetRefValue(searchText, `$event`.detail.value)
                                        }
                                        ,
                                        "class" to "input",
                                        "type" to "text",
                                        "placeholder" to "Ingresar"
                                    ), null, 40, utsArrayOf(
                                        "modelValue"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("onClick" to submitSearch, "class" to "button flex-center"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "em"), "Buscar")
                                ))
                            ))
                        )
                    }
                    ), "_" to 1)),
                    createElementVNode("scroll-view", utsMapOf(
                        "show-scrollbar" to false,
                        "bounces" to false,
                        "style" to normalizeStyle(utsMapOf("flex" to "1"))
                    ), utsArrayOf(
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf(
                            "padding" to "0 24rpx"
                        ))), utsArrayOf(
                            if (unref(searchHistory).length > 0) {
                                createElementVNode("view", utsMapOf(
                                    "key" to 0,
                                    "class" to "searchTitle flex-row flex-between"
                                ), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "flex-row flex-center"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "h5"), "Búsquedas recientes"),
                                        createElementVNode("image", utsMapOf(
                                            "onClick" to fun(){
                                                // The header icon clears the whole history.
                                                removeHistoryItem(null)
                                            }
                                            ,
                                            "style" to normalizeStyle(utsMapOf("width" to "24rpx", "margin-left" to "14rpx")),
                                            "src" to "/static/image/icon27.png",
                                            "mode" to "widthFix"
                                        ), null, 12, utsArrayOf(
                                            "onClick"
                                        ))
                                    ))
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            createElementVNode("view", utsMapOf("class" to "searchList flex-row flex-wrap flex-between"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(unref(searchHistory), fun(item, index, __index, _cached): Any {
                                    return createElementVNode("view", utsMapOf("key" to index, "class" to "li flex-wrap flex-row"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "24rpx", "margin-right" to "14rpx")), "src" to "/static/image/icon26.png", "mode" to "widthFix"), null, 4),
                                        createElementVNode("text", utsMapOf(
                                            "onClick" to fun(){
                                                // Tapping a saved term opens results directly,
                                                // without going through submitSearch, so the history
                                                // order and storage are left as they are.
                                                unref(util).srcFn("/pages/search/searchList?name=" + encodeURIComponent(item))
                                            }
                                            ,
                                            "class" to "em text-overflow-1"
                                        ), toDisplayString(item), 9, utsArrayOf(
                                            "onClick"
                                        )),
                                        createElementVNode("image", utsMapOf(
                                            "onClick" to fun(){
                                                // Passes this item's render index to
                                                // removeHistoryItem.
                                                removeHistoryItem(index)
                                            }
                                            ,
                                            "style" to normalizeStyle(utsMapOf("width" to "18rpx", "margin-left" to "10rpx")),
                                            "src" to "/static/image/icon28.png",
                                            "mode" to "widthFix"
                                        ), null, 12, utsArrayOf(
                                            "onClick"
                                        ))
                                    ))
                                }
                                ), 128)
                            )),
                            createElementVNode("view", utsMapOf("class" to "searchTitle flex-row"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "h5"), "Tendencias")
                            )),
                            createElementVNode("view", utsMapOf("class" to "searchList flex-row flex-wrap flex-between"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(unref(recommendSearchList), fun(item, index, __index, _cached): Any {
                                    return createElementVNode("view", utsMapOf(
                                        "onClick" to fun(){
                                            searchWithText(item.video_name ?: "")
                                        }
                                        ,
                                        "key" to index,
                                        "class" to "li flex-wrap flex-row"
                                    ), utsArrayOf(
                                        createElementVNode("text", utsMapOf(
                                            "style" to normalizeStyle(utsMapOf("width" to "320rpx")),
                                            "class" to "em text-overflow-1"
                                        ), toDisplayString(item.video_name), 5)
                                    ), 8, utsArrayOf(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            )),
                            createElementVNode("view", utsMapOf("class" to "searchTitle flex-row"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "h5"), "Recomendación")
                            ))
                        ), 4),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "20rpx"))), null, 4),
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(feedItems), fun(item, index, __index, _cached): Any {
                            // Each feed entry, either a row array of up to three videos or an ad
                            // entry, is handed unchanged to the list item component as its list
                            // prop.
                            return createElementVNode("view", utsMapOf("key" to index, "type" to "7"), utsArrayOf(
                                createVNode(unref(GenComponentsListItemNewClass), utsMapOf("list" to item), null, 8, utsArrayOf(
                                    "list"
                                ))
                            ))
                        }
                        ), 128)
                    ), 4),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "700rpx", "height" to "140rpx", "margin" to "0 auto", "margin-top" to "20rpx")), "id" to "zAdmobRoot"), null, 4),
                    createElementVNode("view", utsMapOf("class" to "hei"))
                ), 4)
            }
            ;
        }
        ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
        var components: Map<String, CreateVueComponent> = utsMapOf();
        /**
         * Merges this page's styles with the app-wide GenApp styles once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        /**
         * Rules are keyed by class name; entries wrapped by padStyleMapOf apply to the class
         * wherever it appears, while nested maps key a rule by its ancestor selector, so em gets
         * different fonts under .searchList .li and under .searchHeader .button. The hei spacer
         * takes its height from the bottom safe-area inset.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "hei" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "var(--uni-safe-area-inset-bottom)")),
                    "searchList" to padStyleMapOf(utsMapOf("width" to "100%")),
                    "li" to utsMapOf(
                        ".searchList " to utsMapOf("marginTop" to "25rpx", "alignItems" to "center")
                    ),
                    "em" to utsMapOf(
                        ".searchList .li " to utsMapOf("fontSize" to "28rpx", "color" to "#6E736E", "width" to "250rpx"),
                        ".searchHeader .button " to utsMapOf("fontSize" to "28rpx", "color" to "#ffffff", "fontFamily" to "FuturaBkBTBold")
                    ),
                    "searchTitle" to padStyleMapOf(utsMapOf("alignItems" to "center", "marginTop" to "40rpx")),
                    "h5" to utsMapOf(
                        ".searchTitle " to utsMapOf("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#1D1F1D")
                    ),
                    "searchHeader" to padStyleMapOf(utsMapOf("marginLeft" to "40rpx")),
                    "button" to utsMapOf(
                        ".searchHeader " to utsMapOf("width" to "150rpx", "height" to "68rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "marginLeft" to "18rpx")
                    ),
                    "inp" to utsMapOf(
                        ".searchHeader " to utsMapOf("width" to "460rpx", "height" to "68rpx", "position" to "relative", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#F5F7F5", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx")
                    ),
                    "icon" to utsMapOf(
                        ".searchHeader .inp " to utsMapOf("position" to "absolute", "left" to "30rpx", "top" to "20rpx")
                    ),
                    "input" to utsMapOf(
                        ".searchHeader .inp " to utsMapOf("width" to "460rpx", "height" to "68rpx", "paddingLeft" to "70rpx", "color" to "#333333", "fontSize" to "28rpx", "fontFamily" to "FuturaMdBTMedium", "paddingRight" to "20rpx")
                    ),
                    "inpBj" to utsMapOf(
                        ".searchHeader .inp " to utsMapOf("position" to "absolute", "left" to 0, "top" to 0, "width" to "460rpx", "height" to "68rpx")
                    )
                )
            }
    }
    open var i18n: Tmui4xI18nTml by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        // Seeds the reactive i18n entry from xConfig.i18n; the i18n property above reads and
        // writes it through $data.
        return utsMapOf("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    /**
     * Registers page lifecycle hooks on the instance that rebroadcast each event through the
     * global $emit, so listeners outside this page can react to scroll, resize, show, hide and
     * ready; these are registered in addition to the onLoad and onReady hooks in setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions){
            // Stores the scroll offset in shared xProvitae state before emitting it, so readers of
            // xProvitae.scrollTop see the latest value.
            xProvitae.scrollTop = e.scrollTop;
            uni__emit("onPageScroll", e.scrollTop)
        }
        , __ins)
        onResize(fun(e: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }
        , __ins)
        onLoad(fun(e: OnLoadOptions){
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }
        , __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // pageReady is set only after the onReady event has been emitted, so listeners of that
            // event have not yet seen this hook change the flag.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }
        , __ins)
    }
}
