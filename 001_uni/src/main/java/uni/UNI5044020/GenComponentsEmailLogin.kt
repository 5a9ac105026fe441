/*
 * Renders an email-and-code login form as a uni-app Vue component and submits it. The setup
 * closure creates reactive refs for the account, the code and an agreement flag, and returns a
 * render function that reads them. Each input's onInput handler writes typed text back into its
 * ref, so the form re-renders. The button's active class and the submit guard both come from one
 * computed flag. Submitting shows a masked loading overlay, awaits PostBindAccount with the
 * account and code, hides the overlay and emits "confirm"; component options and selector-keyed
 * styles sit in the companion object.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Each instance gets its i18n data from data(), while all form state lives in refs created inside
 * setup, not in instance fields.
 */
open class GenComponentsEmailLogin : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to the reactive `$data` map, so the key "i18n" returned by data() must match this
     * property name.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The cast makes the shared xConfig.i18n value the initial reactive data for every
        // instance.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsEmailLogin) -> Any? = fun(__props): Any? {
            // The non-null assertion requires setup to be called while a component instance is
            // current; outside that, it throws.
            var __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsEmailLogin
            val __cache = __ins.renderCache
            // Holds the email text; it starts empty and is replaced on every input event.
            var accountRef = ref("")
            var codeRef = ref("")
            // Starts true, so the first render shows the icon76 image branch; only the tap
            // handlers below change it.
            var agreedRef = ref(true)
            var isLoginRef = computed l@{
                return@l accountRef.value.length > 0 && codeRef.value.length > 0
            }
            // Wraps a suspend block in a UTSPromise so it can serve directly as the button's
            // onClick handler while awaiting the request inside.
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // An empty field ends the call before any overlay is shown, so a tap on the
                    // inactive button does nothing visible.
                    if (!isLoginRef.value) {
                        return@w
                    }
                    // mask = true blocks touches on the page while the request is pending.
                    uni_showLoading(ShowLoadingOptions(title = "", mask = true))
                    // The anonymous UTSJSONObject carries type, account and code; the account and
                    // code values are read from the refs at submit time, not at setup time.
                    PostBindAccount(object : UTSJSONObject() {
                        var type = "email_otp"
                        var account = accountRef.value
                        var code = codeRef.value
                    }).await()
                    // Runs only after the awaited call has resolved, so the overlay stays up for
                    // the whole request.
                    uni_hideLoading()
                    // The payload is always true; "confirm" is declared in the emits map at the
                    // end of the file.
                    __ins.emit("confirm", true)
                })
            }
            // Each call builds a fresh element tree; reading the refs through unref during render
            // is what makes later ref changes trigger a re-render.
            return fun(): Any? {
                return _cE("view", _uM("style" to _nS(_uM("margin-top" to "30rpx")), "class" to "login-form"), _uA(
                    _cE("view", _uM("class" to "form_list"), _uA(
                        _cE("view", _uM("class" to "item flex-row"), _uA(
                            _cE("image", _uM("class" to "item_bg", "src" to "/static/image/icon79.png")),
                            _cE("image", _uM("class" to "icon", "src" to "/static/image/icon74.png", "mode" to "aspectFit")),
                            _cE("input", _uM("class" to "inp", "type" to "text", "placeholder-style" to "color:#1D1F1D", "modelValue" to unref(accountRef), "onInput" to fun(`$event`: UniInputEvent){
                                // modelValue shows the ref and this handler writes it back, which
                                // together form the two-way binding for the email field.
                                trySetRefValue(accountRef, `$event`.detail.value)
                            }, "placeholder" to "Ingresa correo electronico"), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("style" to _nS(_uM("margin-top" to "45rpx")), "class" to "item flex-row"), _uA(
                            _cE("view", _uM("style" to _nS(_uM("width" to "338rpx", "margin-top" to "0rpx")), "class" to "item flex-row"), _uA(
                                _cE("image", _uM("class" to "item_bg", "src" to "/static/image/icon80.png")),
                                _cE("image", _uM("class" to "icon", "src" to "/static/image/icon75.png", "mode" to "aspectFit")),
                                _cE("input", _uM("class" to "inp", "type" to "number", "placeholder-style" to "color:#1D1F1D", "modelValue" to unref(codeRef), "onInput" to fun(`$event`: UniInputEvent){
                                    // detail.value is text even though the input type is number,
                                    // so codeRef keeps the string that its empty-string initial
                                    // value implies.
                                    trySetRefValue(codeRef, `$event`.detail.value)
                                }, "placeholder" to "Ingresa el código"), null, 40, _uA(
                                    "modelValue"
                                ))
                            ), 4),
                            _cE("view", _uM("style" to _nS(_uM("width" to "175rpx", "height" to "92rpx", "margin-top" to "0rpx")), "class" to "item"), _uA(
                                _cV(unref(GenComponentsCodeClass), _uM("account" to unref(accountRef), "type" to "email_otp"), null, 8, _uA(
                                    "account"
                                ))
                            ), 4)
                        ), 4)
                    )),
                    _cE("view", _uM("onClick" to submit, "class" to _nC(_uA(
                        _uM("active" to unref(isLoginRef)),
                        "button1 flex-col-center-center"
                    ))), _uA(
                        _cE("text", _uM("class" to "text_1"), "Iniciar sesión")
                    ), 2),
                    _cE("view", _uM("class" to "pro flex-row"), _uA(
                        if (unref(agreedRef)) {
                            // The distinct keys 0 and 1 mark the two branches as different nodes,
                            // so flipping agreedRef swaps the checkbox image instead of patching
                            // it in place.
                            _cE("image", _uM("key" to 0, "onClick" to fun(){
                                // The same toggle appears on both images and on the first label
                                // text, so a tap on any of them flips the agreement state.
                                agreedRef.value = !unref(agreedRef)
                            }, "style" to _nS(_uM("width" to "20rpx", "height" to "20rpx")), "src" to "/static/image/icon76.png", "mode" to ""), null, 12, _uA(
                                "onClick"
                            ))
                        } else {
                            _cE("image", _uM("key" to 1, "onClick" to fun(){
                                agreedRef.value = !unref(agreedRef)
                            }, "style" to _nS(_uM("width" to "20rpx", "height" to "20rpx")), "src" to "/static/image/icon77.png", "mode" to ""), null, 12, _uA(
                                "onClick"
                            ))
                        },
                        _cE("text", _uM("onClick" to fun(){
                            // The first sentence of the label shares the checkbox toggle; the
                            // "Términos" and "Política" texts have no click handler.
                            agreedRef.value = !unref(agreedRef)
                        }, "style" to _nS(_uM("margin-left" to "6rpx")), "class" to "p"), "Al iniciar sesión, acepta", 12, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to "p1 p"), "los Términos"),
                        _cE("text", _uM("class" to "p"), " y "),
                        _cE("text", _uM("class" to "p1 p"), " la Política de privacidad.")
                    ))
                ), 4)
            }
        }
        /**
         * Ends the setup property's initializer expression, so the following val declaration is
         * not parsed as part of it.
         */
        ;
        /**
         * Normalized through _nCS once, on first access, and then cached for all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so every read builds a new map; here it is read only inside the lazy styles
         * initializer above.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Keys are class names mapped to ancestor selectors, then to properties; "item",
                // for example, applies only under ".login-form .form_list ", and "p" gets color
                // #157641 when it also has class p1 inside .pro.
                return _uM("button1" to _pS(_uM("width" to "553rpx", "height" to "92rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "46rpx", "borderTopRightRadius" to "46rpx", "borderBottomRightRadius" to "46rpx", "borderBottomLeftRadius" to "46rpx", "marginTop" to "56rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "boxShadow" to "0px 4rpx 14rpx 0px rgba(0, 0, 0, 0.13)")), "text_1" to _uM(".button1 " to _uM("fontSize" to "32rpx", "color" to "#F5F7F5", "fontFamily" to "FuturaBkBTBold")), "title" to _uM(".login-form " to _uM("fontSize" to "38rpx", "fontFamily" to "FuturaMdBTMedium", "fontWeight" to "700", "textAlign" to "center", "color" to "#efefef", "marginTop" to "60rpx")), "subtitle" to _uM(".login-form " to _uM("textAlign" to "center", "fontSize" to "28rpx", "fontFamily" to "FuturaBkBTBook", "fontWeight" to "400", "color" to "#cecece", "marginTop" to "10rpx", "marginBottom" to "46rpx")), "form_list" to _uM(".login-form " to _uM("position" to "relative", "width" to "100%", "overflow" to "visible")), "item" to _uM(".login-form .form_list " to _uM("position" to "relative", "width" to "526rpx", "height" to "92rpx", "marginTop" to "45rpx", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "alignItems" to "center", "overflow" to "visible")), "item_bg" to _uM(".login-form .form_list .item " to _uM("position" to "absolute", "width" to "100%", "height" to "100%")), "inp" to _uM(".login-form .form_list .item " to _uM("color" to "#1D1F1D", "fontSize" to "28rpx", "fontFamily" to "FuturaMdBTMedium", "paddingLeft" to "90rpx", "position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "boxShadow" to "0px 4rpx 14rpx 0px rgba(0, 0, 0, 0.13)", "borderTopLeftRadius" to "92rpx", "borderTopRightRadius" to "92rpx", "borderBottomRightRadius" to "92rpx", "borderBottomLeftRadius" to "92rpx")), "icon" to _uM(".login-form .form_list .item " to _uM("width" to "32rpx", "height" to "32rpx", "marginLeft" to "40rpx")), "pro" to _pS(_uM("marginTop" to "60rpx", "alignItems" to "center", "justifyContent" to "center")), "p" to _uM(".pro " to _uM("color" to "#6E736E", "fontSize" to "20rpx", "fontFamily" to "FuturaMdBTMedium"), ".pro .p1" to _uM("color" to "#157641")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the single event that submit emits.
         */
        var emits: Map<String, Any?> = _uM("confirm" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * Empty because the code-button component is passed to _cV directly in the render function
         * instead of being registered by name.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
