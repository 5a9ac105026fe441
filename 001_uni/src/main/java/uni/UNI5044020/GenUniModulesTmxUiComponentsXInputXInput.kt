package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniTextareaBlurEvent
import io.dcloud.uniapp.runtime.UniTextareaFocusEvent
import io.dcloud.uniapp.runtime.UniTextareaLineChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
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
import io.dcloud.uts.compareTo
import kotlin.jvm.functions.Function1
import kotlin.reflect.KFunction
import kotlin.jvm.internal.Ref as InternalRef

/**
 * x-input: an `input` element, or a `textarea` when type is "textarea", holding the typed text in
 * nowValue. Typing emits "input" and "update:modelValue" with the new text; a new modelValue from
 * the parent replaces nowValue. The routines behind the element's events are the companion's
 * gen_*_fn members, reached through the handler classes (InputHandler, BlurHandler, ...).
 */
open class GenUniModulesTmxUiComponentsXInputXInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var modelValue: String by `$props`
    open var type: String by `$props`
    open var placeholder: String by `$props`
    open var placeholderStyle: String by `$props`
    open var maxlength: Number by `$props`
    open var showChartCount: Boolean by `$props`
    open var showClear: Boolean by `$props`
    open var width: String by `$props`
    open var height: String by `$props`
    open var round: String by `$props`
    open var color: String by `$props`
    open var fontSize: String by `$props`
    open var fontColor: String by `$props`
    open var inputPadding: String by `$props`
    companion object {
        var setup: (GenUniModulesTmxUiComponentsXInputXInput) -> Any? = fun(__props: GenUniModulesTmxUiComponentsXInputXInput): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXInputXInput
            val nowValue = ref(__props.modelValue)
            val isFocus = ref(false)
            watch(fun(): String {
                return __props.modelValue
            }, fun(value: String) {
                nowValue.value = value
            })
            val getTrimAfterValueFn = GetTrimAfterValue(__props)
            fun getTrimAfterValue(value: String): String {
                return getTrimAfterValueFn.invoke(value)
            }
            // Boxed so the lambda can call itself as it climbs: it gives the nearest x-form-item
            // above the input, or the top-most instance when there is none.
            val findParent = InternalRef.ObjectRef<Function1<VueComponent, VueComponent>>()
            findParent.element = object : Function1<VueComponent, VueComponent> {
                override fun invoke(proxy: VueComponent): VueComponent {
                    val parent = proxy.`$`.parent ?: return proxy
                    if (parent.type.name == "GenUniModulesTmxUiComponentsXFormItemXFormItem") {
                        return parent.proxy
                    }
                    return findParent.element.invoke(parent.proxy)
                }
            }
            fun valid() {
                ValidHandler(findParent, _ctx, nowValue).invoke()
            }
            val onInput = InputHandler(nowValue, ::getTrimAfterValue, __ins)
            val onFocus = FocusHandler(isFocus, __ins)
            val onBlur = BlurHandler(::getTrimAfterValue, nowValue, isFocus, ::valid, __ins)
            val onAreaFocus = AreaFocusHandler(isFocus, __ins)
            val onAreaBlur = AreaBlurHandler(::getTrimAfterValue, nowValue, isFocus, ::valid, __ins)
            val onConfirm = ConfirmHandler(::getTrimAfterValue, nowValue, __ins)
            val onClear = ClearHandler(nowValue, __ins)
            val onClick = ClickHandler(__ins)
            val onKeyboardheightchange = KeyboardHeightChangeHandler(__ins)
            val onLinechange = LinechangeHandler(__ins)
            val raightCellClick = RaightCellClickHandler(nowValue, __ins)
            return fun(): Any? {
                val fieldStyle = _nS(_uM("color" to __props.fontColor, "fontSize" to __props.fontSize, "height" to __props.height, "padding" to __props.inputPadding))
                return _cE("view", _uM("class" to "xInput", "style" to _nS(_uM("width" to __props.width, "backgroundColor" to __props.color, "borderRadius" to __props.round)), "onClick" to onClick), _uA(
                    if (__props.type == "textarea") {
                        _cE("textarea", _uM("key" to 0, "class" to "xInputField", "style" to fieldStyle, "value" to nowValue.value, "placeholder" to __props.placeholder, "placeholder-style" to __props.placeholderStyle, "maxlength" to __props.maxlength, "onInput" to onInput, "onFocus" to onAreaFocus, "onBlur" to onAreaBlur, "onLinechange" to onLinechange, "onKeyboardheightchange" to onKeyboardheightchange), null, 12 /* STYLE, PROPS */, _uA(
                            "value"
                        ))
                    } else {
                        _cE("input", _uM("key" to 1, "class" to "xInputField", "style" to fieldStyle, "type" to __props.type, "value" to nowValue.value, "placeholder" to __props.placeholder, "placeholder-style" to __props.placeholderStyle, "maxlength" to __props.maxlength, "onInput" to onInput, "onFocus" to onFocus, "onBlur" to onBlur, "onConfirm" to onConfirm, "onKeyboardheightchange" to onKeyboardheightchange), null, 12 /* STYLE, PROPS */, _uA(
                            "value"
                        ))
                    },
                    if (__props.showClear && nowValue.value != "") {
                        _cE("text", _uM("key" to 2, "class" to "xInputClear", "onClick" to onClear), "×")
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.`$slots`["right"] != null) {
                        _cE("view", _uM("key" to 3, "class" to "xInputRight", "onClick" to raightCellClick), _uA(
                            renderSlot(_ctx.`$slots`, "right")
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (__props.showChartCount && __props.maxlength > 0) {
                        _cE("text", _uM("key" to 4, "class" to "xInputCount"), _tD(nowValue.value.length) + "/" + _tD(__props.maxlength), 1 /* TEXT */)
                    } else {
                        _cC("v-if", true)
                    }
                ), 4 /* STYLE */)
            }
        }
        /** The text as it is kept and emitted: cut to maxlength when one is set. */
        fun gen_getTrimAfterValue_fn(props: GenUniModulesTmxUiComponentsXInputXInput, value: String): String {
            val max = props.maxlength.toInt()
            return if (max >= 0 && value.length > max) value.substring(0, max) else value
        }
        @Suppress("UNCHECKED_CAST")
        fun gen_inputHndler_fn(nowValue: Ref<String>, getTrimAfterValue: KFunction<String>, ins: ComponentInternalInstance, event: UniInputEvent) {
            val value = (getTrimAfterValue as (String) -> String)(event.detail.value)
            nowValue.value = value
            ins.emit("input", value)
            ins.emit("update:modelValue", value)
        }
        fun gen_onFocus_fn(isFocus: Ref<Boolean>, ins: ComponentInternalInstance, event: UniInputFocusEvent) {
            isFocus.value = true
            ins.emit("focus", event)
        }
        @Suppress("UNCHECKED_CAST")
        fun gen_onBlur_fn(getTrimAfterValue: KFunction<String>, nowValue: Ref<String>, isFocus: Ref<Boolean>, valid: KFunction<Unit>, ins: ComponentInternalInstance, event: UniInputBlurEvent) {
            isFocus.value = false
            ins.emit("blur", (getTrimAfterValue as (String) -> String)(nowValue.value))
            (valid as () -> Unit)()
        }
        fun gen_onAreaFocus_fn(isFocus: Ref<Boolean>, ins: ComponentInternalInstance, event: UniTextareaFocusEvent) {
            isFocus.value = true
            ins.emit("focus", event)
        }
        @Suppress("UNCHECKED_CAST")
        fun gen_onAreaBlur_fn(getTrimAfterValue: KFunction<String>, nowValue: Ref<String>, isFocus: Ref<Boolean>, valid: KFunction<Unit>, ins: ComponentInternalInstance, event: UniTextareaBlurEvent) {
            isFocus.value = false
            ins.emit("blur", (getTrimAfterValue as (String) -> String)(nowValue.value))
            (valid as () -> Unit)()
        }
        @Suppress("UNCHECKED_CAST")
        fun gen_confirm_fn(getTrimAfterValue: KFunction<String>, nowValue: Ref<String>, ins: ComponentInternalInstance) {
            ins.emit("confirm", (getTrimAfterValue as (String) -> String)(nowValue.value))
        }
        fun gen_clearHandler_fn(nowValue: Ref<String>, ins: ComponentInternalInstance) {
            nowValue.value = ""
            ins.emit("clear")
            ins.emit("input", "")
            ins.emit("update:modelValue", "")
        }
        fun gen_onClick_fn(ins: ComponentInternalInstance) {
            ins.emit("click")
        }
        fun gen_raightCellClick_fn(nowValue: Ref<String>, ins: ComponentInternalInstance) {
            ins.emit("rightClick", nowValue.value)
        }
        fun gen_onkeyboardheightchange_fn(ins: ComponentInternalInstance, event: UniInputKeyboardHeightChangeEvent) {
            ins.emit("keyboardheightchange", event)
        }
        fun gen_onLinechange_fn(ins: ComponentInternalInstance, event: UniTextareaLineChangeEvent) {
            ins.emit("linechange", event)
        }
        /** Inside an x-form-item, leaving the field asks the item to check the value. */
        fun gen_valid_fn(findParent: InternalRef.ObjectRef<Function1<VueComponent, VueComponent>>, proxy: VueComponent, nowValue: Ref<String>) {
            val parent = findParent.element.invoke(proxy)
            if (parent.`$`.type.name == "GenUniModulesTmxUiComponentsXFormItemXFormItem") {
                parent.`$callMethod`("validByblur", nowValue.value)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "input" to null, "confirm" to null, "clear" to null, "focus" to null, "blur" to null, "click" to null, "rightClick" to null, "keyboardheightchange" to null, "linechange" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "text"), "placeholder" to _uM("type" to "String", "default" to ""), "placeholderStyle" to _uM("type" to "String", "default" to ""), "maxlength" to _uM("type" to "Number", "default" to -1), "showChartCount" to _uM("type" to "Boolean", "default" to false), "showClear" to _uM("type" to "Boolean", "default" to false), "width" to _uM("type" to "String", "default" to ""), "height" to _uM("type" to "String", "default" to ""), "round" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to ""), "fontSize" to _uM("type" to "String", "default" to ""), "fontColor" to _uM("type" to "String", "default" to ""), "inputPadding" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "modelValue",
            "type",
            "placeholder",
            "placeholderStyle",
            "maxlength",
            "showChartCount",
            "showClear",
            "width",
            "height",
            "round",
            "color",
            "fontSize",
            "fontColor",
            "inputPadding"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "xInput" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "overflow" to "hidden")),
                    "xInputField" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "xInputClear" to _pS(_uM("paddingLeft" to "12rpx", "paddingRight" to "12rpx", "color" to "#999999")),
                    "xInputCount" to _pS(_uM("position" to "absolute", "right" to "20rpx", "bottom" to "12rpx", "fontSize" to "22rpx", "color" to "#999999"))
                )
            }
    }
}
