/*
 * Renders a floating gift-box GIF that, when tapped, opens the welfare page with a zoom-out
 * transition. setup creates a computed view of the app config and a counter ref, then returns a
 * render function. That render function places the image in a navigator component through its
 * default slot. The styles pin the entry to the top-right corner with a high z-index so it stays
 * above other page content. The component declares no props and no events, and its only data is
 * the i18n object from getXConfig.
 */
package uni.UNI5044020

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
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsGiftBox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The cast throws if getXConfig().i18n is not a Tmui4xI18nTml, so creating the component
        // depends on that type.
        return _uM("i18n" to getXConfig().i18n as Tmui4xI18nTml)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenComponentsGiftBox): Any? {
            // The non-null assertion throws when setup runs outside a component's setup phase,
            // because there is then no current instance.
            val currentInstance = getCurrentInstance()!!
            val _ctx = currentInstance.proxy as GenComponentsGiftBox
            val _cache = currentInstance.renderCache
            // Reads getAppConfigState().value lazily and caches the result until that reactive
            // state changes, so repeated reads of config.value reuse the cached value.
            val config = computed(fun(): AppConfigType {
                return getAppConfigState().value
            }
            )
            // Reactive counter holder that starts at 0.
            val countAll = ref(0)
            return fun(): Any? {
                // navigator is resolved by name at render time. open-type navigate pushes
                // /pages/welfare/index onto the page stack instead of replacing the current page.
                // The "_" entry flags the slot object for the renderer.
                return _cV(resolveComponent("navigator"), _uM("animation-type" to "zoom-out", "url" to "/pages/welfare/index", "open-type" to "navigate", "class" to "posFiexd"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("image", _uM("class" to "rigbox", "src" to "/static/img/box.gif", "mode" to "widthFix"))
                    )
                }
                ), "_" to 1))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * posFiexd pins the navigator 30rpx from the right and 100rpx from the top, with zIndex
         * 9999 so it overlays page content. rigbox applies only inside posFiexd and centres the
         * 100rpx-wide image with auto side margins. widthFix then derives the image's height from
         * the GIF's aspect ratio.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "point" to _pS(_uM("position" to "absolute", "right" to "0rpx", "top" to "0rpx", "width" to "102rpx", "height" to "43rpx", "alignItems" to "center", "paddingBottom" to "14rpx", "justifyContent" to "center")),
                    "pt_bg" to _uM(".point " to _uM("position" to "absolute", "left" to "0rpx", "top" to "0rpx", "width" to "102rpx", "height" to "35rpx")),
                    "pt_bt" to _uM(".point " to _uM("position" to "absolute", "left" to "17rpx", "top" to "35rpx", "width" to "16rpx", "height" to "8rpx")),
                    "pt_icon" to _uM(".point " to _uM("width" to "19rpx", "height" to "19rpx")),
                    "pt_num" to _uM(".point " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "24rpx", "color" to "#ffffff", "marginBottom" to "-2rpx", "lineHeight" to "24rpx")),
                    "posFiexd" to _pS(_uM("position" to "absolute", "right" to "30rpx", "top" to "100rpx", "zIndex" to 9999)),
                    "rigbox" to _uM(".posFiexd " to _uM("width" to "100rpx", "marginTop" to "36rpx", "marginRight" to "auto", "marginBottom" to "10rpx", "marginLeft" to "auto")),
                    "pos" to _uM(".posFiexd " to _uM("position" to "absolute", "right" to 0, "top" to 0, "alignItems" to "center"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * With no emits and no props declared, the component takes no inputs and acts only through
         * navigation.
         */
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
