/*
 * Shows a dialog over the page while a local flag, copied from the show prop, is true. A watch
 * copies each later change of show into that flag. close, onCancel and onConfirm clear the flag
 * themselves and send update:show false, so a parent bound with v-model sees the dialog close. The
 * render function reads only that flag and the props, so hiding the dialog swaps its whole tree
 * for a comment node. Cancel and confirm each emit their own event before the closing ones, while
 * a tap on the mask goes straight to close.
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * x-modal: a mask and a centred panel, rendered only while shown. The panel holds the title,
 * the content text and the default slot, then a footer with the cancel and confirm texts. A tap
 * on the mask closes it like cancel does, but emits only close.
 */
open class GenUniModulesTmxUiComponentsXModalXModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var show: Boolean by `$props`
    open var showTitle: Boolean by `$props`
    open var showFooter: Boolean by `$props`
    open var title: String by `$props`
    open var content: String by `$props`
    open var confirmText: String by `$props`
    open var cancelText: String by `$props`
    open var round: String by `$props`
    open var width: String by `$props`
    open var height: String by `$props`
    companion object {
        var setup: (GenUniModulesTmxUiComponentsXModalXModal) -> Any? = fun(__props: GenUniModulesTmxUiComponentsXModalXModal): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXModalXModal
            // Seeded once from show. Later it changes only through the watch below or through
            // close, so the dialog can hide in the same render even before the parent answers
            // update:show.
            val showModal = ref(__props.show)
            watch(fun(): Boolean {
                return __props.show
            }, fun(value: Boolean) {
                showModal.value = value
            })
            // Order matters: the flag drops first so the next render removes the dialog, then
            // update:show false goes out for a v-model binding, then close for plain listeners.
            val close = fun() {
                showModal.value = false
                __ins.emit("update:show", false)
                __ins.emit("close")
            }
            // Emits cancel, then the two closing events, so a listener hears cancel before the
            // dialog is reported closed.
            val onCancel = fun() {
                __ins.emit("cancel")
                close()
            }
            // Same order as onCancel, with confirm first: confirm, update:show false, close.
            val onConfirm = fun() {
                __ins.emit("confirm")
                close()
            }
            return fun(): Any? {
                // While hidden, a v-if comment node stands in the dialog's place, so neither the
                // mask nor the panel exists and their taps cannot fire.
                if (!showModal.value) {
                    return _cC("v-if", true)
                }
                // Mask and panel are siblings under one full-screen view, so a tap inside the
                // panel never reaches the mask's close handler.
                return _cE("view", _uM("key" to 0, "class" to "xModal"), _uA(
                    _cE("view", _uM("class" to "x-modal-mask", "onClick" to close)),
                    _cE("view", _uM("class" to "xModalPanel", "style" to _nS(_uM("width" to __props.width, "height" to __props.height, "borderRadius" to __props.round))), _uA(
                        if (__props.showTitle) {
                            // The title appears only while showTitle is true. Keys 0, 1 and 2 keep
                            // each optional child apart when the others are switched off.
                            _cE("text", _uM("key" to 0, "class" to "xModalTitle"), _tD(__props.title), 1 /* TEXT */)
                        } else {
                            _cC("v-if", true)
                        },
                        if (__props.content != "") {
                            // The content text appears only when content is not an empty string,
                            // so the default leaves just the title, the slot and the footer.
                            _cE("text", _uM("key" to 1, "class" to "xModalContent"), _tD(__props.content), 1 /* TEXT */)
                        } else {
                            _cC("v-if", true)
                        },
                        renderSlot(_ctx.`$slots`, "default"),
                        if (__props.showFooter) {
                            // The footer holds cancel, then confirm, and each tap runs a handler
                            // that also closes the dialog.
                            _cE("view", _uM("key" to 2, "class" to "xModalFooter"), _uA(
                                _cE("text", _uM("class" to "xModalCancel", "onClick" to onCancel), _tD(__props.cancelText), 1 /* TEXT */),
                                _cE("text", _uM("class" to "xModalConfirm", "onClick" to onConfirm), _tD(__props.confirmText), 1 /* TEXT */)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4 /* STYLE */)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:show" to null, "close" to null, "cancel" to null, "confirm" to null)
        /**
         * Defaults: hidden, title and footer shown, width 600rpx, radius 12, empty height and
         * content. round, width and height go into the panel's inline style as the strings given.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "showTitle" to _uM("type" to "Boolean", "default" to true), "showFooter" to _uM("type" to "Boolean", "default" to true), "title" to _uM("type" to "String", "default" to "Aviso"), "content" to _uM("type" to "String", "default" to ""), "confirmText" to _uM("type" to "String", "default" to "Confirmar"), "cancelText" to _uM("type" to "String", "default" to "Cancelar"), "round" to _uM("type" to "String", "default" to "12"), "width" to _uM("type" to "String", "default" to "600rpx"), "height" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show",
            "showTitle",
            "showFooter",
            "title",
            "content",
            "confirmText",
            "cancelText",
            "round",
            "width",
            "height"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first use from styles0, whose getter makes a fresh map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The root is fixed over the whole screen at zIndex 100 and centres its children,
                // and the mask fills it with half-transparent black.
                return _uM(
                    "xModal" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 100)),
                    "x-modal-mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)")),
                    "xModalPanel" to _pS(_uM("backgroundColor" to "#ffffff", "overflow" to "hidden")),
                    "xModalTitle" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "textAlign" to "center", "paddingTop" to "32rpx")),
                    "xModalContent" to _pS(_uM("fontSize" to "28rpx", "textAlign" to "center", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx")),
                    "xModalFooter" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-around", "paddingTop" to "24rpx", "paddingBottom" to "24rpx")),
                    "xModalConfirm" to _pS(_uM("color" to "#B5161F"))
                )
            }
    }
}
