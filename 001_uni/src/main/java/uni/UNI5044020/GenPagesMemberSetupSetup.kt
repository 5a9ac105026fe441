/*
 * Builds a settings page that shows a fixed language row, the app version read from system info,
 * and a logout button only when the stored "isLogin" flag is "1". The constructor registers page
 * lifecycle hooks that record scroll and ready state on the shared xProvitae object and re-emit
 * each event under its own name. The companion setup function creates the reactive state, reads
 * the login flag in onLoad and returns a render closure that reads those refs on every render.
 * Logging out writes "0" to storage and returns to the previous page after 300 ms. A modal bound
 * to showPhoneDialog offers a route to the change-phone page, and the page styles are merged with
 * the app-wide styles.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

open class GenPagesMemberSetupSetup : Page {
    /**
     * Each hook is bound to this instance, so it fires only for this page and is released with it.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        val instance = __ins as GenericComponentInstance
        onPageScroll(fun(options: OnPageScrollOptions) {
            // The offset is stored on xProvitae and also emitted as the onPageScroll payload, so a
            // scroll to 240 writes 240 to both.
            xProvitae.scrollTop = options.scrollTop
            `$emit`("onPageScroll", options.scrollTop)
        }, instance)
        onResize(fun(_: OnResizeOptions) {
            // Unlike the scroll hook, this and the other lifecycle emits carry an empty function
            // instead of data.
            `$emit`("onResize", fun() {})
        }, instance)
        onLoad(fun(_: OnLoadOptions) {}, instance)
        onPageHide(fun() {
            `$emit`("onHide", fun() {})
        }, instance)
        onReady(fun() {
            `$emit`("onReady", fun() {})
            // The ready flag is set only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }, instance)
        onPageShow(fun() {
            `$emit`("onShow", fun() {})
        }, instance)
    }

    /**
     * Backed by the component's data map, so reads and writes go to the "i18n" entry returned by
     * data().
     */
    open var i18n: Tmui4xI18nTml by `$data`

    override fun data(): Map<String, Any?> {
        // Taken from xConfig when the data is created; the cast throws if xConfig.i18n is not a
        // Tmui4xI18nTml.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }

    companion object {
        /**
         * Runs once per page instance and returns the render closure; all state below lives in
         * that closure.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMemberSetupSetup) -> Any? = fun(__props: GenPagesMemberSetupSetup): Any? {
            // The non-null assertion throws if this runs outside component setup, where no current
            // instance exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberSetupSetup
            val _cache = __ins.renderCache
            usePageCommon()
            // Starts false, so the logout button stays hidden until onLoad has read storage.
            val isLogin = ref<Boolean>(false)
            val userInfo = computed(fun(): UserInfoType {
                // The cast throws if userState holds null or a value of another type.
                return userState.value as UserInfoType
            }
            )
            // Stays empty, and the version row shows an empty value, until the system info
            // callback succeeds; no failure callback is given.
            val appVersion = ref("")
            getSystemInfo(GetSystemInfoOptions(success = fun(e: GetSystemInfoResult) {
                appVersion.value = e.appVersion
            }))
            // The flag is written before the message and navigation, so the previous page already
            // sees "0" when it shows again.
            val onLogout = fun() {
                setStorageSync("isLogin", "0")
                util.msg("Sesión cerrada con éxito")
                // The 300 ms delay leaves the message on screen briefly before the page is popped
                // one level.
                setTimeout(fun() {
                    navigateBack(
                        NavigateBackOptions(delta = 1)
                    )
                }, 300)
            }
            onLoad(fun(__arg: OnLoadOptions) {
                // Only the exact string "1" counts as logged in; a missing key, "0" or any other
                // value gives false.
                if (getStorageSync("isLogin") == "1") {
                    isLogin.value = true
                } else {
                    isLogin.value = false
                }
            })
            // Drives the phone modal; the modal's update event and both footer buttons write it
            // back.
            val showPhoneDialog = ref(false)
            val onNavigate = fun(path: String) {
                util.srcFn(path)
            }
            // Called on each render, so changes to isLogin, appVersion, userInfo or
            // showPhoneDialog are reflected on the next pass.
            return fun(): Any? {
                val _component_x_modal = resolveEasyComponent("x-modal", GenUniModulesTmxUiComponentsXModalXModalClass)
                return _cE(Fragment, null, _uA(
                    _cV(unref(GenComponentsNavClass), _uM("color" to "#000000", "isPos" to true, "title" to "Configuración")),
                    _cE("scroll-view", _uM("bounces" to false, "style" to _nS(_uM("flex" to "1"))), _uA(
                        _cE("view", _uM("class" to "paddingTop setup"), _uA(
                            _cE("view", _uM("class" to "item flex-row between"), _uA(
                                _cE("text", _uM("class" to "name"), "Idioma"),
                                _cE("view", _uM("class" to "rig flex-row"), _uA(
                                    _cE("text", _uM("class" to "val"), "Español")
                                ))
                            )),
                            _cE("view", _uM("class" to "item flex-row between"), _uA(
                                _cE("text", _uM("class" to "name"), "Versión"),
                                _cE("view", _uM("class" to "rig flex-row"), _uA(
                                    _cE("text", _uM("class" to "val"), _tD(appVersion.value), 1)
                                ))
                            ))
                        )),
                        if (isTrue(isLogin.value)) {
                            // Shown only while isLogin is true; tapping it runs onLogout.
                            _cE("view", _uM("key" to 0, "onClick" to onLogout, "class" to "btn"), _uA(
                                _cE("text", _uM("class" to "vl"), "Cerrar sesión")
                            ))
                        } else {
                            // Placeholder for the hidden branch, so the button's position among
                            // its siblings stays stable.
                            _cC("v-if", true)
                        }
                    ), 4),
                    _cV(_component_x_modal, _uM("show" to showPhoneDialog.value, "onUpdate:show" to fun(`value`: Boolean) {
                        // Keeps showPhoneDialog in sync when the modal closes itself.
                        showPhoneDialog.value = `value`
                    }
                    , "showTitle" to false, "showFooter" to false, "round" to "12", "width" to "511rpx", "height" to "234rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("text", _uM("class" to "model_title"), "Cambiar el número de teléfono？"),
                            _cE("text", _uM("class" to "model_txt"), "El número de teléfono actualmente vinculado es " + _tD(unref(userInfo).account), 1),
                            _cE("view", _uM("class" to "model_footer flex-row"), _uA(
                                _cE("text", _uM("onClick" to fun() {
                                    // Cancel only hides the modal and leaves the account
                                    // unchanged.
                                    showPhoneDialog.value = false
                                }, "class" to "bt close"), "Cancelar", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "bt", "onClick" to fun() {
                                    // The modal is hidden before navigating, so it is already
                                    // closed when the user comes back.
                                    showPhoneDialog.value = false
                                    onNavigate("/pages/member/changePhone/changePhone")
                                }), "Cambiar", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show"
                    ))
                ), 64)
            }
        }

        /**
         * Computed once on first access; this page's rules are combined with GenApp.styles, and
         * later reads reuse that result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }

        /**
         * A getter that builds a new map on each call; through the lazy styles property it runs
         * only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "paddingTop" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT)),
                    "btn" to _pS(_uM("marginTop" to "50rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "width" to "694rpx", "height" to "100rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "vl" to _uM(".btn " to _uM("fontSize" to "38rpx", "fontFamily" to "FuturaMdBTBoldItalic", "color" to "#ffffff")),
                    "setup" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "36rpx", "paddingBottom" to "0rpx", "paddingLeft" to "36rpx", "marginTop" to "40rpx")),
                    "item" to _uM(".setup " to _uM("height" to "88rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#D2D6D1")),
                    "name" to _uM(".setup .item " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#1D1F1D")),
                    "rig" to _uM(".setup .item " to _uM("alignItems" to "center")),
                    "val" to _uM(".setup .item .rig " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#1D1F1D", "marginRight" to "10rpx")),
                    "icon" to _uM(".setup .item .rig " to _uM("width" to "30rpx")),
                    "between" to _uM(".setup " to _uM("justifyContent" to "space-between", "alignItems" to "center", "display" to "flex")),
                    "model_title" to _pS(_uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#000000", "marginTop" to "23rpx", "marginRight" to "auto", "marginBottom" to "6rpx", "marginLeft" to "auto", "textAlign" to "center")),
                    "model_txt" to _pS(_uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#343434", "textAlign" to "center")),
                    "model_footer" to _pS(_uM("borderTopWidth" to "1rpx", "borderTopStyle" to "dashed", "borderTopColor" to "#CECECE", "height" to "84rpx", "marginTop" to "18rpx")),
                    "bt" to _uM(".model_footer " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#F17641", "width" to "50%", "textAlign" to "center", "lineHeight" to "80rpx")),
                    "close" to _uM(".model_footer " to _uM("color" to "#000000", "borderRightWidth" to "1rpx", "borderRightStyle" to "dashed", "borderRightColor" to "#CECECE"))
                )
            }

        /**
         * The page declares no props, emits, injections or local components, so these companion
         * defaults stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
