/*
 * Renders a phone login form, with a number input, a verification-code input, a login button and a
 * code component, then binds the account once both fields are filled. setup creates two string
 * refs, account and code, and derives isLogin from them. It returns a render function whose inputs
 * write back into those refs. The button's "active" class and the submit guard both read isLogin.
 * submit builds a BindAccountRequest from the refs, awaits PostBindAccount, and only after that
 * stores the login flag and switches to the member tab.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesLoginComponentsPhoneLogin : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per component instance; the refs, computed value and submit closure live here,
         * and the returned lambda is the render function that rereads them on each render.
         */
        var setup: (__props: GenPagesLoginComponentsPhoneLogin) -> Any? = fun(__props: GenPagesLoginComponentsPhoneLogin): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginComponentsPhoneLogin
            val _cache = __ins.renderCache
            val account = ref("")
            val code = ref("")
            // isLogin is true only when both strings are non-empty; for example, account "5512"
            // with code "" gives false, so submit does nothing.
            val isLogin: ComputedRef<Boolean> = computed(fun(): Boolean {
                return account.value.length > 0 && code.value.length > 0
            }
            )
            // submit returns a promise; the suspend block runs its steps in order, so each await
            // finishes before the next step starts.
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Skips the loading overlay and the request while either field is empty.
                    if (isLogin.value == false) {
                        return@w
                    }
                    showLoading(ShowLoadingOptions(title = "", mask = true))
                    // The request reads account.value and code.value here, so later typing does
                    // not change what is sent. If this await throws, the storage write and tab
                    // switch below are not reached.
                    await(PostBindAccount(BindAccountRequest(account, code)))
                    // Written only after the bind request has completed, so the flag is never set
                    // for a request that failed.
                    setStorageSync("isLogin", "1")
                    switchTab(SwitchTabOptions(url = "/pages/member/member"))
                }
                )
            }
            return fun(): Any? {
                // resolveEasyComponent returns the x-input component, which both inputs below
                // share.
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                return _cE("view", _uM("class" to "login-form"), _uA(
                    _cE("text", _uM("class" to "title"), "Iniciar sesion / Registrarse"),
                    _cE("text", _uM("class" to "subtitle"), "Iniciar sesion desde el celular"),
                    _cE("view", _uM("class" to "form_list"), _uA(
                        _cE("view", _uM("class" to "item flex-row"), _uA(
                            _cE("image", _uM("class" to "item_bg", "src" to "/static/img/login_bg2.png")),
                            _cE("image", _uM("class" to "icon", "src" to "/static/img/login_icon5.png", "mode" to "aspectFit")),
                            _cV(_component_x_input, _uM("modelValue" to unref(account), "onUpdate:modelValue" to fun(`$event`: String) {
                                // The input reports each edit through onUpdate:modelValue; writing
                                // it into account re-evaluates isLogin and re-renders the bound
                                // modelValue.
                                trySetRefValue(account, `$event`)
                            }
                            , "type" to "number", "placeholder" to "Ingresa su n\u00famero de celular", "round" to "42", "color" to "rgba(0,0,0,0)", "width" to "430rpx", "fontSize" to "28rpx", "fontColor" to "#FFFFFF", "inputPadding" to "0 10rpx", "placeholderStyle" to "font-family: 'FuturaBkBTBook';"), null, 8, _uA("modelValue"))
                        )),
                        _cE("view", _uM("class" to "item flex-row"), _uA(
                            _cE("image", _uM("class" to "item_bg", "src" to "/static/img/login_bg2.png")),
                            _cE("image", _uM("class" to "icon", "src" to "/static/img/login_icon6.png", "mode" to "aspectFit")),
                            _cV(_component_x_input, _uM("modelValue" to unref(code), "onUpdate:modelValue" to fun(`$event`: String) {
                                // Same two-way binding as the phone input, but targets code and
                                // has no number type.
                                trySetRefValue(code, `$event`)
                            }
                            , "placeholder" to "Ingresa el c\u00f3digo de verificaci\u00f3n", "round" to "42", "color" to "rgba(0,0,0,0)", "width" to "430rpx", "fontSize" to "28rpx", "fontColor" to "#FFFFFF", "inputPadding" to "0 10rpx", "placeholderStyle" to "font-family: 'FuturaBkBTBook';"), null, 8, _uA("modelValue"))
                        ))
                    )),
                    _cE("view", _uM("class" to "operate flex-row flex-row-center-between"), _uA(
                        _cE("view", _uM("onClick" to submit, "class" to _nC(_uA(_uM("active" to unref(isLogin)), "button yellow flex-col-center-center"))), _uA(
                            _cE("text", _uM("class" to "text_1"), "Iniciar sesi\u00f3n")
                        ), 2),
                        _cV(unref(GenComponentsCodeClass), _uM("account" to unref(account), "type" to "sms_otp"), null, 8, _uA("account"))
                    ))
                ))
            }
        }
        /**
         * styles is built on first access from styles0 and then cached. Each key is a class name
         * that maps an ancestor selector to declarations; for example, "item" applies only under
         * ".login-form .form_list ".
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesLoginComponentsPhoneLogin.styles0
            ))
        }
        /**
         * styles0 has no backing field, so every read builds a new map; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("title" to _uM(".login-form " to _uM("fontSize" to "38rpx", "fontFamily" to "FuturaMdBTMedium", "fontWeight" to "700", "textAlign" to "center", "color" to "#efefef", "marginTop" to "60rpx")), "subtitle" to _uM(".login-form " to _uM("textAlign" to "center", "fontSize" to "28rpx", "fontFamily" to "FuturaBkBTBook", "fontWeight" to "400", "color" to "#cecece", "marginTop" to "10rpx", "marginBottom" to "46rpx")), "form_list" to _uM(".login-form " to _uM("position" to "relative", "width" to "100%")), "item" to _uM(".login-form .form_list " to _uM("position" to "relative", "width" to "527rpx", "height" to "93rpx", "marginTop" to "46rpx", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "alignItems" to "center")), "item_bg" to _uM(".login-form .form_list .item " to _uM("position" to "absolute", "width" to "100%", "height" to "100%")), "icon" to _uM(".login-form .form_list .item " to _uM("width" to "32rpx", "height" to "32rpx", "marginLeft" to "40rpx")), "operate" to _uM(".login-form " to _uM("marginTop" to "106rpx", "marginRight" to "auto", "marginBottom" to "140rpx", "marginLeft" to "auto", "width" to "530rpx")), "button" to _uM(".login-form .operate " to _uM("position" to "relative", "width" to "166rpx", "height" to "84rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx")), "btn_bg" to _uM(".login-form .operate .button " to _uM("position" to "absolute", "width" to "100%", "height" to "100%")), "text_1" to _uM(".login-form .operate .button " to _uM("fontSize" to "38rpx", "fontFamily" to "FuturaMdBTMediumItalic", "fontWeight" to "700", "color" to "#000000", "fontStyle" to "italic")), "text_2" to _uM(".login-form .operate .button " to _uM("position" to "relative", "fontSize" to "28rpx", "fontFamily" to "FuturaMdBTMediumItalic", "fontWeight" to "700", "color" to "#f17641", "fontStyle" to "italic")), "yellow" to _uM(".login-form .operate " to _uM("width" to "337rpx", "height" to "84rpx", "backgroundImage" to "linear-gradient(to right, #f17641, #f7a827)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The component declares no props, so the props map and propsNeedCastKeys are both empty.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
