/*
 * Renders a wallet card that shows one of three balances, chosen by the string prop current ("0",
 * "1" or "2"). The setup function wraps the shared userState in a computed userInfo and returns a
 * render closure, so each render reads current again and switches the title, icon, balance field
 * and action button together. The companion object holds the component's props declaration, its
 * style table and the cast list that the framework reads. The instance exposes i18n, seeded by
 * data() from xConfig, and current, backed by the props.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesMemberWalletComponentsCard : VueComponent {
    /**
     * Hands the internal instance to VueComponent; the component keeps no state of its own beyond
     * the delegated properties below.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        /**
         * Runs once per component instance and must run during setup, because
         * getCurrentInstance()!! throws when no instance is active. It returns the render closure,
         * which reads __props and _ctx on every render.
         */
        var setup: (__props: GenPagesMemberWalletComponentsCard) -> Any? = fun(__props: GenPagesMemberWalletComponentsCard): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberWalletComponentsCard
            val _cache = __ins.renderCache
            // Casts userState.value to UserInfoType on each recompute, so a value of another type,
            // or a null, throws. The balance texts read gold_coin, integral and coupon from it.
            val userInfo = computed<UserInfoType>({
                return@computed userState.value as UserInfoType
            }
            )
            ref(false)
            ref(false)
            // Render function: title, icon and balance depend on the selected wallet type
            return fun(): Any? {
                // Builds card > con > six conditional slots (three titles, then three icons)
                // followed by rig. Every slot whose case does not match becomes a v-if comment
                // node, so the slot positions stay fixed. For example, with current "1" the card
                // shows "Puntos Goma", icon_2, the integral balance and the "Obtener" button.
                return _cE("view", _uM("class" to "card"), _uA(
                    _cE("view", _uM("class" to "con"), _uA(
                        if (__props.current == "0") {
                            // Keys 0 to 5 are unique across the titles and icons because all six
                            // share one children array. The price row below reuses 0 to 2 because
                            // it is a separate array.
                            _cE("text", _uM("key" to 0, "class" to "title"), "Moneda Goma")
                        } else {
                            // The placeholder comment keeps this child index occupied when the
                            // title is hidden, so the sibling nodes are not shifted.
                            _cC("v-if", true)
                        }
                        ,
                        if (__props.current == "1") {
                            _cE("text", _uM("key" to 1, "class" to "title"), "Puntos Goma")
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (__props.current == "2") {
                            _cE("text", _uM("key" to 2, "class" to "title"), "Entyada Goma")
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (__props.current == "0") {
                            // With widthFix, only the width is set, through the icon_1 rule
                            // (150rpx under .card .con), and the height follows the image's aspect
                            // ratio. icon_3 also gets a -10rpx top margin.
                            _cE("image", _uM("key" to 3, "class" to "icon_1", "src" to "/static/img/ps35.png", "mode" to "widthFix"))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (__props.current == "1") {
                            _cE("image", _uM("key" to 4, "class" to "icon_2", "src" to "/static/img/ps36.png", "mode" to "widthFix"))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (__props.current == "2") {
                            _cE("image", _uM("key" to 5, "class" to "icon_3", "src" to "/static/img/ps37.png", "mode" to "widthFix"))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("style" to _nS(_uM("overflow" to "visible")), "class" to "rig"), _uA(
                            _cE("view", _uM("class" to "flex-row flex-between"), _uA(
                                _cE("view"),
                                _cE("view", _uM("class" to "price flex-row"), _uA(
                                    _cE("text", _uM("class" to "name"), "Saldo:"),
                                    if (__props.current == "0") {
                                        // _tD turns the balance into display text, and patch flag
                                        // 1 marks only the text content as dynamic. With current
                                        // "0", a gold_coin of 1200 shows as "Saldo:" followed by
                                        // 1200.
                                        _cE("text", _uM("key" to 0, "class" to "num"), _tD(unref(userInfo).gold_coin), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (__props.current == "1") {
                                        _cE("text", _uM("key" to 1, "class" to "num"), _tD(unref(userInfo).integral), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (__props.current == "2") {
                                        _cE("text", _uM("key" to 2, "class" to "num"), _tD(unref(userInfo).coupon), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                            ,
                            _cE("view", _uM("style" to _nS(_uM("overflow" to "visible")), "class" to "flex-row flex-between"), _uA(
                                _cE("view"),
                                if (_ctx.current == "0") {
                                    // Only the "0" case gets a recharge button. Patch flag 8 with
                                    // the onClick list marks the handler as the one dynamic prop,
                                    // and clicking passes the recharge path with type=1 to
                                    // util.srcFn.
                                    _cE("view", _uM("key" to 0, "class" to "btn", "onClick" to fun(){
                                        unref(util).srcFn("/pages/member/recharge/recharge?type=1")
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "p"), "Recargar")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (_ctx.current == "1") {
                                    // Case "1" links to the welfare page instead. With case "2",
                                    // both button slots are placeholders, so the second row holds
                                    // only the empty leading view.
                                    _cE("view", _uM("key" to 1, "class" to "btn", "onClick" to fun(){
                                        unref(util).srcFn("/pages/welfare/index?type=1")
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "p"), "Obtener")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4)
                        ), 4)
                    ))
                ))
            }
        }
        ;
        /**
         * The single prop current is a String that defaults to "0". A value outside "0", "1" and
         * "2" matches no branch, which leaves only the "Saldo:" label on the card.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("current" to _uM("type" to "String", "default" to "0")))
        /**
         * Because this is true, attributes passed by a parent that are not declared props fall
         * through to the root card view.
         */
        var inheritAttrs = true
        /**
         * The component registers no child components, emits no events and injects nothing.
         * Navigation goes only through util.srcFn.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        var emits: Map<String, Any?> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Built once, on first access, by normalising the list that holds styles0. Later reads
         * reuse that result, while reading styles0 directly builds a new map each time.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Each key is a class name. Its nested keys are ancestor selectors, so a rule applies only
         * when the element sits under those classes. For example, "title" is white 32rpx text
         * under ".card .con " but a 406rpx-wide box under ".drawer_con .drawer_form ". Entries
         * wrapped in _pS have no ancestor condition.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The card is 680rpx by 260rpx, and rig is absolutely placed 44rpx from its right
                // edge and 32rpx from its bottom. This pins the balance and button to the
                // lower-right corner while the title and icon flow from the top-left.
                return _uM(
                    "card" to _pS(_uM("position" to "relative", "width" to "680rpx", "height" to "260rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "backgroundImage" to "linear-gradient(to right, #B5161F, rgba(255, 255, 255, 0.08))", "backgroundColor" to "rgba(0,0,0,0)", "boxShadow" to "0px 4rpx 4rpx 0px rgba(0, 0, 0, 0.25)", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx")),
                    "con" to _uM(".card " to _uM("position" to "relative", "width" to "680rpx", "height" to "260rpx"), ".drawer_con .drawer_form .billList .item " to _uM("position" to "relative", "width" to "338rpx", "height" to "142rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "alignItems" to "center", "marginTop" to "4rpx")),
                    "title" to _uM(".card .con " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#FFFFFF", "marginTop" to "30rpx", "marginRight" to "0rpx", "marginBottom" to "42rpx", "marginLeft" to "44rpx"), ".drawer_con .drawer_form " to _uM("width" to "406rpx", "height" to "32rpx", "marginTop" to "33rpx", "marginRight" to "auto", "marginBottom" to "20rpx", "marginLeft" to "auto"), ".payCon .center " to _uM("fontFamily" to "FuturaMdBTBoldItalic", "fontSize" to "32rpx", "color" to "#F7A827", "textAlign" to "center", "marginTop" to "50rpx")),
                    "icon_1" to _uM(".card .con " to _uM("width" to "150rpx", "marginLeft" to "60rpx")),
                    "icon_2" to _uM(".card .con " to _uM("width" to "103rpx", "marginLeft" to "88rpx")),
                    "icon_3" to _uM(".card .con " to _uM("width" to "139rpx", "marginLeft" to "64rpx", "marginTop" to "-10rpx")),
                    "rig" to _uM(".card .con " to _uM("position" to "absolute", "right" to "44rpx", "bottom" to "32rpx")),
                    "price" to _uM(".card .con .rig " to _uM("alignItems" to "center"), ".drawer_con .drawer_form .billList .item " to _uM("position" to "absolute", "left" to "0rpx", "top" to "0rpx", "width" to "153rpx", "paddingTop" to "4rpx", "paddingRight" to 0, "paddingBottom" to "3rpx", "paddingLeft" to 0, "backgroundImage" to "linear-gradient(to right, #FFEAAC, #DDA951)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "0rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "0rpx", "fontFamily" to "FuturaMdBTMedium", "fontWeight" to "700", "fontSize" to "24rpx", "color" to "#000000")),
                    "name" to _uM(".card .con .rig .price " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#1D1F1D", "marginRight" to "10rpx")),
                    "num" to _uM(".card .con .rig .price " to _uM("fontFamily" to "FuturaMdBTBoldItalic", "fontSize" to "48rpx", "color" to "#B5161F"), ".drawer_con .drawer_form .billList .item .con .row " to _uM("fontFamily" to "FuturaMdBTMedium", "fontWeight" to "bold", "fontSize" to "32rpx", "color" to "#FFEAAC", "marginTop" to "0rpx", "marginRight" to "10rpx", "marginBottom" to "0rpx", "marginLeft" to "10rpx")),
                    "da" to _uM(".card .con .rig " to _uM("marginTop" to "58rpx")),
                    "time" to _uM(".card .con .rig .da " to _uM("fontSize" to "20rpx", "fontFamily" to "FuturaBkBTBook", "color" to "#FFFFFF")),
                    "date" to _uM(".card .con .rig .da " to _uM("fontSize" to "20rpx", "fontFamily" to "FuturaMdBTBoldItalic", "color" to "#FFEAAC")),
                    "btn" to _uM(".card .con .rig " to _uM("width" to "169rpx", "height" to "56rpx", "backgroundImage" to "linear-gradient(to right, #FDD890, #DDA951)", "backgroundColor" to "rgba(0,0,0,0)", "boxShadow" to "0px 4px 4px 0px rgba(0, 0, 0, 0.25)", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "textAlign" to "center", "marginTop" to "21rpx", "overflow" to "visible", "alignItems" to "center", "justifyContent" to "center")),
                    "p" to _uM(".card .con .rig .btn " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#000000")),
                    "drawer_con" to _pS(_uM("position" to "relative", "height" to "595rpx")),
                    "drawer_bg" to _uM(".drawer_con " to _uM("position" to "absolute", "width" to "100%", "height" to "100%")),
                    "drawer_form" to _uM(".drawer_con " to _uM("position" to "relative")),
                    "subtitle" to _uM(".drawer_con .drawer_form " to _uM("textAlign" to "center", "fontSize" to "28rpx", "fontFamily" to "FuturaMdBTMedium", "color" to "#cecece")),
                    "more" to _uM(".drawer_con .drawer_form " to _uM("width" to "24rpx", "marginTop" to "2rpx", "marginRight" to "27rpx", "marginBottom" to "0rpx", "marginLeft" to "6rpx")),
                    "billList" to _uM(".drawer_con .drawer_form " to _uM("paddingTop" to "0rpx", "paddingRight" to "28rpx", "paddingBottom" to "0rpx", "paddingLeft" to "28rpx", "marginTop" to "14rpx", "height" to "350rpx")),
                    "item" to _uM(".drawer_con .drawer_form .billList " to _uM("position" to "relative", "width" to "338rpx", "height" to "142rpx", "marginTop" to "16rpx")),
                    "bg" to _uM(".drawer_con .drawer_form .billList .item " to _uM("position" to "absolute", "left" to "0rpx", "top" to "0rpx", "width" to "100%"), ".payCon " to _uM("position" to "absolute", "width" to "100%", "height" to "390rpx")),
                    "row" to _uM(".drawer_con .drawer_form .billList .item .con " to _uM("alignItems" to "center", "marginLeft" to "32rpx", "marginTop" to "15rpx")),
                    "icon" to _uM(".drawer_con .drawer_form .billList .item .con .row " to _uM("width" to "26rpx")),
                    "payCon" to _pS(_uM("position" to "relative", "width" to "631rpx", "height" to "530rpx", "marginTop" to "480rpx", "marginLeft" to "59rpx")),
                    "center" to _uM(".payCon " to _uM("position" to "relative", "width" to "100%", "height" to "390rpx")),
                    "pay-png" to _uM(".payCon .center " to _uM("width" to "521rpx", "height" to "82rpx", "marginTop" to "45rpx", "marginLeft" to "56rpx")),
                    "close" to _uM(".payCon " to _uM("width" to "50rpx", "height" to "50rpx", "marginTop" to "90rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto"))
                )
            }
        /**
         * Lists current as a prop that the framework casts before the component reads it.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "current"
        )
    }
    /**
     * Backed by the reactive $data map and seeded by data(). The render closure does not read it.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Backed by $props, so it always reflects the parent's value. The button branches read current
     * through _ctx, while the title, icon and balance branches read it through __props.
     */
    open var current: String by `$props`
    /**
     * Supplies the initial reactive data, with i18n taken from xConfig. The as cast throws if
     * xConfig.i18n is not a Tmui4xI18nTml.
     */
    override fun `data`(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
}
