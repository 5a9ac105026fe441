/*
 * Shows a watch-history page: a grid of videos loaded page by page through a pull-refresh
 * component, with an edit mode for selecting videos and deleting them in one request. The
 * constructor registers page lifecycle hooks that forward scroll, resize, hide, ready and show
 * events through a global emit and record scroll position and readiness on xProvitae. The
 * companion's setup function keeps reactive state (edit flag, loaded list, selected ids, component
 * ref) in closures shared by the handlers and the render function it returns. Rows come from
 * PostLookList into list through loadPage, which is handed to the pull-refresh component as
 * loadData; deletion sends the selected ids, then asks that component to reload.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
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
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Page subclass whose hooks are set in the constructor, while its view and behaviour come from the
 * companion's setup and styles.
 */
open class GenPagesMemberHistoryHistory : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            // The scroll offset is stored on the shared xProvitae object before the event is
            // emitted, so listeners reading xProvitae.scrollTop see the new value.
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }
        , __ins)
        onResize(fun(options: OnResizeOptions){
            // Only an empty function is emitted; the resize options are not passed on.
            uni__emit("onResize", fun(){})
        }
        , __ins)
        // Left empty; the initial reload is registered by the onLoad inside setup instead.
        onLoad(fun(options: OnLoadOptions){
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }
        , __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // pageReady is set after the onReady event has been emitted.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }
        , __ins)
    }
    /**
     * Backed by the component's $data, which data() fills.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The cast throws if xConfig.i18n holds a value of another type.
        val i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n)
    }
    companion object {
        /**
         * Builds the page's state and handlers once per instance and returns the render function
         * that reads them.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMemberHistoryHistory) -> Any? = fun(__props): Any? {
            // The !! throws unless setup runs while a component instance is current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberHistoryHistory
            val _cache = __ins.renderCache
            val use = usePageCommon();
            val isEdit = ref(false);
            val pullRefreshRef = ref<VueComponent?>(null);
            val list = ref(_uA<CateVideoType>());
            // Ids are kept as base-10 strings, so every lookup and toggle converts item.id the
            // same way before comparing.
            val selectListId = ref(_uA<String>());

            // Fetches one page and returns how many items that page held. Page 1 empties list
            // first, so a reload replaces rows while later pages append. Example: page 1 with 10
            // results gives 10 rows and returns 10; page 2 with 4 results gives 14 rows and
            // returns 4.
            val loadPage = fun(page: Number, size: Number): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    val res = await(PostLookList(_uO("page_size" to size, "page" to page)));
                    if (numberEquals(page, 1)) {
                        list.value = _uA();
                    }
                    list.value = list.value.concat(res);
                    return@w res.length;
                }
                )
            }
            ;
            // In edit mode a tap toggles the video's id in or out of selectListId. Otherwise the
            // tapped video is stored with setUseVideo and the play page opens.
            val onVideoTap = fun(item: CateVideoType){
                if (isEdit.value == true) {
                    val index = selectListId.value.indexOf(item.id.toString(10));
                    if (index >= 0) {
                        selectListId.value.splice(index, 1);
                    } else {
                        selectListId.value.push(item.id.toString(10));
                    }
                } else {
                    setUseVideo(item);
                    uni_navigateTo(NavigateToOptions(url = "/pages/playPage/index", animationType = "zoom-out"));
                }
            }
            ;
            // Compares counts only. With 5 rows and 3 selected, all 5 ids are selected; with 5 of
            // 5 selected, the selection is cleared.
            val selectAll = fun(){
                if (numberEquals(selectListId.value.length, list.value.length)) {
                    selectListId.value = _uA<String>();
                } else {
                    selectListId.value = list.value.map(fun(e: CateVideoType): String {
                        return e.id.toString(10);
                    }
                    );
                }
            }
            ;
            // Does nothing when no id is selected. Otherwise it shows a masked loading overlay,
            // sends the delete, and then resets the selection and edit mode.
            val deleteSelected = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (selectListId.value.length <= 0) {
                        return@w;
                    }
                    uni_showLoading(ShowLoadingOptions(title = "", mask = true));
                    // The ids go in one comma-joined field, e.g. ["12","40"] becomes "12,40".
                    await(PostDelLookRecord(object : UTSJSONObject() {
                        var video_id = selectListId.value.join(",")
                    }));
                    uni_hideLoading();
                    selectListId.value = _uA<String>();
                    isEdit.value = false;
                    // The optional call does nothing if the pull-refresh ref is not yet bound.
                    pullRefreshRef.value?.`$callMethod`("reload");
                }
                )
            }
            ;
            // Leaves edit mode and drops the selection without deleting anything.
            val resetSelection = fun(){
                selectListId.value = _uA<String>();
                isEdit.value = false;
            }
            ;
            // The first load is triggered 300 ms after page load; if the ref is still null then,
            // the optional call skips it.
            onLoad(fun(options: OnLoadOptions){
                setTimeout(fun() {
                    pullRefreshRef.value?.`$callMethod`("reload");
                }
                , 300);
            }
            );
            val render = fun(): Any? {
                // Fragment of nav bar, pull-refresh list, safe-area spacer and, in edit mode, the
                // fixed action bar.
                return _cE(Fragment, null, _uA<Any?>(_cV(unref(GenComponentsNavClass), _uM("isPos" to true, "title" to "Historial"), _uM("right" to withSlotCtx(fun(): UTSArray<Any?> {
                    // The edit icon shows only outside edit mode and when at least one video is
                    // loaded.
                    return _uA<Any?>(if (isTrue(!isEdit.value && list.value.length > 0)) {
                        _cE("view", _uM("key" to 0, "onClick" to fun(){
                            // Because the icon is visible only when not editing, this toggle
                            // always switches edit mode on.
                            isEdit.value = !isEdit.value;
                        }
                        , "class" to "navTitleIcon"), _uA<Any?>(_cE("image", _uM("style" to _nS(_uM("width" to "35rpx")), "src" to "/static/img/ps28.png", "mode" to "widthFix"), null, 4 /* STYLE */)), 8 /* PROPS */, _uA("onClick"));
                    } else {
                        _cC("v-if", true);
                    }
                    , if (isTrue(isEdit.value)) {
                        // The "Eliminar" text shown in edit mode calls resetSelection, so it exits
                        // edit mode rather than deleting.
                        _cE("text", _uM("key" to 1, "class" to "navTitle", "onClick" to resetSelection), "Eliminar");
                    } else {
                        _cC("v-if", true);
                    }
                    );
                }
                ), "_" to 1)), _cV(unref(GenComponentsPullRefreshPullRefreshClass), _uM("ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to loadPage), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    // Each loaded video becomes a tile keyed by its list index; tapping it goes
                    // through onVideoTap.
                    return _uA<Any?>(_cE("view", _uM("class" to "paddingTop myDownload"), _uA<Any?>(_cE("view", _uM("class" to "suggestList flex-row flex-wrap"), _uA<Any?>(_cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item: CateVideoType, index: Number, __index: Number, _cached: Any?): Any {
                        return _cE("view", _uM("onClick" to fun(){
                            onVideoTap(item);
                        }
                        , "class" to "list", "key" to index), _uA<Any?>(_cE("view", _uM("class" to "imgMain"), _uA<Any?>(_cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.video_pic, 225, 317), "mode" to "widthFix"), null, 8 /* PROPS */, _uA("src")), if (isTrue(selectListId.value.indexOf(item.id.toString(10)) >= 0 && isEdit.value)) {
                            _cE("image", _uM("key" to 0, "class" to "check", "src" to "/static/img/check-gyq.png", "mode" to "widthFix"));
                        } else {
                            _cC("v-if", true);
                        }
                        , if (isTrue(selectListId.value.indexOf(item.id.toString(10)) == -1 && isEdit.value)) {
                            _cE("image", _uM("key" to 1, "class" to "check", "src" to "/static/img/check0.png", "mode" to "widthFix"));
                        } else {
                            _cC("v-if", true);
                        }
                        , _cE("view", _uM("class" to "posBot"), _uA<Any?>(_cE("text", _uM("class" to "em"), "Ver EP." + _tD(item.max), 1 /* TEXT */))))), _cE("text", _uM("class" to "title text-overflow-2"), _tD(item.video_name), 1 /* TEXT */)), 8 /* PROPS */, _uA("onClick"));
                    }
                    ), 128 /* KEYED_FRAGMENT */))))), if (isTrue(isEdit.value)) {
                        // In edit mode this extra 200rpx block at the end of the list lets the
                        // last tiles scroll clear of the fixed operate bar.
                        _cE("view", _uM("key" to 0, "style" to _nS(_uM("height" to "200rpx"))), null, 4 /* STYLE */);
                    } else {
                        _cC("v-if", true);
                    }
                    );
                }
                ), "_" to 1), 512 /* NEED_PATCH */), _cE("view", _uM("style" to _nS(_uM("padding-bottom" to "var(--uni-safe-area-inset-bottom)"))), null, 4 /* STYLE */), if (isTrue(isEdit.value)) {
                    _cE("view", _uM("key" to 0, "class" to "operate"), _uA<Any?>(_cE("view", _uM("style" to _nS(_uM("padding" to "20rpx 0")), "class" to "flex-row flex-between"), _uA<Any?>(_cE("view", _uM("onClick" to selectAll, "class" to _nC(_uA<Any?>("button", if (numberEquals(selectListId.value.length, list.value.length)) "yellow" else ""))), _uA<Any?>(if (!numberEquals(selectListId.value.length, list.value.length)) {
                        _cE("text", _uM("key" to 0, "class" to "text"), "Seleccionar todo ");
                    } else {
                        _cE("text", _uM("key" to 1, "class" to "text yellow_txt"), "Deseleccionar todo");
                    }
                    ), 2 /* CLASS */), _cE("view", _uM("onClick" to deleteSelected, "class" to "button"), _uA<Any?>(_cE("text", _uM("class" to "text"), "Borrar")))), 4 /* STYLE */)));
                } else {
                    _cC("v-if", true);
                }
                ), 64 /* STABLE_FRAGMENT */);
            }
            ;
            return render;
        }

        ;
        /**
         * Component options for this page: no injects, emits, props or local components are
         * declared.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Built on first use by merging this page's styles0 with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * A getter, so each access builds a fresh map; nested entries are keyed by class name,
         * then by the ancestor selector they apply under.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "operate" bar is fixed to the bottom with zIndex 1, and "button" and
                // "yellow" only apply under ".operate", matching the edit-mode bar built in
                // render.
                return _uM("navTitleIcon" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "alignItems" to "center", "justifyContent" to "center")), "navTitle" to _pS(_uM("fontSize" to "30rpx", "color" to "#d4d4d4", "fontFamily" to "FuturaMdBTMedium", "lineHeight" to "80rpx")), "myDownload" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "0rpx", "paddingBottom" to "0rpx", "paddingLeft" to "28rpx")), "list" to _uM(".myDownload .suggestList " to _uM("width" to "225rpx", "marginTop" to "20rpx", "marginRight" to "9rpx")), "title" to _uM(".myDownload .suggestList " to _uM("fontSize" to "30rpx", "color" to "#ffffff", "fontFamily" to "FuturaBkBTBook", "marginTop" to "10rpx")), "imgMain" to _uM(".myDownload .suggestList " to _uM("position" to "relative", "width" to "225rpx", "height" to "317rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "posBot" to _uM(".myDownload .suggestList .imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to -1, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "6rpx", "paddingRight" to "6rpx", "paddingTop" to "20rpx")), "em" to _uM(".myDownload .suggestList .imgMain .posBot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "26rpx", "color" to "#d4d4d4", "marginLeft" to "8rpx", "marginBottom" to "8rpx")), "img" to _uM(".myDownload .suggestList .imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "overflow" to "hidden")), "check" to _uM(".myDownload .suggestList .imgMain " to _uM("position" to "absolute", "right" to "18rpx", "bottom" to "18rpx", "width" to "30rpx")), "operate" to _pS(_uM("position" to "fixed", "bottom" to "0rpx", "width" to "750rpx", "backgroundImage" to "none", "backgroundColor" to "#000000", "paddingTop" to 0, "paddingRight" to "93rpx", "paddingBottom" to "var(--uni-safe-area-inset-bottom)", "paddingLeft" to "93rpx", "zIndex" to 1)), "button" to _uM(".operate " to _uM("position" to "relative", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "backgroundImage" to "none", "backgroundColor" to "#343434", "height" to "70rpx")), "text" to _uM(".operate .button " to _uM("fontSize" to "32rpx", "fontFamily" to "FuturaMdBTMediumItalic", "fontStyle" to "italic", "color" to "#ffffff", "paddingTop" to "15rpx", "paddingRight" to "33rpx", "paddingBottom" to "15rpx", "paddingLeft" to "33rpx")), "yellow" to _uM(".operate " to _uM("backgroundImage" to "linear-gradient(to right, #f17641, #f7a827)", "backgroundColor" to "rgba(0,0,0,0)")), "yellow_txt" to _uM(".operate " to _uM("!color" to "#000000")));
            }
    }
}
