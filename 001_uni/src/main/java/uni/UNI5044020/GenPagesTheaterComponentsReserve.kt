/*
 * Renders a horizontally scrolling strip of reservation cards from the `list` prop of
 * CateVideoType items. Setup keeps a local reactive `reserveList` in step with the prop through a
 * deep, immediate watch, and the render function draws one card per entry of that local list.
 * Tapping a card opens the video clip page with the item passed as JSON. Tapping the card's button
 * flips `is_subcribe` locally at once, sends the new status through PotsSubscribe, and puts the
 * old value back if that call throws.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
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
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * Vue component whose props and data are reached through map-backed accessors, while its behaviour
 * lives in the companion `setup` function.
 */
open class GenPagesTheaterComponentsReserve : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}


    /**
     * Both accessors read and write the props map under the key "list" and cast the stored value
     * without checking it.
     */
    private val listDelegate = `$props`
    open var list: UTSArray<CateVideoType>
        get() {
            return listDelegate["list"] as UTSArray<CateVideoType>
        }
        set(value) {
            listDelegate["list"] = value
        }

    /**
     * Backed by the component's data map, whose "i18n" entry is seeded by data() below.
     */
    private val i18nDelegate = `$data`
    open var i18n: Tmui4xI18nTml
        get() {
            return i18nDelegate["i18n"] as Tmui4xI18nTml
        }
        set(value) {
            i18nDelegate["i18n"] = value
        }

    /**
     * Called when the component's data is created, so `i18n` starts as whatever xConfig.i18n holds
     * at that moment.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }

    companion object {
        /**
         * Runs once per instance. It builds local reactive state and helper functions, then
         * returns the render closure that uses them.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTheaterComponentsReserve) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTheaterComponentsReserve
            val _cache = __ins.renderCache
            val handle = ref(false)
            val reserveList = ref(UTSArray<CateVideoType>())
            ref<Any?>(null)
            // `immediate` fills reserveList before the first render, so the cards show without
            // waiting for a prop change. `deep` re-runs the copy when fields inside the prop's
            // items change, not only when the array is replaced.
            watch(fun(): UTSArray<CateVideoType> {
                return __props.list
            }
            , fun(arr: UTSArray<CateVideoType>) {
                reserveList.value = arr
            }
            , WatchOptions(deep = true, immediate = true))
            // Flip the item's reservation state locally and report it to the server
            fun sub(item: CateVideoType, index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Maps the current state to the status sent to the server: `is_subcribe` 1
                    // gives 2, and any other value, such as 2 or 0, gives 1. The same number is
                    // written locally, so a reserved item becomes 2 and an unreserved one becomes
                    // 1.
                    var status = 1
                    if (numberEquals(item.is_subcribe, 1)) {
                        status = 2
                    }
                    val video_id = item.id
                    // Captured before the local write below, so the catch branch can restore the
                    // exact earlier value rather than guess it.
                    val prevStatus = item.is_subcribe
                    // Optimistic update: the render branch reads `is_subcribe`, so the button
                    // switches between "Reservar" and "Reservado" before the server answers.
                    reserveList.value[index].is_subcribe = status
                    try {
                        // If this await throws, the local value is rolled back and the error is
                        // rethrown, so the promise returned by sub rejects. The tap handlers that
                        // call sub do not wait on that promise.
                        await(PotsSubscribe(_uO("status" to status, "video_id" to video_id)))
                    } catch (e: Throwable) {
                        reserveList.value[index].is_subcribe = prevStatus
                        throw e
                    }
                    Unit
                })
            }
            // Navigates by handing util.srcFn a page path whose `item` query parameter holds the
            // whole item serialized with JSON.stringify.
            fun play(data: CateVideoType){
                util.srcFn("/pages/videoClip/videoClip?item=" + JSON.stringify(data))
            }

            // Render closure. Because it reads `reserveList`, it re-runs whenever that ref or the
            // items it tracks change.
            return fun(): Any? {
                // The scroll-view is horizontal with bounce and scrollbar turned off, so cards
                // line up side by side inside the 750rpx-wide `reserveMain` strip.
                return _cE("scroll-view", _uM("bounces" to false, "show-scrollbar" to false, "direction" to "horizontal", "class" to "reserveMain flex-row"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(reserveList), fun(item: CateVideoType, index: Number, __index: Number, _cached: Any?): Any {
                        // A tap anywhere on the card plays the item. The buttons below stop
                        // propagation so that reserving does not also trigger this navigation.
                        return _cE("view", _uM("onClick" to fun(){
                            play(item)
                        }, "class" to "reserveList flex-row"), _uA(
                            _cE("view", _uM("class" to "tag flex-row"), _uA(
                                _cE("text", _uM("class" to "em"), "VIP " + _tD(unref(util).format(item.member_time, "DD/MM")), 1)
                            )),
                            _cE("view", _uM("class" to "imgLeft"), _uA(
                                _cE("image", _uM("style" to _nS(_uM("width" to "176rpx", "height" to "250rpx")), "src" to unref(util).ossImg(item.video_pic, 176, 250), "mode" to "aspectFill"), null, 12, _uA("src")),
                                _cE("text", _uM("class" to "name text-overflow-2"), _tD(item.video_name), 1),
                                _cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("align-items" to "center"))), _uA(
                                    _cE("image", _uM("style" to _nS(_uM("width" to "27rpx")), "src" to "/static/image/icon90.png", "mode" to "widthFix"), null, 4),
                                    _cE("text", _uM("class" to "em1"), _tD(unref(util).format(item.user_time, "DD/MM")), 1)
                                ), 4),
                                if (!numberEquals(item.is_subcribe, 1)) {
                                    // Shown when `is_subcribe` is not 1, meaning not reserved. The
                                    // "stop" modifier keeps the tap from reaching the card's
                                    // onClick, and key 0 tells this branch apart from the reserved
                                    // one.
                                    _cE("view", _uM("key" to 0, "onClick" to withModifiers(fun(){
                                        sub(item, index)
                                    }, _uA("stop")), "class" to "btn flex-row flex-center", "style" to _nS(_uM("border-radius" to "30rpx"))), _uA(
                                        _cE("text", _uM("class" to "btnText"), "Reservar")
                                    ), 12, _uA("onClick"))
                                } else {
                                    // Reserved branch with key 1. It is greyed with white text,
                                    // and tapping it calls the same sub, which sends status 2 and
                                    // flips the item back.
                                    _cE("view", _uM("key" to 1, "onClick" to withModifiers(fun(){
                                        sub(item, index)
                                    }, _uA("stop")), "style" to _nS(_uM("background" to "#BBBBBB", "border-radius" to "30rpx")), "class" to "btn flex-row flex-center"), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("color" to "#fff")), "class" to "btnText"), "Reservado", 4)
                                    ), 12, _uA("onClick"))
                                }
                            )),
                            _cE("view", _uM("class" to "mainText"), _uA(
                                _cE("image", _uM("class" to "imgPoster", "style" to _nS(_uM("width" to "260rpx", "height" to "458rpx")), "src" to unref(util).ossImg(item.stage_photo, 260, 458), "mode" to "aspectFill"), null, 12, _uA("src")),
                                _cE("image", _uM("style" to _nS(_uM("width" to "58rpx", "height" to "58rpx")), "class" to "play", "src" to "/static/image/play.svg", "mode" to ""), null, 4)
                            ))
                        ), 8, _uA("onClick"))
                    }), 256)
                ))
            }
        }
        /**
         * Computed once, on first access, by normalizing styles0 through _nCS. Later reads reuse
         * the cached result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on every access. Each class name maps either straight to its rule or
         * to a rule scoped under a parent selector. For example, `play` applies only inside
         * `.mainText`, where absolute positioning with auto margins centres the icon over the
         * poster.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("mainText" to _pS(_uM("width" to "260rpx", "height" to "458rpx", "position" to "relative", "marginLeft" to "26rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "play" to _uM(".mainText " to _uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")), "reserveList" to _pS(_uM("marginRight" to "34rpx", "height" to "498rpx", "width" to "517rpx", "backgroundImage" to "none", "backgroundColor" to "#EDEDED", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "26rpx", "paddingRight" to "26rpx", "paddingBottom" to "26rpx", "paddingLeft" to "26rpx", "position" to "relative", "overflow" to "visible")), "tag" to _uM(".reserveList " to _uM("position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1, "width" to "132rpx", "height" to "39rpx", "backgroundImage" to "linear-gradient(to top, #E8848A, #B5161F)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "0rpx", "alignItems" to "center", "justifyContent" to "center")), "em" to _uM(".reserveList .tag " to _uM("fontSize" to "24rpx", "color" to "#ffffff", "fontFamily" to "FuturaMdBTMedium", "lineHeight" to 1)), "imgLeft" to _uM(".reserveList " to _uM("width" to "176rpx")), "name" to _uM(".reserveList .imgLeft " to _uM("width" to "176rpx", "fontSize" to "28rpx", "color" to "#1D1D1F", "fontFamily" to "FuturaMdBTMedium", "marginTop" to "10rpx", "height" to "80rpx")), "btn" to _uM(".reserveList .imgLeft " to _uM("width" to "167rpx", "height" to "50rpx", "backgroundImage" to "none", "backgroundColor" to "#B0D2AF", "borderTopLeftRadius" to "29rpx", "borderTopRightRadius" to "29rpx", "borderBottomRightRadius" to "29rpx", "borderBottomLeftRadius" to "29rpx", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "20rpx")), "btnText" to _uM(".reserveList .imgLeft .btn " to _uM("lineHeight" to 1, "fontSize" to "28rpx", "color" to "#0E572F", "fontFamily" to "FuturaMdBTMedium")), "em1" to _uM(".reserveList .imgLeft " to _uM("fontSize" to "32rpx", "color" to "#6E6E73", "fontFamily" to "FuturaBkBTBook", "marginLeft" to "10rpx")), "reserveMain" to _pS(_uM("width" to "750rpx", "paddingLeft" to "28rpx")))
            }
        /**
         * Attributes passed by the parent that are not declared as props are applied to the root
         * scroll-view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares `list` as an Array that defaults to an empty UTSArray, so without a value from
         * the parent the strip renders no cards.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "default" to UTSArray<CateVideoType>())))
        /**
         * Lists `list` among the props that the runtime casts to its declared type when reading
         * them.
         */
        var propsNeedCastKeys = _uA("list")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
