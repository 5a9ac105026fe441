/*
 * Renders a selectable list of recharge packages, a fixed benefits panel and a purchase button,
 * and runs a Google Pay purchase for the chosen package. All logic lives in the companion `setup`
 * function: its local `active` ref holds the selected package, row taps replace it, and the render
 * closure re-reads it to mark the chosen row and to show the button. A tap on the button runs
 * `rechargeItem`, which reports analytics events, shows a blocking loader, awaits `GooglePay.pay`,
 * emits `onChang` to the parent with the outcome, and on success reloads the user profile. The
 * button only appears once `active` holds a package whose id is not 0.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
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
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Instance side of the component: it exposes the `list` prop and the `i18n` data field, while
 * state, handlers and rendering are built per instance by the companion `setup`.
 */
open class GenComponentsMoneda : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read through the props proxy; the `props` declaration below marks it as a required Array,
     * and the template and `onMounted` index into it directly.
     */
    open var list: UTSArray<RechargeListType> by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Builds the reactive data object, which holds a single entry, the shared i18n instance taken
     * from `xConfig`.
     */
    override fun data(): Map<String, Any?> {
        // The non-null `as` cast throws if `xConfig.i18n` is null or of another type.
        val i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM(
            "i18n" to i18n
        )
    }
    companion object {
        /**
         * Runs once per component instance; the handlers and the `active` ref it creates are
         * captured by the returned render closure, so every re-render sees the same selection
         * state.
         */
        var setup: (__props: GenComponentsMoneda) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMoneda
            val _cache = __ins.renderCache
            // `active` holds this value until `onMounted` replaces it; while its `id` equals 0 the
            // render closure leaves out the purchase button.
            val active = ref(RechargeListType("0", 0, "0", "0", 0, 0, "", "", 0, 0, 0, 0, 0, 0, 0))
            // Sends one analytics event named by `event_type` and resolves with the
            // `PostEventReport` result; callers in this file never await the returned promise, so
            // reporting runs alongside the payment flow instead of delaying it.
            val eventReportFn = fun(event_type: String): UTSPromise<Number> {
                return wrapUTSPromise(suspend {
                    val res = await(PostEventReport(_uO(
                        "event_type" to event_type
                    )))
                    res
                })
            }
            // Preselects the second entry, or the only one when the list holds a single item.
            onMounted(fun(){
                // 默认选中列表第二项
                active.value = __props.list[if (__props.list.length > 1) 1 else 0]
            }
            )
            // 选择
            val clickMoneda = fun(item: RechargeListType){
                // Replacing the ref re-runs the render closure: the tapped row gains the `active`
                // class and the button now targets this package.
                active.value = item
            }
            // 点击谷歌支付
            val rechargeItem = fun(item: RechargeListType): UTSPromise<Unit> {
                // Purchase flow for one package: click event, then a `PayType` request, a masked
                // loader around the Google Pay call, then either a failure event plus
                // `onChang(false, ...)`, or `onChang(true, ...)`, a success event and a profile
                // refresh.
                return wrapUTSPromise(suspend {
                    // A `type` equal to 1 selects the `_gold` event names here and below; any
                    // other value selects the member/vip names.
                    if (numberEquals(item.type, 1)) {
                        eventReportFn("recharge_click_gold")
                    } else {
                        eventReportFn("echarge_click_member")
                    }
                    // Request fields are the product id, product type, the user id formatted in
                    // base 10 with a `prod_` prefix, and the package id as a decimal string; for
                    // example user_id 123 and item id 7 give "prod_123" and "7".
                    val pay_type = PayType(
                        item.productId,
                        item.product_type,
                        "prod_" + userState.value.user_id.toString(10),
                        "" + item.id.toString(10)
                    )
                    // `mask = true` blocks taps on the page while the payment sheet is pending;
                    // the title is left empty.
                    showLoading(ShowLoadingOptions(
                        title = "",
                        mask = true
                    ))
                    // The result is treated as an optional JSON object; `hideLoading` is called
                    // only after this await returns.
                    val res = await(GooglePay.pay(pay_type)) as UTSJSONObject?
                    hideLoading()
                    // Both a null result and an empty object count as a failed or cancelled
                    // purchase; `JSON.stringify(null)` does not produce "{}", so the explicit null
                    // check is what catches that case.
                    if (JSON.stringify(res) == "{}" || res == null) {
                        eventReportFn(if (numberEquals(item.type, 1)) "recharge_fail_gold" else "recharge_fail_vip")
                        // The parent gets the outcome through `onChang(success, type, orderId)`;
                        // on failure the order id is always an empty string.
                        __ins.emit("onChang", false, item.type, "")
                    } else {
                    // 上报充值成功事件
                        __ins.emit("onChang", true, item.type, res.getString("orderId") ?: "")
                        // On success the parent is told first, with `orderId` from the payment
                        // result or "" when it is missing, and the success event is sent after
                        // that emit.
                        eventReportFn(if (numberEquals(item.type, 1)) "recharge_suc_gold" else "recharge_suc_vip")
                        // 请求接口
                            val __userInfo = await(PostUserInfo(
                            UTSJSONObject()
                        )) as UserInfoType
                        // The profile is reloaded with an empty request body so that the values
                        // stored through `setUserInfo` reflect the new purchase; the response is
                        // cast to `UserInfoType` without a check.
                        setUserInfo(__userInfo)
                    }
                    // Keeps the suspend block's result `Unit`, matching the declared
                    // `UTSPromise<Unit>`.
                    Unit
                })
            }
            // Render closure, re-run whenever `active`, `list` or the app config change; it
            // returns the package list, the benefits panel and the conditional purchase button as
            // siblings.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "monedaMain"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                            // A row tap only changes the selection; buying starts from the
                            // separate button.
                            return _cE("view", _uM("onClick" to fun(){
                                clickMoneda(item)
                            }
                            , "key" to index, "class" to _nC(_uA(
                                "li flex-row",
                                _uM("active" to numberEquals(unref(active).id, item.id))
                            ))), _uA(
                                if (item.integral > 0) {
                                    // The points badge is drawn only when `integral` is above 0,
                                    // for example "+ 50 Puntos" for 50; at 0 or below, the comment
                                    // node below takes its place.
                                    _cE("view", _uM("key" to 0, "class" to "head flex-row"), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("width" to "22rpx", "height" to "22rpx")), "src" to "/static/image/icon89.png", "mode" to ""), null, 4),
                                        _cE("text", _uM("class" to "point"), "+ " + _tD(item.integral) + " Puntos", 1)
                                    ))
                                } else {
                                    // The `v-if` comment node keeps the child positions of the row
                                    // stable when the badge is absent.
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "gold flex-row"), _uA(
                                    _cE("image", _uM("style" to _nS(_uM("width" to "34rpx")), "src" to "/static/image/icon39.png", "mode" to "widthFix"), null, 4),
                                    _cE("text", _uM("class" to "num"), _tD(item.gold_coin), 1),
                                    _cE("text", _uM("style" to _nS(_uM("margin-left" to "10rpx")), "class" to "num1"), "+" + _tD(item.extra_gold), 5)
                                )),
                                _cE("view", _uM("class" to "money flex-row"), _uA(
                                    _cE("view", _uM("style" to _nS(_uM("align-items" to "center")), "class" to "flex-row"), _uA(
                                        _cE("text", _uM("class" to "num1"), _tD(unref(appConfigState).money_unit) + _tD(item.amount_show), 1)
                                    ), 4),
                                    _cE("view", _uM("style" to _nS(_uM("align-items" to "center")), "class" to "flex-row"), _uA(
                                        _cE("text", _uM("class" to "num2"), _tD(unref(appConfigState).money_unit), 1),
                                        _cE("text", _uM("class" to "num2"), _tD(item.origin_amount_show), 1)
                                    ), 4),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        _uM("active" to (item.amount < item.origin_amount)),
                                        "pos"
                                    ))), _uA(
                                        _cE("image", _uM("class" to "tag", "style" to _nS(_uM("width" to "98rpx", "height" to "41rpx")), "src" to "/static/image/icon87.png", "mode" to ""), null, 4),
                                        _cE("text", _uM("class" to "p"), "Oferta")
                                    ), 2)
                                ))
                            ), 10, _uA(
                                "onClick"
                            ))
                        }
                        ), 128)
                    )),
                    _cE("view", _uM("class" to "monedaInfo"), _uA(
                        _cE("text", _uM("class" to "h1"), "Recarga monedas,"),
                        _cE("text", _uM("class" to "h1"), "desbloquea privilegios!"),
                        _cE("view", _uM("class" to "li flex-row"), _uA(
                            _cE("image", _uM("style" to _nS(_uM("width" to "26rpx")), "src" to "/static/image/icon86.png", "mode" to "widthFix"), null, 4),
                            _cE("text", _uM("class" to "p"), "Desbloquea m\u00e1s episodios")
                        )),
                        _cE("view", _uM("class" to "li flex-row"), _uA(
                            _cE("image", _uM("style" to _nS(_uM("width" to "26rpx")), "src" to "/static/image/icon86.png", "mode" to "widthFix"), null, 4),
                            _cE("text", _uM("class" to "p"), "Gana la misma cantidad de puntos")
                        )),
                        _cE("view", _uM("class" to "li flex-row"), _uA(
                            _cE("image", _uM("style" to _nS(_uM("width" to "26rpx")), "src" to "/static/image/icon86.png", "mode" to "widthFix"), null, 4),
                            _cE("text", _uM("class" to "p"), "Los puntos se pueden canjear la membres\u00eda")
                        ))
                    )),
                    if (!numberEquals(unref(active).id, 0)) {
                        // Shown only when a package with a non-zero id is selected; a tap starts
                        // the purchase for whatever `active` holds at that moment.
                        _cE("view", _uM("key" to 0, "onClick" to fun(){
                            // The promise from `rechargeItem` is not awaited here; the loader mask
                            // is what covers the page during the payment.
                            rechargeItem(unref(active))
                        }
                        , "class" to "moneadBtn"), _uA(
                            _cE("text", _uM("class" to "txt"), "Activar inmediatamente"),
                            _cV(unref(GenComponentsClickAnimationClass), _uM("styleAni" to "top:30rpx;position: absolute;right:20rpx", "class" to "icon", "width" to "109rpx", "src" to "/static/image/icon109.png"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        // Takes the place of the hidden button so that the fragment keeps the same
                        // number of children.
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        ;
        /**
         * Normalized once, on first access, from `styles0` and cached for all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                    styles0
                )
            )
        }
        /**
         * Maps each class name to selector contexts. The "Oferta" tag (`pos`) has opacity 0 unless
         * it also has `active`, which a row sets when `amount < origin_amount`; for example 4.99
         * against 9.99 shows it. A selected row grows from 660x130rpx to 694x150rpx and gains a
         * red border, and `num2` strikes through the original price.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("moneadBtn" to _pS(_uM("width" to "694rpx", "height" to "100rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "position" to "absolute", "left" to 0, "right" to 0, "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "bottom" to "50rpx", "overflow" to "visible")), "txt" to _uM(".moneadBtn " to _uM("fontSize" to "36rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaBkBTBold", "lineHeight" to 1)), "monedaInfo" to _pS(_uM("width" to "694rpx", "backgroundImage" to "none", "backgroundColor" to "#FFF3F3", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to "24rpx", "paddingLeft" to "28rpx", "marginTop" to "60rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "h1" to _uM(".monedaInfo " to _uM("fontSize" to "30rpx", "color" to "#0E572F", "fontFamily" to "FuturaMdBTMediumItalic")), "li" to _uM(".monedaInfo " to _uM("alignItems" to "center", "marginTop" to "30rpx"), ".monedaMain " to _uM("width" to "660rpx", "height" to "130rpx", "backgroundImage" to "none", "backgroundColor" to "#FFF3F3", "boxShadow" to "0px 4rpx 4rpx 0px rgba(0, 0, 0, 0.25)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "36rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "justifyContent" to "center", "alignItems" to "center", "position" to "relative", "paddingTop" to "30rpx"), ".monedaMain .active" to _uM("backgroundImage" to "none", "backgroundColor" to "#F6B9B9", "width" to "694rpx", "height" to "150rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#B5161F", "borderRightColor" to "#B5161F", "borderBottomColor" to "#B5161F", "borderLeftColor" to "#B5161F")), "p" to _uM(".monedaInfo .li " to _uM("fontSize" to "26rpx", "color" to "#499946", "fontFamily" to "FuturaBkBTBook", "marginLeft" to "26rpx"), ".monedaMain .li .money .pos " to _uM("lineHeight" to 1, "fontSize" to "24rpx", "color" to "#FFEAAC", "fontFamily" to "FuturaMdBTMedium")), "monedaMain" to _pS(_uM("overflow" to "visible")), "money" to _uM(".monedaMain .li " to _uM("marginLeft" to "20rpx", "alignItems" to "center", "position" to "relative", "overflow" to "visible")), "pos" to _uM(".monedaMain .li .money " to _uM("position" to "absolute", "width" to "98rpx", "height" to "38rpx", "alignItems" to "center", "justifyContent" to "center", "top" to "-36rpx", "right" to "-15rpx", "opacity" to 0), ".monedaMain .li .money .active" to _uM("opacity" to 1)), "tag" to _uM(".monedaMain .li .money .pos " to _uM("position" to "absolute", "left" to 0, "top" to 0)), "num1" to _uM(".monedaMain .li .money " to _uM("fontSize" to "36rpx", "color" to "#B5161F", "fontFamily" to "FuturaMdBTBoldItalic"), ".monedaMain .li .gold " to _uM("fontSize" to "24rpx", "color" to "#857413", "fontFamily" to "FuturaMdBTMedium", "marginLeft" to "6rpx")), "num2" to _uM(".monedaMain .li .money " to _uM("fontSize" to "24rpx", "color" to "#6E736E", "fontFamily" to "FuturaMdBTMediumItalic", "marginLeft" to "6rpx", "textDecorationLine" to "line-through")), "gold" to _uM(".monedaMain .li " to _uM("alignItems" to "center")), "num" to _uM(".monedaMain .li .gold " to _uM("fontSize" to "32rpx", "color" to "#B5161F", "fontFamily" to "FuturaBkBTBold", "marginLeft" to "10rpx")), "head" to _uM(".monedaMain .li " to _uM("position" to "absolute", "left" to 0, "top" to 0, "paddingTop" to 0, "paddingRight" to "14rpx", "paddingBottom" to 0, "paddingLeft" to "14rpx", "height" to "38rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to 0, "alignItems" to "center")), "point" to _uM(".monedaMain .li .head " to _uM("lineHeight" to 1, "fontSize" to "24rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaMdBTMedium", "marginLeft" to "4rpx")))
            }
        /**
         * Attributes the parent passes that are not declared props fall through to the component's
         * root.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares `clickItem` and `onChang`; the code shown emits only `onChang`.
         */
        var emits: Map<String, Any?> = _uM("clickItem" to null, "onChang" to null)
        /**
         * `list` is required and must be an Array; the row loop and the preselection in
         * `onMounted` index into it directly.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "required" to true)))
        /**
         * Empty, so no declared prop is listed for type casting.
         */
        var propsNeedCastKeys = UTSArray<String>()
        /**
         * No child components are registered locally; the click animation is referenced directly
         * as `GenComponentsClickAnimationClass` in the render closure.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
