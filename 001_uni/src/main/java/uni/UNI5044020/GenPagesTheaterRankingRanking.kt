/*
 * Shows a ranked list of videos, each as a card with a position badge, cover image, play count,
 * description and tags, and lets the user open the play page or toggle a collect flag from the
 * card. The constructor hooks page lifecycle events so each is re-broadcast on the global event
 * bus and scroll and ready state land in the shared xProvitae object. setup holds the reactive
 * refs and the callbacks that change them, and returns a render closure that passes all of them to
 * renderRankingPage on every render. The list is filled once on load from PostRankList, and
 * collect changes collect_click on the list item itself, which the template reads to pick one of
 * two icons.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesTheaterRankingRanking : Page {
    /**
     * Each hook is registered against __ins and forwards its event name through $emit;
     * onPageScroll is the only one that sends real data, the scroll offset, while the others pass
     * an empty function as the payload.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(options){
            // The offset goes into shared xProvitae state as well as onto the event bus, so code
            // that reads xProvitae.scrollTop gets the latest page offset.
            xProvitae.scrollTop = options.scrollTop
            io.dcloud.uniapp.extapi.`$emit`("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(options){
            io.dcloud.uniapp.extapi.`$emit`("onResize", fun(){})
        }, __ins)
        // Left empty here; the rank list is loaded by the separate onLoad registered inside setup.
        onLoad(fun(options){
        }, __ins)
        onPageHide(fun(){
            io.dcloud.uniapp.extapi.`$emit`("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            io.dcloud.uniapp.extapi.`$emit`("onReady", fun(){})
            // pageReady is set only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            io.dcloud.uniapp.extapi.`$emit`("onShow", fun(){})
        }, __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The i18n data value is read from xConfig each time data() runs and cast to
        // Tmui4xI18nTml.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Runs once per page instance: it creates the refs and callbacks, registers its own
         * lifecycle hooks and returns a closure that rebuilds the vnode tree on each render.
         */
        var setup: (__props: GenPagesTheaterRankingRanking) -> Any? = fun(page): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTheaterRankingRanking
            val _cache = __ins.renderCache
            val scrollTop = ref(0)
            val onScroll = fun(event: UniScrollEvent){
                scrollTop.value = event.detail.scrollTop
                event.preventDefault()
            }
            // Starts false and is changed only by the rule popup's update:modelValue handler in
            // the render tree.
            val rulesVisible = ref(false)
            val rankLists = ref<UTSArray<CateVideoType>>(UTSArray())
            // Replaces the whole array with the awaited result of a default RankListRequest. If
            // the post rejects, the assignment never runs, so rankLists keeps its previous
            // contents and the returned promise rejects.
            val initRankList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    rankLists.value = await(PostRankList(RankListRequest()))
                }
                )
            }
            // setUseVideo runs before the VIP check, so the video is recorded even when navigation
            // is refused. For example, vip_tag 1 with is_member 0 shows the toast and stays on the
            // page; vip_tag 1 with is_member 1, or any vip_tag other than 1, navigates with the
            // zoom-out animation.
            val navigate = fun(type: CateVideoType, url: String){
                setUseVideo(type)
                if (numberEquals(type.vip_tag, 1) && !numberEquals((userState.value as UserInfoType).is_member, 1)) {
                    showToast(ShowToastOptions(title = "¡Exclusivo para VIP!", icon = "none"))
                    return
                } else {
                    navigateTo(NavigateToOptions(url = url, animationType = "zoom-out"))
                }
            }
            val collect = fun(type: CateVideoType): UTSPromise<Number> {
                return wrapUTSPromise(suspend {
                    // The request is built before the flip, so CollectVideoRequest reads the old
                    // value, as the play page does. For example, 1 sends status 2 and becomes 2,
                    // while 2 or any other value sends status 1 and becomes 1.
                    val request = CollectVideoRequest(type)
                    type.collect_click = if (numberEquals(type.collect_click, 1)) 2 else 1
                    // The flag is already flipped when the post is sent, so if PostColletVideo
                    // rejects, collect_click keeps its new value; the promise resolves with
                    // whatever the post returns.
                    await(PostColletVideo(request))
                }
                )
            }
            onLoad(fun(options){
                // The promise is not awaited, so the first render sees the empty array and the
                // cards appear once the post completes.
                initRankList()
            }
            )
            onReady(fun(){
                // onReady runs after the first render, when the view with id zAdmobRoot built in
                // renderRankingPage already exists for the banner.
                googleAds().bannerAd("zAdmobRoot")
            }
            )
            // The closure is called on every render and hands the refs themselves, not their
            // values, to renderRankingPage, which unwraps them with unref.
            return fun(): Any? {
                return renderRankingPage(onScroll, rankLists, rulesVisible, navigate, collect)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds, in order, the nav bar, a full-width background image, the scrollable card list
         * between two spacer views, the rule popup, the ad container and a bottom safe-area
         * spacer.
         */
        private fun renderRankingPage(onScroll: (event: UniScrollEvent) -> Unit, rankLists: Ref<UTSArray<CateVideoType>>, rulesVisible: Ref<Boolean>, navigate: (type: CateVideoType, url: String) -> Unit, collect: (type: CateVideoType) -> UTSPromise<Number>): VNode {
            return _cE(Fragment, null, _uA(
                _cV(unref(GenComponentsNavClass), _uM("title" to "")),
                _cE("image", _uM("class" to "bj", "src" to "/static/image/n3.jpg", "mode" to "widthFix")),
                _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cE("scroll-view", _uM("show-scrollbar" to false, "bounces" to false, "onScroll" to onScroll, "style" to _nS(_uM("flex" to "1"))), _uA(
                        _cE("view", _uM("style" to _nS(_uM("height" to "20rpx"))), null, 4),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(rankLists), fun(type, index, __index, _cached): Any {
                            // A tap anywhere on the card opens the play page for that item; cards
                            // are keyed by their list index.
                            return _cE("view", _uM("class" to "rankingList", "onClick" to fun(){
                                navigate(type, "/pages/playPage/index")
                            }
                            , "key" to index), _uA(
                                _cE("view", _uM("onClick" to withModifiers(fun(){
                                    // The stop modifier keeps this tap from reaching the card's
                                    // own onClick, so collecting does not also navigate.
                                    collect(type)
                                }
                                , _uA(
                                    "stop"
                                )), "class" to "sc"), _uA(
                                    if (!numberEquals(type.collect_click, 2)) {
                                        // The two conditions split on collect_click equal to 2: 2
                                        // shows icon25, and any other value, such as 0 or 1, shows
                                        // icon24.
                                        _cE("image", _uM("key" to 0, "style" to _nS(_uM("width" to "36rpx", "height" to "36rpx")), "src" to "/static/image/icon24.png", "mode" to ""), null, 4)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (numberEquals(type.collect_click, 2)) {
                                        _cE("image", _uM("key" to 1, "style" to _nS(_uM("width" to "36rpx", "height" to "36rpx")), "src" to "/static/image/icon25.png", "mode" to ""), null, 4)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "posTop"), _uA(
                                    if (numberEquals(index, 0)) {
                                        // The badge image depends on list position: indexes 0, 1
                                        // and 2 each get their own image and every later card
                                        // shares icon23. The label adds one, so index 0 reads
                                        // TOP.1.
                                        _cE("image", _uM("key" to 0, "class" to "topBj", "src" to "/static/image/icon20.png", "mode" to ""))
                                    } else if (numberEquals(index, 1)) {
                                        _cE("image", _uM("key" to 1, "class" to "topBj", "src" to "/static/image/icon21.png", "mode" to ""))
                                    } else if (numberEquals(index, 2)) {
                                        _cE("image", _uM("key" to 2, "class" to "topBj", "src" to "/static/image/icon22.png", "mode" to ""))
                                    } else {
                                        _cE("image", _uM("key" to 3, "class" to "topBj", "src" to "/static/image/icon23.png", "mode" to ""))
                                    }
                                    ,
                                    _cE("text", _uM("class" to "em"), "TOP." + _tD(index + 1), 1)
                                )),
                                _cE("view", _uM("class" to "listMain flex-row"), _uA(
                                    _cE("image", _uM("style" to _nS(_uM("width" to "178rpx", "height" to "250rpx")), "class" to "img", "src" to unref(util).ossImg(type.video_pic, 178, 250), "mode" to "aspectFill"), null, 12, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "textMain"), _uA(
                                        _cE("text", _uM("class" to "h5 text-overflow-1"), _tD(type.video_name), 1),
                                        _cE("view", _uM("class" to "flex-row"), _uA(
                                            _cE("view", _uM("class" to "cnt flex-row"), _uA(
                                                _cE("image", _uM("style" to _nS(_uM("width" to "14rpx")), "src" to "/static/image/icon19.png", "mode" to "widthFix"), null, 4),
                                                _cE("text", _uM("class" to "cntText"), _tD(unref(util).formatToK(type.play_cnt ?: 0)), 1)
                                            ))
                                        )),
                                        _cE("text", _uM("class" to "p text-overflow-3"), _tD(type.video_desc), 1),
                                        if (type.tag_name.length > 0) {
                                            // The tag row is rendered only when tag_name is not
                                            // empty; tags are joined with a slash, so a list of a
                                            // and b shows "a/b".
                                            _cE("view", _uM("key" to 0, "class" to "bot flex-row flex-wrap"), _uA(
                                                _cE("text", _uM("class" to "tagList"), _tD(type.tag_name?.join("/")), 1)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        }
                        ), 128),
                        _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4)
                    ), 36)
                ), 4),
                _cV(unref(GenComponentsRulePopupClass), _uM("title" to "Reglas de puntos", "type" to 12, "modelValue" to unref(rulesVisible), "onUpdate:modelValue" to fun(`$event`: Boolean){
                    // Writes the popup's new visibility back into rulesVisible, which completes
                    // the two-way binding of modelValue.
                    trySetRefValue(rulesVisible, `$event`)
                }
                ), null, 8, _uA(
                    "modelValue"
                )),
                _cE("view", _uM("style" to _nS(_uM("width" to "700rpx", "height" to "100rpx", "margin" to "0 auto")), "id" to "zAdmobRoot"), null, 4),
                _cE("view", _uM("style" to _nS(_uM("height" to "var(--uni-safe-area-inset-bottom)"))), null, 4)
            ), 64)
        }
        /**
         * Built once on first access by merging this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * The getter builds a new map on every access. Class names map either directly to styles
         * or to an ancestor selector, so for example em is styled only inside .rankingList
         * .posTop.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("wid" to _pS(_uM("width" to "60rpx", "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "rankingList" to _pS(_uM("width" to "694rpx", "paddingTop" to "20rpx", "position" to "relative", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "26rpx", "marginLeft" to "auto", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF")), "sc" to _uM(".rankingList " to _uM("position" to "absolute", "right" to "14rpx", "top" to "8rpx", "zIndex" to 1, "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")), "posTop" to _uM(".rankingList " to _uM("width" to "127rpx", "height" to "48rpx", "position" to "absolute", "left" to "-4rpx", "top" to 0, "paddingLeft" to "18rpx", "zIndex" to 2)), "topBj" to _uM(".rankingList .posTop " to _uM("width" to "127rpx", "height" to "48rpx", "position" to "absolute", "left" to 0, "top" to 0)), "em" to _uM(".rankingList .posTop " to _uM("fontSize" to "28rpx", "color" to "#755602", "fontFamily" to "FuturaMdBTMedium", "marginTop" to "2rpx")), "listMain" to _uM(".rankingList " to _uM("justifyContent" to "space-between")), "cnt" to _uM(".rankingList .listMain " to _uM("backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "marginTop" to "14rpx", "height" to "34rpx", "alignItems" to "center", "justifyContent" to "center")), "cntText" to _uM(".rankingList .listMain " to _uM("fontSize" to "26rpx", "color" to "#ffffff", "marginLeft" to "10rpx")), "img" to _uM(".rankingList .listMain " to _uM("borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")), "textMain" to _uM(".rankingList .listMain " to _uM("width" to "450rpx", "position" to "relative")), "bot" to _uM(".rankingList .listMain .textMain " to _uM("width" to "100%", "position" to "absolute", "left" to 0, "bottom" to 0, "justifyContent" to "space-between")), "tagList" to _uM(".rankingList .listMain .textMain .bot " to _uM("paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "fontSize" to "28rpx", "color" to "#0E572F", "fontFamily" to "FuturaBkBTBook", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#0E572F", "borderRightColor" to "#0E572F", "borderBottomColor" to "#0E572F", "borderLeftColor" to "#0E572F")), "h5" to _uM(".rankingList .listMain .textMain " to _uM("color" to "#1D1F1D", "fontSize" to "32rpx", "fontFamily" to "FuturaBkBTBook", "lineHeight" to "38rpx", "width" to "380rpx")), "p" to _uM(".rankingList .listMain .textMain " to _uM("color" to "#6E736E", "fontSize" to "28rpx", "lineHeight" to "32rpx", "marginTop" to "10rpx", "fontFamily" to "FuturaBkBTBook")), "bj" to _pS(_uM("width" to "750rpx")))
            }
    }
}
