/*
 * Builds a points page: once mounted it requests the daily-claim status and a benefits list in
 * parallel, then renders the user's points, a claim button, an exchange card and a recharge bar.
 * All the logic lives in the companion setup function. Its closures share reactive refs
 * (isIntegral, showDraw, show, num, isWelfareload) with the render function it returns, so
 * changing a ref re-renders the matching part. Point totals are read from userState and
 * appConfigState through computed wrappers, and both the draw component and the exchange popup
 * write the new total back into that shared user object. The exchange popup can be opened only
 * through usepointBtnClick, which checks membership and the computed maximum first.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component class whose only per-instance state is the i18n field from data(); its behaviour
 * comes from the setup closure and the style tables in the companion object.
 */
open class GenPagesWelfarePoints : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegates to the reactive $data map, so reads and writes go through the "i18n" key that
     * data() registers; the property name and that key must stay the same.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // Seeds i18n from the shared xConfig object, cast to Tmui4xI18nTml; the Kotlin cast throws
        // if xConfig.i18n holds another type.
        return _uM<String, Any?>("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Runs once per instance during component setup. It creates the refs and handlers,
         * registers onMounted, and returns the render closure that the framework calls on every
         * update.
         */
        var setup: (__props: GenPagesWelfarePoints) -> Any? = fun(__props: GenPagesWelfarePoints): Any? {
            // The non-null assertion requires this to run inside setup, where a current instance
            // exists; called anywhere else, it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWelfarePoints
            val _cache = __ins.renderCache
            // Forwards to the instance's emit; the render tree uses it for the srcFn event
            // declared in emits below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Top padding in px for the page view is the status bar height plus 44, so a 24 px
            // status bar gives 68. The window is read only once, at setup.
            val navHeight = ref(getWindowInfo().statusBarHeight + 44)
            val benefitsList = ref<UTSArray<BenefitsType>>(UTSArray()) //权益
            usePageCommon()
            // Daily-claim flag that drives the two buttons: 0 shows the clickable claim button, 1
            // shows the greyed claimed label, and any other value shows neither. It starts at 1,
            // so the claimed label shows until PostIsIntegral answers.
            val isIntegral = ref<Number>(1) //积分
            // Awaits PostIsIntegral with an empty body and stores the returned number in
            // isIntegral; it resolves true so that loadData can join it with benefitsFn.
            val isIntegralFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    isIntegral.value = await(PostIsIntegral(UTSJSONObject()))
                    return@w true
                })
            }
            //抽奖
            val showDraw = ref(false)
            // Becomes true only after both requests in loadData resolve; it is passed as isShow to
            // the loading component.
            val isWelfareload = ref(false) //权益是否请求完成
            // Replaces benefitsList with the PostBenefits response instead of appending, so a
            // repeated call leaves only the latest list.
            val benefitsFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    val res = await(PostBenefits(UTSJSONObject()))
                    benefitsList.value = res
                    return@w true
                })
            }
            //去充值 app
            val useleftClick = fun(){ setLeftOrRight(2); setActiveIndexRight(6);
                util.srcFn("/pages/member/recharge/recharge");
            }
            //积分数据
            val userInfo = computed<UserInfoType>(fun(): UserInfoType {
                return userState.value
            })
            val appConfig = computed<AppConfigType>(fun(): AppConfigType {
                return appConfigState.value
            })
            // Whole days the current points can buy: points divided by appConfig's integral_day,
            // rounded down. For example, 250 points with integral_day 100 gives floor(2.5) = 2,
            // while 99 points gives 0, which usepointBtnClick treats as not enough points.
            val maxExchange = computed<Number>(fun(): Number {
                return Math.floor(userInfo.value.integral / UTSNumber.from(appConfig.value.integral_day))
            })
            // Quantity typed into the exchange popup. Closing the popup does not reset it.
            val num = ref<Number>(0)
            //显示
            val show = ref(false) //展示积分兑换
            // Converts the input text to a number on every input event; popSubmit validates the
            // result.
            val onInput = fun(event: UniInputEvent){
                num.value = UTSNumber.from(event.detail.value)
            }
            //兑奖
            val popSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Returns silently on a zero or negative quantity, with no toast and no
                    // loading overlay.
                    if (num.value <= 0) {
                        return@w
                    }
                    // The masked loading overlay has an empty title and blocks further taps while
                    // the request is pending.
                    showLoading(ShowLoadingOptions(title = "", mask = true))
                    // Sends the current quantity in the request body under the key num.
                    await(PostExchangeIntegral(object: UTSJSONObject() {
                        var num = num.value
                    }))
                    // Once the request resolves, the overlay is hidden and the popup closed, and
                    // only then are the local points adjusted.
                    hideLoading()
                    show.value = false
                    // Deducts locally instead of reloading, by quantity times integral_day. For
                    // example, 3 days at integral_day 100 takes 300 off, so 450 points becomes
                    // 150.
                    userInfo.value.integral -= (num.value * UTSNumber.from(appConfig.value.integral_day))
                }
                )
            }
            //积分事件
            val fortuneGifts = fun(integral: Number){
                isIntegral.value = 1
                userInfo.value.integral += integral
            }
            //点击
            val usepointBtnClick = fun(type: Number){
                val isMember = userState.value.is_member
                if (numberEquals(isMember, 1)) {
                    if (numberEquals(type, 1)) {
                        showDraw.value = true
                    } else if (maxExchange.value > 0) {
                        show.value = true
                    } else {
                        showToast(ShowToastOptions(title = "No tiene suficientes puntos", icon = "none"))
                    }
                } else {
                    showToast(ShowToastOptions(title = "¡Exclusivo para VIP!", icon = "none"))
                }
            }
            //数据
            val loadData = fun(){
                // Starts both requests at once. isWelfareload flips only when both resolve, and
                // because no catch is attached, a rejection from either leaves it false.
                UTSPromise.all(_uA(
                    isIntegralFn(),
                    benefitsFn()
                )).then(fun(res: UTSArray<Boolean>){ isWelfareload.value = true }
                )
            }
            // Data loads only after the first mount, so the first render uses the defaults: an
            // empty benefits list and isIntegral 1.
            onMounted(fun(){
                loadData()
            }
            )
            // Render function run on every update; it reads the refs through unref, so they are
            // tracked as dependencies.
            return fun(): Any? {
                // Resolves the overlay component registered under the x-overlay tag, which hosts
                // the exchange popup.
                val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass)
                // The root fragment holds the scrolling page view, followed by the draw component
                // and the overlay as siblings so they can cover the page; the page view is padded
                // at the top by navHeight in px.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("style" to _nS("position: relative;padding-top: " + unref(navHeight).toString(10) + "px;flex:1")), _uA(
                        _cE("image", _uM("class" to "bj", "src" to "/static/image/n5.jpg", "mode" to "widthFix")),
                        _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to unref(isWelfareload)), null, 8, _uA(
                            "isShow"
                        )),
                        _cE("scroll-view", _uM("bounces" to false, "show-scrollbar" to false, "style" to _nS(_uM("flex" to "1"))), _uA(
                            _cE("view", _uM("onClick" to fun(){
                                // The points header emits srcFn to the parent with the recharge
                                // path and type=0, instead of calling util.srcFn directly as the
                                // bottom bar does.
                                emit("srcFn", "/pages/member/recharge/recharge?type=0")
                            }
                            , "class" to "pointHead flex-row flex-between"), _uA(
                                _cE("view", _uM("class" to "blur", "style" to _nS(_uM("width" to "100%", "height" to "100%", "border-radius" to "25rpx", "background" to "rgba(248,248,248,0.3)"))), null, 4),
                                _cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("align-items" to "center"))), _uA(
                                    _cE("image", _uM("style" to _nS(_uM("width" to "30rpx")), "src" to "/static/img/icon38.png", "mode" to "widthFix"), null, 4),
                                    _cE("text", _uM("class" to "num"), _tD(unref(userInfo).integral), 1)
                                ), 4),
                                _cE("image", _uM("style" to _nS(_uM("width" to "29rpx")), "src" to "/static/img/right1.png", "mode" to "widthFix"), null, 4)
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("image", _uM("style" to _nS(_uM("width" to "294rpx", "margin" to "0 auto")), "src" to "/static/image/icon49.png", "mode" to "widthFix"), null, 4),
                            _cE("view", _uM("class" to "pointT0"), _uA(
                                _cE("text", _uM("class" to "p"), "100% obtener: 20-300 monedas de oro"),
                                if (numberEquals(unref(isIntegral), 0)) {
                                    // Claim button, present only while isIntegral is 0. It calls
                                    // usepointBtnClick(1), so non-members get the VIP toast
                                    // instead of the draw.
                                    _cE("text", _uM("key" to 0, "onClick" to fun(){
                                        usepointBtnClick(1)
                                    }
                                    , "class" to "btn", "style" to _nS(_uM("color" to "#fff"))), "Haga clic para recibir puntos", 12, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    // A comment node stands in for the hidden branch.
                                    _cC("v-if", true)
                                }
                                ,
                                if (numberEquals(unref(isIntegral), 1)) {
                                    // Greyed label shown while isIntegral is 1. Keys 0 and 1 let
                                    // the renderer tell the two branches apart when the flag
                                    // changes.
                                    _cE("text", _uM("key" to 1, "style" to _nS(_uM("background" to "#a3a3a3", "color" to "#fff")), "class" to "btn"), "Ya reclamado hoy", 4)
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("text", _uM("class" to "em"), "Los VIPS ganan puntos diariamente")
                            )),
                            _cE("view", _uM("onClick" to fun(){
                                // Tapping anywhere on the exchange card calls usepointBtnClick(2),
                                // the only path in this page that sets show to true.
                                usepointBtnClick(2)
                            }
                            , "class" to "pointCard"), _uA(
                                _cE("image", _uM("class" to "backBj", "src" to "/static/image/icon50.png", "mode" to "")),
                                _cE("view", _uM("class" to "flex-row head"), _uA(
                                    _cE("image", _uM("style" to _nS(_uM("width" to "21rpx")), "src" to "/static/img/icon38.png", "mode" to "widthFix"), null, 4),
                                    _cE("text", _uM("class" to "num"), _tD(unref(appConfig).integral_day) + " Puntos pueden", 1)
                                )),
                                _cE("text", _uM("class" to "p"), "Prolongar la membresía por un día"),
                                _cE("view", _uM("class" to "flex-row flex-between btnEnd"), _uA(
                                    _cE("view"),
                                    _cE("text", _uM("style" to _nS(_uM("color" to "#DAA200")), "class" to "btn"), "Canjear", 4)
                                ))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "pointsMain"), _uA(
                                _cE("image", _uM("style" to _nS(_uM("width" to "695rpx", "margin" to "0 auto")), "src" to "/static/image/icon115.jpg", "mode" to "widthFix"), null, 4)
                            )),
                            _cE("view", _uM("style" to _nS(_uM("height" to "260rpx")), "class" to ""), null, 4)
                        ), 4),
                        _cE("view", _uM("class" to "fixed"), _uA(
                            _cE("view", _uM("onClick" to useleftClick, "class" to "pointBtn flex-row"), _uA(
                                _cE("text", _uM("class" to "btnText"), "Centro de recargas"),
                                _cE("view", _uM("class" to "activar"), _uA(
                                    _cE("image", _uM("class" to "img", "style" to _nS(_uM("width" to "224rpx", "height" to "94rpx")), "src" to "/static/image/icon54.png", "mode" to ""), null, 4),
                                    _cE("text", _uM("class" to "em"), "Entrar")
                                ))
                            ))
                        ))
                    ), 4),
                    _cV(unref(GenPagesWelfarePointsDrawClass), _uM("showCj" to unref(showDraw), "onUpdate:showCj" to fun(`$event`: Boolean){
                        // Two-way binding: the draw component reports visibility changes through
                        // update:showCj, and they are written back into showDraw so it can close
                        // itself.
                        trySetRefValue(showDraw, `$event`)
                    }
                    , "onOnChang" to fortuneGifts), null, 8, _uA(
                        "showCj"
                    )),
                    _cV(_component_x_overlay, _uM("show" to unref(show), "onUpdate:show" to fun(`$event`: Boolean){
                        // Same two-way pattern for the overlay, so closing it from inside the
                        // overlay also clears show.
                        trySetRefValue(show, `$event`)
                    }
                    , "customContentStyle" to "width:627rpx;", "custom-style" to "display: flex;align-items: center;justify-content: center;"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "popupMain"), _uA(
                                _cE("image", _uM("style" to _nS(_uM("width" to "137rpx")), "class" to "popIcon", "src" to "/static/img/point5.png", "mode" to "widthFix"), null, 4),
                                _cE("view", _uM("class" to "textMain"), _uA(
                                    _cE("view", _uM("class" to "flex-row head"), _uA(
                                        _cE("text", _uM("class" to "h1"), "Saldo de puntos："),
                                        _cE("text", _uM("class" to "em"), _tD(unref(userInfo).integral), 1)
                                    )),
                                    _cE("view", _uM("class" to "inp"), _uA(
                                        _cE("view", _uM("class" to "input"), _uA(
                                            _cE("input", _uM("maxlength" to unref(maxExchange), "onInput" to onInput, "cursor-color" to "#ffffff", "class" to "inpText", "type" to "number", "placeholder" to "Ingrese la cantidad a canjear"), null, 40, _uA(
                                                "maxlength"
                                            )),
                                            _cE("image", _uM("class" to "inpBj", "src" to "/static/img/inp.png", "mode" to "scaleToFill"))
                                        ))
                                    )),
                                    _cE("text", _uM("onClick" to popSubmit, "class" to "btn"), "Canjear"),
                                    _cE("text", _uM("class" to "p"), "Estimado miembro, cada " + _tD(unref(appConfig).integral_day) + " puntos se pueden canjear por un día de membresía. Los puntos acumuladas se anularan al final del año, por favor canjéalos a tiempo.", 1)
                                ))
                            )),
                            _cE("image", _uM("class" to "close", "src" to "/static/img/close.png", "mode" to "widthFix", "onClick" to fun(){
                                // The close icon hides the popup but leaves num at its last value.
                                show.value = false
                            }
                            ), null, 8, _uA(
                                "onClick"
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "show"
                    ))
                ), 64)
            }
        }
        /**
         * Normalized style table, built from styles0 on first access and then cached.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a fresh map on every call. Keys are class names, and inner keys such
         * as ".popupMain " or ".pointCard " hold rules that apply to the class only inside an
         * element with that ancestor class. This lets p, btn, em, head and num look different in
         * the popup, the card and the claim area.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("close" to _pS(_uM<String, Any>("width" to "50rpx", "height" to "50rpx", "marginTop" to "40rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "popupMain" to _pS(_uM<String, Any>("width" to "627rpx", "paddingTop" to "60rpx")), "textMain" to _uM(".popupMain " to _uM("width" to "627rpx", "height" to "452rpx", "position" to "relative", "backgroundImage" to "none", "backgroundColor" to "#F5FAF3", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E9CDCA", "borderRightColor" to "#E9CDCA", "borderBottomColor" to "#E9CDCA", "borderLeftColor" to "#E9CDCA", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "p" to _uM(".popupMain " to _uM("fontSize" to "24rpx", "color" to "#A2A2A2", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "fontFamily" to "FuturaMdBTMedium", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "textAlign" to "center"), ".pointCard " to _uM("fontSize" to "28rpx", "color" to "#FFFCFC", "fontFamily" to "FuturaBkBTBook"), ".pointT0 " to _uM("fontSize" to "24rpx", "color" to "#6E736E", "fontFamily" to "FuturaBkBTBook")), "btn" to _uM(".popupMain " to _uM("width" to "180rpx", "height" to "64rpx", "borderTopLeftRadius" to "43rpx", "borderTopRightRadius" to "43rpx", "borderBottomRightRadius" to "43rpx", "borderBottomLeftRadius" to "43rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "marginTop" to "30rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "justifyContent" to "center", "alignItems" to "center", "lineHeight" to "52rpx", "textAlign" to "center", "fontWeight" to "bold", "fontSize" to "32rpx", "color" to "#ffffff", "fontFamily" to "FuturaBkBTBold"), ".pointCard " to _uM("backgroundImage" to "linear-gradient(to right, #F8F0D7, #EED489)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "43rpx", "borderTopRightRadius" to "43rpx", "borderBottomRightRadius" to "43rpx", "borderBottomLeftRadius" to "43rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#F6E3E3", "borderRightColor" to "#F6E3E3", "borderBottomColor" to "#F6E3E3", "borderLeftColor" to "#F6E3E3", "width" to "142rpx", "lineHeight" to "47rpx", "textAlign" to "center", "fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#ffffff"), ".pointT0 " to _uM("width" to "470rpx", "height" to "70rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "lineHeight" to "70rpx", "textAlign" to "center", "marginTop" to "20rpx", "marginBottom" to "12rpx", "fontSize" to "28rpx", "fontFamily" to "FuturaMdBTMedium")), "head" to _uM(".popupMain " to _uM("paddingTop" to "34rpx", "marginLeft" to "42rpx"), ".pointCard " to _uM("marginTop" to "34rpx", "alignItems" to "center", "width" to "100%", "marginLeft" to "50rpx")), "inp" to _uM(".popupMain " to _uM("marginTop" to "32rpx", "width" to "523rpx", "height" to "80rpx", "position" to "relative", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "inpText" to _uM(".popupMain .inp " to _uM("paddingLeft" to "24rpx", "position" to "relative", "zIndex" to 1, "fontSize" to "28rpx", "color" to "#FFFFFF")), "inpBj" to _uM(".popupMain .inp " to _uM("width" to "523rpx", "height" to "80rpx", "position" to "absolute", "left" to 0, "top" to 0)), "input" to _uM(".popupMain .inp " to _uM("width" to "523rpx", "height" to "80rpx", "alignItems" to "center", "justifyContent" to "center")), "popIcon" to _uM(".popupMain " to _uM("position" to "absolute", "right" to 0, "top" to 0, "zIndex" to 2)), "popBj" to _uM(".popupMain " to _uM("position" to "absolute", "left" to 0, "top" to 0)), "h1" to _uM(".popupMain " to _uM("fontSize" to "28rpx", "color" to "#E8848A", "fontFamily" to "FuturaMdBTBoldItalic")), "em" to _uM(".popupMain " to _uM("fontSize" to "32rpx", "color" to "#B5161F", "fontFamily" to "FuturaMdBTBoldItalic"), ".pointBtn .activar " to _uM("fontSize" to "36rpx", "color" to "#DAA200", "fontFamily" to "FuturaBkBTBold"), ".pointT0 " to _uM("fontSize" to "28rpx", "color" to "#1D1F1D", "fontFamily" to "FuturaBkBTBook")), "fixed" to _pS(_uM<String, Any>("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#F5F7F5", "paddingTop" to "20rpx")), "pointBtn" to _pS(_uM<String, Any>("width" to "694rpx", "height" to "120rpx", "backgroundImage" to "linear-gradient(to right, #FFE084, #DEAD56)", "backgroundColor" to "rgba(0,0,0,0)", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "justifyContent" to "space-between", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "alignItems" to "center", "position" to "relative", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to "var(--uni-safe-area-inset-bottom)", "marginLeft" to "auto")), "activar" to _uM(".pointBtn " to _uM("position" to "relative", "width" to "224rpx", "height" to "94rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "img" to _uM(".pointBtn .activar " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")), "btnText" to _uM(".pointBtn " to _uM("fontSize" to "34rpx", "color" to "#B5161F", "fontFamily" to "FuturaBkBTBold", "marginLeft" to "20rpx")), "icon" to _uM(".pointBtn " to _uM("position" to "absolute", "right" to "26rpx")), "pointsMain" to _pS(_uM<String, Any>("marginTop" to "50rpx")), "pointCard" to _pS(_uM<String, Any>("width" to "695rpx", "height" to "184rpx", "marginTop" to "40rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingLeft" to "210rpx", "paddingRight" to "50rpx")), "btnEnd" to _uM(".pointCard " to _uM("width" to "100%", "marginTop" to "10rpx")), "num" to _uM(".pointCard .head " to _uM("fontSize" to "28rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaBkBTBold", "marginLeft" to "10rpx"), ".pointHead " to _uM("fontSize" to "28rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaMdBTMedium", "marginLeft" to "10rpx", "marginRight" to "4rpx", "width" to "110rpx", "textAlign" to "center")), "backBj" to _uM(".pointCard " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "693rpx", "height" to "184rpx"), ".pointT0 " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "693rpx", "height" to "220rpx")), "pointT0" to _pS(_uM<String, Any>("width" to "695rpx", "height" to "220rpx", "position" to "relative", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "justifyContent" to "center", "alignItems" to "center")), "pointHead" to _pS(_uM<String, Any>("width" to "220rpx", "height" to "60rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to "8rpx", "marginTop" to "20rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "position" to "relative")), "blur" to _uM(".pointHead " to _uM("position" to "absolute", "left" to 0, "bottom" to 0)), "bj" to _pS(_uM<String, Any>("width" to "750rpx", "position" to "absolute", "left" to 0, "top" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only event this page emits; the points header sends it with a path string.
         */
        var emits: Map<String, Any?> = _uM("srcFn" to null)
        /**
         * No props are declared, so propsNeedCastKeys and components stay empty as well.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
