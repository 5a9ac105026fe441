/*
 * Shows a scrollable list of video cards fetched through PostOnlineSoon, each with dates, images
 * and a reserve toggle, plus a banner ad slot and a loading component below. The setup closure
 * keeps two refs, onlineSoonList and isShow, and returns a render function that reads them.
 * Mounting starts the fetch, which fills the list, sets isShow so the scroll view appears, and
 * then asks googleAds for a banner in the zAdmobRoot view. The reserve buttons call subscribe,
 * which flips one item's is_subcribe before the request and restores it if the request throws. The
 * styles are a static map keyed by class name and then by ancestor selector.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

/**
 * A component whose behaviour lives in the companion's setup closure; the instance itself only
 * carries the i18n data field.
 */
open class GenPagesIndexComponentsReserve : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Backed by the `$data` map, so reads and writes go through the value that data() seeds.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun `data`(): Map<String, Any?> {
        // The `as` cast throws ClassCastException at data() time if xConfig.i18n holds another
        // type.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Runs once per component instance, and every ref below is created inside this call, so
         * each instance has its own list and flag; getCurrentInstance()!! throws if it is called
         * outside an active setup.
         */
        var setup: (__props: GenPagesIndexComponentsReserve) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _this = __ins.proxy as GenPagesIndexComponentsReserve
            val __renderCache = __ins.renderCache
            // Starts empty, so renderList produces no cards until initOnlineSoon replaces the
            // whole array.
            val onlineSoonList = ref(_uA<CateVideoType>())
            val isShow = ref(false)
            // The order matters: the list is assigned before isShow turns true, so the scroll view
            // is never shown over an empty list once a fetch succeeds.
            val initOnlineSoon = fun(): UTSPromise<Number> {
                return wrapUTSPromise(suspend {
                    // If PostOnlineSoon rejects, await throws here, isShow stays false, no ad is
                    // requested and the returned promise rejects; onMounted does not await it.
                    onlineSoonList.value = await(PostOnlineSoon(UTSJSONObject()))
                    isShow.value = true
                    // Load the banner ad once its container has been rendered
                    setTimeout(fun(){
                        // The string must equal the "id" of the 700rpx view in the render
                        // function, since that view is the ad container.
                        googleAds().bannerAd("zAdmobRoot")
                    }, 50)
                })
            }
            // Toggles between two statuses: an item whose is_subcribe equals 1 sends status 2, and
            // any other value, such as 0 or 2, sends status 1; for example, tapping "Reservado" on
            // an item with 1 sends 2, and the card then shows "Reservar".
            val subscribe = fun(item: CateVideoType, index: Number): UTSPromise<Number> {
                return wrapUTSPromise(suspend {
                    // numberEquals compares the numeric value, so 1 and 1.0 both count as
                    // reserved.
                    val status = if (numberEquals(item.is_subcribe, 1)) {2} else {1}
                    val id = item.id
                    // Saved before the write below so the catch block can put back the exact
                    // earlier value, whatever it was.
                    val prev = onlineSoonList.value[index].is_subcribe
                    // Written before the request is sent, so the list holds the new status while
                    // the request is pending; the element is reached by index into the list that
                    // is current at this moment.
                    onlineSoonList.value[index].is_subcribe = status
                    try {
                        await(PotsSubscribe(_uO(
                            "status" to status,
                            "video_id" to id,
                        )))
                    } catch (e: Throwable) {
                        // Restores the earlier status and rethrows, so the returned promise
                        // rejects; the click handlers drop that promise.
                        onlineSoonList.value[index].is_subcribe = prev
                        throw e
                    }
                })
            }
            // Passes the whole item as JSON text in the "item" query parameter, so the videoClip
            // page has to parse it back from that string.
            val openClip = fun(item: CateVideoType){
                util.srcFn("/pages/videoClip/videoClip?item=" + JSON.stringify(item))
            }
            // The fetch starts once the component is mounted (the tab is created after the page
            // has loaded) and is not awaited; onMounted returns before the list arrives.
            onMounted(fun(){
                initOnlineSoon()
            }
            )
            // The render function; unref reads the refs, so the template reflects onlineSoonList
            // and isShow.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("style" to _nS(_uM("height" to "var(--status-bar-height)"))), null, 4),
                    _cE("view", _uM("style" to _nS(_uM("height" to "70rpx"))), null, 4),
                    if (isTrue(unref(isShow))) {
                        // Key 0 marks this branch; the comment node in the else branch takes the
                        // slot when the list is hidden.
                        _cE("scroll-view", _uM(
                            "key" to 0,
                            "show-scrollbar" to false,
                            "bounces" to false,
                            "style" to _nS(_uM("flex" to "1")),
                        ), _uA(
                            _cE("view", _uM("style" to _nS(_uM("height" to "20rpx"))), null, 4),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(onlineSoonList), fun(item, index, __index, _cached): Any {
                                // Tapping anywhere on the card opens the clip page for that item.
                                return _cE("view", _uM(
                                    "onClick" to fun(){
                                        openClip(item)
                                    }
                                    ,
                                    "key" to index,
                                    "class" to "reserveList",
                                ), _uA(
                                    _cE("view", _uM("class" to "pos"), _uA(
                                        _cE("text", _uM("class" to "em"), "VIP " + _tD(unref(util).format(item.member_time, "DD/MM")), 1),
                                    )),
                                    _cE("view", _uM("class" to "mainText"), _uA(
                                        _cE("image", _uM(
                                            "class" to "imgPoster",
                                            "src" to unref(util).ossImg(item.stage_photo, 260, 458),
                                            "mode" to "aspectFill",
                                        ), null, 8, _uA(
                                            "src",
                                        )),
                                        _cE("video", _uM("src" to item.video_url), null, 8, _uA(
                                            "src",
                                        )),
                                        _cE("image", _uM(
                                            "style" to _nS(_uM("width" to "76rpx")),
                                            "class" to "play",
                                            "src" to "/static/image/play.svg",
                                            "mode" to "widthFix",
                                        ), null, 4),
                                    )),
                                    _cE("view", _uM("class" to "botRes flex-row"), _uA(
                                        _cE("image", _uM(
                                            "class" to "imgLeft",
                                            "src" to unref(util).ossImg(item.video_pic, 260, 458),
                                            "mode" to "aspectFill",
                                        ), null, 8, _uA(
                                            "src",
                                        )),
                                        _cE("view", _uM("class" to "textMain"), _uA(
                                            _cE("text", _uM("class" to "h5 text-overflow-1"), _tD(item.video_name), 1),
                                            _cE("text", _uM("class" to "p text-overflow-2"), _tD(item.video_desc), 1),
                                            _cE("view", _uM("class" to "posBot flex-row"), _uA(
                                                _cE("view", _uM(
                                                    "class" to "flex-row",
                                                    "style" to _nS(_uM("align-items" to "center")),
                                                ), _uA(
                                                    _cE("image", _uM(
                                                        "style" to _nS(_uM("width" to "27rpx")),
                                                        "src" to "/static/image/icon114.png",
                                                        "mode" to "widthFix",
                                                    ), null, 4),
                                                    _cE("text", _uM("class" to "str"), _tD(unref(util).format(item.user_time, "DD/MM")), 1),
                                                ), 4),
                                                if (!numberEquals(item.is_subcribe, 1)) {
                                                    // is_subcribe values other than 1 show the green
                                                    // "Reservar" button; both branches call the same
                                                    // subscribe, which decides the new status from the
                                                    // item.
                                                    _cE("view", _uM(
                                                        "key" to 0,
                                                        "onClick" to withModifiers(fun(){
                                                            subscribe(item, index)
                                                        }
                                                        , _uA(
                                                            "stop"
                                                        )),
                                                        "class" to "btn flex-row flex-center",
                                                        "style" to _nS(_uM("border-radius" to "30rpx")),
                                                    ), _uA(
                                                        _cE("text", _uM("class" to "btnText"), "Reservar"),
                                                    ), 12, _uA(
                                                        "onClick",
                                                    ))
                                                } else {
                                                    // Value 1 shows the grey "Reservado" button; key 1
                                                    // lets the two button branches be told apart when
                                                    // the status flips.
                                                    _cE("view", _uM(
                                                        "key" to 1,
                                                        "onClick" to withModifiers(fun(){
                                                            subscribe(item, index)
                                                        }
                                                        , _uA(
                                                            "stop"
                                                        )),
                                                        "style" to _nS(_uM("background" to "#BBBBBB", "border-radius" to "30rpx")),
                                                        "class" to "btn flex-row flex-center",
                                                    ), _uA(
                                                        _cE("text", _uM("style" to _nS(_uM("color" to "#fff")), "class" to "btnText"), "Reservado", 4),
                                                    ), 12, _uA(
                                                        "onClick",
                                                    ))
                                                },
                                            )),
                                        )),
                                    )),
                                ), 8, _uA(
                                    "onClick",
                                ))
                            }
                            ), 128),
                        ), 4)
                    } else {
                        // Placeholder comment node for the false branch of the isShow check.
                        _cC("v-if", true)
                    },
                    _cE("view", _uM(
                        "style" to _nS(_uM("width" to "700rpx", "height" to "100rpx", "margin" to "0 auto")),
                        "id" to "zAdmobRoot",
                    ), null, 4),
                    _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to unref(isShow)), null, 8, _uA(
                        "isShow",
                    )),
                ), 64)
            }
            ;
        }
        /**
         * Built once on first access by passing styles0 through _nCS; later reads reuse that
         * result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every access builds a new map; here only the lazy styles reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each entry maps a class name to an ancestor selector prefix and then to
                // properties; for example "btn" applies only under ".reserveList .botRes .posBot
                // ", and "reserveList" is the only top-level class wrapped in _pS.
                return _uM("reserveList" to _pS(_uM("width" to "694rpx", "height" to "990rpx", "backgroundImage" to "none", "backgroundColor" to "#2F2F2F", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to "80rpx", "marginLeft" to "auto", "position" to "relative", "overflow" to "visible")), "botRes" to _uM(".reserveList " to _uM("paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "position" to "relative", "marginTop" to "60rpx")), "imgLeft" to _uM(".reserveList .botRes " to _uM("width" to "142rpx", "height" to "201rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx")), "posBot" to _uM(".reserveList .botRes " to _uM("marginTop" to "20rpx", "alignItems" to "center", "justifyContent" to "space-between")), "str" to _uM(".reserveList .botRes .posBot " to _uM("fontSize" to "32rpx", "color" to "#D2D6D1", "fontFamily" to "FuturaBkBTBook", "marginLeft" to "10rpx")), "btn" to _uM(".reserveList .botRes .posBot " to _uM("width" to "187rpx", "height" to "56rpx", "backgroundImage" to "none", "backgroundColor" to "#B0D2AF", "borderTopLeftRadius" to "29rpx", "borderTopRightRadius" to "29rpx", "borderBottomRightRadius" to "29rpx", "borderBottomLeftRadius" to "29rpx", "alignItems" to "center", "justifyContent" to "center")), "btnText" to _uM(".reserveList .botRes .posBot .btn " to _uM("fontSize" to "28rpx", "color" to "#0E572F", "fontFamily" to "FuturaBkBTBold")), "textMain" to _uM(".reserveList .botRes " to _uM("width" to "460rpx", "marginLeft" to "34rpx")), "h5" to _uM(".reserveList .botRes " to _uM("fontSize" to "28rpx", "color" to "#F5F7F5", "fontFamily" to "FuturaBkBTBold")), "p" to _uM(".reserveList .botRes " to _uM("fontSize" to "26rpx", "color" to "#D2D6D1", "fontFamily" to "FuturaBkBTBook", "marginTop" to "10rpx")), "mainText" to _uM(".reserveList " to _uM("width" to "346rpx", "height" to "610rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "80rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "position" to "relative")), "imgPoster" to _uM(".reserveList .mainText " to _uM("width" to "346rpx", "height" to "610rpx")), "play" to _uM(".reserveList .mainText " to _uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")), "pos" to _uM(".reserveList " to _uM("width" to "202rpx", "height" to "52rpx", "backgroundImage" to "linear-gradient(to top, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to 0, "position" to "absolute", "left" to 0, "top" to "0rpx", "paddingLeft" to "5rpx", "zIndex" to 1, "justifyContent" to "center", "alignItems" to "center")), "em" to _uM(".reserveList .pos " to _uM("fontSize" to "32rpx", "color" to "#F5F7F5", "fontFamily" to "FuturaBkBTBook")))
            }
        /**
         * The component declares no props, emits, injections or registered child components; the
         * loading component is used directly through its class in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
