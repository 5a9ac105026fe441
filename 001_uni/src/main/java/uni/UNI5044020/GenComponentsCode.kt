/*
 * Renders a pill-shaped button that requests a verification code for the account given in props,
 * then locks itself in a per-second countdown. A tap runs onSubmit, which checks the account,
 * shows a loading prompt, awaits PostVerification and calls onStartTimer only when the result is
 * true. The countdown state lives in three refs made once per setup. The render function reads
 * btnText, and onSubmit reads isDisabled.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenComponentsCode : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to (xConfig.i18n as Tmui4xI18nTml)
        )
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * visible is the countdown length in seconds, 60 by default. The value "sms_otp" for type
         * selects the phone-number message, and any other type, including the default, selects the
         * email message.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Number", "default" to 60), "account" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "account",
            "type"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup = fun(__props: GenComponentsCode): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsCode
            var _cache = __ins.renderCache
            usePageCommon()
            // timerId is non-null exactly while an interval runs. onStartTimer checks it so a
            // second interval is never stacked on the first.
            val timerId = ref<Number?>(null)
            val btnText = ref("Obtener")
            val isDisabled = ref(false)
            // Counts down once per second from the "visible" prop, then restores the button
            fun onStartTimer() {
                val visible = __props.visible
                if (timerId.value == null) {
                    var count = visible
                    isDisabled.value = true
                    timerId.value = setInterval(fun(){
                        // With visible = 60 the label shows 59 s down to 0 s. The tick after count
                        // reaches 0 takes the else branch, so the button stays disabled for about
                        // 61 seconds. A visible of 0 or less re-enables the button on the first
                        // tick.
                        if (count > 0 && count <= visible) {
                            count--
                            btnText.value = count + " s"
                        } else {
                            isDisabled.value = false
                            btnText.value = "Obtener"
                            clearInterval(timerId.value as Number)
                            // timerId must be reset after the interval is cleared, or a later
                            // successful send could never start a new countdown.
                            timerId.value = null
                        }
                    }, 1000)
                }
            }
            fun onSubmit(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Taps during a countdown do nothing. isDisabled is set only once the timer
                    // starts, not while the request is pending.
                    if (isDisabled.value == true) {
                        return@w
                    }
                    // The two branches differ only in the message shown for an empty account. Both
                    // send the same account and type payload.
                    if (__props.type == "sms_otp") {
                        if (__props.account.length == 0) {
                            util.msg("Ingrese su número de celular")
                            return@w
                        } else {
                            uni_showLoading(ShowLoadingOptions("", true))
                            val res = object : UTSJSONObject() {
                                var account = __props.account
                                var type = __props.type
                            }
                            val sent = await(PostVerification(res))
                            uni_hideLoading()
                            // sent alone decides whether the countdown starts. A false result
                            // leaves the button enabled and its label unchanged.
                            if(sent){
                                onStartTimer()
                            }
                        }
                    } else {
                        if (__props.account.length == 0) {
                            util.msg("Ingrese un email válido")
                            return@w
                        } else {
                            uni_showLoading(ShowLoadingOptions("", true))
                            val res = object : UTSJSONObject() {
                                var account = __props.account
                                var type = __props.type
                            }
                            val sent = await(PostVerification(res))
                            uni_hideLoading()
                            if(sent){
                                onStartTimer()
                            }
                        }
                    }
                })
            }
            return fun(): Any? {
                // The text child reads btnText, so each tick's label change re-renders it.
                return _cE("view", _uM("onClick" to ::onSubmit, "class" to "button flex-col-center-center"), _uA(
                    _cE("image", _uM("class" to "item_bg", "src" to "/static/image/icon81.png")),
                    _cE("text", _uM("class" to "text_2"), _tD(unref(btnText)), 1)
                ))
            }
        }
        ;
        /**
         * Built once, on first access, by normalizing styles0. The styles0 getter builds a new map
         * on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // item_bg and text_2 apply only inside an element with class button, which is this
                // component's root view. item_bg is positioned absolutely to fill it behind the
                // label.
                return _uM("button" to _pS(_uM("width" to "100%", "height" to "100%", "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "boxShadow" to "0px 4rpx 14rpx 0px rgba(0, 0, 0, 0.13)", "borderTopLeftRadius" to "92rpx", "borderTopRightRadius" to "92rpx", "borderBottomRightRadius" to "92rpx", "borderBottomLeftRadius" to "92rpx")), "item_bg" to _uM(".button " to _uM("width" to "100%", "height" to "100%", "position" to "absolute", "left" to 0, "top" to 0)), "text_2" to _uM(".button " to _uM("fontSize" to "28rpx", "color" to "#E8848A", "fontFamily" to "FuturaMdBTBoldItalic")))
            }
    }
    /**
     * These props and i18n are read and written through the component's props and data maps, keyed
     * as declared in props and data().
     */
    open var visible: Number by `$props`
    open var account: String by `$props`
    open var type: String by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
}
