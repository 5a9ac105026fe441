/*
 * Drives a vertical swiper feed of recommended videos: setup keeps the fetched list, the current
 * index and a few UI flags in refs, and the render function it returns draws one slide per list
 * item with a player, collect and share buttons, a description and an episode bar. Data enters
 * through loadRecommendList, which posts the ids already received and appends the reply, while
 * onIndexChange moves playback to the new slide and asks for the next page on reaching the last
 * one. The host calls the exposed initVideo and onHideVideo when the feed is shown or hidden;
 * hiding pauses the current player and arms a two-minute timer that empties the feed, and the next
 * initVideo cancels that timer and loads again if the feed was reset. Players of slides far behind
 * the current one are destroyed, and leaving for the play page goes through videoDefault and
 * setUseVideo.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.minus
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.substring
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.setTimeout
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.utsOpenSchema.openSchema
import uts.sdk.modules.gyqAliyunVideo.VideoPlayer

/**
 * Component whose instance properties read and write the exposed functions through $exposed, so a
 * parent holding this component can call initVideo and onHideVideo.
 */
open class GenPagesIndexComponentsVideoMain : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Backed by $data, which data() fills from the global xConfig.i18n.
     */
    open var i18n: Tmui4xI18nTml by `$data`

    /**
     * Unwraps the function stored under "initVideo" in $exposed; the entry only exists once setup
     * has run __expose near its end.
     */
    open var initVideo: Function0<Unit>
        get() {
            return unref(this.`$exposed`["initVideo"]) as Function0<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "initVideo", value)
        }
    /**
     * Same pattern as initVideo, for the function stored under "onHideVideo".
     */
    open var onHideVideo: Function0<Unit>
        get() {
            return unref(this.`$exposed`["onHideVideo"]) as Function0<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "onHideVideo", value)
        }

    /**
     * The cast makes building the data map throw if xConfig.i18n holds a different type.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to (xConfig.i18n as Tmui4xI18nTml))
    }

    companion object {
        /**
         * Runs once per component instance; every ref and closure below belongs to that instance
         * and is shared between the handlers and the render function returned at the end.
         */
        var setup = fun(__props: GenPagesIndexComponentsVideoMain, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val currentInstance = getCurrentInstance()!!
            val proxy = currentInstance.proxy as GenPagesIndexComponentsVideoMain
            val __temp = currentInstance.renderCache
            usePageCommon()
            // While true, descriptions are shortened by formatDesc and the dark overlay is not
            // drawn; every slide change sets it back to true.
            val isTitleCollapsed = ref(true)
            // Position in recommendList of the slide that should play; it is passed to the swiper
            // as current and read by most handlers.
            val currentIndex = ref<Number>(0)
            // Feeds the loading component's isShow; set true after each page is appended and
            // cleared while the next page is requested.
            val isListLoaded = ref(false)
            // How many slides before the current one may keep their players; destroyOffscreen
            // releases those further back.
            val keepAliveCount = ref<Number>(5)
            // Every item fetched so far, in order; each item carries its own player state (isPlay,
            // isDestroy, timeupdate, videoPlayerRef), which the handlers change in place.
            val recommendList = ref(UTSArray<RecommendListType>())
            // Called through the player's onOnInit event; keeping the player on its item lets
            // destroyOffscreen and onHideVideo reach it later.
            val onPlayerReady = fun(index: Number, player: VideoPlayer){ 
                recommendList.value[index].videoPlayerRef = player
                recommendList.value[index].isDestroy = true
             }
            // While collapsed, a description is cut to its first 30 characters and "..." is added,
            // so a 100-character text shows as 33 characters.
            val formatDesc = fun(desc: String): String {
                if (isTitleCollapsed.value) {
                    return "" + desc.substring(0 as Number, 30 as Number) + "..."
                }
                return desc
            }
            // Set through the player's onOnProgress event and passed to the swiper as
            // disableTouch, so swiping is blocked while it is true; onToggleTitle clears it.
            val isMaskVisible = ref(false)
            // The stored time is handed back to the player as timeupdateNum and passed on to the
            // play page by openPlayPage.
            val onProgressUpdate = fun(index: Number, currentTime: Number, totalTime: Number){ 
                recommendList.value[index].timeupdate = currentTime
             }
            val setMaskVisible = fun(value: Boolean){ 
                isMaskVisible.value = value
             }
            // Copies the item into the shared videoDefault, with episode stored as num_no, and
            // saves it with setUseVideo before navigating, so the play page finds it; the list
            // item itself is not changed.
            val openPlayPage = fun(infoItem: RecommendListType){ 
                videoDefault.mark_no = infoItem.mark_no
                videoDefault.child = infoItem.child
                videoDefault.cnt = infoItem.cnt
                videoDefault.num_no = infoItem.episode
                videoDefault.video_name = infoItem.video_title
                videoDefault.timeupdate = infoItem.timeupdate
                setUseVideo(videoDefault)
                uni_navigateTo(NavigateToOptions(url = "/pages/playPage/index", animationType = "none"))
             }
            // The icon flips at once, from 1 to 2 and from anything else to 1, before the request
            // is awaited. status is worked out by the same rule from the old value: item is the
            // list entry itself, so it is read before the flip.
            val collectVideo = fun(index: Number, item: RecommendListType): UTSPromise<Unit> {
                // The click handler does not wait on the returned promise, so the icon change
                // below is what the user sees at once.
                return wrapUTSPromise<Unit>({
                    val newStatus: Int = if (numberEquals(item.collect_click, 1)) { 
                        2
                     } else { 
                        1
                     }
                    recommendList.value[index].collect_click = newStatus
                    // The body carries the item's video_id, its own id as video_child_id, and the
                    // new status.
                    await(PostColletVideo(object: UTSJSONObject(){
                        var video_id = item.video_id
                        var video_child_id = item.id
                        var status: Int = newStatus
                    }))
                })
             }
            // The configured share text is percent-encoded before it goes into the whatsapp URL,
            // so a text "a b" is sent as "a%20b", and the URL is handed to openSchema.
            val onShare = fun(){ 
                console.log(1111)
                var url = "whatsapp://send?text=" + encodeURIComponent(appConfigState.value.whatsapp_share)
                openSchema(url)
             }
            // Both directions also hide the mask, which lets the swiper take touches again.
            val onToggleTitle = fun(){ 
                isTitleCollapsed.value = !isTitleCollapsed.value
                isMaskVisible.value = false
             }
            val videoPlayerRef = ref<VideoPlayer?>(null)
            // Releases the players of items that lie more than keepAliveCount before the given index
            val destroyOffscreen = fun(playIndex: Number){
                // Nothing is released until playIndex exceeds keepAliveCount: with 5 kept and
                // playIndex 8, indices 0, 1 and 2 are visited; with playIndex 5 none are.
                if (playIndex - keepAliveCount.value > 0) {
                    val list = UTSArray<Number>()
                    var ans: Number = 0
                    while (ans < playIndex - keepAliveCount.value) {
                        list.push(ans)
                        // Only items still holding a player are touched; setting isDestroy false
                        // removes the slide's content from the render, and onIndexChange turns it
                        // back on when the user returns.
                        if (recommendList.value[ans].videoPlayerRef != null) {
                            recommendList.value[ans].videoPlayerRef?.destroy()
                            recommendList.value[ans].videoPlayerRef = null
                            recommendList.value[ans].isDestroy = false
                        }
                        ans++
                    }
                }
             }
            // Set from the swiper's onOnhasMoved event through setTouchDisabled.
            val isTouchDisabled = ref(false)
            val setTouchDisabled = fun(val1: Boolean){ 
                isTouchDisabled.value = val1
             }
            // Flips the tapped item's isPlay, which reaches the player through its isPlay prop.
            val onTapPlay = fun(index: Number){ 
                console.log("点击拉")
                val play = recommendList.value[index].isPlay
                recommendList.value[index].isPlay = !play
             }
            // String ids of every item received, sent back comma-joined with each request, so ids
            // 12 and 40 go out as "12,40"; the two-minute reset empties it.
            val recommendIds = ref(UTSArray<String>())
            // Fetches the next page, excluding the ids already held, and appends it to the feed;
            // both the first load and later pages come through here.
            val loadRecommendList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>({
                    val res = await(PostRecommendList(object: UTSJSONObject(){
                        var ids = recommendIds.value.join(",")
                    }))
                    // An empty id list means this is the first page, where no swiper change has
                    // yet marked a slide as playing; the length check skips a reply too short to
                    // contain currentIndex, such as an empty one.
                    if (numberEquals(recommendIds.value.length, 0) && res.length > currentIndex.value) {
                        console.log(res)
                        console.log(currentIndex.value)
                        res[currentIndex.value].isPlay = true
                    }
                    // Used only for its effects: each new id is recorded and each new item is
                    // marked to be rendered with its player.
                    res.map(fun(item: RecommendListType){ 
                        recommendIds.value.push("" + item.id.toString(10))
                        item.isDestroy = true
                     })
                    // A new array is assigned instead of pushing, so the swiper receives a new
                    // items value.
                    recommendList.value = recommendList.value.concat(res)
                    isListLoaded.value = true
                    // After every append, players lying more than keepAliveCount behind the
                    // current slide are released.
                    destroyOffscreen(currentIndex.value)
                })
            }
            // Works on the item at currentIndex: its slide is unrendered, dropping its player, and
            // videoDefault is set to the following episode, so an item on episode 3 opens episode
            // 4 on the play page.
            val onVideoEnded = fun(index: Number){
                val info = recommendList.value[currentIndex.value]
                recommendList.value[currentIndex.value].isDestroy = false
                // Back on the feed, its player starts again from the beginning, not at its end.
                recommendList.value[currentIndex.value].timeupdate = 0
                videoDefault.mark_no = info.mark_no
                videoDefault.child = info.child
                videoDefault.cnt = info.cnt
                videoDefault.num_no = info.episode + 1
                videoDefault.video_name = info.video_title
                setUseVideo(videoDefault)
                util.srcFn("/pages/playPage/index")
             }
            // Called by the swiper's onChange with the index of the slide now shown.
            val onIndexChange = fun(i: Number){ 
                // The swiper also reports the jump back to 0 made by the two-minute reset, when
                // the list is empty: there is no item to stop or start then.
                if (i >= recommendList.value.length) return
                isTitleCollapsed.value = true
                // The old slide is stopped before currentIndex moves and the new one started
                // after; moving from 2 to 3 sets isPlay false on item 2 and true on item 3.
                recommendList.value[currentIndex.value].isPlay = false
                currentIndex.value = i
                recommendList.value[currentIndex.value].isPlay = true
                // A slide released by destroyOffscreen is rendered again, so its player is created
                // anew.
                if (!recommendList.value[i].isDestroy) {
                    recommendList.value[i].isDestroy = true
                }
                // Landing on the last item, for example i 9 in a list of 10, requests the next
                // page. isListLoaded is cleared until loadRecommendList sets it again.
                if (numberEquals(recommendList.value.length, i + 1)) {
                    isListLoaded.value = false
                    loadRecommendList()
                }
             }
            // A plain variable rather than a ref, since nothing renders from it; it keeps
            // initVideo from loading the first page twice and is cleared by the reset timer.
            var hasLoadedFirst = false
            // Handle of the pending two-minute reset, set by onHideVideo.
            val timeoutId = ref<Number?>(null)
            // While true, no player is rendered on any slide, because the render condition also
            // checks it.
            val isVideoHidden = ref(false)
            // On the first call the list is still empty, so only the load runs; later calls
            // restart the current slide, and every call cancels a pending reset.
            val initVideo = fun(){ 
                isVideoHidden.value = false
                // The bounds check covers an empty list, as after a reset, and an index past the
                // end.
                if (recommendList.value.length > 0 && currentIndex.value >= 0 && currentIndex.value < recommendList.value.length) {
                    recommendList.value[currentIndex.value].isPlay = true
                    recommendList.value[currentIndex.value].isDestroy = true
                }
                if (!hasLoadedFirst) {
                    hasLoadedFirst = true
                    loadRecommendList()
                }
                if (timeoutId.value != null) {
                    clearTimeout(timeoutId.value!!)
                }
             }
            val onHideVideo = fun(){ 
                isVideoHidden.value = true
                // The item is marked stopped and its player, if one is stored, is asked to pause.
                if (recommendList.value.length > 0 && currentIndex.value >= 0 && currentIndex.value < recommendList.value.length) {
                    recommendList.value[currentIndex.value].isPlay = false
                    recommendList.value[currentIndex.value].videoPlayerRef?.paused()
                }
                // The feed is reset if the page stays hidden for two minutes
                timeoutId.value = setTimeout(fun(){ 
                    // With hasLoadedFirst cleared, the next initVideo loads again from the first
                    // page with an empty id list.
                    currentIndex.value = 0
                    recommendIds.value = UTSArray<String>()
                    recommendList.value = UTSArray<RecommendListType>()
                    hasLoadedFirst = false
                 }, 120000)
             }
            // Only these two handlers become reachable from outside, through $exposed and the
            // class properties above.
            __expose(_uM("initVideo" to initVideo, "onHideVideo" to onHideVideo))
            // The render function reads refs through unref, so it runs again when any of them
            // change.
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1", "background" to "#000"))), _uA(
                    _cE("view", _uM("style" to _nS(_uM("flex" to "1", "position" to "relative")), "class" to "ind_bor"), _uA(
                        _cV(unref(GenComponentsVerticalSwiperClass), _uM("onChange" to onIndexChange, "onOnhasMoved" to setTouchDisabled, "disableTouch" to unref(isMaskVisible), "items" to unref(recommendList), "current" to unref(currentIndex)), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                            val item = slotProps["item"] as RecommendListType
                            val index = slotProps["index"]
                            return _uA(
                                if (item.isDestroy) {
                                    _cE("view", _uM("key" to 0, "class" to "videoMain"), _uA(
                                        if (isTrue(item.isDestroy && !unref(isVideoHidden))) {
                                            // The player starts from the item's stored time,
                                            // reports progress, ending, taps and readiness to the
                                            // handlers above, and plays while the item's isPlay is
                                            // true.
                                            _cV(unref(GenComponentsAliyunVideoClass), _uM("key" to 0, "onOnProgress" to setMaskVisible, "onOnClick" to fun(){ onTapPlay(index as Number) }, "progressShow" to true, "onOnEnded" to onVideoEnded, "timeupdateNum" to item.timeupdate, "videoId" to item.vod_video_id, "isPlay" to item.isPlay, "index" to index, "url" to item.video_url, "poster" to item.video_pic, "onOnTimeupdate" to onProgressUpdate, "onOnInit" to onPlayerReady), _uM("default" to withSlotCtx(fun(): UTSArray<Any> { 
                                                return _uA(
                                                    if (!unref(isTitleCollapsed)) {
                                                        _cE("view", _uM("key" to 0, "style" to _nS("background: rgba(0,0,0,0.5);"), "class" to "videoMainBj"), null, 4)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                    ,
                                                    _cE("view", _uM("class" to "rightList"), _uA(
                                                        _cE("view", _uM("onClick" to withModifiers(fun(){ collectVideo(index as Number, item) }, _uA(
                                                            "stop"
                                                        )), "class" to "li"), _uA(
                                                            if (numberEquals(item.collect_click, 1)) {
                                                                _cE("image", _uM("key" to 0, "class" to "icon", "src" to "/static/image/iconsc1.png", "mode" to ""))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                            ,
                                                            if (numberEquals(item.collect_click, 2)) {
                                                                _cE("image", _uM("key" to 1, "class" to "icon", "src" to "/static/image/iconsc2.png", "mode" to ""))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                            ,
                                                            _cE("text", _uM("class" to "em"), _tD(unref(util).formatToK(item.collect_cnt)), 1)
                                                        ), 8, _uA(
                                                            "onClick"
                                                        )),
                                                        _cE("view", _uM("onClick" to withModifiers(onShare, _uA(
                                                            "stop"
                                                        )), "class" to "li"), _uA(
                                                            _cE("image", _uM("class" to "icon", "src" to "/static/img/icon42.png", "mode" to "")),
                                                            _cE("text", _uM("class" to "em"), "Compartir")
                                                        ))
                                                    )),
                                                    _cE("view", _uM("class" to "bottom"), _uA(
                                                        _cE("view", _uM("class" to "flex-row"), _uA(
                                                            _cE("image", _uM("class" to "pic", "src" to unref(util).ossImg(item.video_pic, 90, 128), "mode" to "scaleToFill"), null, 8, _uA(
                                                                "src"
                                                            )),
                                                            _cE("view", _uM("class" to "info"), _uA(
                                                                _cE("text", _uM("class" to "h5 text-overflow-2"), _tD(item.video_title), 1),
                                                                _cE("view", _uM("class" to "flex-row flex-between"), _uA(
                                                                    _cE("view", _uM("class" to "tag flex-row"), _uA(
                                                                        _cE(Fragment, null, RenderHelpers.renderList(item.tag_name, fun(tag: String, tagIndex: Number, _index: Number, _cached: Any?): Any {
                                                                            return _cE("text", _uM("key" to tagIndex, "class" to "em text-overflow-1"), _tD(tag), 1)
                                                                        }
                                                                        ), 128)
                                                                    ))
                                                                ))
                                                            ))
                                                        )),
                                                        _cE("view", _uM("style" to "width: 600rpx;position: relative;border-radius: 20rpx;", "class" to "backMain"), _uA(
                                                            _cE("view", _uM("class" to "descInfo"), _uA(
                                                                _cE("text", _uM("class" to "desc"), _uA(
                                                                    _cE("text", _uM("class" to "p"), _tD(formatDesc(item.video_desc)), 1)
                                                                ))
                                                            )),
                                                            _cE("view", _uM("onClick" to withModifiers(onToggleTitle, _uA(
                                                                "stop"
                                                            )), "style" to _nS(_uM("position" to "absolute", "right" to "10rpx", "bottom" to "0")), "class" to "iconPos"), _uA(
                                                                if (isTrue(unref(isTitleCollapsed))) {
                                                                    _cV(_component_x_icon, _uM("key" to 0, "color" to "#fff", "fontSize" to "45rpx", "name" to "arrow-up-s-line"))
                                                                } else {
                                                                    _cV(_component_x_icon, _uM("key" to 1, "color" to "#fff", "fontSize" to "45rpx", "name" to "arrow-down-s-line"))
                                                                }
                                                            ), 4)
                                                        )),
                                                        _cE("view", _uM("onClick" to fun(){ openPlayPage(item) }, "class" to "episodeMains1 flex-between flex-row"), _uA(
                                                            _cE("view", _uM("style" to _nS(_uM("align-items" to "center")), "class" to "flex-row"), _uA(
                                                                _cE("image", _uM("style" to _nS(_uM("width" to "28rpx", "height" to "28rpx")), "src" to "/static/img/icon43.png"), null, 4),
                                                                _cE("text", _uM("class" to "p"), "EP." + _tD(item.episode) + " / EP." + _tD(item.cnt), 1)
                                                            ), 4),
                                                            _cE("image", _uM("style" to _nS(_uM("width" to "28rpx")), "src" to "/static/img/right3.png", "mode" to "widthFix"), null, 4)
                                                        ), 8, _uA(
                                                            "onClick"
                                                        ))
                                                    ))
                                                )
                                            }
                                            ), "_" to 2), 1032, _uA(
                                                "onOnClick", "timeupdateNum", "videoId", "isPlay", "index", "url", "poster"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "disableTouch", "items", "current"
                        )),
                        _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to unref(isListLoaded)), null, 8, _uA(
                            "isShow"
                        ))
                    ), 4)
                ), 4)
            }
        }

        /**
         * Normalized once, on first use, from the single style map in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Maps each class name either to a plain style or to rules keyed by an ancestor selector;
         * "em", for example, differs under .rightList .li and .bottom .info .tag.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "ind_bor" to _pS(_uM("borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "46rpx", "borderBottomLeftRadius" to "46rpx")),
                    "videoMainBj" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "absolute", "left" to 0, "top" to 0)),
                    "sy1" to _pS(_uM("position" to "fixed", "right" to "30rpx", "top" to "100rpx", "width" to "129rpx", "height" to "82rpx")),
                    "backMain" to _pS(_uM("marginTop" to "10rpx", "marginRight" to "10rpx", "marginBottom" to "10rpx", "marginLeft" to "10rpx", "paddingRight" to "30rpx")),
                    "rightList" to _pS(_uM("position" to "absolute", "right" to "20rpx", "bottom" to "180rpx", "zIndex" to 1)),
                    "li" to _uM(".rightList " to _uM("marginTop" to "50rpx")),
                    "icon" to _uM(".rightList .li " to _uM("width" to "50rpx", "height" to "50rpx", "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")),
                    "em" to _uM(".rightList .li " to _uM("fontSize" to "24rpx", "color" to "#FFFFFF", "textAlign" to "center", "fontFamily" to "FuturaBkBTBook", "marginTop" to "10rpx"), ".bottom .info .tag " to _uM("paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "fontSize" to "28rpx", "color" to "#F5F7F5", "fontFamily" to "FuturaBkBTBook", "lineHeight" to "30rpx", "height" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(206,206,206,0.5)", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "marginRight" to "10rpx")),
                    "episodeMains1" to _pS(_uM("width" to "100%", "height" to "76rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(247,245,245,0.36)", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "position" to "relative", "alignItems" to "center")),
                    "p" to _uM(".episodeMains1 " to _uM("fontSize" to "32rpx", "color" to "#F5F7F5", "fontFamily" to "FuturaBkBTBook", "marginLeft" to "20rpx"), ".descInfo .desc " to _uM("fontSize" to "28rpx", "color" to "#ffffff", "fontFamily" to "FuturaBkBTBook", "lineHeight" to 1.4)),
                    "descInfo" to _pS(_uM("marginTop" to "14rpx", "paddingBottom" to "10rpx", "paddingLeft" to "28rpx", "paddingRight" to "28rpx", "width" to "600rpx", "position" to "relative")),
                    "desc" to _uM(".descInfo " to _uM("width" to "100%")),
                    "bottom" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to "0rpx", "width" to "100%")),
                    "pic" to _uM(".bottom " to _uM("width" to "90rpx", "height" to "128rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx", "marginRight" to "20rpx", "marginLeft" to "28rpx")),
                    "info" to _uM(".bottom " to _uM("width" to "410rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")),
                    "h5" to _uM(".bottom .info " to _uM("fontSize" to "32rpx", "color" to "#FFF9F9", "fontFamily" to "FuturaMdBTMedium", "height" to "74rpx")),
                    "tag" to _uM(".bottom .info " to _uM("alignItems" to "center", "justifyContent" to "center", "flexDirection" to "row", "marginTop" to "16rpx")),
                    "videoMain" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")),
                    "main_bot" to _pS(_uM("position" to "absolute", "left" to 0, "top" to "40%", "zIndex" to 2, "width" to "100%", "height" to "100rpx", "backgroundImage" to "none", "backgroundColor" to "#FF0000")),
                    "swiper" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#000000")),
                    "video" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "title" to _pS(_uM("fontSize" to 18, "color" to "#ffffff", "textAlign" to "center"))
                )
            }
        /**
         * The component declares no props, emits, injections or locally registered components, and
         * it inherits attributes.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
