/*
 * Builds a page with three tabs of the user's series: a history grid kept locally, and reserved
 * and favorites lists fetched from the server one page at a time through a pull-refresh list. The
 * setup function holds reactive state that the render function reads: the selected tab in `type`,
 * the search text in `name`, the edit toggle `isClose` and the loaded `videoList`. Tab clicks and
 * search confirms change that state and ask the pull-refresh component to reload, which calls back
 * into `list`. History search filters in memory, while the other tabs send the search text with
 * each page request. Both grids are cut into rows of three before rendering.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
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
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.wrapUTSPromise

open class GenPagesMyTheaterMyTheater : Page {
    /**
     * Registers page lifecycle listeners that pass scroll, resize, hide, ready and show events to
     * the global emitter, so code outside this page can react to them by event name.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(it: OnPageScrollOptions){
            // The latest scroll offset is stored in shared state before the event goes out, so
            // listeners that read xProvitae.scrollTop see the new value.
            xProvitae.scrollTop = it.scrollTop
            uni__emit("onPageScroll", it.scrollTop)
        }, __ins as GenericComponentInstance)
        onResize(fun(_: OnResizeOptions){
            uni__emit("onResize", fun() {})
        }, __ins as GenericComponentInstance)
        // This hook has an empty body; the load work for the page is the delayed reload that the
        // setup function registers with its own onLoad.
        onLoad(fun(_: OnLoadOptions){
        }, __ins as GenericComponentInstance)
        onPageHide(fun(){
            uni__emit("onHide", fun() {})
        }, __ins as GenericComponentInstance)
        onReady(fun(){
            uni__emit("onReady", fun() {})
            // pageReady is set only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }, __ins as GenericComponentInstance)
        onPageShow(fun(){
            uni__emit("onShow", fun() {})
        }, __ins as GenericComponentInstance)
    }
    /**
     * Backed by the `$data` map that data() returns, so reads and writes go through the
     * component's reactive data.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Runs once per page instance: it creates the reactive state and handlers, registers
         * hooks, and returns the render closure that reads them.
         */
        var setup: (__props: GenPagesMyTheaterMyTheater) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMyTheaterMyTheater;
            val _cache = __ins.renderCache;
            // Filled by the template through ref_key "tabbarRef" and used on every show to call
            // the tab bar's letWidhtFn method.
            val tabbarRef = ref<VueComponent?>(null);
            usePageCommon();
            // Reads the shared userState and casts its value to UserInfoType, recomputing whenever
            // that state changes.
            val userInfo = computed(fun(): UserInfoType {
                return userState.value as UserInfoType;
            }
            );
            // Edit mode, toggled by the search header's right icon and passed to both card
            // components as isClose. While it is true, onTabChange ignores clicks on the reserved
            // and favorites tabs. Deleting the last card resets it to false.
            val isClose = ref(false);
            val pullRefreshRef = ref<VueComponent?>(null);
            // Cards for the reserved or favorites tab; `list` appends to it page by page, and
            // delFn removes single cards from it.
            val videoList = ref(UTSArray<CateVideoType>());
            val currentTab = ref("0");
            // Tab ids are the same strings stored in `type`: "0" is history, "1" reserved and "2"
            // favorites, matching the branches in list and delFn.
            val tabs = ref(_uA(
                TABS_ITEM_INFO(title = "Historial", id = "0"),
                TABS_ITEM_INFO(title = "Reservado", id = "1"),
                TABS_ITEM_INFO(title = "Favoritos", id = "2")
            ));
            // Only read while isSearching is true; it then replaces historyList as the source of
            // the history grid.
            val searchResult = ref(UTSArray<HistoryType>());
            val isSearching = ref(false);
            val type = ref("0");
            val showVip = ref(false);
            val isEdit = ref(false);
            // history entries split into rows of three
            val historyGroups = computed(fun(): UTSArray<UTSArray<HistoryType>> {
                // The grid shows filtered results during a search and the full shared history
                // otherwise.
                val realList = if (isSearching.value) {
                    searchResult.value;
                } else {
                    historyList.value;
                }
                val groups = UTSArray<UTSArray<HistoryType>>();
                var i: Number = 0;
                // Steps three at a time and adds up to two following items when they exist. For
                // example, 7 entries give the rows [0,1,2], [3,4,5] and [6], so only the last row
                // can be short.
                while(i < realList.length){
                    val groupList = _uA(realList[i]) as UTSArray<HistoryType>;
                    if (i + 1 < realList.length) {
                        groupList.push(realList[i + 1]);
                    }
                    if (i + 2 < realList.length) {
                        groupList.push(realList[i + 2]);
                    }
                    groups.push(groupList);
                    i = i + 3;
                }
                return groups;
            }
            );
            // delHistoryList removes the entry from the shared history; the filter then drops
            // every search result with the same mark_no, so an active search does not keep showing
            // the deleted card.
            val onDelHistory = fun(item: HistoryType) {
                delHistoryList(item);
                // A filtered list on screen drops the card too.
                searchResult.value = searchResult.value.filter(fun(h: HistoryType): Boolean {
                    return h.mark_no != item.mark_no;
                }
                );
                // Once the shared history is empty there is nothing left to delete, so edit mode
                // is switched off.
                if (numberEquals(historyList.value.length, 0)) {
                    isClose.value = false;
                }
            }
            ;
            // Removes the card from the local list first and then tells the server, so the grid
            // updates before the request finishes. On the history tab ("0") no request is sent.
            val delFn = fun(item: CateVideoType): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Ids are compared with numberEquals, so values of different numeric kinds
                    // still match.
                    val index = videoList.value.findIndex(fun(el: CateVideoType): Boolean {
                        return numberEquals(el.id, item.id);
                    }
                    );
                    videoList.value.splice(index, 1);
                    if (numberEquals(videoList.value.length, 0)) {
                        isClose.value = false;
                    }
                    // The request follows the current tab: favorites go to PostColletVideo and
                    // reserved to PotsSubscribe, both with status 2 for this id.
                    if (type.value == "2") {
                        await(PostColletVideo(object : UTSJSONObject() {
                            var video_id: Number = item.id;
                            var status: Number = 2;
                        }
));
                    } else if (type.value == "1") {
                        await(PotsSubscribe(object : UTSJSONObject() {
                            var video_id: Number = item.id;
                            var status: Number = 2;
                        }
));
                    }
                    Unit
                });
            }
            ;
            // Search text shared by both paths: the history filter in onConfirm and the video_name
            // field sent with each page request.
            val name = ref("");
            // A plain variable, not reactive, used as a gate. It is cleared when a reload is
            // requested and set again when `list` finishes a page, so tab clicks are ignored while
            // a load is in progress.
            var isclick = true;
            // The awaited response is the value of the suspend block, so the promise resolves with
            // the favorites page for the current search text.
            val collectListFn = fun(page: Number, page_size: Number): UTSPromise<UTSArray<CateVideoType>> {
                return wrapUTSPromise(suspend {
                    await(PostCollectList(_uO("page" to page, "page_size" to page_size, "video_name" to name.value)));
                });
            }
            ;
            // Same shape as collectListFn, but it loads the reserved list.
            val subscribeListFn = fun(page: Number, page_size: Number): UTSPromise<UTSArray<CateVideoType>> {
                return wrapUTSPromise(suspend {
                    await(PostSubscribeList(_uO("page" to page, "page_size" to page_size, "video_name" to name.value)));
                });
            }
            ;
            // Data loader given to the pull-refresh component as loadData. Page 1 clears the
            // previous cards; later pages are appended. The promise resolves with the number of
            // items this page returned.
            val list = fun(page: Number, page_size: Number): UTSPromise<Number> {
                return wrapUTSPromise(suspend {
                    if (numberEquals(page, 1)) {
                        videoList.value = UTSArray();
                    }
                    // Stays empty when type is "0", so a call on the history tab adds nothing and
                    // resolves with 0.
                    var dataList: UTSArray<CateVideoType> = UTSArray();
                    if (type.value == "1") {
                        dataList = await(subscribeListFn(page, page_size));
                    } else if (type.value == "2") {
                        dataList = await(collectListFn(page, page_size));
                    }
                    // Reopens the tab gate once a page has arrived, whatever the page number.
                    isclick = true;
                    // Appending keeps earlier pages. For example, 12 items on page 1 plus 5 on
                    // page 2 give 17 cards, which cateGroups splits into 6 rows, the last holding
                    // 2.
                    videoList.value = videoList.value.concat(dataList);
                    dataList.length;
                });
            }
            ;
            // On the history tab the search runs in memory and returns early. On the other tabs it
            // closes the gate and reloads the server list, which sends the new name.
            val onConfirm = fun(obj: UniInputConfirmEvent) {
                name.value = obj.detail.value;
                if (type.value == "0") {
                    // Text made only of whitespace counts as empty, so it ends the search and
                    // restores the full history.
                    isSearching.value = name.value.trim().length > 0;
                    if (name.value.trim().length == 0) {
                        searchResult.value = historyList.value;
                    } else {
                        // The match is a case-insensitive substring test: "  Love " becomes "love"
                        // and matches a title such as "My Lovely Days".
                        val str = name.value.toLowerCase().trim();
                        searchResult.value = historyList.value.filter(fun(item: HistoryType): Boolean {
                            return item.video_name.toLowerCase().includes(str);
                        }
                        );
                    }
                    return;
                }
                // Closed before the reload so that a tab click cannot start a second load until
                // `list` reopens it.
                isclick = false;
                pullRefreshRef.value?.`$callMethod`("reload");
            }
            ;
            val onRefresh = fun() {}
            ;
            // Switching to history always happens at once and clears any search. Switching to
            // another tab happens only when edit mode is off and no load is pending.
            val onTabChange = fun(id: String?) {
                if (id == "0") {
                    name.value = "";
                    searchResult.value = UTSArray();
                    isSearching.value = false;
                    // A null id falls back to "0", the history tab.
                    type.value = id ?: "0";
                    isclick = true;
                    return;
                }
                if (!isClose.value && isclick) {
                    name.value = "";
                    searchResult.value = UTSArray();
                    isSearching.value = false;
                    isclick = false;
                    type.value = id ?: "0";
                    // Cleared at once so cards from the previous server tab do not stay visible
                    // while the new list loads.
                    videoList.value = UTSArray();
                    // The pull-refresh component is only rendered when type is not "0". Coming
                    // from history, it may not be mounted yet, so the delay lets the re-render
                    // fill pullRefreshRef; if it is still null, the ?. call does nothing.
                    setTimeout(fun(){
                        pullRefreshRef.value?.`$callMethod`("reload");
                    }
                    , 150);
                }
            }
            ;
            // videos split into rows of three
            val cateGroups = computed(fun(): UTSArray<UTSArray<CateVideoType>> {
                val groups = UTSArray<UTSArray<CateVideoType>>();
                var i: Number = 0;
                while(i < videoList.value.length){
                    val groupList = _uA(videoList.value[i]) as UTSArray<CateVideoType>;
                    if (i + 1 < videoList.value.length) {
                        groupList.push(videoList.value[i + 1]);
                    }
                    if (i + 2 < videoList.value.length) {
                        groupList.push(videoList.value[i + 2]);
                    }
                    groups.push(groupList);
                    i = i + 3;
                }
                return groups;
            }
            );
            // The first server load waits 300 ms and only runs when the current tab is not
            // history.
            onLoad(fun(_: OnLoadOptions) {
                setTimeout(fun(){
                    if (type.value != "0") {
                        pullRefreshRef.value?.`$callMethod`("reload");
                    }
                }
                , 300);
            }
            );
            onReady(fun() {
                // Loads a banner ad into the element with id zAdmobRoot, which the render function
                // places near the bottom of the page.
                googleAds().bannerAd("zAdmobRoot");
            }
            );
            // Each time the page is shown it updates the tab bar, marks index 2 as active, sets
            // leftOrRight to 1 and switches back to the history tab.
            onShow(fun() {
                tabbarRef.value?.`$callMethod`("letWidhtFn");
                setActiveIndex(2);
                leftOrRight.value = 1;
                type.value = "0";
            }
            );
            // The render closure reads refs through unref, so any change to type, isClose, name or
            // the groups makes the page render again.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("image", _uM("class" to "mem_bg", "src" to "/static/image/n1.jpg", "mode" to "widthFix")),
                    _cE("view", null, _uA(
                        _cE("view", _uM("class" to "myThe"), _uA(
                            _cE("text", _uM("class" to "h5"), "Mis series"),
                            _cE("view", _uM("class" to "myTheList flex-row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(tabs), fun(item, index, __index, _cached): Any {
                                    // The click goes through onTabChange, so its gates decide
                                    // whether the tab actually changes.
                                    return _cE("view", _uM("onClick" to fun(){
                                        onTabChange(item.id);
                                    }, "class" to _nC(if (item.id == unref(type)) {
                                        "li active";
                                    } else {
                                        "li";
                                    }
                                    ), "key" to index), _uA(
                                        if (item.id != unref(type)) {
                                            // Only inactive tabs get this translucent overlay; the
                                            // active tab relies on the "active" class for its red
                                            // fill.
                                            _cE("view", _uM("key" to 0, "class" to "blur", "style" to _nS(_uM("width" to "100%", "height" to "100%", "border-radius" to "100rpx", "background" to "rgba(248,248,248,0.53)"))), null, 4 /* STYLE */);
                                        } else {
                                            _cC("v-if", true);
                                        }
                                        ,
                                        _cE("text", _uM("style" to _nS(_uM("color" to if (item.id == unref(type)) {
                                            "#FFFFFF";
                                        } else {
                                            "#B5161F";
                                        }
                                        )), "class" to _nC(if (item.id == unref(type)) {
                                            "em active";
                                        } else {
                                            "em";
                                        }
                                        )), _tD(item.title), 7 /* TEXT, CLASS, STYLE */)
                                    ), 10, _uA(
                                        "onClick"
                                    ));
                                }
                                ), 128 /* KEYED_FRAGMENT */)
                            ))
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "30rpx"))), null, 4 /* STYLE */),
                        _cV(unref(GenComponentsSearchHeaderClass), _uM("name" to unref(name), "onConfirm" to onConfirm, "onRightClick" to fun(){
                            // Toggles edit mode. The slot below swaps the header icon between
                            // icon83 (edit on) and icon73 (edit off).
                            isClose.value = !unref(isClose);
                        }, "isVip" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                if (isTrue(unref(isClose))) {
                                    _cE("image", _uM("key" to 0, "style" to _nS(_uM("width" to "24rpx", "height" to "23rpx")), "src" to "/static/image/icon83.png", "mode" to ""), null, 4 /* STYLE */);
                                } else {
                                    _cE("image", _uM("key" to 1, "style" to _nS(_uM("width" to "38rpx", "height" to "35rpx")), "src" to "/static/image/icon73.png", "mode" to ""), null, 4 /* STYLE */);
                                }
                            );
                        }
                        ), "_" to 1), 8, _uA(
                            "name",
                            "onRightClick"
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "30rpx"))), null, 4 /* STYLE */)
                    )),
                    if (unref(type) == "0") {
                        // The history grid is a plain scroll view rendered only on tab "0", so it
                        // needs no paging or loader.
                        _cE("scroll-view", _uM("key" to 0, "show-scrollbar" to false, "bounces" to false, "style" to _nS(_uM("flex" to "1"))), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(historyGroups), fun(group, groupIndex, __index, _cached): Any {
                                // Rows are keyed by their index, so deleting an entry shifts later
                                // items into earlier rows instead of keeping each card's row.
                                return _cE("view", _uM("key" to groupIndex), _uA(
                                    _cV(unref(GenPagesMyTheaterHistoryListClass), _uM("isClose" to unref(isClose), "onDel" to onDelHistory, "list" to group), null, 8, _uA(
                                        "isClose",
                                        "list"
                                    ))
                                ));
                            }
                            ), 128 /* KEYED_FRAGMENT */),
                            if (numberEquals(unref(historyGroups).length, 0)) {
                                // The empty placeholder appears both when history is empty and
                                // when a search has no matches.
                                _cV(unref(GenComponentsNullClass), _uM("key" to 0));
                            } else {
                                _cC("v-if", true);
                            }
                        ), 4 /* STYLE */);
                    } else {
                        _cC("v-if", true);
                    }
                    ,
                    if (unref(type) != "0") {
                        // Rendered only on the server tabs, it pages through `list` with 12 items
                        // per page and is bound to pullRefreshRef, which the search and tab
                        // handlers use to call reload.
                        _cV(unref(GenComponentsPullRefreshListViewPullClass), _uM("key" to 1, "isReload" to true, "onRefresherrefresh" to onRefresh, "defaultPageSize" to 12, "ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to list), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(cateGroups), fun(group, groupIndex, __index, _cached): Any {
                                    // Each row of up to three cards is one list item, and all rows
                                    // share the type "7".
                                    return _cE("list-item", _uM("key" to groupIndex, "type" to "7"), _uA(
                                        _cV(unref(GenComponentsListItemNewClass), _uM("isClose" to unref(isClose), "onDel" to delFn, "list" to group), null, 8, _uA(
                                            "isClose",
                                            "list"
                                        ))
                                    ));
                                }
                                ), 128 /* KEYED_FRAGMENT */)
                            );
                        }
                        ), "_" to 1), 512 /* NEED_PATCH */);
                    } else {
                        _cC("v-if", true);
                    }
                    ,
                    _cV(unref(GenComponentsTabbarClass), _uM("ref_key" to "tabbarRef", "ref" to tabbarRef), null, 512 /* NEED_PATCH */),
                    _cE("view", _uM("style" to _nS(_uM("padding-bottom" to "20rpx"))), _uA(
                        _cE("view", _uM("style" to _nS(_uM("width" to "700rpx", "height" to "160rpx", "margin" to "0 auto")), "id" to "zAdmobRoot"), null, 4 /* STYLE */)
                    ), 4 /* STYLE */),
                    _cE("view", _uM("style" to _nS(_uM("height" to "100rpx"))), null, 4 /* STYLE */)
                ), 64 /* STABLE_FRAGMENT */);
            }
            ;
        }
        ;
        /**
         * Built once on first access by merging this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        ;
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Selectors are nested under .myThe and .myTheList; an li with the active class
                // gets a red fill and border, and its em text turns white.
                return _uM("mem_bg" to _pS(_uM("position" to "fixed", "width" to "750rpx", "left" to "0rpx", "top" to "0rpx")), "myThe" to _pS(_uM("overflow" to "visible", "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx")), "h5" to _uM(".myThe " to _uM("fontSize" to "38rpx", "color" to "#FFFFFF", "width" to "100%", "textAlign" to "center", "fontFamily" to "FuturaMdBTBold")), "myTheList" to _uM(".myThe " to _uM("overflow" to "visible", "marginTop" to "30rpx")), "li" to _uM(".myThe .myTheList " to _uM("width" to "154rpx", "boxShadow" to "0px 0px 16rpx 0px rgba(112, 112, 112, 0.16)", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "position" to "relative", "overflow" to "visible", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "40rpx"), ".myThe .myTheList .active" to _uM("backgroundImage" to "none", "backgroundColor" to "#D61D27", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#D61D27", "borderRightColor" to "#D61D27", "borderBottomColor" to "#D61D27", "borderLeftColor" to "#D61D27")), "em" to _uM(".myThe .myTheList .li.active " to _uM("color" to "#ffffff"), ".myThe .myTheList .li " to _uM("fontSize" to "26rpx", "color" to "#B5161F", "fontWeight" to "bold", "lineHeight" to "54rpx", "fontFamily" to "FuturaMdBTMedium"), ".myThe .myTheList .li .active" to _uM("color" to "#ffffff")), "blur" to _uM(".myThe .myTheList .li " to _uM("position" to "absolute", "left" to 0, "top" to 0, "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")));
            }
        /**
         * The page declares no props, injections, emits or local components; these maps stay
         * empty.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
