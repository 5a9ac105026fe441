/*
 * Defines the login page: its lifecycle hooks pass page events on through `$emit` and write scroll
 * position and readiness into `xProvitae`. `setup` creates the reactive state and returns a render
 * closure that reads it. On load the enabled login methods are copied from `appConfigState`, and
 * each method becomes a tappable entry. Tapping an entry sets `loginType` and opens a bottom
 * drawer, which then shows the phone or the email form. Styles are built once, lazily, from this
 * page's rules merged with `GenApp.styles`.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.`_cC`
import io.dcloud.uniapp.vue.`_cE`
import io.dcloud.uniapp.vue.`_cV`
import io.dcloud.uniapp.vue.`_nCS`
import io.dcloud.uniapp.vue.`_nP`
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The constructor registers page lifecycle hooks on the instance, separate from the state and
 * render logic in the companion `setup`.
 */
open class GenPagesLoginLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(__arg_e: OnPageScrollOptions){
            // Runs on every scroll and overwrites the stored value, so `xProvitae.scrollTop`
            // always holds the latest offset rather than a running total.
            xProvitae.scrollTop = __arg_e.scrollTop
        }, __ins)
        onResize(fun(_: OnResizeOptions){
            // Each forwarding hook in this constructor emits an event name with an empty callback,
            // so nothing comes back to the page.
            `$emit`("onResize", fun(){})
        }, __ins)
        onLoad(fun(_: OnLoadOptions){
        }, __ins)
        onPageHide(fun(){
            `$emit`("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            `$emit`("onReady", fun(){})
            // In this file `pageReady` is set only here, after the `onReady` event is emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            `$emit`("onShow", fun(){})
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance; the returned closure reads the refs, so changing
         * `showDrawer`, `loginType`, `agreed` or `loginMethods` re-runs it.
         */
        var setup: (GenPagesLoginLogin) -> Any = fun(__props: GenPagesLoginLogin): Any {
            // The `!!` throws if there is no current instance, so this must run during component
            // setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginLogin
            val _cache = __ins.renderCache
            usePageCommon()
            
            // 登录方式
            val agreed = ref(true)
            // The drawer starts closed and opens only through `selectType`.
            val showDrawer = ref(false)
            // Only "phone" and "email" produce a form in the drawer; any other value leaves the
            // form area holding only placeholders.
            val loginType = ref("phone") // phone, email
            
            // Sets both refs in one tap handler. For example, tapping the email entry gives
            // showDrawer=true and loginType="email", and the drawer renders the email form.
            fun selectType(type: String){
                showDrawer.value = true
                loginType.value = type
            }
            
            // 配置
            var loginMethods = ref(_uA<String>())
            
            // Until this runs, `loginMethods` is empty and neither login entry renders; the ref is
            // then replaced with the configured list.
            onLoad(fun(_: OnLoadOptions){
                loginMethods.value = appConfigState.value.login_method
            })
            
            // render function
            return fun(): Any? {
                // Resolved again on every render, not cached in setup.
                val _component_x_drawer = resolveEasyComponent("x-drawer", GenUniModulesTmxUiComponentsXDrawerXDrawerClass)
                return _cE("view", _uM("class" to "login"), _uA(
                    _cE("image", _uM("class" to "bg", "src" to "/static/img/login.jpg", "mode" to "widthFix")),
                    _cE("view", _uM("class" to "login_center"), _uA(
                        _cE("image", _uM("class" to "logo", "src" to "/static/img/logo.png", "mode" to "aspectFit")),
                        _cE("view", _uM("class" to "list"), _uA(
                            if (loginMethods.value.indexOf("sms_otp") != -1) {
                                // Rendered only if the configured list contains "sms_otp". With
                                // `login_method` = ["email_otp"], only the email entry appears.
                                _cE("view", _uM("key" to 0, "class" to "item flex-row", "onClick" to fun(){
                                    selectType("phone")
                                }), _uA(
                                    _cE("image", _uM("class" to "item_bg", "src" to "/static/img/login_bg1.png")),
                                    _cE("image", _uM("class" to "icon", "src" to "/static/img/login_icon1.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "text"), "Iniciar sesion con numero de telefono")
                                ), 8, _uA("onClick"))
                            } else {
                                // When an entry is hidden, a placeholder keeps its slot in the
                                // children list, so the other entry does not shift position.
                                _cC("v-if", true)
                            },
                            if (loginMethods.value.indexOf("email_otp") != -1) {
                                // Key 1 tells this entry apart from the phone entry at key 0 when
                                // either one toggles.
                                _cE("view", _uM("key" to 1, "class" to "item flex-row", "onClick" to fun(){
                                    selectType("email")
                                }), _uA(
                                    _cE("image", _uM("class" to "item_bg", "src" to "/static/img/login_bg1.png")),
                                    _cE("image", _uM("class" to "icon", "src" to "/static/img/login_icon2.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "text"), "Iniciar sesi\u00f3n con correo electronico")
                                ), 8, _uA("onClick"))
                            } else {
                                // Placeholder for a hidden email entry, mirroring the phone
                                // branch.
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "term flex-row flex-center"), _uA(
                            _cE("image", _uM("class" to "select", "src" to if (agreed.value) "/static/img/login_icon3.png" else "/static/img/login_icon4.png", "mode" to "aspectFit", "onClick" to fun(){
                                // Flips `agreed`, which switches the checkbox image between
                                // login_icon3 (true) and login_icon4 (false); it starts as true.
                                agreed.value = !agreed.value
                            }), null, 8, _uA("src", "onClick")),
                            _cE("text", _uM("class" to "text"), _uA(
                                "Al iniciar sesi\u00f3n, acepta ",
                                _cE("text", _uM("class" to "link"), "los T\u00e9rminos"),
                                " ",
                                _cE("text", _uM("class" to "text"), " y "),
                                " ",
                                _cE("text", _uM("class" to "link"), "la Pol\u00edtica de privacidad"),
                                _cE("text", _uM("class" to "text"), ".")
                            ))
                        ))
                    )),
                    _cV(_component_x_drawer, _uM("disabledScroll" to true, "show" to showDrawer.value, "onUpdate:show" to fun(value: Boolean){
                        // Two-way binding for `show`: when the drawer closes itself, it reports
                        // false here, so a later tap can set `showDrawer` to true again and reopen
                        // it.
                        showDrawer.value = value
                    }, "position" to "bottom", "showTitle" to false, "round" to "35", "contentMargin" to "0", "maxHeight" to "803rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "drawer_con"), _uA(
                                _cE("image", _uM("class" to "drawer_bg", "src" to "/static/img/login_bg3.png")),
                                _cE("view", _uM("class" to "drawer_form"), _uA(
                                    if (loginType.value == "phone") {
                                        // Each form has its own key (phone 0, email 1), so
                                        // switching `loginType` replaces the component instead of
                                        // reusing it.
                                        _cV(unref(GenPagesLoginComponentsPhoneLoginClass), _uM("key" to 0))
                                    } else {
                                        // Placeholder in the phone slot when a non-phone type is
                                        // selected.
                                        _cC("v-if", true)
                                    },
                                    if (loginType.value == "email") {
                                        // Email form, shown only when `loginType` is exactly
                                        // "email".
                                        _cV(unref(GenPagesLoginComponentsEmailLoginClass), _uM("key" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA("show", "onUpdate:show"))
                ))
            }
        }
        
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * `lazy` merges this page's rules with `GenApp.styles` on first access and caches the
         * result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
         }
        /**
         * The getter builds a new map on each read; through the lazy `styles` above, that read
         * happens once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Every selector is scoped under `.login`. The "text" class has two rules: 28rpx
                // grey inside list items and 20rpx lighter grey inside the terms row. "link" spans
                // are 20rpx orange.
                return _uM("bg" to _uM(".login " to _uM("width" to "750rpx")), "login_center" to _uM(".login " to _uM("position" to "fixed", "left" to "0rpx", "bottom" to "0rpx", "width" to "750rpx", "paddingBottom" to "155rpx")), "logo" to _uM(".login .login_center " to _uM("width" to "112rpx", "height" to "112rpx", "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "12rpx", "marginLeft" to "auto")), "list" to _uM(".login .login_center " to _uM("position" to "relative", "width" to "100%")), "item" to _uM(".login .login_center .list " to _uM("position" to "relative", "width" to "608rpx", "height" to "86rpx", "marginTop" to "35rpx", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "alignItems" to "center")), "item_bg" to _uM(".login .login_center .list .item " to _uM("position" to "absolute", "width" to "100%", "height" to "100%")), "icon" to _uM(".login .login_center .list .item " to _uM("width" to "30rpx", "height" to "30rpx", "marginTop" to "0rpx", "marginRight" to "19rpx", "marginBottom" to "0rpx", "marginLeft" to "46rpx")), "text" to _uM(".login .login_center .list .item " to _uM("fontSize" to "28rpx", "color" to "#A2A2A2", "fontFamily" to "FuturaBkBTBook"), ".login .login_center .term " to _uM("fontSize" to "20rpx", "color" to "#CCCCCC", "fontFamily" to "FuturaBkBTBook")), "term" to _uM(".login .login_center " to _uM("marginTop" to "80rpx")), "select" to _uM(".login .login_center .term " to _uM("width" to "20rpx", "height" to "20rpx", "marginRight" to "9rpx")), "link" to _uM(".login .login_center .term .text " to _uM("fontSize" to "20rpx", "color" to "#F17641", "fontFamily" to "FuturaBkBTBook")), "drawer_con" to _uM(".login " to _uM("position" to "relative")), "drawer_bg" to _uM(".login .drawer_con " to _uM("position" to "absolute", "width" to "100%", "height" to "100%")), "drawer_form" to _uM(".login .drawer_con " to _uM("position" to "relative")))
            }
        /**
         * The page declares no injections, emits, props or props that need casting.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
    }
}
