/*
 * Renders the required `list` prop as a grid of coin packages when `type` is "goid", as a column
 * of VIP cards when it is "vip", and as nothing otherwise, followed by four x-overlay dialogs.
 * Tapping a card, or a parent calling the exposed `rechargeItem`, stores the item in `emitItem`,
 * shows a masked loading toast, awaits `GooglePay.pay` and then emits "onChang" with a success
 * flag and order id. The outcome and `item.type` pick which one of four boolean refs turns on, and
 * each ref drives one overlay: coin success, VIP success, coin failure or VIP failure. After a
 * success the user info is fetched again through `PostUserInfo` and stored with `setUserInfo`.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VNode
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Component instance whose props and data are read through delegates, while the purchase routine
 * lives in `setup` and reaches the instance only through the exposed map.
 */
open class GenComponentsRechargeList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Both props are marked required in `props`, so the render branches can read `list` and `type`
     * without null checks.
     */
    open var list: UTSArray<RechargeListType> by  `$props`
    open var type: String by  `$props`
    /**
     * Filled by `data()` below, not by a prop.
     */
    open var i18n: Tmui4xI18nTml by  `$data`
    /**
     * Reads and writes the "rechargeItem" entry that `setup` places in the exposed map with
     * `__expose`, so the getter only yields the function once `setup` has run; `unref` unwraps it
     * in case it is stored as a ref.
     */
    open var rechargeItem: (item: RechargeListType, payTypeValue: Number) -> UTSPromise<Unit>
        get() {
            return unref(this.`$exposed`["rechargeItem"]) as (item: RechargeListType, payTypeValue: Number) -> UTSPromise<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "rechargeItem", value)
        }
    /**
     * The `as` cast throws if `xConfig.i18n` is not a `Tmui4xI18nTml`, so the component cannot be
     * created with another i18n object.
     */
    override fun data(): Map<String, Any?> {
        val i18n: Tmui4xI18nTml = xConfig.i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n)
    }
    companion object {
        /**
         * Builds the per-instance refs, defines the purchase routine, exposes it, and returns a
         * render closure that takes the refs themselves, so every re-render reads their current
         * values.
         */
        var setup: (GenComponentsRechargeList, SetupContext) -> Any? = fun(__props: GenComponentsRechargeList, __ins: SetupContext): Any? {
            var __expose = __ins.expose
            val __instance = getCurrentInstance()!!
            val `$props` = __instance.proxy as GenComponentsRechargeList
            val __renderCache = __instance.renderCache
            // Forwards to the instance emitter; "onChang" is the only event listed in `emits`.
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            usePageCommon()
            // Each of these four flags is bound to the `show` of exactly one overlay in
            // `renderContent`, and only `rechargeItem` or that overlay's own close path changes
            // it.
            val payShowGoin = ref(false)
            val payShowVip = ref(false)
            val payShowFailureVip = ref(false)
            val payShowFailureGoin = ref(false)
            // Starts as an item of empty strings and zeros because the success overlays are
            // rendered even while hidden and read `gold_coin`, `extra_gold` and `integral` from
            // this ref on every render.
            val emitItem = ref(RechargeListType("", 0, "0", "0", 0, 0, "", "", 0, 0, 0, 0, 0, 0, 0))
            val result = ref<Any?>(null)
            val type = ref(7)
            // Async purchase flow wrapped as a `UTSPromise`; the steps run in order and each await
            // suspends until the payment or the user fetch finishes.
            val rechargeItem = fun(item: RechargeListType, payTypeValue: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Set before paying so that whichever dialog opens afterwards shows the
                    // amounts of the item that was just tapped.
                    emitItem.value = item
                    // Both ids are written in base 10 as strings, e.g. user_id 42 and item id 7
                    // give "prod_42" and "7"; `payTypeValue` is passed through unchanged.
                    val info: PayType = PayType(item.productId, payTypeValue, "prod_" + userState.value.user_id.toString(10), "" + item.id.toString(10))
                    // `mask = true` keeps touches from reaching the list underneath while the
                    // payment is pending.
                    showLoading(ShowLoadingOptions(title = "", mask = true))
                    val res = GooglePay.pay(info).await()
                    hideLoading()
                    // Either an empty JSON object or null counts as a failed payment: the parent
                    // receives false and an empty order id, then an item whose `type` equals 1
                    // opens the coin failure dialog and any other type opens the VIP one.
                    if (JSON.stringify(res) == "{}" || res == null) {
                        emit("onChang", false, "")
                        if (numberEquals(item.type, 1)) {
                            payShowFailureGoin.value = true
                        } else {
                            payShowFailureVip.value = true
                        }
                    } else {
                        // On success the parent receives true and the "orderId" string, or "" when
                        // the result lacks it; `type` 1 opens the coin success dialog and every
                        // other type opens the VIP one.
                        emit("onChang", true, res.getString("orderId") ?: "")
                        if (numberEquals(item.type, 1)) {
                            payShowGoin.value = true
                        } else {
                            payShowVip.value = true
                        }
                        // Runs only after a successful payment and after the dialog flag is set,
                        // so the dialog can appear while the fetch is still running; it is called
                        // with an empty JSON object.
                        val userInfo = PostUserInfo(UTSJSONObject()).await()
                        setUserInfo(userInfo)
                    }
                }
                )
            }
            ;
            onMounted(fun(){
            }
            )
            // Publishes the routine in the exposed map, which the `rechargeItem` property getter
            // reads, so a parent holding this component can start a purchase without a tap.
            __expose(_uM("rechargeItem" to rechargeItem))
            return fun(): Any? {
                return renderContent(`$props`, payShowGoin, payShowVip, payShowFailureVip, payShowFailureGoin, rechargeItem, emitItem)
            }
        }
        ;
        /**
         * Normalized once, on first access, from the raw map in `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Maps each class name to the ancestor selector it applies under and then to its
         * properties, e.g. "item" is 338rpx by 142rpx under ".billList " but 694rpx by 220rpx
         * under ".vipList ", which is how one set of class names serves both layouts.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("billList" to _pS(_uM("width" to "100%", "paddingRight" to "2rpx")), "item" to _uM(".billList " to _uM("position" to "relative", "width" to "338rpx", "height" to "142rpx", "marginTop" to "16rpx", "overflow" to "visible"), ".vipList " to _uM("position" to "relative", "marginTop" to "20rpx", "width" to "694rpx", "height" to "220rpx")), "bg" to _uM(".billList .item " to _uM("position" to "absolute", "left" to "0rpx", "top" to "0rpx", "width" to "100%"), ".vipList .item " to _uM("position" to "absolute", "width" to "694rpx", "height" to "214rpx", "marginTop" to "6rpx")), "con" to _uM(".billList .item " to _uM("position" to "relative", "width" to "338rpx", "height" to "142rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "paddingTop" to "20rpx"), ".vipList .item " to _uM("position" to "relative", "paddingTop" to "0rpx", "paddingRight" to "30rpx", "paddingBottom" to "0rpx", "paddingLeft" to "30rpx", "height" to "220rpx")), "integral" to _uM(".billList .item .con " to _uM("alignItems" to "center", "position" to "absolute", "justifyContent" to "center", "right" to "28rpx", "top" to "28rpx", "width" to "122rpx", "height" to "36rpx")), "icon" to _uM(".billList .item .con .integral " to _uM("width" to "22rpx"), ".billList .item .con .row " to _uM("width" to "40rpx"), ".vipList .item .con .type " to _uM("width" to "35rpx", "height" to "25rpx"), ".vipList .item .con .tag " to _uM("width" to "22rpx", "height" to "22rpx")), "add" to _uM(".billList .item .con .integral " to _uM("width" to "18rpx", "height" to "18rpx", "marginTop" to 0, "marginRight" to "6rpx", "marginBottom" to 0, "marginLeft" to "6rpx"), ".billList .item .con .row " to _uM("width" to "18rpx", "height" to "18rpx", "marginRight" to "4rpx")), "czIcon" to _uM(".billList .item .con .integral " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")), "num" to _uM(".billList .item .con .integral " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "24rpx", "color" to "#FFEAAC"), ".billList .item .con .row " to _uM("fontFamily" to "FuturaBkBTBold", "fontSize" to "32rpx", "color" to "#FFEAAC", "marginLeft" to "6rpx"), ".vipList .item .con .tag " to _uM("fontFamily" to "FuturaBkBTBook", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FFF7DE", "marginLeft" to "4rpx")), "row" to _uM(".billList .item .con " to _uM("alignItems" to "center", "marginLeft" to "27rpx", "marginTop" to "15rpx")), "num1" to _uM(".billList .item .con .row " to _uM("color" to "#FFF5D6", "fontSize" to "26rpx", "fontFamily" to "FuturaMdBTMedium")), "price" to _uM(".billList .item " to _uM("position" to "absolute", "left" to "0rpx", "top" to 0, "width" to "153rpx", "paddingTop" to "4rpx", "paddingRight" to 0, "paddingBottom" to "3rpx", "paddingLeft" to 0, "backgroundImage" to "linear-gradient(to right, #FFEAAC, #DDA951)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "0rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "0rpx"), ".vipList .item .con " to _uM("position" to "absolute", "right" to "30rpx", "bottom" to "30rpx", "fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#000000", "backgroundImage" to "linear-gradient(to right, #FDD890, #DDA951)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "paddingTop" to "2rpx", "paddingRight" to "13rpx", "paddingBottom" to "2rpx", "paddingLeft" to "13rpx")), "money" to _uM(".billList .item .price " to _uM("alignItems" to "center", "fontFamily" to "FuturaMdBTBold", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#000000")), "type" to _uM(".vipList .item .con " to _uM("marginTop" to "47rpx", "alignItems" to "center")), "name" to _uM(".vipList .item .con .type " to _uM("fontFamily" to "FuturaMdBTBoldItalic", "fontSize" to "32rpx", "color" to "#826442", "marginLeft" to "10rpx")), "desc" to _uM(".vipList .item .con " to _uM("marginTop" to "5rpx")), "t" to _uM(".vipList .item .con .desc " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "20rpx", "color" to "#000000"), ".vipList .item .con .prompt " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "20rpx", "color" to "rgba(0,0,0,0.25)")), "prompt" to _uM(".vipList .item .con " to _uM("marginTop" to "12rpx")), "tag" to _uM(".vipList .item .con " to _uM("position" to "absolute", "left" to "0rpx", "top" to "0rpx", "backgroundImage" to "none", "backgroundColor" to "#F17641", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to 0, "paddingTop" to "5rpx", "paddingRight" to "9rpx", "paddingBottom" to "5rpx", "paddingLeft" to "20rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * "onChang" carries a Boolean success flag and a String order id, in that order.
         */
        var emits: Map<String, Any?> = _uM("onChang" to null)
        /**
         * `list` must be an Array and `type` a String; neither has a default.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "required" to true), "type" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Returns a fragment holding one list branch, chosen by `type`, followed by four overlays
         * that are always present and differ only in which flag controls them and which dialog
         * they wrap.
         */
        private fun renderContent(`$props`: GenComponentsRechargeList, payShowGoin: Ref<Boolean>, payShowVip: Ref<Boolean>, payShowFailureVip: Ref<Boolean>, payShowFailureGoin: Ref<Boolean>, rechargeItem: (item: RechargeListType, payTypeValue: Number) -> UTSPromise<Unit>, emitItem: Ref<RechargeListType>): VNode {
            val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass)
            return _cE(Fragment, null, _uA(
                if (`$props`.type == "goid") {
                    _cE("view", _uM("key" to 0, "class" to "billList flex-row flex-row-center-between flex-wrap"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(`$props`.list, fun(item, index, __index, _cached): Any {
                            return _cE("view", _uM("onClick" to fun(){
                                rechargeItem(item, item.product_type)
                            }
                            , "class" to "item", "key" to index), _uA(
                                _cE("image", _uM("class" to "bg", "src" to "/static/img/recharge1.png", "mode" to "widthFix")),
                                _cE("view", _uM("class" to "con flex-row"), _uA(
                                    _cE("view", _uM("class" to "row flex-row"), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/img/ps21.png", "mode" to "widthFix")),
                                        _cE("text", _uM("class" to "num"), _tD(item.gold_coin), 1)
                                    ), 0),
                                    _cE("view", _uM("style" to _nS(_uM("margin-left" to "14rpx")), "class" to "row flex-row"), _uA(
                                        _cE("image", _uM("src" to "/static/img/add.png", "class" to "add", "mode" to "")),
                                        _cE("text", _uM("class" to "num1"), _tD(item.extra_gold), 1)
                                    ), 4),
                                    if (item.integral > 0) {
                                        _cE("view", _uM("key" to 0, "class" to "integral flex-row"), _uA(
                                            _cE("image", _uM("class" to "czIcon", "src" to "/static/img/czIcon1.png", "mode" to "scaleToFill")),
                                            _cE("image", _uM("class" to "icon", "src" to "/static/img/ps20.png", "mode" to "widthFix")),
                                            _cE("image", _uM("src" to "/static/img/add.png", "class" to "add", "mode" to "")),
                                            _cE("text", _uM("class" to "num"), _tD(item.integral), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "price flex-row flex-row-center-center"), _uA(
                                    _cE("text", _uM("class" to "money"), _tD(unref(appConfigState).money_unit) + _tD(item.amount), 1)
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        }
                        ), 128)
                    ))
                } else if (`$props`.type == "vip") {
                    // VIP cards; each shows `card_name`, `gold_desc`, a fixed auto-renewal note,
                    // the price and a points tag.
                    _cE("view", _uM("key" to 1, "class" to "vipList"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(`$props`.list, fun(item, index, __index, _cached): Any {
                            // The price suffix depends on `item.type`: 10, 20 and 30 each pick
                            // their own suffix and any other value takes the last one, e.g. type
                            // 20, unit "$" and amount 9.99 give "$9.99/ Anual".
                            return _cE("view", _uM("onClick" to fun(){
                                rechargeItem(item, item.product_type)
                            }
                            , "class" to "item", "key" to index), _uA(
                                _cE("image", _uM("class" to "bg", "src" to "/static/img/mem1.png", "mode" to "widthFix")),
                                _cE("view", _uM("class" to "con"), _uA(
                                    _cE("view", _uM("class" to "type flex-row"), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/img/mem2.png", "mode" to "widthFix")),
                                        _cE("text", _uM("class" to "name"), _tD(item.card_name), 1)
                                    ), 0),
                                    _cE("view", _uM("class" to "desc"), _uA(
                                        _cE("text", _uM("class" to "t"), _tD(item.gold_desc), 1)
                                    ), 0),
                                    _cE("view", _uM("class" to "prompt"), _uA(
                                        _cE("text", _uM("class" to "t"), "Renovación automática, "),
                                        _cE("text", _uM("class" to "t"), "canc\u00E9lalo cuando quieras")
                                    ), 0),
                                    _cE("text", _uM("class" to "price"), _tD(unref(appConfigState).money_unit) + _tD(UTSNumber.from(item.amount)) + _tD(if (numberEquals(item.type, 10)) {
                                        " / Semanal"
                                    } else if (numberEquals(item.type, 20)) {
                                        "/ Anual"
                                    } else if (numberEquals(item.type, 30)) {
                                        "/ Mensual"
                                    } else {
                                        "/ Dos Semanal"
                                    }), 1),
                                    _cE("view", _uM("class" to "tag flex-row flex-row-center-center"), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/img/ps20.png", "mode" to "widthFix")),
                                        _cE("text", _uM("class" to "num"), "＋" + _tD(item.integral) + " Puntos", 1)
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        }
                        ), 128)
                    ))
                } else {
                    // Any other `type` value renders only this placeholder, so just the overlays
                    // remain in the fragment.
                    _cC("v-if", true)
                }
            , _cV(_component_x_overlay, _uM("overlayClick" to false, "customContentStyle" to "width:555rpx;", "custom-style" to "display: flex;align-items: center;justify-content: center;", "show" to unref(payShowGoin), "onUpdate:show" to fun(`$event`: Boolean){
                trySetRefValue(payShowGoin, `$event`)
            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cV(unref(GenComponentsSuccessGoinClass), _uM("onClose" to fun(){
                        payShowGoin.value = false
                    }
                    , "gold_coin" to (unref(emitItem).gold_coin + unref(emitItem).extra_gold), "integral" to unref(emitItem).integral), null, 8, _uA(
                        "onClose",
                        "gold_coin",
                        "integral"
                    ))
                )
            }
            ), "_" to 1), 8, _uA(
                "show"
            )), _cV(_component_x_overlay, _uM("overlayClick" to false, "customContentStyle" to "width:555rpx;", "custom-style" to "display: flex;align-items: center;justify-content: center;", "show" to unref(payShowVip), "onUpdate:show" to fun(`$event`: Boolean){
                // VIP success dialog; it only receives the item's `integral`.
                trySetRefValue(payShowVip, `$event`)
            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cV(unref(GenComponentsSuccessVipClass), _uM("onClose" to fun(){
                        payShowVip.value = false
                    }
                    , "integral" to unref(emitItem).integral), null, 8, _uA(
                        "onClose",
                        "integral"
                    ))
                )
            }
            ), "_" to 1), 8, _uA(
                "show"
            )), _cV(_component_x_overlay, _uM("overlayClick" to false, "customContentStyle" to "width:555rpx;", "custom-style" to "display: flex;align-items: center;justify-content: center;", "show" to unref(payShowFailureGoin), "onUpdate:show" to fun(`$event`: Boolean){
                // Coin failure dialog; it shares the failure component with the VIP failure dialog
                // below and only differs in the flag it toggles.
                trySetRefValue(payShowFailureGoin, `$event`)
            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cV(unref(GenComponentsFailureClass), _uM("onClose" to fun(){
                        payShowFailureGoin.value = false
                    }), null, 8, _uA(
                        "onClose"
                    ))
                )
            }
            ), "_" to 1), 8, _uA(
                "show"
            )), _cV(_component_x_overlay, _uM("overlayClick" to false, "customContentStyle" to "width:555rpx;", "custom-style" to "display: flex;align-items: center;justify-content: center;", "show" to unref(payShowFailureVip), "onUpdate:show" to fun(`$event`: Boolean){
                // VIP failure dialog, opened when a failed payment's item has a `type` other than
                // 1.
                trySetRefValue(payShowFailureVip, `$event`)
            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cV(unref(GenComponentsFailureClass), _uM("onClose" to fun(){
                        payShowFailureVip.value = false
                    }), null, 8, _uA(
                        "onClose"
                    ))
                )
            }
            ), "_" to 1), 8, _uA(
                "show"
            ))), 64)
        }
    }
}
