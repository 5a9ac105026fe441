/*
 * Renders an email and verification-code login form as a Vue component and submits it. Setup
 * creates two string refs and a computed flag that is true only when both refs are non-empty. The
 * submit function acts only while that flag holds: it shows a loading mask, awaits PostBindAccount
 * with an EmailOtpBindRequest built from the refs, stores "isLogin" and switches to the member
 * tab. The render function binds each x-input two-way to its ref, marks the button "active" from
 * the flag and hands the current account to the code component.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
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

open class GenPagesLoginComponentsEmailLogin : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Setup runs once per component instance. The refs, the computed flag and submit are
         * captured by the returned render function and shared across every re-render.
         */
        var setup: (GenPagesLoginComponentsEmailLogin) -> Any? = fun(__props: GenPagesLoginComponentsEmailLogin): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginComponentsEmailLogin
            val _cache = __ins.renderCache
            // Email and verification code inputs
            val account = ref("")
            val code = ref("")
            val isLogin = computed(fun(): Boolean {
                return (account.value.length > 0) && (code.value.length > 0)
            }
            )
            // When the flag is false, the promise resolves at once with no loading, request or
            // navigation. The later steps run in order only after the await resumes. If the
            // awaited call throws, storage and navigation are skipped.
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!isLogin.value) {
                        return@w
                    }
                    // The mask blocks taps while the request is pending. This also stops a second
                    // submit from being started by tapping again.
                    showLoading(ShowLoadingOptions(title = "", mask = true))
                    // The request copies the current ref values when it is constructed. Typing
                    // during the await does not change what is sent.
                    await(PostBindAccount(EmailOtpBindRequest(account, code)))
                    // The flag is written only after the bind call returns, so the tab switch
                    // below always follows a stored "1".
                    setStorageSync("isLogin", "1")
                    switchTab(SwitchTabOptions(url = "/pages/member/member"))
                })
            }
            return fun(): Any? {
                // The x-input component is resolved on each render and reused for both input
                // fields.
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                // The numeric arguments are Vue patch flags. 8 means only the listed props are
                // diffed, and the button's 2 means only its class is diffed.
                return _cE("view", _uM("class" to "login-form"), _uA(
                    _cE("text", _uM("class" to "title"), "Iniciar sesion / Registrarse"),
                    _cE("text", _uM("class" to "subtitle"), "Iniciar sesión con correo electronico"),
                    _cE("view", _uM("class" to "form_list"), _uA(
                        _cE("view", _uM("class" to "item flex-row"), _uA(
                            _cE("image", _uM("class" to "item_bg", "src" to "/static/img/login_bg2.png")),
                            _cE("image", _uM("class" to "icon", "src" to "/static/img/login_icon8.png", "mode" to "aspectFit")),
                            _cV(_component_x_input, _uM("modelValue" to unref(account), "onUpdate:modelValue" to fun(`$event`: String){
                                // Writing the emitted text back into the account ref completes the
                                // two-way binding. It also re-evaluates isLogin, which is read by
                                // the button class.
                                trySetRefValue(account, `$event`)
                            }
                            , "placeholder" to "Ingresa correo electronico", "round" to "42", "color" to "rgba(0,0,0,0)", "width" to "430rpx", "fontSize" to "28rpx", "fontColor" to "#FFFFFF", "inputPadding" to "0 10rpx", "placeholderStyle" to "font-family: 'FuturaBkBTBook';"), null, 8, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "item flex-row"), _uA(
                            _cE("image", _uM("class" to "item_bg", "src" to "/static/img/login_bg2.png")),
                            _cE("image", _uM("class" to "icon", "src" to "/static/img/login_icon6.png", "mode" to "aspectFit")),
                            _cV(_component_x_input, _uM("modelValue" to unref(code), "onUpdate:modelValue" to fun(`$event`: String){
                                // The code input works like the account input, with "modelValue"
                                // as its only dynamic prop.
                                trySetRefValue(code, `$event`)
                            }
                            , "placeholder" to "Ingresa el código de verificación", "round" to "42", "color" to "rgba(0,0,0,0)", "width" to "430rpx", "fontSize" to "28rpx", "fontColor" to "#FFFFFF", "inputPadding" to "0 10rpx", "placeholderStyle" to "font-family: 'FuturaBkBTBook';"), null, 8, _uA(
                                "modelValue"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "operate flex-row flex-row-center-between"), _uA(
                        _cE("view", _uM("onClick" to submit, "class" to _nC(_uA(
                            _uM("active" to unref(isLogin)),
                            "button yellow flex-col-center-center"
                        ))), _uA(
                            _cE("text", _uM("class" to "text_1"), "Iniciar sesión")
                        ), 2),
                        _cV(unref(GenComponentsCodeClass), _uM("account" to unref(account), "type" to "email_otp"), null, 8, _uA(
                            "account"
                        ))
                    ))
                ))
            }

        }

        /**
         * The styles are normalized by _nCS on first access and then cached. The styles0 getter
         * below builds a fresh map each time it is read, so this cache keeps that work to a single
         * run.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class name, then the ancestor selector, then the properties. For
                // example, text_1 under .yellow is grey #c1c1c1, and under .yellow.active it is
                // #000000. Likewise .yellow has a #525252 background that becomes an orange
                // gradient under .active. Together these switch the button's look when isLogin
                // turns true.
                return _uM("title" to _uM(".login-form " to _uM("fontSize" to "38rpx", "fontFamily" to "FuturaMdBTMedium", "fontWeight" to "700", "textAlign" to "center", "color" to "#efefef", "marginTop" to "60rpx")), "subtitle" to _uM(".login-form " to _uM("textAlign" to "center", "fontSize" to "28rpx", "fontFamily" to "FuturaBkBTBook", "fontWeight" to "400", "color" to "#cecece", "marginTop" to "10rpx", "marginBottom" to "46rpx")), "form_list" to _uM(".login-form " to _uM("position" to "relative", "width" to "100%")), "item" to _uM(
                    ".login-form .form_list " to _uM("position" to "relative", "width" to "527rpx", "height" to "93rpx", "marginTop" to "46rpx", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "alignItems" to "center")
                ), "item_bg" to _uM(
                    ".login-form .form_list .item " to _uM("position" to "absolute", "width" to "100%", "height" to "100%")
                ), "icon" to _uM(
                    ".login-form .form_list .item " to _uM("width" to "32rpx", "height" to "32rpx", "marginLeft" to "40rpx")
                ), "operate" to _uM(".login-form " to _uM("marginTop" to "106rpx", "marginRight" to "auto", "marginBottom" to "140rpx", "marginLeft" to "auto", "width" to "530rpx")), "button" to _uM(".login-form .operate " to _uM("position" to "relative", "width" to "166rpx", "height" to "84rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx")), "btn_bg" to _uM(
                    ".login-form .operate .button " to _uM("position" to "absolute", "width" to "100%", "height" to "100%")
                ), "text_1" to _uM(
                    ".login-form .operate .button " to _uM("fontSize" to "38rpx", "fontFamily" to "FuturaMdBTMediumItalic", "fontWeight" to "700", "color" to "#000000", "fontStyle" to "italic"), ".login-form .operate .yellow " to _uM("color" to "#c1c1c1"), ".login-form .operate .yellow.active " to _uM("color" to "#000000")
                ), "text_2" to _uM(
                    ".login-form .operate .button " to _uM("position" to "relative", "fontSize" to "28rpx", "fontFamily" to "FuturaMdBTMediumItalic", "fontWeight" to "700", "color" to "#f17641", "fontStyle" to "italic")
                ), "yellow" to _uM(".login-form .operate " to _uM("width" to "337rpx", "height" to "84rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "backgroundImage" to "none", "backgroundColor" to "#525252"), ".login-form .operate .active" to _uM("backgroundImage" to "linear-gradient(to right, #f17641, #f7a827)", "backgroundColor" to "rgba(0,0,0,0)")))
            }
        /**
         * The component declares no props, emits, injections or local components. Child components
         * are resolved in render instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
