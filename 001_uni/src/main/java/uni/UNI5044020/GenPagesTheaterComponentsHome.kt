/*
 * Builds a theater home page: a row of four navigation tabs and, while isShow is true, a
 * pull-refresh list holding history, banner, main-push, trailer and paired video rows. On mount,
 * loadAllFn starts the banner, category, tag-video and coming-soon requests together and, after
 * 200 ms, asks the pull-refresh list to reload, which then pages through loadDataFn. loadDataFn
 * appends each page to videoList and records the received ids in videoListIds, which it sends back
 * on the next request. reloadFn clears those ids so the next page replaces the list instead of
 * extending it. computedList reshapes videoList into pairs for the two-column rows.
 */
package uni.UNI5044020

import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "INAPPLICABLE_JVM_NAME", "UNUSED_VARIABLE")
open class GenPagesTheaterComponentsHome : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    /**
     * Backed by the component's reactive $data map; data() fills it from xConfig.i18n when the
     * instance is created.
     */
    open var i18n: Tmui4xI18nTml by `$data`;
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to (xConfig.i18n as Tmui4xI18nTml));
    }
    companion object {
        /**
         * Runs once per instance, and every ref below is a closure shared by the loaders,
         * computedList and the returned render function.
         */
        var setup: (__props: GenPagesTheaterComponentsHome, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesTheaterComponentsHome;
            val _cache = __ins.renderCache;
            // Filled through the "ref" prop of the pull-refresh list, so it is null while that
            // list is not rendered; the safe calls on it then do nothing.
            val pullRefreshRef = ref<VueComponent?>(null);
            val bannerList = ref<UTSArray<BannerType>>(UTSArray<BannerType>());
            val tagVideoList = ref<UTSArray<tagVideoListType>>(UTSArray<tagVideoListType>());
            val onlineSoonList = ref<UTSArray<CateVideoType>>(UTSArray<CateVideoType>());
            // Starts true, so the list renders at once; it also drives the loading component
            // through its isShow prop.
            val isShow = ref(true);
            // Replaces tagVideoList with the whole result and resolves true; a failed request
            // rejects, which the allSettled in loadAllFn tolerates.
            val tagVideoListFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    val tagVideoResult = await(PostTagVideoList(UTSJSONObject()));
                    tagVideoList.value = tagVideoResult;
                    return@w true;
                }
                );
            }
            ;
            val onlineSoonFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    val onlineSoonResult = await(PostOnlineSoon(UTSJSONObject()));
                    onlineSoonList.value = onlineSoonResult;
                    return@w true;
                }
                );
            }
            ;
            val bannerFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // Assigns only after the request resolves, so bannerList keeps its previous
                    // contents until then.
                    bannerList.value = await(PostBanner(object : UTSJSONObject() {
                        var type: Number = 11;
                    }));
                    return@w true;
                }
                );
            }
            ;
            val cateVideoList = ref<UTSArray<CateVideoType>>(UTSArray<CateVideoType>());
            val cateVideoFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // Fetches one fixed batch of nine items with no exclusions; the result feeds
                    // the main-push row.
                    cateVideoList.value = await(PostCateVideo(object : UTSJSONObject() {
                        var cate_id: Number = 0;
                        var page_size: Number = 9;
                        var ids: String = "";
                    }));
                    return@w true;
                }
                );
            }
            ;
            val videoList = ref<UTSArray<CateVideoType>>(UTSArray<CateVideoType>());
            // A plain variable, not a ref, so changing it triggers no re-render; loadDataFn
            // appends to it and reloadFn replaces it.
            var videoListIds = UTSArray<String>();
            // Passed to the pull-refresh list as loadData; it ignores type, sends the collected
            // ids joined by commas (for example ["3","8"] becomes "3,8"), and resolves with the
            // number of items in this page.
            val loadDataFn = fun(type: Number, pageSize: Number): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    val videoListResult = PostVideoAll(_uO("page_size" to pageSize, "ids" to videoListIds.join(","), "cate_id" to 0));
                    val videoListData = await(videoListResult);
                    // No recorded ids means this is the first page after mount or reload, so the
                    // old videos are dropped before the new page is appended.
                    if (numberEquals(videoListIds.length, 0)) {
                        videoList.value = UTSArray<CateVideoType>();
                    }
                    videoList.value.length;
                    // concat yields a new array, and assigning it to the ref makes computedList
                    // recompute.
                    videoList.value = videoList.value.concat(videoListData);
                    // map is used only for its side effect; each id is stored as a base-10 string
                    // for the next request.
                    videoListData.map(fun(obj: CateVideoType): Unit {
                        videoListIds.push("" + obj.id.toString(10));
                    }
                    );
                    return@w videoListData.length;
                }
                );
            }
            ;
            // Bound to onRefresherrefresh; clearing the ids first is what makes the next
            // loadDataFn call take the replace branch.
            val reloadFn = fun(){
                videoListIds = UTSArray<String>();
                pullRefreshRef.value?.`$callMethod`("reload");
            }
            ;
            // Pairs the videos two by two, inserting a tag video before every sixth entry
            val computedList = computed(fun(): UTSArray<Any?> {
                // Example with 8 videos and 2 tag videos: i=0 adds tag 0 then video 0, i=6 adds
                // tag 1 then video 6, giving 10 entries and 5 pairs; with 7 videos, i=6 is the
                // last index, so no tag precedes it.
                val list = UTSArray<Any?>();
                val videoPosition = 6;
                run {
                    var i: Number = 0;
                    while(i < videoList.value.length){
                        if (numberEquals(i % videoPosition, 0) && !numberEquals(i, videoList.value.length - 1) && tagVideoList.value.length > 0) {
                            // Cycles through the tag videos: with 2 of them, i=12 gives
                            // floor(12/6)=2, and 2 % 2 = 0, so tag 0 is reused.
                            var index: Number = Math.floor(i / videoPosition) % tagVideoList.value.length;
                            list.push(tagVideoList.value[index]);
                        }
                        list.push(videoList.value[i]);
                        i++;
                    }
                }
                var pairs = UTSArray<Any?>();
                run {
                    var index: Number = 0;
                    // Steps by two; an odd total leaves the final pair with a single element.
                    while(index < list.length){
                        val pair = UTSArray<Any?>();
                        pair.push(list[index]);
                        if (index + 1 < list.length) {
                            pair.push(list[index + 1]);
                        }
                        pairs.push(pair);
                        index += 2;
                    }
                }
                return pairs;
            }
            );
            // The four requests start in parallel, and allSettled waits for all of them whether
            // they succeed or fail. The ad call targets the zAdmobRoot view inside the list, hence
            // the delay after isShow is set. The second timer runs on its own and does not wait
            // for these requests.
            val loadAllFn = fun(){
                UTSPromise.allSettled(_uA(bannerFn(), cateVideoFn(), tagVideoListFn(), onlineSoonFn())).then(fun() {
                    isShow.value = true;
                    setTimeout(fun(){
                        googleAds().bannerAd("zAdmobRoot");
                    }, 200);
                }
                );
                setTimeout(fun(){
                    pullRefreshRef.value?.`$callMethod`("reload");
                }, 200);
            }
            ;
            onMounted(fun(){
                loadAllFn();
            }
            );
            onReady(fun(){
                console.log("初始化成功！");
            }
            );
            // The page calls it through its ref on every show, so the trailer row follows reservations.
            __ctx.expose(_uM("onlineSoonFn" to onlineSoonFn));
            return fun(): Any? {
                // Renders a fragment: the loading overlay, the tab row whose entries each navigate
                // through util.srcFn, and either the list or a placeholder.
                return _cE(Fragment, null, _uA(_cV(unref(GenComponentsLoaddingClass), _uM("isShow" to unref(isShow)), null, 8, _uA("isShow")), _cE("view", _uM("class" to "home-tabs flex-row flex-around"), _uA(_cE("view", _uM("class" to "shadow")), _cE("view", _uM("onClick" to fun(){
                    unref(util).srcFn("/pages/novedad/novedad");
                }
                , "class" to "li"), _uA(_cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "30rpx", "height" to "30rpx")), "src" to "/static/image/icon2.png", "mode" to "aspectFill"), null, 4), _cE("text", _uM("class" to "p"), "Novedad")), 8, _uA("onClick")), _cE("view", _uM("onClick" to fun(){
                    unref(util).srcFn("/pages/theater/ranking/ranking");
                }
                , "class" to "li"), _uA(_cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "30rpx", "height" to "30rpx")), "src" to "/static/image/icon3.png", "mode" to "aspectFill"), null, 4), _cE("text", _uM("class" to "p"), "Ranking")), 8, _uA("onClick")), _cE("view", _uM("onClick" to fun(){
                    unref(util).srcFn("/pages/gratuito/gratuito");
                }
                , "class" to "li"), _uA(_cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "30rpx", "height" to "30rpx")), "src" to "/static/image/icon4.png", "mode" to "aspectFill"), null, 4), _cE("text", _uM("class" to "p"), "Gratuito")), 8, _uA("onClick")), _cE("view", _uM("onClick" to fun(){
                    unref(util).srcFn("/pages/menu/menu");
                }
                , "class" to "li"), _uA(_cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "30rpx", "height" to "30rpx")), "src" to "/static/image/icon5.png", "mode" to "aspectFill"), null, 4), _cE("text", _uM("class" to "p"), "Todos")), 8, _uA("onClick")))), if (isTrue(unref(isShow))) {
                    // defaultPageSize 10 is handed to the list, which calls loadDataFn for its
                    // pages; the ref binding is what fills pullRefreshRef.
                    _cV(unref(GenComponentsPullRefreshListViewPullClass), _uM("key" to 0, "isTabbar" to true, "isReload" to false, "onRefresherrefresh" to reloadFn, "defaultPageSize" to 10, "ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to loadDataFn), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        // Fixed rows come first, each list-item tagged with a type string; the
                        // view with id zAdmobRoot here is where loadAllFn places the banner ad.
                        return _uA(_cE("list-item", _uM("type" to "4"), _uA(_cV(unref(GenPagesTheaterComponentsHistoricalClass)))), _cE("list-item", _uM("type" to "5"), _uA(_cE("view", _uM("style" to _nS(_uM("height" to "50rpx"))), null, 4), _cV(unref(GenPagesTheaterComponentsHomeBannerClass), _uM("list" to unref(bannerList)), null, 8, _uA("list")))), _cE("list-item", _uM("type" to "3"), _uA(_cE("view", _uM("style" to _nS(_uM("height" to "50rpx"))), null, 4), _cV(unref(GenComponentsTitltMoreClass), _uM("url" to "/pages/mainpush/mainpush", "title" to "Dramas sin parar ver")))), _cE("list-item", _uM("type" to "6"), _uA(_cV(unref(GenPagesTheaterComponentsMainPushClass), _uM("list" to unref(cateVideoList)), null, 8, _uA("list")))), _cE("list-item", _uM("type" to "3"), _uA(_cE("view", _uM("style" to _nS(_uM("height" to "50rpx"))), null, 4), _cV(unref(GenComponentsTitltMoreClass), _uM("url" to "/pages/theater/reserve/reserve", "desc" to "Los miembros VIP pueden ver con 7 días de anticipación", "title" to "Tráiler exclusivo")))), _cE("list-item", _uM("type" to "8"), _uA(_cE("view", _uM("style" to _nS(_uM("height" to "20rpx"))), null, 4), _cV(unref(GenPagesTheaterComponentsReserveClass), _uM("list" to unref(onlineSoonList)), null, 8, _uA("list")), _cE("view", _uM("style" to _nS(_uM("height" to "50rpx"))), null, 4), _cE("view", _uM("style" to _nS(_uM("width" to "700rpx", "height" to "80px", "margin" to "0 auto")), "id" to "zAdmobRoot"), null, 4), _cE("view", _uM("style" to _nS(_uM("height" to "30rpx"))), null, 4))), _cE(Fragment, null, RenderHelpers.renderList(unref(computedList), fun(_data, _idx, _index, _cached): VNode {
                            // One row per pair, keyed by its index; isColor is true for odd
                            // indexes, so row colouring alternates.
                            return _cE("list-item", _uM("key" to _idx, "type" to "7"), _uA(_cV(unref(GenComponentsListItemClass), _uM("isColor" to !numberEquals(_idx % 2, 0), "list" to _data), null, 8, _uA("isColor", "list"))));
                        }
                        ), 128));
                    }
                    ), "_" to 1), 512);
                } else {
                    // When isShow is false, a comment node stands in for the list, so
                    // pullRefreshRef has no component to point at.
                    _cC("v-if", true);
                }), 64);
            }
            ;
        }
        ;
        /**
         * Normalised from styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to the selector context it applies in; for example "li" is
                // styled only under ".home-tabs ", and "p" only under ".home-tabs .li ".
                return _uM("home-tabs" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to "28rpx", "paddingBottom" to "23rpx", "paddingLeft" to "28rpx", "position" to "relative")), "shadow" to _uM(".home-tabs " to _uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "height" to "10rpx", "backgroundImage" to "linear-gradient(to bottom, #F5F7F5, rgba(0, 0, 0, 0.1))")), "li" to _uM(".home-tabs " to _uM("flexDirection" to "row", "width" to "164rpx", "height" to "51rpx", "backgroundImage" to "none", "backgroundColor" to "#EDEDED", "boxShadow" to "0px 4rpx 4rpx 0px rgba(0, 0, 0, 0.25)", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "alignItems" to "center", "justifyContent" to "center")), "p" to _uM(".home-tabs .li " to _uM("fontSize" to "26rpx", "color" to "#1D1D1F", "marginLeft" to "6rpx", "fontFamily" to "FuturaMdBTMedium")));
            }
            ;
        /**
         * The component declares no props, emits, injects or local components.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
