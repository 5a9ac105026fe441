/*
 * Renders a modal overlay with an optional title, scrollable rich-text agreement content and a
 * confirm button. The setup keeps a local isOpen ref in two-way sync with the modelValue prop. One
 * watcher copies prop changes into isOpen, and another emits update:modelValue whenever isOpen
 * changes, so a close from the overlay or from the button reaches the parent. On mount, the type
 * prop is wrapped in an AgreenmentListRequest and passed to PostAgreenmentList, and the result
 * becomes the content ref rendered as rich-text nodes. Styles are scoped under popupMain selectors
 * and normalized lazily once.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsRulePopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var modelValue: Boolean by `$props`
    open var title: String by `$props`
    open var confirmText: String by `$props`
    open var type: Number by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The cast assumes the global config's i18n entry is a Tmui4xI18nTml; any other value
        // throws here, when the component's data is created.
        var i18n: Tmui4xI18nTml = getXConfig().i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n)
    }
    companion object {
        var setup: (__props: GenComponentsRulePopup) -> Any = setup@{ __props: GenComponentsRulePopup ->
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenComponentsRulePopup
            var _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Starts from the prop's value at setup time; later prop changes arrive only through
            // the first watcher below.
            var isOpen = ref(__props.modelValue)
            var content = ref("")
            // Loads the agreement text shown in the rich-text view
            val agreenmentListFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    val res = await(PostAgreenmentList(AgreenmentListRequest(__props)))
                    // The result is cast to String, so a non-string response throws inside the
                    // wrapped promise and content keeps its previous value.
                    content.value = res as String
                    return@w true
                })
            }
            // Watchers fire only on change, so there is no loop: when the parent sets modelValue
            // to true, isOpen becomes true and the second watcher emits true, which equals the
            // prop and does not retrigger this one.
            watch(fun(): Boolean {
                return __props.modelValue
            }, fun(value: Boolean) {
                isOpen.value = value
            })
            onMounted(fun() {
                // The promise is not awaited, so content stays "" and the rich-text renders empty
                // until the request settles.
                agreenmentListFn()
            })
            // Every path that changes isOpen (the prop watcher, the overlay's show update and the
            // button) is reported to the parent from here.
            watch(isOpen, fun(value: Boolean) {
                emit("update:modelValue", value)
            })
            return@setup fun(): Any? {
                return _cV(resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass), _uM("show" to unref(isOpen), "onUpdate:show" to fun(value: Boolean) {
                    // Writes the overlay's own show changes back into isOpen; the patch flag 8
                    // with "show" marks show as the only dynamic prop to diff.
                    trySetRefValue(isOpen, value)
                }, "customContentStyle" to "width:599rpx;", "custom-style" to "display: flex;align-items: center;justify-content: center;"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "popupMain"), _uA(
                            _cE("image", _uM("class" to "popBj", "src" to "/static/image/icon104.png", "mode" to "")),
                            if (isTrue(_ctx.title)) {
                                _cE("text", _uM("key" to 0, "class" to "h1"), _tD(_ctx.title), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("scroll-view", _uM("show-scrollbar" to false, "bounces" to false, "class" to "scrollView"), _uA(
                                _cE("rich-text", _uM("class" to "desc", "nodes" to unref(content)), null, 8, _uA("nodes"))
                            )),
                            _cE("view", _uM("onClick" to fun() {
                                // Only the local ref is changed here; the isOpen watcher then
                                // emits the new value to the parent.
                                isOpen.value = false
                            }, "class" to "btn"), _uA(
                                _cE("text", _uM("class" to "em"), _tD(_ctx.confirmText), 1)
                            ), 8, _uA("onClick"))
                        ))
                    )
                }), "_" to 1), 8, _uA("show"))
            }
        } as (props: GenComponentsRulePopup) -> Any
        /**
         * Computed on first access by normalizing styles0 through _nCS, then reused by every
         * instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0 : Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys such as ".popupMain " restrict each class rule to descendants of popupMain,
                // and ".popupMain .btn " restricts em to text inside the button.
                return _uM("popupMain" to _pS(_uM("width" to "599rpx", "height" to "930rpx", "position" to "relative", "paddingTop" to "40rpx", "paddingRight" to "45rpx", "paddingBottom" to "40rpx", "paddingLeft" to "45rpx")), "h1" to _uM(".popupMain " to _uM("fontSize" to "32rpx", "fontFamily" to "FuturaMdBTBoldItalic", "color" to "#B5161F", "textAlign" to "center")), "popBj" to _uM(".popupMain " to _uM("width" to "599rpx", "height" to "930rpx", "position" to "absolute", "left" to 0, "top" to 0)), "scrollView" to _uM(".popupMain " to _uM("width" to "100%", "height" to "680rpx", "paddingTop" to "24rpx")), "p" to _uM(".popupMain .scrollView " to _uM("fontSize" to "24rpx", "fontFamily" to "FuturaMdBTMedium", "color" to "#ffffff", "lineHeight" to "32rpx")), "btn" to _uM(".popupMain " to _uM("width" to "384rpx", "height" to "80rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #DD6D74)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")), "em" to _uM(".popupMain .btn " to _uM("color" to "#ffffff", "fontSize" to "38rpx", "fontFamily" to "FuturaMdBTBoldItalic", "fontWeight" to "bold")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null)
        /**
         * type has no default and is marked required because AgreenmentListRequest copies it
         * unchecked on mount; the other props fall back to their defaults.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Boolean", "default" to false), "title" to _uM("type" to "String", "default" to ""), "confirmText" to _uM("type" to "String", "default" to "Entendido"), "type" to _uM("type" to "Number", "required" to true)))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "title",
            "confirmText"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
