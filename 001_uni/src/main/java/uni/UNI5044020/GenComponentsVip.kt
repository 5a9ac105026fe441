/*
 * Renders a VIP purchase screen: a membership card header, a horizontal strip of recharge packages
 * from the list prop, and a pay button for the chosen package. Tapping a package stores it in
 * isChecked and sets rechargeTypeID, and the scroll-view uses that id to bring the card into view.
 * The pay button passes isChecked to rechargeItem, which reports analytics events, runs
 * GooglePay.pay under a loading mask, emits onChang with the outcome, and on success reloads the
 * user profile. isChecked starts as a placeholder of type 0 and is replaced by the first list
 * entry on mount.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Vue component class; reactive state and handlers live in the setup closure below, while the
 * class only exposes the list prop and the i18n data field.
 */
open class GenComponentsVip : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Package entries supplied by the parent; declared required as an Array in props below, and
     * iterated by the render function to build one card per entry.
     */
    open var list: UTSArray<RechargeListType> by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        // Seeds the i18n data field from the shared xConfig object when the instance is created.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsVip) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsVip
            val _cache = __ins.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Read-only view of the global userState cast to UserInfoType; the header reads
            // is_member, member_card_name and valid_time from it on each render.
            val userInfo = computed(fun(): UserInfoType {
                return userState.value as UserInfoType
            })
            // Placeholder selection with id "0" and type 0. Because the pay button renders only
            // when the selected type is not 0, the button stays hidden until onMounted swaps in a
            // real package.
            val isChecked = ref<RechargeListType>(RechargeListType("0", 0, "0", "0", 0, 0, "", "", 0, 0, 0, 0, 0, 0, 0))
            // Posts one analytics event by name and returns the request's promise. Callers in
            // rechargeItem do not await it, so reporting never holds up the payment flow.
            val eventReportFn = fun(event_type: String): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    return@w await(PostEventReport(_uO("event_type" to event_type)))
                })
            }
            // Element id the scroll-view scrolls to; empty until the user taps a card.
            val rechargeTypeID = ref("")
            onMounted(fun(){
                // Makes the first package the default selection once the component is mounted,
                // which also reveals the pay button if that entry's type is not 0.
                isChecked.value = __props.list[0]
            }
            )
            fun chargeTypeID(item: RechargeListType){
                // Builds the same "a" + id string each card uses as its element id, e.g. id 3
                // gives "a3", so scroll-into-view finds the tapped card.
                rechargeTypeID.value = "a" + item.id.toString(10)
                isChecked.value = item
            }
            val rechargeItem = fun(item: RechargeListType): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Type 1 packages report the gold click event; any other type reports the
                    // member click event. The same type test later picks the gold or vip
                    // fail/success event names.
                    if (numberEquals(item.type, 1)) {
                        eventReportFn("recharge_click_gold")
                    } else {
                        eventReportFn("echarge_click_member")
                    }
                    // Product details for the purchase: productId, product_type, a "prod_" +
                    // user_id string (user_id 42 gives "prod_42") and the package id as a string.
                    val payType = PayType(item.productId, item.product_type, "prod_" + (userState.value as UserInfoType).user_id.toString(10), "" + item.id.toString(10))
                    // Masked loading overlay blocks further taps while the payment call is
                    // pending.
                    uni_showLoading(ShowLoadingOptions(title = "", mask = true))
                    val orderInfo = await(GooglePay.pay(payType))
                    uni_hideLoading()
                    // A null result or one that serializes to "{}" counts as failure: a fail event
                    // is reported and onChang is emitted with false, the package type and an empty
                    // order id.
                    if (JSON.stringify(orderInfo) == "{}" || orderInfo == null) {
                        eventReportFn(if (numberEquals(item.type, 1)) "recharge_fail_gold" else "recharge_fail_vip")
                        emit("onChang", false, item.type, "")
                    } else {
                        // A missing orderId becomes "", so the parent always receives a string as
                        // the third onChang argument.
                        val orderId = orderInfo.getString("orderId") ?: ""
                        emit("onChang", true, item.type, orderId)
                        eventReportFn(if (numberEquals(item.type, 1)) "recharge_suc_gold" else "recharge_suc_vip")
                        // After a successful purchase the profile is fetched again and handed to
                        // setUserInfo before the promise settles.
                        val userInfo = await(PostUserInfo(UTSJSONObject()))
                        setUserInfo(userInfo)
                    }
                }
                )
            }
            // Render function, re-run when the reactive values it reads (userInfo, isChecked,
            // rechargeTypeID, list) change.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "vipCard"), _uA(
                        _cE("image", _uM("class" to "pos", "style" to _nS(_uM("width" to "702rpx", "height" to "271rpx")), "src" to "/static/image/icon85.png", "mode" to ""), null, 4),
                        if (numberEquals(unref(userInfo).is_member, 1)) {
                            // Member branch: shows the card name and the validity date formatted
                            // as DD/MM/YYYY.
                            _cE("view", _uM("key" to 0, "class" to "posText"), _uA(
                                _cE("text", _uM("class" to "tit"), _tD(unref(userInfo).member_card_name), 1),
                                _cE("text", _uM("class" to "time"), "Válido hasta" + "：" + _tD(unref(util).format(unref(userInfo).valid_time, "DD/MM/YYYY")), 1)
                            ))
                        } else {
                            // Non-member branch shows a fixed "no VIP" label instead of card
                            // details.
                            _cE("view", _uM("key" to 1, "class" to "posText"), _uA(
                                _cE("text", _uM("class" to "tit1"), "Sin acceso VIP")
                            ))
                        }
                    )),
                    _cE("view", _uM("style" to _nS(_uM("height" to "60rpx"))), null, 4),
                    _cE("scroll-view", _uM("scroll-with-animation" to true, "scroll-into-view" to unref(rechargeTypeID), "direction" to "horizontal", "show-scrollbar" to false, "bounces" to false, "class" to "rechageList flex-row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, __key, __index, _cached): Any {
                            // Each card's id matches the rechargeTypeID format, and tapping it
                            // makes that package the current selection.
                            return _cE("view", _uM("id" to ("a" + item.id.toString(10)), "onClick" to fun(){
                                chargeTypeID(item)
                            }
                            , "key" to __key, "class" to "li"), _uA(
                                if (item.integral > 0) {
                                    // Points badge appears only when the package grants more than
                                    // zero integral points.
                                    _cE("view", _uM("key" to 0, "class" to "head flex-row"), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("width" to "22rpx", "height" to "22rpx")), "src" to "/static/img/ps20.png", "mode" to ""), null, 4),
                                        _cE("text", _uM("class" to "point"), "+ " + _tD(item.integral) + " Puntos", 1)
                                    ))
                                } else {
                                    // Comment node that keeps the v-if slot in place when the
                                    // badge is absent.
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to _nC(_uA(
                                    "liMain",
                                    _uM("active" to numberEquals(unref(isChecked).id, item.id))
                                ))), _uA(
                                    _cE("text", _uM("class" to "title"), "VIP " + _tD(item.card_name), 1),
                                    _cE("text", _uM("class" to "money"), _tD(unref(appConfigState).money_unit) + _tD(item.amount_show), 1),
                                    _cE("text", _uM("class" to "txt"), _tD(unref(appConfigState).money_unit) + _tD(item.origin_amount_show) + "/" + _tD(item.card_name), 1)
                                ), 2)
                            ), 8, _uA(
                                "id",
                                "onClick"
                            ))
                        }
                        ), 128)
                    ), 8, _uA(
                        "scroll-into-view"
                    )),
                    _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4),
                    _cE("image", _uM("class" to "vipImg", "src" to "/static/image/icon84.png", "mode" to "widthFix")),
                    if (!numberEquals(unref(isChecked).type, 0)) {
                        // Fixed bottom bar with the price of the selected package; hidden while
                        // the selection has type 0.
                        _cE("view", _uM("key" to 0, "class" to "fixed"), _uA(
                            _cE("view", _uM("onClick" to fun(){
                                // Starts payment for whichever package is selected when the button
                                // is tapped.
                                rechargeItem(unref(isChecked))
                            }
                            , "class" to "pointBtn flex-row"), _uA(
                                _cE("text", _uM("class" to "btnText"), _tD(unref(appConfigState).money_unit) + _tD(unref(isChecked).amount_show) + "/" + _tD(unref(isChecked).card_name), 1),
                                _cE("view", _uM("class" to "activar"), _uA(
                                    _cE("image", _uM("class" to "img", "style" to _nS(_uM("width" to "224rpx", "height" to "94rpx")), "src" to "/static/image/icon54.png", "mode" to ""), null, 4),
                                    _cE("text", _uM("class" to "em"), "Activar")
                                )),
                                _cV(unref(GenComponentsClickAnimationClass), _uM("styleAni" to "top:30rpx", "class" to "icon", "width" to "109rpx", "src" to "/static/image/icon109.png"))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        // Comment node standing in for the hidden pay bar.
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * Normalized style sheet built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Maps each class name to its styles, keyed by the ancestor selector that scopes them. For
         * example liMain has a base white background under ".rechageList .li " and a "#FFF6DA"
         * background under ".rechageList .li .active", which marks the selected card.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "fixed" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to "20rpx", "width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#F5F7F5")),
                    "pointBtn" to _pS(_uM("width" to "694rpx", "height" to "120rpx", "backgroundImage" to "linear-gradient(to right, #FFE084, #DEAD56)", "backgroundColor" to "rgba(0,0,0,0)", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "justifyContent" to "space-between", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "alignItems" to "center", "position" to "relative", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "overflow" to "visible")),
                    "activar" to _uM(".pointBtn " to _uM("position" to "relative", "width" to "224rpx", "height" to "94rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "img" to _uM(".pointBtn .activar " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")),
                    "em" to _uM(".pointBtn .activar " to _uM("fontSize" to "36rpx", "color" to "#DAA200", "fontFamily" to "FuturaBkBTBold")),
                    "btnText" to _uM(".pointBtn " to _uM("fontSize" to "34rpx", "color" to "#B5161F", "fontFamily" to "FuturaBkBTBold", "marginLeft" to "20rpx")),
                    "icon" to _uM(".pointBtn " to _uM("position" to "absolute", "right" to "26rpx")),
                    "vipImg" to _pS(_uM("width" to "695rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "rechageList" to _pS(_uM("overflow" to "visible", "height" to "240rpx", "paddingLeft" to "28rpx")),
                    "li" to _uM(".rechageList " to _uM("marginLeft" to "28rpx", "width" to "290rpx", "height" to "230rpx", "position" to "relative", "overflow" to "visible")),
                    "liMain" to _uM(".rechageList .li " to _uM("width" to "280rpx", "height" to "220rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "boxShadow" to "0px 4rpx 4rpx 0rpx rgba(0, 0, 0, 0.25)", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "alignItems" to "center", "justifyContent" to "center", "overflow" to "visible", "marginTop" to "10rpx"), ".rechageList .li .active" to _uM("backgroundImage" to "none", "backgroundColor" to "#FFF6DA")),
                    "title" to _uM(".rechageList .li .liMain " to _uM("fontSize" to "32rpx", "color" to "#0E572F", "fontFamily" to "FuturaMdBTMedium", "marginTop" to "20rpx")),
                    "money" to _uM(".rechageList .li .liMain " to _uM("fontSize" to "40rpx", "color" to "#B5161F", "fontFamily" to "FuturaMdBTBoldItalic", "marginTop" to "10rpx")),
                    "txt" to _uM(".rechageList .li .liMain " to _uM("fontSize" to "24rpx", "color" to "#878787", "fontFamily" to "FuturaBkBTBook", "marginTop" to "20rpx", "textDecorationLine" to "line-through")),
                    "head" to _uM(".rechageList .li " to _uM("position" to "absolute", "width" to "202rpx", "height" to "40rpx", "backgroundImage" to "linear-gradient(to right, #E8848A, #B5161F)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "20rpx", "left" to 0, "right" to 0, "top" to "0rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 1, "overflow" to "visible")),
                    "point" to _uM(".rechageList .li .head " to _uM("fontSize" to "24rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaMdBTMedium", "marginLeft" to "6rpx", "lineHeight" to 1)),
                    "vipCard" to _pS(_uM("width" to "702rpx", "height" to "271rpx", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "posText" to _uM(".vipCard " to _uM("right" to "80rpx", "bottom" to "40rpx", "position" to "absolute", "justifyContent" to "flex-end")),
                    "tit1" to _uM(".vipCard .posText " to _uM("fontSize" to "32rpx", "color" to "#E4DFCF", "fontFamily" to "FuturaMdBTBoldItalic", "textAlign" to "right", "overflow" to "visible", "textShadow" to "0px 4rpx 4rpx rgba(0, 0, 0, 0.25)")),
                    "tit" to _uM(".vipCard .posText " to _uM("fontSize" to "32rpx", "color" to "#FFDE7F", "fontFamily" to "FuturaMdBTBoldItalic", "textAlign" to "right", "overflow" to "visible", "textShadow" to "0px 4rpx 4rpx rgba(0, 0, 0, 0.25)")),
                    "time" to _uM(".vipCard .posText " to _uM("fontSize" to "24rpx", "color" to "#FFFFFF", "textShadow" to "0px 4rpx 4rpx rgba(0, 0, 0, 0.25)", "fontFamily" to "FuturaBkBTBook", "marginTop" to "10rpx")),
                    "pos" to _uM(".vipCard " to _uM("position" to "absolute", "left" to 0, "top" to 0))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Events the component may emit; rechargeItem emits onChang as (success flag, package
         * type, order id).
         */
        var emits: Map<String, Any?> = _uM("clickItem" to null, "onChang" to null)
        /**
         * The list prop must be provided by the parent and must be an array.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
