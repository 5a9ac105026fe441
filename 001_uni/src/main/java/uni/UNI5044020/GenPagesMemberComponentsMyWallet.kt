/*
 * Renders a wallet card with two clickable areas: a header row that opens the wallet page, and a
 * coin-balance row that opens the recharge page. The setup function wraps the shared userState and
 * appConfigState values in computed refs. It then returns a render closure that rebuilds the view
 * tree on each render and reads user.value.gold_coin for the balance. Styles come from the
 * companion's styles0 map, which the lazy styles property normalises on first access. The
 * component declares no props, emits or injections, so its data comes only from those shared
 * states and the i18n config.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMemberComponentsMyWallet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to the reactive `$data` map, so this property reads and writes the "i18n" entry
     * that data() seeds.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The cast makes a wrong runtime type in xConfig.i18n fail here, when data is created,
        // rather than later when the property is read.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access; later reads reuse the same normalised map and do not rerun
         * the styles0 getter.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Each key is a class name, and nested keys are ancestor selectors that scope the rule.
         * For example, "btn" applies only under ".myWallet .but ". The getter builds a new map on
         * every call.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("myWallet" to _pS(_uM("position" to "relative", "marginTop" to "50rpx", "marginLeft" to "28rpx", "width" to "695rpx", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 39rpx 0px rgba(0, 0, 0, 0.09)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "but" to _uM(".myWallet " to _uM("paddingLeft" to "102rpx", "paddingRight" to "52rpx")), "list" to _uM(".myWallet .but " to _uM("alignItems" to "center", "height" to "154rpx")), "btn" to _uM(".myWallet .but " to _uM("width" to "222rpx", "height" to "68rpx", "backgroundImage" to "none", "backgroundColor" to "#FFEFF0", "boxShadow" to "0px 0px 4rpx 0px #B5161F", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "alignItems" to "center", "justifyContent" to "center")), "recargar" to _uM(".myWallet .but .btn " to _uM("fontSize" to "32rpx", "color" to "#B5161F", "fontFamily" to "FuturaBkBTBold")), "h5" to _uM(".myWallet .but " to _uM("fontSize" to "32rpx", "color" to "#6E736E", "fontFamily" to "FuturaMdBTMedium")), "gold" to _uM(".myWallet .but " to _uM("alignItems" to "center", "justifyContent" to "center", "marginTop" to "10rpx")), "num" to _uM(".myWallet .but " to _uM("fontSize" to "40rpx", "color" to "#B5161F", "fontFamily" to "FuturaMdBTBoldItalic")), "icon" to _uM(".myWallet .but " to _uM("width" to "71rpx", "height" to "58rpx", "marginLeft" to "10rpx")), "top" to _uM(".myWallet " to _uM("borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#D2D6D1", "justifyContent" to "center", "position" to "relative", "height" to "68rpx")), "tit" to _uM(".myWallet .top " to _uM("fontSize" to "32rpx", "color" to "#1D1F1D", "fontFamily" to "FuturaBkBTBold")), "right" to _uM(".myWallet .top " to _uM("position" to "absolute", "right" to "20rpx")))
            }
        /**
         * Runs once per instance; only the closure it returns runs on each render.
         */
        var setup = fun(__props: GenPagesMemberComponentsMyWallet): Any {
            val __instance = getCurrentInstance()!!
            var __ctx = __instance.proxy as GenPagesMemberComponentsMyWallet
            val __cache = __instance.renderCache
            val appConfig = computed(fun(): AppConfigType {
                return appConfigState.value
            }
            )
            // Recomputes only when userState changes, which in turn triggers a re-render wherever
            // user.value is read.
            val user = computed(fun(): UserInfoType {
                return userState.value
            }
            )
            return fun(): Any? {
                // Resolved inside the render closure, so the lookup repeats on every render.
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                // Patch flag 8 on the two clickable views marks their props as dynamic and lists
                // onClick, so an update diffs just that prop. Flag 1 on the balance text marks its
                // text as dynamic.
                return _cE("view", _uM("class" to "myWallet"), _uA(
                    _cE("view", _uM("class" to "wallet_con"), _uA(
                        _cE("view", _uM("onClick" to fun(){
                            // unref returns util itself if it is not a ref, so this call works
                            // either way; srcFn receives the wallet page path.
                            unref(util).srcFn("/pages/member/wallet/index")
                        }
                        , "class" to "top flex-row flex-row-center-between"), _uA(
                            _cE("text", _uM("class" to "tit"), "Mi billetera"),
                            _cE("view", _uM("class" to "right"), _uA(
                                _cV(_component_x_icon, _uM("fontSize" to "50rpx", "name" to "arrow-right-s-line", "color" to "#1D1F1D"))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("onClick" to fun(){
                            // The whole balance row, including the Recargar button, is one click
                            // target. The query type=1 is passed unchanged to the recharge page.
                            unref(util).srcFn("/pages/member/recharge/recharge?type=1")
                        }
                        , "class" to "but"), _uA(
                            _cE("view", _uM("class" to "list flex-row flex-row-center-between"), _uA(
                                _cE("view", _uM("class" to "item"), _uA(
                                    _cE("text", _uM("class" to "h5"), "Moneda"),
                                    _cE("view", _uM("class" to "gold flex-row"), _uA(
                                        _cE("text", _uM("class" to "num"), _tD(user.value.gold_coin), 1),
                                        _cE("image", _uM("class" to "icon", "src" to "/static/img/ps21.png", "mode" to "widthFix"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "btn"), _uA(
                                    _cE("text", _uM("class" to "recargar"), "Recargar")
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                ))
            }
        }
    }
}
