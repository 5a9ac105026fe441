/*
 * Renders a search header as a uni-app Vue component: a rounded input row with a translucent
 * backdrop and search icon, followed by a round right-hand button that holds the default slot and,
 * when isVip is true, an extra icon. The setup function returns a render closure that reads the
 * name and isVip props through the component proxy on every render. Typing confirmation in the
 * input is re-emitted to the parent as "confirm", and tapping the button as "rightClick". Style
 * rules are built in styles0 and normalized once into styles, while data() seeds i18n from the
 * global config.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA

open class GenComponentsSearchHeader: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {
    }
    /**
     * Prop that controls the VIP icon; because the declared default is true, the icon shows unless
     * the parent passes false.
     */
    open var isVip: Boolean by `$props`
    /**
     * Prop shown as the input's value; the binding is one-way, so text the user types is not
     * written back here by the shown code.
     */
    open var name: String by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Runs per instance; the as cast throws if the configured i18n object is not a Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        val i18n = getXConfig().i18n as Tmui4xI18nTml
        return _uM(
            "i18n" to i18n
        )
    }
    companion object {
        /**
         * Runs once per instance and returns the render function, so values read through _ctx
         * inside the closure are re-read on each re-render rather than captured.
         */
        var setup = fun(__props_raw: GenComponentsSearchHeader):Any? {
            // The non-null assertion throws if setup is invoked outside an active component
            // instance.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsSearchHeader
            val _cache = __ins.renderCache
            // Event names passed here should match the keys declared in emits below.
            fun emit(event: String, vararg args: Any?){
                __ins.emit(event, *args)
            }
            return fun(): Any? {
                // Patch flag 4 marks nodes whose style is the dynamic part, while 40 and 8 mark
                // nodes whose listed props, such as onConfirm and value, are compared when
                // re-rendering.
                return _cE("view", _uM("class" to "search flex-row"), _uA(
                    _cE("view", _uM("class" to "inp flex-row"), _uA(
                        _cE("view", _uM("class" to "blur", "style" to _nS(_uM("width" to "100%", "height" to "100%", "border-radius" to "100rpx", "background" to "rgba(248,248,248,0.4)"))), null, 4 /* STYLE */),
                        _cE("image", _uM("style" to _nS(_uM("width" to "33rpx", "height" to "33rpx")), "src" to "/static/image/icon1.png", "mode" to ""), null, 4 /* STYLE */),
                        _cE(
                            "input", _uM(
                                "onConfirm" to fun(`$event`: Any?){
                                    // Forwards the raw input event unchanged, so the parent reads
                                    // the entered text from the event rather than from the name
                                    // prop.
                                    emit("confirm", `$event`)
                                }
                                ,
                                "confirm-type" to "search",
                                "placeholder-style" to "color:#F5F7F5",
                                "value" to _ctx.name,
                                "class" to "txt",
                                "type" to "text",
                                "placeholder" to "Ingresar"
                            ),
                            null,
                            40 /* PROPS, HYDRATE_EVENTS */,
                            _uA(
                                "onConfirm",
                                "value"
                            )
                        )
                    )),
                    _cE(
                        "view", _uM(
                            "onClick" to fun(){
                                // Emits with no payload; the parent only learns that the button
                                // was tapped.
                                emit("rightClick")
                            }
                            ,
                            "class" to "searchRight"
                        ),
                        _uA(
                            _cE("view", _uM("class" to "blur", "style" to _nS(_uM("width" to "100%", "height" to "100%", "border-radius" to "100rpx", "background" to "rgba(248,248,248,0.4)"))), null, 4 /* STYLE */),
                            renderSlot(_ctx.`$slots`, "default"),
                            if (isTrue(_ctx.isVip)) {
                                // The key lets the renderer tell this icon apart from the
                                // placeholder of the else branch.
                                _cE("image", _uM("key" to 0, "style" to _nS(_uM("width" to "40rpx", "height" to "40rpx")), "src" to "/static/image/icon18.png", "mode" to ""), null, 4 /* STYLE */)
                            } else {
                                // A comment node stands in for the missing icon so the child
                                // positions stay stable when isVip toggles.
                                _cC("v-if", true)
                            }
                        ),
                        8 /* PROPS */,
                        _uA(
                            "onClick"
                        )
                    )
                ))
            }
        }
        /**
         * Lazy, so the style sheets are normalized on first access and the result is reused by
         * every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on each read, which is why styles caches the normalized form.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Top-level classes such as searchRight and search apply wherever they occur,
                // while blur, inp and txt are keyed by ancestor selector strings; for example, txt
                // only gets its 32rpx font when it sits inside .search .inp.
                return _uM("searchRight" to _pS(_uM("width" to "69rpx", "height" to "69rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(248,248,248,0.16)", "boxShadow" to "0px 0px 16rpx 0px rgba(112, 112, 112, 0.16)", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "alignItems" to "center", "justifyContent" to "center", "position" to "relative")), "blur" to _uM(".searchRight " to _uM("position" to "absolute", "left" to 0, "top" to 0), ".search .inp " to _uM("position" to "absolute", "left" to 0, "top" to 0)), "search" to _pS(_uM("paddingLeft" to "28rpx", "paddingRight" to "46rpx", "justifyContent" to "space-between")), "inp" to _uM(".search " to _uM("width" to "572rpx", "height" to "69rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "position" to "relative", "alignItems" to "center", "paddingLeft" to "36rpx", "boxShadow" to "0px 0px 16rpx 0px rgba(112, 112, 112, 0.16)")), "txt" to _uM(".search .inp " to _uM("fontSize" to "32rpx", "color" to "#F5F7F5", "fontFamily" to "FuturaMdBTMedium", "marginLeft" to "20rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declared events; a null value attaches no payload validator.
         */
        var emits: Map<String, Any?> = _uM("rightClick" to null, "confirm" to null)
        /**
         * Both props are optional; name falls back to an empty string and isVip to true.
         */
        var props = _nP(_uM("isVip" to _uM("type" to "Boolean", "default" to true), "name" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "isVip",
            "name"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
