/*
 * Covers the screen with a dimming mask and draws the default slot above it while a local flag,
 * copied from the show prop, is true. A watch copies later changes of show into the flag. A mask
 * tap clears the flag and reports update:show false and close, but only when overlayClick allows
 * it. customStyle styles the full-screen root and customContentStyle styles the content wrapper,
 * both passed through _nS as inline styles.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * x-overlay: a full-screen mask with the default slot above it, rendered only while shown. The
 * mask and the content are siblings, so a tap inside the content never reaches the mask.
 */
open class GenUniModulesTmxUiComponentsXOverlayXOverlay : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var show: Boolean by `$props`
    open var overlayClick: Boolean by `$props`
    open var customStyle: String by `$props`
    open var customContentStyle: String by `$props`
    companion object {
        var setup: (GenUniModulesTmxUiComponentsXOverlayXOverlay) -> Any? = fun(__props: GenUniModulesTmxUiComponentsXOverlayXOverlay): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXOverlayXOverlay
            // Follows the show prop, and goes false on its own when the mask closes the overlay.
            val showOverlay = ref(__props.show)
            watch(fun(): Boolean {
                return __props.show
            }, fun(value: Boolean) {
                showOverlay.value = value
            })
            // With overlayClick false (most callers) the mask tap does nothing: the content must
            // close the overlay itself.
            val onMaskClick = fun() {
                // Returning here leaves the flag, the parent and every listener untouched, and no
                // event is emitted at all.
                if (!__props.overlayClick) {
                    return
                }
                // The flag drops first, so the next render removes the overlay even if the parent
                // ignores update:show. close follows for plain listeners.
                showOverlay.value = false
                __ins.emit("update:show", false)
                __ins.emit("close")
            }
            return fun(): Any? {
                // While hidden, a v-if comment node takes the place of the whole overlay, so the
                // mask and the slot are gone.
                return if (showOverlay.value) {
                    _cE("view", _uM("key" to 0, "class" to "xOverlay", "style" to _nS(__props.customStyle)), _uA(
                        _cE("view", _uM("class" to "x-overlay-mask", "onClick" to onMaskClick)),
                        _cE("view", _uM("class" to "xOverlayContent", "style" to _nS(__props.customContentStyle)), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        ), 4 /* STYLE */)
                    ), 4 /* STYLE */)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Only these two events exist, and nothing is emitted when show itself is changed from
         * outside.
         */
        var emits: Map<String, Any?> = _uM("update:show" to null, "close" to null)
        /**
         * overlayClick defaults to true, so unless it is turned off a mask tap closes the overlay.
         * show defaults to false.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "overlayClick" to _uM("type" to "Boolean", "default" to true), "customStyle" to _uM("type" to "String", "default" to ""), "customContentStyle" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show",
            "overlayClick",
            "customStyle",
            "customContentStyle"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The root is fixed full screen at zIndex 100, and the mask is absolute and fills
                // it. The content is relative and laid out after the mask inside the same root.
                return _uM(
                    "xOverlay" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to 100)),
                    "x-overlay-mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)")),
                    "xOverlayContent" to _pS(_uM("position" to "relative"))
                )
            }
    }
}
