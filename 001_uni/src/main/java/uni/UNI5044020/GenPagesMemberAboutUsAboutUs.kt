/*
 * Builds the "about us" page as a uni-app page component: a navigation bar, a logo block and a
 * list of tappable rows. Four rows call util.srcFn with an agreement page path that differs only
 * in its type query, and the other two open external app links built from appConfigState. The
 * constructor hooks page lifecycle events, copies scroll position and ready state into xProvitae,
 * and rebroadcasts each event on the global uni event bus. The companion object holds the
 * component options shared by every instance: merged styles and a setup function that returns the
 * render function.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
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
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.utsOpenSchema.openSchema

/**
 * Page subclass whose instances are created with the component internal instance and renderer
 * name, both passed straight to Page.
 */
open class GenPagesMemberAboutUsAboutUs : Page {
    /**
     * Each hook is registered against __ins so it is bound to this page instance; registration
     * happens once, at construction, before any event can fire.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            // The scroll offset is stored in xProvitae and then sent as the event payload, so
            // listeners receive the number directly. The other events below send an empty function
            // as payload, so their listeners get no data.
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }
        , __ins)
        // The resize options are ignored; only the fact that a resize happened is broadcast.
        onResize(fun(options: OnResizeOptions){
            uni__emit("onResize", fun(){})
        }
        , __ins)
        // Load is hooked with an empty body, so query options passed to the page are not used
        // here.
        onLoad(fun(options: OnLoadOptions){}
        , __ins)
        // Hiding the page emits "onHide" while showing it emits "onShow", so listeners subscribe
        // to those names rather than the hook names.
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }
        , __ins)
        // pageReady is set to true only in this hook and nothing in this class sets it back to
        // false.
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // The flag is written after the "onReady" event has been emitted, not before it.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }
        , __ins)
    }
    /**
     * Delegates to the reactive `$data` map, so reads and writes go through the "i18n" key
     * returned by data().
     */
    var i18n: Tmui4xI18nTml by `$data`
    /**
     * Takes the i18n object from xConfig when the instance data is created. The `as` cast throws
     * if the stored value is not a Tmui4xI18nTml.
     */
    open override fun data(): Map<String, Any?> {
        return _uM("i18n" to (xConfig.i18n as Tmui4xI18nTml))
    }
    /**
     * Component-level options kept statically, so every instance of this page shares one copy.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, which is why propsNeedCastKeys below is empty and emits is
         * an empty map.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed lazily, on first access, by combining this page's own style map with the
         * app-wide GenApp.styles. After that the merged result is reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                ),
                _uA(
                    GenApp.styles
                )
            )
        }
        /**
         * Written as a getter, so each read builds a fresh map; within this class it is read only
         * by the lazy styles initializer above. Each outer key is a class name and each inner key
         * is an ancestor selector prefix. For example, "logo" applies only to an element inside
         * ".aboutUs .logo_con ". The "name" class has two entries: it is red at 38rpx under the
         * logo and dark at 32rpx inside a list row.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "paddingTop" to _pS(
                        _uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT)
                    ),
                    "aboutUs" to _pS(
                        _uM("paddingTop" to "0rpx", "paddingRight" to "42rpx", "paddingBottom" to "0rpx", "paddingLeft" to "42rpx")
                    ),
                    "logo_con" to _uM(
                        ".aboutUs " to _uM("marginTop" to "100rpx", "marginRight" to "auto", "marginBottom" to "100rpx", "marginLeft" to "auto")
                    ),
                    "logo" to _uM(
                        ".aboutUs .logo_con " to _uM("width" to "162rpx", "height" to "162rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")
                    ),
                    "name" to _uM(
                        ".aboutUs .logo_con " to _uM("fontSize" to "38rpx", "color" to "#B5161F", "fontFamily" to "FuturaBkBTBold", "marginTop" to "26rpx"),
                        ".aboutUs .item " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#1D1F1D")
                    ),
                    "item" to _uM(
                        ".aboutUs " to _uM("height" to "89rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#C2C2C2")
                    ),
                    "rig" to _uM(
                        ".aboutUs .item " to _uM("alignItems" to "center")
                    ),
                    "icon" to _uM(
                        ".aboutUs .item .rig " to _uM("width" to "24rpx")
                    ),
                    "between" to _uM(
                        ".aboutUs " to _uM("justifyContent" to "space-between", "alignItems" to "center", "display" to "flex")
                    )
                )
            }
        /**
         * Runs once per page instance. It prepares the click handlers and returns the render
         * function, which the framework calls on every render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMemberAboutUsAboutUs) -> Any? = fun(__props: GenPagesMemberAboutUsAboutUs): Any? {
            // Only valid while a component is being set up; the !! throws if no current instance
            // exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberAboutUsAboutUs
            val _cache = __ins.renderCache
            // Called once per instance during setup, before the handlers and render function are
            // created.
            usePageCommon()
            // appConfigState.value is read when the row is tapped, not at setup, so a config value
            // that arrives after the page is built is still used. The number is appended to the
            // URL exactly as stored, with no encoding.
            val toWhatSapp = fun(){
                openSchema("whatsapp://send?phone=" + appConfigState.value.office_whatsapp)
            }
            // Builds the Facebook app link the same way: the configured office_facebook value is
            // appended, unencoded, after href=, and it is read at tap time.
            val toFacebook = fun(){
                openSchema("fb://facewebmodal/f?href=" + appConfigState.value.office_facebook)
            }
            // The returned closure rebuilds the virtual node tree each time it runs. The x-icon
            // component is resolved again on every call and reused for all six row arrows.
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                // The root fragment carries patch flag 64, a stable fragment whose child order
                // never changes. The scroll view below carries flag 4 because its style comes from
                // a normalized object.
                return _cE(
                    Fragment,
                    null,
                    _uA(
                        _cV(
                            unref(GenComponentsNavClass),
                            _uM("color" to "#000", "isPos" to true, "title" to "Sobre nosotros")
                        ),
                        _cE(
                            "scroll-view",
                            _uM("bounces" to false, "style" to _nS(_uM("flex" to "1"))),
                            _uA(
                                _cE(
                                    "view",
                                    _uM("class" to "paddingTop aboutUs"),
                                    _uA(
                                        _cE(
                                            "view",
                                            _uM("class" to "logo_con"),
                                            _uA(
                                                _cE(
                                                    "image",
                                                    _uM("class" to "logo", "src" to "/static/image/logo.png", "mode" to "widthFix")
                                                ),
                                                _cE("text", _uM("class" to "name"), "Demo Studio")
                                            )
                                        ),
                                        _cE(
                                            "view",
                                            _uM("onClick" to fun(){
                                                // This row's click handler is an inline lambda, so a
                                                // new function is created on each render. That is
                                                // why the row carries flag 8 with "onClick" listed
                                                // as a dynamic prop. The Facebook and WhatsApp rows
                                                // pass the fixed toFacebook and toWhatSapp
                                                // functions, so they need no flag. Tapping the
                                                // "Acerca de" row sends srcFn the agreement path
                                                // with type=9.
                                                unref(util).srcFn("/pages/member/agreement/agreement?type=9")
                                            }, "class" to "item flex-row between"),
                                            _uA(
                                                _cE("text", _uM("class" to "name"), "Acerca de la Demo Studio"),
                                                _cE(
                                                    "view",
                                                    _uM("class" to "rig flex-row"),
                                                    _uA(
                                                        _cV(
                                                            _component_x_icon,
                                                            _uM("fontSize" to "40rpx", "name" to "arrow-right-s-line", "color" to "#1D1F1D")
                                                        )
                                                    )
                                                )
                                            ),
                                            8,
                                            _uA(
                                                "onClick"
                                            )
                                        ),
                                        _cE(
                                            "view",
                                            _uM("onClick" to toFacebook, "class" to "item flex-row between"),
                                            _uA(
                                                _cE("text", _uM("class" to "name"), "La página principal oficial de Facebook"),
                                                _cE(
                                                    "view",
                                                    _uM("class" to "rig flex-row"),
                                                    _uA(
                                                        _cV(
                                                            _component_x_icon,
                                                            _uM("fontSize" to "40rpx", "name" to "arrow-right-s-line", "color" to "#1D1F1D")
                                                        )
                                                    )
                                                )
                                            )
                                        ),
                                        _cE(
                                            "view",
                                            _uM("onClick" to toWhatSapp, "class" to "item flex-row between"),
                                            _uA(
                                                _cE("text", _uM("class" to "name"), "WhatsApp oficial"),
                                                _cE(
                                                    "view",
                                                    _uM("class" to "rig flex-row"),
                                                    _uA(
                                                        _cV(
                                                            _component_x_icon,
                                                            _uM("fontSize" to "40rpx", "name" to "arrow-right-s-line", "color" to "#1D1F1D")
                                                        )
                                                    )
                                                )
                                            )
                                        ),
                                        _cE(
                                            "view",
                                            _uM("onClick" to fun(){
                                                // Same path with type=10, for the "Cooperación
                                                // comercial" row. Only the type value separates the
                                                // four agreement rows, so a new row of this kind
                                                // only needs another type and label.
                                                unref(util).srcFn("/pages/member/agreement/agreement?type=10")
                                            }, "class" to "item flex-row between"),
                                            _uA(
                                                _cE("text", _uM("class" to "name"), "Cooperación comercial"),
                                                _cE(
                                                    "view",
                                                    _uM("class" to "rig flex-row"),
                                                    _uA(
                                                        _cV(
                                                            _component_x_icon,
                                                            _uM("fontSize" to "40rpx", "name" to "arrow-right-s-line", "color" to "#1D1F1D")
                                                        )
                                                    )
                                                )
                                            ),
                                            8,
                                            _uA(
                                                "onClick"
                                            )
                                        ),
                                        _cE(
                                            "view",
                                            _uM("onClick" to fun(){
                                                // The "Acuerdo de servicio" row passes type=1.
                                                unref(util).srcFn("/pages/member/agreement/agreement?type=1")
                                            }, "class" to "item flex-row between"),
                                            _uA(
                                                _cE("text", _uM("class" to "name"), "Acuerdo de servicio"),
                                                _cE(
                                                    "view",
                                                    _uM("class" to "rig flex-row"),
                                                    _uA(
                                                        _cV(
                                                            _component_x_icon,
                                                            _uM("fontSize" to "40rpx", "name" to "arrow-right-s-line", "color" to "#1D1F1D")
                                                        )
                                                    )
                                                )
                                            ),
                                            8,
                                            _uA(
                                                "onClick"
                                            )
                                        ),
                                        _cE(
                                            "view",
                                            _uM("onClick" to fun(){
                                                // The "Política de privacidad" row passes type=2.
                                                // Like the other inline handlers, it is marked
                                                // dynamic with flag 8 and an "onClick" key list.
                                                unref(util).srcFn("/pages/member/agreement/agreement?type=2")
                                            }, "class" to "item flex-row between"),
                                            _uA(
                                                _cE("text", _uM("class" to "name"), "Política de privacidad"),
                                                _cE(
                                                    "view",
                                                    _uM("class" to "rig flex-row"),
                                                    _uA(
                                                        _cV(
                                                            _component_x_icon,
                                                            _uM("fontSize" to "40rpx", "name" to "arrow-right-s-line", "color" to "#1D1F1D")
                                                        )
                                                    )
                                                )
                                            ),
                                            8,
                                            _uA(
                                                "onClick"
                                            )
                                        )
                                    )
                                )
                            ),
                            4
                        )
                    ),
                    64
                )
            }
        }
    }
}
