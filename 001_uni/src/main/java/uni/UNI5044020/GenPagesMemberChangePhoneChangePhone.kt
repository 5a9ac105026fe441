/*
 * Builds a uni-app page for entering a new phone number and a verification code, with a nav bar,
 * prompt text, two x-input fields and two buttons. The companion's setup runs once per instance
 * and returns a render closure that rebuilds the vnode tree on each render. The page's own style
 * rules are merged with the app-wide ones on first use. The init block registers lifecycle hooks
 * that write shared state on xProvitae and relay scroll, resize, hide, ready and show events
 * through the global uni event bus.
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
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Page subclass whose instance is the render context. Its static setup, styles and options live in
 * the companion object, and its lifecycle wiring happens in init.
 */
open class GenPagesMemberChangePhoneChangePhone(__ins: ComponentInternalInstance, __renderer: String): Page(__ins, __renderer) {
    /**
     * Delegated to the reactive $data map, so it reads and writes the "i18n" entry returned by
     * data(). The two keys must match, or the lookup fails.
     */
    var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The `as` cast throws ClassCastException if xConfig.i18n holds another type. The page
        // then fails while its data is being built.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Setup captures the current instance and returns a closure. The framework calls that
         * closure for every render, so the tree below is rebuilt each time rather than once.
         */
        var setup: (__props: GenPagesMemberChangePhoneChangePhone) -> Any? = fun(__props): Any? {
            // The `!!` throws NullPointerException if no component instance is current. Setup must
            // therefore run inside the framework's setup phase.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberChangePhoneChangePhone
            val _cache = __ins.renderCache
            return fun(): Any? {
                // Resolved once per render and used for both inputs. Neither input gets a value
                // binding or event handler here, so typed text stays inside the x-input component.
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                // The trailing 64 is Vue's stable-fragment patch flag, and the 4 on the
                // scroll-view marks its style as dynamic. The icon row offsets its input by 35 +
                // 32 + 29 = 96rpx, the same as the 96rpx num_border badge, so both inputs start at
                // the same horizontal position.
                return _cE(Fragment, null, _uA(
                    _cV(unref(GenComponentsNavClass), _uM("isPos" to true, "title" to "Enlazar")),
                    _cE("scroll-view", _uM("bounces" to false, "style" to _nS(_uM("flex" to "1"))), _uA(
                        _cE("view", _uM("class" to "paddingTop changePhone"), _uA(
                            _cE("view", _uM("class" to "top_title"), _uA(
                                _cE("text", _uM("class" to "desc"), "Por favor, "),
                                _cE("view", _uM("class" to "flex-row"), _uA(
                                    _cE("text", _uM("class" to "desc"), "ingrese el "),
                                    _cE("text", _uM("class" to "ye"), "nuevo número "),
                                    _cE("text", _uM("class" to "desc"), "de teléfono")
                                ))
                            )),
                            _cE("text", _uM("class" to "sub_desc"), "Después de cambiar y vincular un nuevo número de teléfono, se puede iniciar sesión con el nuevo número de teléfono."),
                            _cE("view", _uM("class" to "form_list"), _uA(
                                _cE("view", _uM("class" to "item flex-row"), _uA(
                                    _cE("image", _uM("class" to "item_bg", "src" to "/static/img/set_3.png")),
                                    _cE("view", _uM("class" to "num_border flex-col-center-center"), _uA(
                                        _cE("image", _uM("class" to "num_bg", "src" to "/static/img/set_4.png")),
                                        _cE("text", _uM("class" to "num"), "＋52")
                                    )),
                                    _cV(_component_x_input, _uM("placeholder" to "Ingresa su número de celular.", "round" to "42", "color" to "rgba(0,0,0,0)", "width" to "430rpx", "fontSize" to "28rpx", "fontColor" to "#FFFFFF", "inputPadding" to "0 10rpx", "placeholderStyle" to "font-family: 'FuturaBkBTBook';"))
                                )),
                                _cE("view", _uM("class" to "item flex-row"), _uA(
                                    _cE("image", _uM("class" to "item_bg", "src" to "/static/img/set_3.png")),
                                    _cE("image", _uM("class" to "icon", "src" to "/static/img/set_5.png", "mode" to "widthFix")),
                                    _cV(_component_x_input, _uM("placeholder" to "Ingresa el código de verificación", "round" to "42", "color" to "rgba(0,0,0,0)", "width" to "430rpx", "fontSize" to "28rpx", "fontColor" to "#FFFFFF", "inputPadding" to "0 10rpx", "placeholderStyle" to "font-family: 'FuturaBkBTBook';"))
                                ))
                            )),
                            _cE("view", _uM("class" to "operate flex-row flex-row-center-between"), _uA(
                                _cE("view", _uM("class" to "button yellow flex-col-center-center"), _uA(
                                    _cE("text", _uM("class" to "text_1"), "Cambiar")
                                )),
                                _cE("view", _uM("class" to "button flex-col-center-center"), _uA(
                                    _cE("image", _uM("class" to "btn_bg", "src" to "/static/img/login_icon7.png")),
                                    _cE("text", _uM("class" to "text_2"), "Obtener")
                                ))
                            ))
                        ))
                    ), 4)
                ), 64)
            }
        }
        /**
         * Lazy, so the merge runs only on first access and the result is reused. Page rules are
         * passed before GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * A getter, so each access builds a new map. Through the lazy styles it is normally read
         * only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps an ancestor-selector string to its declarations, so "desc"
                // applies only inside ".changePhone .top_title ", and "ye" differs from it only in
                // color. In the operate row, "yellow" widens the first button from 166rpx to
                // 337rpx, and 337 + 166 = 503rpx of the 530rpx row leaves 27rpx between the
                // buttons. Each item is 548rpx wide: the 96rpx prefix badge plus the 430rpx input
                // leave 22rpx.
                return _uM("paddingTop" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT)), "changePhone" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "38rpx", "paddingBottom" to "0rpx", "paddingLeft" to "38rpx")), "top_title" to _uM(".changePhone " to _uM("marginBottom" to "13rpx")), "desc" to _uM(".changePhone .top_title " to _uM("fontFamily" to "FuturaMdBTMedium", "fontWeight" to "bold", "fontSize" to "32rpx", "color" to "#FFFFFF")), "ye" to _uM(".changePhone .top_title " to _uM("fontFamily" to "FuturaMdBTMedium", "fontWeight" to "bold", "fontSize" to "32rpx", "color" to "#F17641")), "sub_desc" to _uM(".changePhone " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "24rpx", "color" to "#FFFFFF", "marginBottom" to "33rpx")), "form_list" to _uM(".changePhone " to _uM("position" to "relative", "width" to "100%")), "item" to _uM(".changePhone .form_list " to _uM("position" to "relative", "width" to "548rpx", "height" to "93rpx", "marginTop" to "46rpx", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "alignItems" to "center")), "item_bg" to _uM(".changePhone .form_list .item " to _uM("position" to "absolute", "width" to "100%", "height" to "100%")), "num_border" to _uM(".changePhone .form_list .item " to _uM("position" to "relative", "width" to "96rpx", "height" to "90rpx")), "num_bg" to _uM(".changePhone .form_list .item .num_border " to _uM("width" to "100%", "height" to "100%", "position" to "absolute", "left" to "0rpx", "top" to "0rpx")), "num" to _uM(".changePhone .form_list .item .num_border " to _uM("position" to "relative", "fontSize" to "24rpx", "color" to "#CECECE", "fontFamily" to "FuturaBkBTBook")), "icon" to _uM(".changePhone .form_list .item " to _uM("width" to "32rpx", "height" to "32rpx", "marginLeft" to "35rpx", "marginRight" to "29rpx")), "operate" to _uM(".changePhone " to _uM("marginTop" to "93rpx", "marginRight" to "auto", "marginBottom" to "140rpx", "marginLeft" to "auto", "width" to "530rpx")), "button" to _uM(".changePhone .operate " to _uM("position" to "relative", "width" to "166rpx", "height" to "84rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx")), "btn_bg" to _uM(".changePhone .operate .button " to _uM("position" to "absolute", "width" to "100%", "height" to "100%")), "text_1" to _uM(".changePhone .operate .button " to _uM("fontSize" to "38rpx", "fontFamily" to "FuturaMdBTMediumItalic", "fontWeight" to "700", "color" to "#000000", "fontStyle" to "italic")), "text_2" to _uM(".changePhone .operate .button " to _uM("position" to "relative", "fontSize" to "28rpx", "fontFamily" to "FuturaMdBTMediumItalic", "fontWeight" to "700", "color" to "#f17641", "fontStyle" to "italic")), "yellow" to _uM(".changePhone .operate " to _uM("width" to "337rpx", "height" to "84rpx", "backgroundImage" to "linear-gradient(to right, #f17641, #f7a827)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx")))
            }
        /**
         * The page declares no props, emits, injections or local components. x-input is resolved
         * by name inside the render closure instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Hooks are registered in the constructor against __ins, so they are bound to this page
     * instance before it loads.
     */
    init {
        onPageScroll(fun(e: OnPageScrollOptions){
            // Shared scroll position is updated before the event is emitted. Listeners that read
            // xProvitae.scrollTop in response then see the new value.
            xProvitae.scrollTop = e.scrollTop
            // The scroll offset itself is the payload, unlike the other events, which pass an
            // empty function.
            uni__emit("onPageScroll", e.scrollTop)
        }
        , __ins)
        onResize(fun(res: OnResizeOptions){
            // Only the event name carries information. The OnResizeOptions argument is not
            // forwarded.
            uni__emit("onResize", fun(){})
        }
        , __ins)
        // The load hook ignores its options, so query parameters passed to this page are not read.
        onLoad(fun(e: OnLoadOptions){}
        , __ins)
        onPageHide(fun(){
            // Relays hiding under the bus name "onHide", which differs from the hook name
            // onPageHide.
            uni__emit("onHide", fun(){})
        }
        , __ins)
        onReady(fun(){
            // The event fires before pageReady is set to true. Any listener that runs during the
            // emit still sees the previous flag value.
            uni__emit("onReady", fun(){})
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            // Relays showing under the bus name "onShow", with an empty function as payload.
            uni__emit("onShow", fun(){})
        }
        , __ins)
    }
}
