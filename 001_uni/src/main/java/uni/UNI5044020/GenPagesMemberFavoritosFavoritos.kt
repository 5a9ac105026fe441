/*
 * Shows the user's favourited videos as a paged grid that they can open, or select in an edit mode
 * and remove. The pull-refresh component drives loading by calling init with a page number, and
 * init either replaces or extends the shared list. Two refs are read by the click handler,
 * select-all, delete and the render function: isedit, and selectListId, which holds video ids as
 * base-10 strings. delFn posts the selected ids with status 2, then clears the selection, leaves
 * edit mode and asks the pull-refresh component to reload.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Page subclass whose constructor registers lifecycle hooks that mostly re-broadcast page events
 * under global names for other listeners.
 */
open class GenPagesMemberFavoritosFavoritos : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Stores the scroll offset in xProvitae.scrollTop and also emits it as the payload of
        // "onPageScroll".
        onPageScroll(fun(options: OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }
        , __ins)
        // The resize, hide, ready and show hooks emit only an event name, each with an empty
        // function as payload.
        onResize(fun(options: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }
        , __ins)
        // Nothing happens in this onLoad; the first reload is scheduled by the onLoad registered
        // inside setup.
        onLoad(fun(options: OnLoadOptions){}
        , __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }
        , __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // pageReady is set only after the "onReady" event has been emitted.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }
        , __ins)
    }
    /**
     * Reactive i18n field that is backed by the map data() returns.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Seeds i18n from xConfig.i18n; the cast throws if that value is not a Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Builds the page state and returns the render function, so every closure below shares the
         * same refs.
         */
        var setup: (__props: GenPagesMemberFavoritosFavoritos) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberFavoritosFavoritos
            val _cache = __ins.renderCache
            // False while browsing; true while the user is selecting items to delete.
            val isedit = ref(false)
            // Filled with the pull-refresh component through the template ref binding; it is null
            // until that binding happens, which is why its reload calls use ?. .
            val pullRefreshRef = ref<VueComponent?>(null)
            val list = ref(_uA<CateVideoType>())
            // Selected ids kept as strings, so they compare with indexOf against
            // item.id.toString(10) and join straight into the delete request.
            val selectListId = ref(_uA<String>())
            // Passed to pull-refresh as loadData and returns how many items this page brought. For
            // example, page 1 returning 20 items sets the list to those 20 and resolves 20, and
            // page 2 returning 5 grows the list to 25 and resolves 5.
            val init = fun(page: Number, page_size: Number): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    val data = PostCollectList(_uO("page_size" to page_size, "page" to page)).await()
                    // the first page replaces the list, later pages are appended
                    if (numberEquals(page, 1)) {
                        list.value = _uA()
                    }
                    // concat builds a new array that is assigned back to the ref, replacing its
                    // value instead of mutating it in place.
                    val __returned = list.value.concat<CateVideoType>(data)
                    list.value = __returned
                    return@w data.length
                }
                )
            }
            // Hands the chosen item to setUseVideo first, then navigates to the given path with
            // the zoom-out animation.
            val openVideo = fun(item: CateVideoType, path: String){
                setUseVideo(item)
                navigateTo(NavigateToOptions(url = path, animationType = "zoom-out"))
            }
            // In edit mode a click toggles membership: for id 42, "42" is pushed if it is absent,
            // and a second click finds its index and splices it out. Outside edit mode the click
            // opens the play page instead.
            val onItemClick = fun(item: CateVideoType){
                if (isedit.value) {
                    val listIndex = selectListId.value.indexOf("" + item.id.toString(10))
                    if (listIndex >= 0) {
                        selectListId.value.splice(listIndex, 1)
                    } else {
                        selectListId.value.push("" + item.id.toString(10))
                    }
                } else {
                    openVideo(item, "/pages/playPage/index")
                }
            }
            // Decides by comparing counts only. If the selection is as long as the list it is
            // cleared; otherwise it is replaced by every id in the list.
            val toggleSelectAll = fun(){
                if (numberEquals(selectListId.value.length, list.value.length)) {
                    selectListId.value = _uA()
                } else {
                    selectListId.value = list.value.map(fun(item): String {
                        return "" + item.id.toString(10)
                    }
                    )
                }
            }
            // Shows a masking loader, then sends the selected ids joined by commas with status 2,
            // so ["3","7"] becomes "3,7". The cleanup, exit from edit mode and reload run only
            // after the request resolves.
            val delFn = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    showLoading(ShowLoadingOptions(title = "", mask = true))
                    PostColletVideo(object : UTSJSONObject() {
                        var video_id = selectListId.value.join(",")
                        var status: Number = 2
                    }).await()
                    hideLoading()
                    selectListId.value = _uA()
                    isedit.value = false
                    // Reloading makes pull-refresh call init again, so the list is rebuilt without
                    // the removed items.
                    pullRefreshRef.value?.`$callMethod`("reload")
                    Unit
                }
            )
            }
            // Leaves edit mode without deleting anything and drops the current selection; the nav
            // text shown while editing is bound to it.
            val exitEditMode = fun(){
                selectListId.value = _uA()
                isedit.value = false
            }
            // Schedules a reload 300 ms after load. If the ref is still null at that moment, the
            // call is skipped.
            onLoad(fun(e: OnLoadOptions){
                setTimeout(fun(){
                    pullRefreshRef.value?.`$callMethod`("reload")
                }, 300)
            })
            // Render function that is re-run whenever the refs it reads change.
            return fun(): Any? {
                val _component_genComponents_nav = unref(GenComponentsNavClass)
                val _component_genComponents_pullRefresh_pullRefresh = unref(GenComponentsPullRefreshPullRefreshClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_genComponents_nav, _uM("isPos" to true, "title" to "Favoritos"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            if (isTrue(!isedit.value && list.value.length.compareTo(0) > 0)) {
                                _cE("view", _uM("key" to 0, "onClick" to fun(){
                                    isedit.value = !isedit.value
                                }
                                , "class" to "navTitleIcon"), _uA(
                                    _cE("image", _uM("style" to _nS(_uM("width" to "35rpx")), "src" to "/static/img/ps28.png", "mode" to "widthFix"), null, 4)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(isedit.value)) {
                                // While editing, the nav bar shows this text in place of the icon,
                                // and tapping it calls exitEditMode.
                                _cE("text", _uM("key" to 1, "class" to "navTitle", "onClick" to exitEditMode), "Eliminar")
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    }
                    ), "_" to 1)),
                    _cV(_component_genComponents_pullRefresh_pullRefresh, _uM("ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to init), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "paddingTop myDownload"), _uA(
                                _cE("view", _uM("class" to "suggestList flex-row flex-wrap"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("onClick" to fun(){
                                            onItemClick(item)
                                        }
                                        , "class" to "list", "key" to index), _uA(
                                            _cE("view", _uM("class" to "imgMain"), _uA(
                                                _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.video_pic, 225, 317), "mode" to "widthFix"), null, 8, _uA(
                                                    "src"
                                                )),
                                                if (isTrue(selectListId.value.indexOf("" + item.id.toString(10)) >= 0 && isedit.value)) {
                                                    _cE("image", _uM("key" to 0, "class" to "check", "src" to "/static/img/check-gyq.png", "mode" to "widthFix"))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                                ,
                                                if (isTrue(selectListId.value.indexOf("" + item.id.toString(10)) == -1 && isedit.value)) {
                                                    _cE("image", _uM("key" to 1, "class" to "check", "src" to "/static/img/check0.png", "mode" to "widthFix"))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            _cE("text", _uM("class" to "title text-overflow-2"), _tD(item.video_name), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ))
                            )),
                            if (isTrue(isedit.value)) {
                                // Spacer shown while editing so the last row can scroll above the
                                // fixed bottom bar.
                                _cE("view", _uM("key" to 0, "style" to _nS(_uM("height" to "200rpx"))), null, 4)
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    }
                    ), "_" to 1), 512),
                    _cE("view", _uM("style" to _nS(_uM("padding-bottom" to "var(--uni-safe-area-inset-bottom)"))), null, 4),
                    if (isTrue(isedit.value)) {
                        // Fixed bottom bar with the select-all and delete buttons. The select-all
                        // button turns "yellow" and switches its label to deselect once the
                        // selection is as long as the list.
                        _cE("view", _uM("key" to 0, "class" to "operate"), _uA(
                            _cE("view", _uM("style" to _nS(_uM("padding" to "20rpx 0")), "class" to "flex-row flex-between"), _uA(
                                _cE("view", _uM("onClick" to toggleSelectAll, "class" to _nC(_uA(
                                    "button",
                                    if (numberEquals(selectListId.value.length, list.value.length)) {
                                        "yellow"
                                    } else {
                                        ""
                                    }
                                ))), _uA(
                                    if (!numberEquals(selectListId.value.length, list.value.length)) {
                                        _cE("text", _uM("key" to 0, "class" to "text"), "Seleccionar todo ")
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "text yellow_txt"), "Deseleccionar todo")
                                    }
                                ), 2),
                                _cE("view", _uM("onClick" to delFn, "class" to "button"), _uA(
                                    _cE("text", _uM("class" to "text"), "Borrar")
                                ))
                            ), 4)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
            ;
        }
        ;
        /**
         * Component metadata: this page declares no props, emits or local components.
         */
        var inheritAttrs = true
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Merges this page's styles0 with GenApp.styles once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so the map is rebuilt on each read. Nested keys scope a class to a selector;
         * for example, "list" applies only under ".myDownload .suggestList ".
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "navTitleIcon" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "navTitle" to _pS(_uM("fontSize" to "30rpx", "color" to "#d4d4d4", "fontFamily" to "FuturaMdBTMedium", "lineHeight" to "80rpx")),
                    "myDownload" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "0rpx", "paddingBottom" to "0rpx", "paddingLeft" to "28rpx")),
                    "list" to _uM(".myDownload .suggestList " to _uM("width" to "225rpx", "marginTop" to "20rpx", "marginRight" to "9rpx")),
                    "title" to _uM(".myDownload .suggestList " to _uM("fontSize" to "30rpx", "color" to "#ffffff", "fontFamily" to "FuturaBkBTBook", "marginTop" to "10rpx")),
                    "imgMain" to _uM(".myDownload .suggestList " to _uM("position" to "relative", "width" to "225rpx", "height" to "317rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")),
                    "posBot" to _uM(".myDownload .suggestList .imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to -1, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "6rpx", "paddingRight" to "6rpx", "paddingTop" to "20rpx")),
                    "em" to _uM(".myDownload .suggestList .imgMain .posBot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "26rpx", "color" to "#d4d4d4", "marginLeft" to "8rpx", "marginBottom" to "8rpx")),
                    "img" to _uM(".myDownload .suggestList .imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "overflow" to "hidden")),
                    "check" to _uM(".myDownload .suggestList .imgMain " to _uM("position" to "absolute", "right" to "18rpx", "bottom" to "18rpx", "width" to "30rpx")),
                    "operate" to _pS(_uM("position" to "fixed", "bottom" to "0rpx", "width" to "750rpx", "backgroundImage" to "none", "backgroundColor" to "#000000", "paddingTop" to 0, "paddingRight" to "93rpx", "paddingBottom" to "var(--uni-safe-area-inset-bottom)", "paddingLeft" to "93rpx", "zIndex" to 1)),
                    "button" to _uM(".operate " to _uM("position" to "relative", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "backgroundImage" to "none", "backgroundColor" to "#343434", "height" to "70rpx")),
                    "text" to _uM(".operate .button " to _uM("fontSize" to "32rpx", "fontFamily" to "FuturaMdBTMediumItalic", "fontStyle" to "italic", "color" to "#ffffff", "paddingTop" to "15rpx", "paddingRight" to "33rpx", "paddingBottom" to "15rpx", "paddingLeft" to "33rpx")),
                    "yellow" to _uM(".operate " to _uM("backgroundImage" to "linear-gradient(to right, #f17641, #f7a827)", "backgroundColor" to "rgba(0,0,0,0)")),
                    "yellow_txt" to _uM(".operate " to _uM("!color" to "#000000"))
                )
            }
        /**
         * The page injects nothing.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
    }
}
