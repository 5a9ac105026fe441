/*
 * Renders a bottom drawer for recharging: it shows the user's coin balance, a list of membership
 * cards and a grid of gold coin packages, and it starts a Google Pay purchase when one of them is
 * tapped. On mount, vipListFn calls PostRechargeList with show_type 1 and fills the two reactive
 * lists (vipList from member, goidList from gold), and the render function rebuilds the drawer
 * from them. A tap calls rechargeItem, which shows a blocking loader while GooglePay.pay runs,
 * then emits "onChang" with a success flag, the item type and an order id. On success it also
 * fetches the user again with PostUserInfo and passes the result to setUserInfo. The balance is
 * read from the shared userState through a computed value, and the styles are static maps keyed by
 * class name and then by ancestor selector.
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Vue component class for the drawer; the companion object holds its setup function, its compiled
 * styles and its component options.
 */
open class GenPagesPlayPageRechargeModel: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to the component's reactive data, so the value comes from the "i18n" entry that
     * data() returns.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // Takes the i18n object from the shared xConfig and casts it to Tmui4xI18nTml; a different
        // type there would make the cast throw when the component is created.
        return _uM("i18n" to (xConfig.i18n as Tmui4xI18nTml))
    }
    companion object {
        /**
         * Runs once for each component instance and returns the render function; the refs and
         * closures declared here belong to that instance and live as long as it does.
         */
        var setup: (__props: GenPagesPlayPageRechargeModel) -> Any? = fun(__props): Any? {
        val __ins = getCurrentInstance()!!
        val __this = __ins.proxy as GenPagesPlayPageRechargeModel
        val __cache = __ins.renderCache
// Forwards to the instance's emit, so the parent's "onChang" listener receives the spread
// arguments in the order they are passed.
fun emit(event: String, vararg do_not_transform_spread: Any?) {
    __ins.emit(event, *do_not_transform_spread)
}
// Recomputes whenever userState changes, so the balance text in the header follows any update to
// the shared user state; the cast throws if userState holds another type.
val userInfo = computed(fun(): UserInfoType {
        return userState.value as UserInfoType;
    }
)
// Both lists start empty, so the drawer first renders with no cards or packages until vipListFn
// resolves.
val vipList = ref(UTSArray<RechargeListType>())
val goidList = ref(UTSArray<RechargeListType>())
// Resolves to true after both lists are replaced; if PostRechargeList rejects, the returned
// promise rejects and the lists keep their previous contents.
val vipListFn = fun(): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        // show_type is sent as the number 1 inside a JSON object literal.
        val res = await(PostRechargeList(object : UTSJSONObject() {
            var show_type: Number = 1
        }))
        // The two lists are assigned one after the other from the same response, so a single fetch
        // always refreshes both.
        vipList.value = res.member
        goidList.value = res.`gold`
        return@w true
    })
}

// Starts a purchase for one item; payTypeValue is passed through to PayType unchanged, and every
// caller in this file passes the item's own product_type.
val rechargeItem = fun(item: RechargeListType, payTypeValue: Number): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        // 调用GooglePay模块
        val params = PayType(item.productId, payTypeValue, "prod_" + (userState.value as UserInfoType).user_id.toString(10), "" + item.id.toString(10))
        // The mask blocks taps on the drawer while the payment sheet is open.
        showLoading(ShowLoadingOptions(title = "", mask = true))
        // Suspends until the payment module settles; hideLoading on the next line runs only after
        // a normal result.
        val res = await(GooglePay.pay(params))
        hideLoading()
        // 处理支付结果
        if (JSON.stringify(res) == "{}" || res == null) {
            // 支付失败
            emit("onChang", false, item.`type`, "");
        } else {
            // Falls back to an empty string when the result has no orderId field, so the event
            // still carries a string.
            val orderId = res.getString("orderId") ?: ""
            // The success event is emitted before the user refresh, so the parent sees it even if
            // PostUserInfo later fails.
            emit("onChang", true, item.`type`, orderId);
            //获取并赋值用户信息
            val user = await(PostUserInfo(UTSJSONObject()))
            // The balance shown in the header is read through userInfo from userState, so it
            // changes once the shared user state holds the new data.
            setUserInfo(user);
        }
    })
}

