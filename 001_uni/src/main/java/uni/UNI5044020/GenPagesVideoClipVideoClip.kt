/*
 * Builds a full-screen video page that plays one video item passed in through the page's load
 * options, with a collapsible description, a reserve toggle, a WhatsApp share action and a bottom
 * bar that depends on membership. The class constructor wires page lifecycle events to broadcast
 * calls, while the companion `setup` holds all reactive state and returns the render function that
 * reads it. A tap on the player flips between start and pause based on the last state reported by
 * the player component, and the player reference only becomes usable after the component's init
 * callback fires. Reserving updates the local item first, then awaits the server request, rolling
 * back on failure.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.setTabBarStyle as uni_setTabBarStyle
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetTabBarStyleOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.substring
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.gyqAliyunVideo.VideoPlayer
import uts.sdk.modules.utsOpenSchema.openSchema

/**
 * Page component whose instance carries only the `i18n` data field; everything else shown on
 * screen comes from the closures created in `setup`.
 */
open class GenPagesVideoClipVideoClip : Page {
    /**
     * Registers the page-level hooks against this component instance, so each handler fires only
     * for this page and forwards the event under a fixed name with `uni__emit`.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // The scroll offset is stored on `xProvitae` before it is emitted, so anything reading
        // `scrollTop` in response to the event already sees the new value.
        onPageScroll(fun(__e: OnPageScrollOptions) {
            xProvitae.scrollTop = __e.scrollTop
            uni__emit("onPageScroll", __e.scrollTop)
        }
        , __ins)
        onResize(fun(_: OnResizeOptions) {
            uni__emit("onResize", fun() {})
        }
        , __ins)
        onLoad(fun(_: OnLoadOptions) {}
        , __ins)
        // Page hide and page show are re-emitted as "onHide" and "onShow" with an empty callback
        // as payload, unlike the scroll event, which carries the offset.
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }
        , __ins)
        // `pageReady` is set only after the "onReady" event is emitted, so listeners run while it
        // still holds its earlier value.
        onReady(fun() {
            uni__emit("onReady", fun() {})
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }
        , __ins)
    }
    /**
     * Backed by the component's reactive `$data`, so it resolves only after `data()` has supplied
     * the "i18n" key.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Supplies the initial reactive data, with a single entry cast from `xConfig.i18n`.
     */
    open override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * `setup` runs once per page instance; the closures it defines share the refs below, and
         * the lambda it returns is called again on every re-render.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesVideoClipVideoClip): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVideoClipVideoClip
            val _cache = __ins.renderCache
            // Serves both as the initial value of `videoItem` and as the fallback when parsing the
            // load options yields null.
            var defaultVideo = videoDefault
            // Recomputed from `userState`; the bottom bar reads `is_member` from it to choose
            // between the recharge link and the VIP release button.
            val userInfo = computed<UserInfoType>(fun(): UserInfoType {
                return userState.value as UserInfoType
            }
            )
            val videoItem = ref<CateVideoType>(defaultVideo)
            // Stays null until the player component calls `initPlayer`, which is why every use
            // below goes through `?.` and does nothing before then.
            val player: Ref<VideoPlayer?> = ref(null)
            onLoad(fun(e: OnLoadOptions){
                // When the "item" option is absent, the string "{}" is parsed instead, and a null
                // parse result falls back to `defaultVideo`.
                videoItem.value= JSON.parse<CateVideoType>(e["item"]?:"{}")?:defaultVideo
                console.log(videoItem.value)
            })
            // Receives the player instance from the component's init event; the leading number
            // argument is ignored.
            val initPlayer: (number: Number, player_: VideoPlayer) -> Unit = fun(number: Number, player_: VideoPlayer) {
                player.value = player_
            }
            // Holds the last state number reported by the player; it starts at 0, so a tap before
            // any report calls `paused()`.
            val playState = ref<Number>(0)
            val onStateChanged: (number: Number, state: Number) -> Unit = fun(number: Number, state: Number) {
                playState.value = state
            }
            // Opens the play page only once the item's `member_time` has passed; otherwise it
            // shows a toast and leaves the stored video unchanged.
            val onItemClick: (item: CateVideoType) -> Unit = fun(item: CateVideoType) {
                // The left side converts milliseconds to seconds. With `getTime()` at
                // 1_700_000_000_000, the left side is 1_700_000_000, so a `member_time` of
                // 1_700_100_000 is not smaller and the toast branch runs.
                if(Date().getTime() / 1000 > item.member_time){
                    setUseVideo(item)
                    util.srcFn("/pages/playPage/index")
                }else{
                    uni_showToast(ShowToastOptions(
                        "¡Próximamente!"
                    ))
                }
            }
            // 播放/暂停
            val onClick = fun() {
                // Only state 4 leads to `start()`; every other reported state, including the
                // initial 0, leads to `paused()`.
                if(numberEquals(playState.value, 4)){
                    player.value?.start()
                }else{
                    player.value?.paused()
                }
            }
            onShow(fun(){})
            // Pausing on hide keeps the video from playing in the background, and the tab bar
            // background is set to "#fff" at the same moment.
            onHide(fun(){
                uni_setTabBarStyle(SetTabBarStyleOptions(backgroundColor = "#fff"))
                player.value?.paused()
            })
            // 简介折叠
            val isOpen = ref(true)
            // Flips `isOpen`, which drives three things in the template: the description text, the
            // container background and the arrow icon.
            val onExpan = fun() {
                isOpen.value = !isOpen.value
            }
            // 截取指定长度给字符串
            fun truncateStr(str: String): String {
                // While `isOpen` is true the description is cut to the first 34 characters and
                // "..." is added; when false the full text is returned. The name `isOpen`
                // therefore reads the opposite way from what is shown.
                return if(isOpen.value){
                    str.substring(0, 34)+"..."
                } else str
            }
            // 分享到WhatsApp
            fun shareWhatsapp(){
                val url = "whatsapp://send?text=" + encodeURIComponent(appConfigState.value.whatsapp_share)
                openSchema(url)
            }
            // 预约
            val onToSubscribe = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The request status comes from the flag before it is toggled. With
                    // `is_subcribe` at 1 the request sends status 2 and the local flag becomes 0;
                    // with 0 it sends status 1 and the flag becomes 1.
                    val status = if(numberEquals(videoItem.value.is_subcribe, 1)) 2 else 1
                    val id = videoItem.value.id

                    // The local flag is toggled before the request is awaited, so the icon and the
                    // "Reservado"/"Reservar" label switch as soon as the tap lands. If the request
                    // fails, the previous value is restored.
                    val previous = videoItem.value.is_subcribe
                    // The item is mutated through `videoItem.value`, so the render function's
                    // checks on `is_subcribe` pick up the new icon and label.
                    videoItem.value.is_subcribe = if(numberEquals(videoItem.value.is_subcribe, 1)) 0 else 1

                    // Only the request sits inside the try block, so only a failure of
                    // `PotsSubscribe` triggers the rollback.
                    try {
                        await(PotsSubscribe(_uO(
                            "status" to status,
                            "video_id" to id
                        )))
                    } catch (e: Throwable) {
                        // Restores the value saved before the toggle and rethrows, so the promise
                        // returned by `onToSubscribe` still rejects and callers see the error.
                        videoItem.value.is_subcribe = previous
                        throw e
                    }
                    // Gives the suspend block an explicit `Unit` result to match
                    // `UTSPromise<Unit>`.
                    Unit
                })
            }
            // Render function. It reads `videoItem`, `isOpen` and `userInfo` each time it runs, so
            // a change to any of them updates the matching view.
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                val _component_navigator = resolveComponent("navigator")
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1", "position" to "relative", "background" to "#000"))), _uA(
                    _cV(unref(GenComponentsNavClass), _uM("isPos" to false)),
                    _cV(unref(GenComponentsGiftBoxClass)),
                    _cE("view", _uM("class" to "videoMain"), _uA(
                        _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                            _cV(unref(GenComponentsAliyunVideoClass), _uM("onOnClick" to onClick, "progressShow" to true, "onOnStateChanged" to onStateChanged, "timeupdateNum" to 0, "isPlay" to true, "index" to 0, "url" to videoItem.value.video_url, "onOnInit" to initPlayer), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "videoDesc"), _uA(
                                        _cE("view", _uM("class" to "flex-row"), _uA(
                                            _cE("image", _uM("class" to "pic", "src" to util.ossImg(videoItem.value.video_pic, 90, 128), "mode" to "scaleToFill"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("view", _uM("class" to "info"), _uA(
                                                _cE("text", _uM("class" to "h5 text-overflow-2"), _tD(videoItem.value.video_name), 1),
                                                if (videoItem.value.tag_name.length > 0) {
                                                    // The tag row is built only when `tag_name` has at
                                                    // least one entry, and its names are joined with
                                                    // "/". For example, entries "A" and "B" show as
                                                    // "A/B".
                                                    _cE("view", _uM("key" to 0, "class" to "flex-row flex-between"), _uA(
                                                        _cE("view", _uM("class" to "tag flex-row"), _uA(
                                                            _cE("text", _uM("class" to "em text-overflow-1"), _tD(videoItem.value.tag_name.join("/")), 1)
                                                        ))
                                                    ))
                                                } else {
                                                    // Placeholder for the `v-if` branch that was not
                                                    // rendered, so the children keep fixed positions in
                                                    // the list.
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        )),
                                        _cE("view", _uM("style" to _nS("background: ".plus(if (isOpen.value) {
                                            "rgba(0,0,0,0)"
                                        } else {
                                            "rgba(0,0,0,0.3)"
                                        }).plus(";") + "width: 580rpx;position: relative;border-radius: 20rpx;"), "class" to "backMain"), _uA(
                                            _cE("scroll-view", _uM("style" to _nS(_uM("max-height" to "300rpx")), "bounces" to false, "show-scrollbar" to false, "class" to "descInfo"), _uA(
                                                _cE("text", _uM("class" to "desc"), _uA(
                                                    _cE("text", _uM("class" to "p"), _tD(truncateStr(videoItem.value.video_desc)), 1)
                                                ))
                                            ), 4),
                                            _cE("view", _uM("onClick" to withModifiers(onExpan, _uA(
                                                "stop"
                                            )), "style" to _nS(_uM("position" to "absolute", "right" to "10rpx", "bottom" to "0")), "class" to "iconPos"), _uA(
                                                if (isTrue(isOpen.value)) {
                                                    // Keys 0 and 1 tell the two arrow icons apart, so
                                                    // switching `isOpen` replaces one icon with the
                                                    // other instead of patching a shared node.
                                                    _cV(_component_x_icon, _uM("key" to 0, "color" to "#fff", "fontSize" to "45rpx", "name" to "arrow-up-s-line"))
                                                } else {
                                                    _cV(_component_x_icon, _uM("key" to 1, "color" to "#fff", "fontSize" to "45rpx", "name" to "arrow-down-s-line"))
                                                }
                                            ), 4)
                                        ), 4)
                                    )),
                                    _cE("view", _uM("class" to "rightList"), _uA(
                                        _cE("view", _uM("onClick" to onToSubscribe, "class" to "li"), _uA(
                                            if (numberEquals(videoItem.value.is_subcribe, 1)) {
                                                // The filled and outline icons, and the two labels
                                                // below, switch on the same `is_subcribe` check that
                                                // `onToSubscribe` toggles, so the icon and the text
                                                // always change together.
                                                _cE("image", _uM("key" to 0, "style" to _nS(_uM("width" to "40rpx", "height" to "48rpx")), "class" to "icon", "src" to "/static/img/Vector2.png", "mode" to "widthFix"), null, 4)
                                            } else {
                                                _cE("image", _uM("key" to 1, "style" to _nS(_uM("width" to "40rpx", "height" to "48rpx")), "class" to "icon", "src" to "/static/img/Vector.png", "mode" to "widthFix"), null, 4)
                                            },
                                            if (numberEquals(videoItem.value.is_subcribe, 1)) {
                                                _cE("text", _uM("key" to 2, "class" to "em"), "Reservado")
                                            } else {
                                                _cE("text", _uM("key" to 3, "class" to "em"), "Reservar")
                                            }
                                        )),
                                        _cE("view", _uM("onClick" to ::shareWhatsapp, "class" to "li"), _uA(
                                            _cE("image", _uM("class" to "icon", "src" to "/static/img/icon42.png", "mode" to ""), null),
                                            _cE("text", _uM("class" to "em"), "Compartir")
                                        ))
                                    ))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "url"
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "bottom"), _uA(
                            if (!numberEquals((userInfo.value as UserInfoType).is_member, 1)) {
                                // Non-members get a navigator to the recharge page; only members
                                // get the button that calls `onItemClick`, so the release-time
                                // check is reached only for members.
                                _cV(_component_navigator, _uM("key" to 0, "open-type" to "navigate", "animation-type" to "zoom-out", "url" to "/pages/member/recharge/recharge", "class" to "operate flex-row flex-col-center-center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("class" to "text_1"), "Los miembros VIP pueden verlo 7 días antes"),
                                        _cV(_component_x_icon, _uM("fontSize" to "50rpx", "name" to "arrow-right-s-line", "color" to "#fff"))
                                    )
                                }
                                ), "_" to 1))
                            } else {
                                // Wrapping the call in a new lambda means `videoItem.value` is
                                // read at tap time, not when the view was built.
                                _cE("view", _uM("key" to 1, "onClick" to fun(){
                                    onItemClick(videoItem.value)
                                }, "class" to "operate flex-row flex-col-center-center"), _uA(
                                    _cE("text", _uM("class" to "text_1"), "VIP : " + _tD(util.format(videoItem.value.member_time, "DD/MM")), 1),
                                    _cV(_component_x_icon, _uM("fontSize" to "50rpx", "name" to "arrow-right-s-line", "color" to "#fff"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                        ))
                    ))
                ), 4)
            }
        }
        ;
        /**
         * Built lazily on first access and then reused; the page's own rules are combined with the
         * app-wide `GenApp.styles`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0), _uA(GenApp.styles)) }
        /**
         * A getter with no backing field, so each access builds a new map; `styles` reads it once,
         * when the lazy value is first created.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("backMain" to _pS(_uM("marginTop" to "10rpx", "marginRight" to "10rpx", "marginBottom" to "10rpx", "marginLeft" to "28rpx", "paddingRight" to "20rpx")), "descInfo" to _pS(_uM("marginTop" to "14rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "paddingRight" to "28rpx", "position" to "relative")), "desc" to _uM(".descInfo " to _uM("width" to "100%")), "p" to _uM(".descInfo .desc " to _uM("fontSize" to "28rpx", "color" to "#E5E5E5", "fontFamily" to "FuturaBkBTBook", "lineHeight" to 1.4)), "videoDesc" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to "20rpx", "width" to "100%")), "pic" to _uM(".videoDesc " to _uM("width" to "90rpx", "height" to "128rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx", "marginRight" to "20rpx", "marginLeft" to "28rpx")), "info" to _uM(".videoDesc " to _uM("width" to "410rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")), "h5" to _uM(".videoDesc .info " to _uM("fontSize" to "32rpx", "color" to "#FFF9F9", "fontFamily" to "FuturaMdBTMedium", "height" to "74rpx")), "tag" to _uM(".videoDesc .info " to _uM("width" to "auto", "height" to "36rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(206,206,206,0.5)", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "row", "marginTop" to "16rpx")), "em" to _uM(".videoDesc .info .tag " to _uM("fontSize" to "28rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaBkBTBook"), ".rightList .li " to _uM("fontSize" to "24rpx", "color" to "#FFFFFF", "textAlign" to "center", "fontFamily" to "FuturaBkBTBook", "marginTop" to "15rpx")), "rightList" to _pS(_uM("position" to "absolute", "right" to "20rpx", "bottom" to "140rpx", "zIndex" to 9)), "li" to _uM(".rightList " to _uM("marginTop" to "60rpx")), "icon" to _uM(".rightList .li " to _uM("width" to "50rpx", "height" to "50rpx", "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto"), ".rightList .vip " to _uM("width" to "50rpx", "height" to "50rpx", "marginTop" to "28rpx"), ".operate " to _uM("width" to "36rpx", "marginLeft" to "14rpx")), "vip" to _uM(".rightList " to _uM("marginTop" to "32rpx")), "vip_icon" to _uM(".rightList .vip " to _uM("position" to "absolute", "right" to "0rpx", "top" to "0rpx", "height" to "28rpx")), "vip_txt" to _uM(".rightList .vip .vip_icon " to _uM("paddingTop" to "1rpx", "paddingRight" to "12rpx", "paddingBottom" to "0rpx", "paddingLeft" to "12rpx", "height" to "24rpx", "backgroundImage" to "linear-gradient(to right, #F17641, #F7A827)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx")), "txt" to _uM(".rightList .vip .vip_icon .vip_txt " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "20rpx", "color" to "#FFFFFF")), "bg_but" to _uM(".rightList .vip .vip_icon " to _uM("position" to "absolute", "width" to "8rpx", "height" to "4rpx", "left" to "11rpx", "top" to "24rpx")), "operate" to _pS(_uM("width" to "694rpx", "height" to "88rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "alignItems" to "center", "justifyContent" to "center")), "text_1" to _uM(".operate " to _uM("fontSize" to "28rpx", "fontFamily" to "FuturaMdBTMedium", "fontWeight" to "bold", "color" to "#ffffff")), "bottom" to _pS(_uM("position" to "relative", "width" to "100%", "paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#000000")), "videoMain" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "head" to _pS(_uM("marginLeft" to "60rpx")), "title" to _uM(".head " to _uM("fontFamily" to "FuturaBkBTBook", "maxWidth" to "251rpx", "fontSize" to "28rpx", "color" to "#FFFFFF")), "episode" to _uM(".head " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#FFFFFF")), "@TRANSITION" to _uM("operate" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease")))
            }
        /**
         * The remaining fields declare an empty component interface: no props, no emitted events,
         * no injections and no locally registered components, with attributes inheritance left on.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
