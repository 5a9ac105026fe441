/*
 * Renders a three-column points draw inside an overlay dialog and animates a reward split into two
 * addends and their sum. A tap on the panel runs inItegralFn, which fetches the point total and
 * then calls startDraw. startDraw fills three lists with jittered numbers around t1, t2 and the
 * total, then scrolls each column so the chosen value comes into view. Visibility lives in
 * showDialog, which two watchers keep in step with the showCj prop so a parent can bind it both
 * ways. isDrawing is set before the fetch and cleared only when the last timer ends, which blocks
 * a second draw and the close button in between.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesWelfarePointsDraw : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var showCj: Boolean
        get() {
            // The props map declares a default for this key, so the cast finds a value even when a
            // parent passes none.
            return this.`$props`["showCj"] as Boolean
        }
        set(value) {
            this.`$props`["showCj"] = value
        }
    open var targetPoints: Number
        get() {
            return this.`$props`["targetPoints"] as Number
        }
        set(value) {
            this.`$props`["targetPoints"] = value
        }
    override fun data(): Map<String, Any?> {
        // i18n is copied from the shared xConfig once per instance and is not tied to this
        // component's props.
        return _uM<String, Any?>("i18n" to (xConfig.i18n as Tmui4xI18nTml))
    }
    open var i18n: Tmui4xI18nTml
        get() {
            return this.`$data`["i18n"] as Tmui4xI18nTml
        }
        set(value) {
            this.`$data`["i18n"] = value
        }
    companion object {
        /**
         * setup keeps the draw state in refs captured by the closures below and returns the render
         * function, so each instance gets its own state.
         */
        var setup: (__props: GenPagesWelfarePointsDraw) -> Any? = fun(__props: GenPagesWelfarePointsDraw): Any? {
            val __ins = getCurrentInstance()!!
            val __renderer = __ins.proxy as GenPagesWelfarePointsDraw
            val _cache = __ins.renderCache
            val _usePageCommon = usePageCommon()
            // 174 rpx is the row pitch: each li is 164 rpx tall with 5 rpx margins above and
            // below, so row n starts at n × 174 rpx inside a column.
            val pointHeight = ref<Number>(174)
            // Start offset: translating by 138 puts row 1 at 174 − 138 = 36 rpx from the column
            // top, close to the 32 rpx where the last draw's target row stops.
            val per = 138
            // a fresh array with these values is put into the ref on every draw
            val initTranslates = _uA(per, per, per) as UTSArray<Number>
            // Local copy of the prop; the overlay, closeDraw and the end of a draw write it, and
            // the second watcher passes every change up.
            val showDialog = ref(__props.showCj)
            val translates = ref(initTranslates)
            val durations = ref(_uA<Number>(0, 0, 0))
            val list0 = ref(_uA<Number>(100, 200, 300))
            val list1 = ref(_uA<Number>(100, 200, 300))
            val list2 = ref(_uA<Number>(100, 200, 300))
            val isDrawing = ref(false)
            watch({
                __props.showCj
            }, {
                v ->
                showDialog.value = v
            })
            // Every change of showDialog, including one that came from the prop, is emitted as
            // update:showCj, so a parent can bind showCj two ways.
            watch(showDialog, {
                v ->
                __ins.emit("update:showCj", v)
            })
            val closeDraw = fun(){
                // While a draw runs, the close button is ignored so it cannot hide the dialog
                // mid-animation.
                if (!isDrawing.value) {
                    showDialog.value = false
                }
            }
            // Holds 120 until the first fetch; inItegralFn overwrites it with the request result
            // before each draw.
            val pointNum = ref<Number>(120)
            val startDraw = fun(){
                // Snap every column back to 138 rpx with zero duration so the reset itself does
                // not animate.
                translates.value = _uA<Number>(per, per, per)
                durations.value = _uA<Number>(0, 0, 0)
                val target = pointNum.value
                var t1: Number = 0
                var t2: Number = 0
                var ts: Number = 0
                // t1 = 1 + floor(random × (target − 1)) lies in 1..target − 1; for target 120 that
                // is 1..119, and t2 = 120 − t1 is also 1..119. With target 1 the span is 0, so t1
                // is 1 and t2 is raised from 0 to 1.
                t1 = 1 + Math.floor(Math.random() * (target - 1 - 1 + 1))
                t2 = target - t1
                t2 = Math.max(1, t2)
                ts = target
                val steps = 20
                // Builds 20 numbers: 19 fillers of target + delta with delta from −10 to 9,
                // floored at 1, then target inserted at index 18 and index 1 forced to 200. For
                // target 60 the fillers fall in 50..69 and row 18 reads 60.
                val makeList = fun(target: Number): UTSArray<Number> {
                    val arr = _uA<Number>()
                    run {
                        var i: Number = 0
                        while(i < steps - 1){
                            val delta = Math.floor(Math.random() * 20) - 10
                            var v = target + delta
                            v = Math.max(1, v)
                            arr.push(v)
                            i++
                        }
                    }
                    arr.splice(steps - 2, 0, target)
                    // Row 1 is the row in view at the 138 rpx start offset, so each column first
                    // shows 200, as the initial lists do.
                    arr[1] = 200
                    return arr
                }
                list0.value = makeList(t1)
                list1.value = makeList(t2)
                list2.value = makeList(ts)
                val itemHeight = pointHeight.value
                // The 100 ms delay lets the zero-duration reset render before the 2000 ms
                // transition is set; the columns then start 500 ms apart, at 100, 600 and 1100 ms.
                setTimeout(fun(){
                    // 18 × 174 − 32 = 3100 rpx puts row 18, the inserted target, 32 rpx below the
                    // top of the column's box when the scroll stops.
                    translates.value[0] = (steps - 2) * itemHeight - 32
                    durations.value[0] = 2000
                    setTimeout(fun(){
                        translates.value[1] = (steps - 2) * itemHeight - 32
                        durations.value[1] = 2000
                        setTimeout(fun(){
                            translates.value[2] = (steps - 2) * itemHeight - 32
                            durations.value[2] = 2000
                            setTimeout(fun(){
                                // This runs at 3100 ms, when the last column's transition ends.
                                // At 3600 ms the dialog closes, the sum is shown and the total is
                                // emitted as onChang. Until then closeDraw does nothing.
                                setTimeout(fun(){
                                    isDrawing.value = false
                                    showDialog.value = false
                                    util.msg("¡Felicidades por obtener " + t1.toString(10) + " + " + t2.toString(10) + " = " + ts.toString(10) + " puntos!")
                                    // The emitted value is pointNum, which equals ts, the total,
                                    // not either addend.
                                    __ins.emit("onChang", pointNum.value)
                                }, 500)
                            }, 2000)
                        }, 500)
                    }, 500)
                }, 100)
            }
            // Handler for a tap on the panel: returns a promise-wrapped task that fetches the
            // total and then starts the draw.
            val inItegralFn = fun(): Any {
                return wrapUTSPromise(suspend w@{
                    // A tap during a draw or while the fetch is pending does nothing.
                    if (isDrawing.value) {
                        return@w
                    }
                    // Set before the await, so a second tap that arrives while the request is
                    // pending is refused.
                    isDrawing.value = true
                    uni_showLoading(ShowLoadingOptions(title = "", mask = true))
                    val paramsUint = UTSJSONObject()
                    val integral = try {
                        await(PostnItegral(paramsUint))
                    } catch (e: Throwable) {
                        // The request layer has already hidden the loading mask.
                        isDrawing.value = false
                        // isDrawing is cleared before the rethrow so a later tap can retry; the
                        // draw does not start.
                        throw e
                    }
                    pointNum.value = integral
                    // The loading mask is hidden only after a successful fetch, and startDraw runs
                    // after that, so the mask is gone when the columns move.
                    uni_hideLoading()
                    startDraw()
                })
            }
            // Render function: an x-overlay whose default slot holds the panel and the close
            // image; each column is a list view whose height, translateY and transition are read
            // by index from the refs.
            return fun(): Any? {
                val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass)
                // Overlay updates of show go into showDialog, and the watcher then emits them as
                // update:showCj.
                return _cV(_component_x_overlay, _uM("overlayClick" to false, "show" to showDialog.value, "onUpdate:show" to fun(`$event`: Boolean){
                    showDialog.value = `$event`
                }, "customContentStyle" to "width:600rpx;", "custom-style" to "display: flex;align-items: center;justify-content: center;"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // A tap anywhere on the panel view calls inItegralFn; the close image next to
                    // it calls closeDraw.
                    return _uA(
                        _cE("view", _uM("onClick" to inItegralFn, "class" to "pointsDarw"), _uA(
                            _cE("image", _uM("class" to "cjbj", "src" to "/static/img/cjbj.png", "mode" to "")),
                            _cE("text", _uM("class" to "title"), "100% obtener: 20-300 puntos"),
                            _cE("view", _uM("class" to "pointList"), _uA(
                                _cE("image", _uM("class" to "cjmb", "src" to "/static/img/cjmb.png", "mode" to "")),
                                _cE("view", _uM("class" to "listMain flex-row flex-between"), _uA(
                                    _cE("image", _uM("class" to "listMainBj", "style" to _nS(_uM("width" to "58rpx")), "src" to "/static/img/praw1.png", "mode" to "widthFix"), null, 4),
                                    _cE("image", _uM("class" to "listMainBj", "style" to _nS(_uM("width" to "58rpx", "left" to "275rpx")), "src" to "/static/img/praw2.png", "mode" to "widthFix"), null, 4),
                                    _cE("view", _uM("style" to _nS("height: " + (pointHeight.value * list0.value.length).toString(10) + "rpx; transform: translateY(-" + translates.value[0].toString(10) + "rpx); transition: transform " + durations.value[0].toString(10) + "ms;"), "class" to "list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(list0.value, fun(item, index, __index, _cached): Any {
                                            // Rows are keyed by index, and each one shows one
                                            // number from its list over a background image and an
                                            // icon.
                                            return _cE("view", _uM("key" to index, "class" to "li"), _uA(
                                                _cE("image", _uM("class" to "itemBj", "src" to "/static/img/listBj.png", "mode" to "scaleToFill")),
                                                _cE("image", _uM("class" to "icon", "src" to "/static/img/clicon.png", "mode" to "")),
                                                _cE("text", _uM("class" to "num"), _tD(item), 1)
                                            ))
                                        }), 128)
                                    ), 4),
                                    _cE("view", _uM("style" to _nS("height: " + (pointHeight.value * list1.value.length).toString(10) + "rpx; transform: translateY(-" + translates.value[1].toString(10) + "rpx); transition: transform " + durations.value[1].toString(10) + "ms;"), "class" to "list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(list1.value, fun(item, index, __index, _cached): Any {
                                            return _cE("view", _uM("key" to index, "class" to "li"), _uA(
                                                _cE("image", _uM("class" to "itemBj", "src" to "/static/img/listBj.png", "mode" to "scaleToFill")),
                                                _cE("image", _uM("class" to "icon", "src" to "/static/img/clicon.png", "mode" to "")),
                                                _cE("text", _uM("class" to "num"), _tD(item), 1)
                                            ))
                                        }), 128)
                                    ), 4),
                                    _cE("view", _uM("style" to _nS("height: " + (pointHeight.value * list2.value.length).toString(10) + "rpx; transform: translateY(-" + translates.value[2].toString(10) + "rpx); transition: transform " + durations.value[2].toString(10) + "ms;"), "class" to "list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(list2.value, fun(item, index, __index, _cached): Any {
                                            return _cE("view", _uM("key" to index, "class" to "li"), _uA(
                                                _cE("image", _uM("class" to "itemBj", "src" to "/static/img/listBj.png", "mode" to "scaleToFill")),
                                                _cE("image", _uM("class" to "icon", "src" to "/static/img/clicon.png", "mode" to "")),
                                                _cE("text", _uM("class" to "num"), _tD(item), 1)
                                            ))
                                        }), 128)
                                    ), 4)
                                ))
                            ))
                        )),
                        _cE("image", _uM("class" to "close", "src" to "/static/img/close.png", "mode" to "widthFix", "onClick" to closeDraw))
                    )
                }), "_" to 1), 8, _uA(
                    "show",
                    "onUpdate:show"
                ))
            }
        }
        ;
        /**
         * Normalized once, on first access, from styles0, whose getter builds a new map each time
         * it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The li height of 164 rpx plus its 5 rpx top and bottom margins must stay equal
                // to pointHeight in setup, or the computed scroll offsets land off the target row.
                return _uM("listMainBj" to _pS(_uM("position" to "absolute", "left" to "130rpx", "top" to "91rpx", "zIndex" to 1)), "close" to _pS(_uM("width" to "50rpx", "height" to "50rpx", "marginTop" to "40rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "pointsDarw" to _pS(_uM("width" to "600rpx", "height" to "520rpx", "position" to "relative")), "pointList" to _uM(".pointsDarw " to _uM("width" to "462rpx", "height" to "245rpx", "position" to "absolute", "left" to "58rpx", "top" to "70rpx")), "cjmb" to _uM(".pointsDarw .pointList " to _uM("width" to "462rpx", "height" to "245rpx", "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1)), "listMain" to _uM(".pointsDarw .pointList " to _uM("paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "width" to "462rpx", "height" to "237rpx", "marginTop" to "8rpx")), "list" to _uM(".pointsDarw .pointList " to _uM("width" to "135rpx", "position" to "relative")), "li" to _uM(".pointsDarw .pointList .list " to _uM("height" to "164rpx", "position" to "relative", "marginTop" to "5rpx", "marginRight" to 0, "marginBottom" to "5rpx", "marginLeft" to 0)), "itemBj" to _uM(".pointsDarw .pointList .list .li " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")), "icon" to _uM(".pointsDarw .pointList .list .li " to _uM("width" to "59rpx", "height" to "59rpx", "marginTop" to "18rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "num" to _uM(".pointsDarw .pointList .list .li " to _uM("fontSize" to "50rpx", "color" to "#FF5900", "marginTop" to "16rpx", "lineHeight" to "50rpx", "textAlign" to "center", "fontFamily" to "FuturaMdBTBoldItalic")), "cjbj" to _uM(".pointsDarw " to _uM("width" to "100%", "height" to "100%")), "title" to _uM(".pointsDarw " to _uM("position" to "absolute", "left" to "125rpx", "top" to "20rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaMdBTMedium", "textShadow" to "0px 4rpx 4rpx black")), "draw-tip" to _pS(_uM("position" to "absolute", "bottom" to "30rpx", "left" to 0, "right" to 0, "textAlign" to "center", "fontSize" to "24rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaMdBTMedium", "zIndex" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * onChang carries the drawn total after the dialog closes; update:showCj mirrors
         * showDialog.
         */
        var emits: Map<String, Any?> = _uM("update:showCj" to null, "onChang" to null)
        /**
         * showCj defaults to false and targetPoints to 100, so both getters' casts find a value
         * when a parent omits them.
         */
        var props = _nP(_uM("showCj" to _uM("type" to "Boolean", "default" to false), "targetPoints" to _uM("type" to "Number", "default" to 100)))
        var propsNeedCastKeys = _uA(
            "showCj",
            "targetPoints"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