// The list promise is not awaited; the lists fill in asynchronously after the first render.
onMounted(fun(){
    // The returned promise is discarded here, so a rejection from the list request is not handled
    // in this component.
    vipListFn();
}
)
// Builds the full vnode tree on each render; the root takes flex 1 and carries patch flag 4, which
// marks its style as dynamic.
fun renderDrawer(): Any {
    return _cE("view", _uM("class" to "drawer_con", "style" to _nS(_uM("flex" to "1"))), _uA(
        _cE("view", _uM("class" to "gradient")),
        _cE("view", _uM("class" to "drawer_form"), _uA(
            _cE("view", _uM("class" to "top flex-row flex-between"), _uA(
                _cE("view", _uM("class" to "left flex-row"), _uA(
                    _cE("text", _uM("class" to "label", "style" to _nS(_uM("margin-left" to "36rpx"))), "Saldo：", 4),
                    _cE("text", _uM("class" to "num"), _tD(userInfo.value.`gold_coin` ?: 0), 1),
                    _cE("image", _uM("class" to "icon", "src" to "/static/img/ps13.png", "mode" to "widthFix"))
                ))
            )),
            _cE("view", _uM("class" to "vipCardList"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(vipList.value, fun(type, index, __index, _cached): Any {
                    // Each card calls rechargeItem with its own product_type; the key is the list
                    // index, and patch flag 8 with "onClick" tells the renderer to re-check only
                    // that prop.
                    return _cE("view", _uM("onClick" to fun(){ rechargeItem(type, type.product_type) }, "key" to index, "class" to "li"), _uA(
                        _cE("image", _uM("class" to "bj", "src" to "/static/image/icon106.png", "mode" to "aspectFit")),
                        _cE("view", _uM("class" to "tagPos flex-row"), _uA(
                            _cE("image", _uM("style" to _nS(_uM("width" to "35rpx")), "src" to "/static/image/icon111.png", "mode" to "widthFix"), null, 4),
                            _cE("text", _uM("class" to "tagTxt"), _tD(type.card_name), 1)
                        )),
                        if (type.integral > 0) {
                            _cE("view", _uM("key" to 0, "class" to "point flex-row"), _uA(
                                _cE("image", _uM("style" to _nS(_uM("width" to "22rpx")), "src" to "/static/image/icon110.png", "mode" to "widthFix"), null, 4),
                                _cE("text", _uM("class" to "num"), "+ " + _tD(type.integral), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "textMain"), _uA(
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cE("text", _uM("class" to _nC(_uA(
                                    "money",
                                    _uM("active" to ((type.amount as Number) < (type.origin_amount as Number)))
                                ))), _tD(unref(appConfigState).money_unit) + _tD(type.origin_amount_show), 3),
                                _cE("text", _uM("class" to "money"), "/" + _tD(type.card_name), 1)
                            )),
                            _cE("text", _uM("class" to "desc"), _tD(type.gold_desc), 1),
                            _cE("text", _uM("class" to "desc"), "Renovación automática.Cancela en cualquier momento")
                        )),
                        if ((type.amount as Number) < (type.origin_amount as Number)) {
                            _cE("view", _uM("key" to 1, "class" to "oferta"), _uA(
                                _cE("image", _uM("class" to "ofertaImg", "style" to _nS(_uM("width" to "250rpx", "height" to "250rpx")), "src" to "/static/image/icon107.png", "mode" to "widthFix"), null, 4),
                                _cE("text", _uM("class" to "ofertaMoney"), _tD(unref(appConfigState).money_unit) + _tD(type.amount_show), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (numberEquals(index, 0)) {
                            _cV(unref(GenComponentsClickAnimationClass), _uM("key" to 2, "class" to "icon", "width" to "109rpx", "src" to "/static/image/icon109.png"))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA(
                        "onClick"
                    ))
                }), 128)
            )),
            _cE("view", _uM("class" to "goldList flex-row"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(goidList.value, fun(type, index, __index, _cached): Any {
                    // Gold packages use the same purchase path as the cards; the "active" class,
                    // which gives the tile a pink background, is set on discounted packages.
                    return _cE("view", _uM("onClick" to fun(){ rechargeItem(type, type.product_type) }, "key" to index, "class" to _nC(_uA(
                        "li",
                        _uM("active" to ((type.amount as Number) < (type.origin_amount as Number)))
                    ))), _uA(
                        if ((type.amount as Number) < (type.origin_amount as Number)) {
                            _cE("view", _uM("key" to 0, "style" to _nS(_uM("background" to "linear-gradient( to right, #DB1600, #E8848A)")), "class" to "tagPos flex-row"), _uA(
                                _cE("text", _uM("style" to _nS(_uM("color" to "#FFCA43")), "class" to "mo"), _tD(unref(appConfigState).money_unit) + _tD(type.amount_show), 5),
                                _cE("text", _uM("class" to "i"), _tD(unref(appConfigState).money_unit) + _tD(type.origin_amount_show), 1)
                            ), 4)
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "tagPos flex-row"), _uA(
                                _cE("text", _uM("class" to "mo"), _tD(unref(appConfigState).money_unit) + _tD(type.amount_show), 1)
                            ))
                        },
                        _cE("view", _uM("class" to "point flex-row"), _uA(
                            _cE("image", _uM("style" to _nS(_uM("width" to "22rpx")), "src" to "/static/image/icon110.png", "mode" to "widthFix"), null, 4),
                            _cE("text", _uM("class" to "num"), "+" + _tD(type.integral), 1)
                        )),
                        _cE("view", _uM("class" to "goldNum flex-row"), _uA(
                            _cE("image", _uM("style" to _nS(_uM("width" to "48rpx")), "src" to "/static/image/icon40.png", "mode" to "widthFix"), null, 4),
                            _cE("text", _uM("class" to "goldEx"), _tD(type.gold_coin), 1),
                            _cE("text", _uM("class" to "goldEx1"), "+" + _tD(type.extra_gold), 1)
                        ))
                    ), 10, _uA(
                        "onClick"
                    ))
                }), 128)
            )),
            _cE("view", _uM("class" to "but flex-row"), _uA(
                _cE("view", _uM("class" to "desc flex-row"), _uA(
                    _cE("view", _uM("class" to "line")),
                    _cE("text", _uM("class" to "txt"), "Normas de recarga"),
                    _cE("image", _uM("class" to "icon", "src" to "/static/img/video11.png", "mode" to "widthFix")),
                    _cE("view", _uM("class" to "line"))
                ))
            ))
        ))
    ), 4)
}
// The render function only delegates, so each re-render reads the current lists and the current
// user state.
return fun(): Any? {
    return renderDrawer()
}
}

/**
 * Computed on first access and then cached; _nCS normalizes the style sheet built by styles0.
 */
val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
    _nCS(_uA(styles0))
}
/**
 * Builds a new map on every read, which is why styles wraps it lazily; each entry maps a class
 * name either to plain properties through _pS or to the properties that apply under an ancestor
 * selector.
 */
val styles0: Map<String, Map<String, Map<String, Any>>>
    get() {
        // Descendant keys such as ".goldList " and ".vipCardList " let the shared classes "li",
        // "point", "tagPos" and "num" get different looks in the two lists.
        return _uM("goldList" to _pS(_uM("paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "flexWrap" to "wrap", "justifyContent" to "space-between")), "li" to _uM(".goldList " to _uM("width" to "340rpx", "height" to "154rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "boxShadow" to "0px 4rpx 4rpx 0px rgba(0, 0, 0, 0.25)", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#B5161F", "borderRightColor" to "#B5161F", "borderBottomColor" to "#B5161F", "borderLeftColor" to "#B5161F", "position" to "relative", "marginTop" to "20rpx"), ".goldList .active" to _uM("backgroundImage" to "none", "backgroundColor" to "#FFEFF0"), ".vipCardList " to _uM("width" to "700rpx", "height" to "282rpx", "position" to "relative", "marginTop" to "30rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "overflow" to "visible")), "goldNum" to _uM(".goldList .li " to _uM("marginTop" to "80rpx", "marginLeft" to "24rpx")), "goldEx" to _uM(".goldList .li .goldNum " to _uM("fontSize" to "34rpx", "color" to "#0E572F", "fontFamily" to "FuturaBkBTBold", "marginLeft" to "10rpx")), "goldEx1" to _uM(".goldList .li .goldNum " to _uM("fontSize" to "28rpx", "color" to "#B28100", "fontFamily" to "FuturaMdBTMedium", "marginLeft" to "10rpx")), "point" to _uM(".goldList .li " to _uM("width" to "120rpx", "height" to "36rpx", "backgroundImage" to "none", "backgroundColor" to "#D6646A", "boxShadow" to "0px 4rpx 5rpx 0px rgba(255, 255, 255, 0.25)", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "alignItems" to "center", "justifyContent" to "center", "position" to "absolute", "right" to "16rpx", "top" to "42rpx"), ".vipCardList .li " to _uM("minWidth" to "128rpx", "height" to "40rpx", "paddingLeft" to "12rpx", "paddingRight" to "22rpx", "backgroundImage" to "none", "backgroundColor" to "#D6646A", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "0rpx", "alignItems" to "center", "justifyContent" to "center", "position" to "absolute", "left" to "300rpx", "top" to "20rpx")), "num" to _uM(".goldList .li .point " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "24rpx", "color" to "#FFFFFF", "marginLeft" to "6rpx"), ".vipCardList .li .point " to _uM("fontSize" to "24rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaMdBTMedium", "marginLeft" to "8rpx"), ".drawer_con .drawer_form .top .left " to _uM("color" to "#B5161F", "fontSize" to "38rpx", "fontFamily" to "FuturaMdBTBoldItalic")), "tagPos" to _uM(".goldList .li " to _uM("paddingLeft" to "20rpx", "paddingRight" to "16rpx", "height" to "38rpx", "backgroundImage" to "linear-gradient(to right, #FFE399, #FFC83E)", "backgroundColor" to "rgba(0,0,0,0)", "boxShadow" to "2rpx 3rpx 4rpx 0px rgba(0, 0, 0, 0.07)", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to 0, "position" to "absolute", "left" to 0, "top" to 0, "justifyContent" to "center", "alignItems" to "center"), ".vipCardList .li " to _uM("height" to "43rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to 0, "position" to "absolute", "left" to "4rpx", "top" to 0, "alignItems" to "center", "justifyContent" to "center", "paddingLeft" to "10rpx", "paddingRight" to "20rpx")), "mo" to _uM(".goldList .li .tagPos " to _uM("fontSize" to "24rpx", "color" to "#B5161F", "fontFamily" to "FuturaMdBTMedium")), "i" to _uM(".goldList .li .tagPos " to _uM("fontFamily" to "FuturaMdBTMediumItalic", "fontSize" to "18rpx", "color" to "#FFFFFF", "marginLeft" to "6rpx", "textDecorationLine" to "line-through")), "vipCardList" to _pS(_uM("overflow" to "visible")), "icon" to _uM(".vipCardList .li " to _uM("position" to "absolute", "right" to "48rpx", "bottom" to "34rpx", "zIndex" to 10), ".drawer_con .drawer_form .top .left " to _uM("width" to "22rpx", "marginLeft" to "10rpx"), ".drawer_con .drawer_form .but .desc " to _uM("width" to "24rpx", "marginTop" to "4rpx", "marginRight" to "44rpx", "marginBottom" to "0rpx", "marginLeft" to "12rpx")), "oferta" to _uM(".vipCardList .li " to _uM("position" to "absolute", "right" to "-10rpx", "top" to "-64rpx", "width" to "250rpx", "height" to "250rpx", "transform" to "rotate(16deg)")), "ofertaMoney" to _uM(".vipCardList .li .oferta " to _uM("fontSize" to "28rpx", "color" to "#FF1A00", "fontFamily" to "FuturaMdBTBoldItalic", "position" to "absolute", "left" to 0, "top" to "130rpx", "textAlign" to "center", "width" to "100%")), "ofertaImg" to _uM(".vipCardList .li .oferta " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "250rpx", "height" to "250rpx")), "textMain" to _uM(".vipCardList .li " to _uM("position" to "absolute", "left" to "30rpx", "top" to "60rpx")), "money" to _uM(".vipCardList .li .textMain " to _uM("fontSize" to "32rpx", "color" to "#8F3030", "fontFamily" to "FuturaMdBTBoldItalic"), ".vipCardList .li .textMain .active" to _uM("textDecorationLine" to "line-through")), "desc" to _uM(".vipCardList .li .textMain " to _uM("fontSize" to "20rpx", "color" to "#8F3030", "fontFamily" to "FuturaBkBTBook", "marginTop" to "6rpx"), ".drawer_con .drawer_form .but " to _uM("marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "alignItems" to "center")), "bj" to _uM(".vipCardList .li " to _uM("position" to "absolute", "width" to "100%", "height" to "100%")), "tagTxt" to _uM(".vipCardList .li .tagPos " to _uM("fontSize" to "28rpx", "color" to "#FFF7DE", "fontFamily" to "FuturaMdBTMedium", "marginLeft" to "10rpx")), "drawer_con" to _pS(_uM("position" to "relative", "backgroundColor" to "#F5F7F5", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "gradient" to _uM(".drawer_con " to _uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "height" to "52%", "backgroundImage" to "linear-gradient(to top, #D72932, #F5F7F5)", "backgroundColor" to "rgba(0,0,0,0)")), "drawer_form" to _uM(".drawer_con " to _uM("position" to "relative")), "top" to _uM(".drawer_con .drawer_form " to _uM("paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "0rpx", "paddingLeft" to 0)), "left" to _uM(".drawer_con .drawer_form .top " to _uM("alignItems" to "center")), "label" to _uM(".drawer_con .drawer_form .top .left " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "26rpx", "color" to "#B5161F")), "close" to _uM(".drawer_con .drawer_form .top " to _uM("width" to "45rpx", "height" to "45rpx")), "but" to _uM(".drawer_con .drawer_form " to _uM("height" to "80rpx", "alignItems" to "center")), "txt" to _uM(".drawer_con .drawer_form .but .desc " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#FFFFFF", "marginLeft" to "44rpx")), "line" to _uM(".drawer_con .drawer_form .but " to _uM("width" to "159rpx", "height" to "1rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff")))
    }
    /**
     * With attribute inheritance on, attributes the parent passes that are not declared props fall
     * through to the root drawer view.
     */
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    /**
     * Declares both events the parent may listen to, although the code here emits only "onChang".
     */
    var emits: Map<String, Any?> = _uM("close" to null, "onChang" to null)
    /**
     * No props are declared, so the drawer takes all its data from the shared state and its own
     * requests.
     */
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
    }
}
