/*
 * Renders a frosted-glass blur either behind a native view ("parent" mode, the default) or over
 * this component's own slot content ("self" mode); the blur itself is applied by xdBlur. Setup
 * holds two generated element ids, an xdBlur handle and a shared timer id. It funnels every
 * refresh through setBgBlur, which is called 50 ms after the native view initialises, whenever
 * blur or bgColor change, and 5 ms after page scrolling stops.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.runtime.UniNativeViewInitEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString

import uts.sdk.modules.xDesign.xdBlur

open class GenUniModulesXDesignComponentsXdBlurXdBlur : VueComponent {
    @Suppress("MANGLE_GETTER_SETTER_OVERRIDE", "MANGLE_GETTER_SETTER_ACCIDENTAL_OVERRIDE", "DEPRECATION_ERROR")
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Each prop accessor reads and writes the shared `$props` map by key. The getter casts the
     * stored value, so a value of another type throws instead of converting.
     */
    private val blurDelegate: Map<String, Any?> = `$props`
    open var blur: Number
        get() {
            return blurDelegate.get("blur") as Number
        }
        set(value) {
            blurDelegate.set("blur", value)
        }
    private val bgColorDelegate: Map<String, Any?> = `$props`
    open var bgColor: String
        get() {
            return bgColorDelegate.get("bgColor") as String
        }
        set(value) {
            bgColorDelegate.set("bgColor", value)
        }
    private val intoDelegate: Map<String, Any?> = `$props`
    open var into: String
        get() {
            return intoDelegate.get("into") as String
        }
        set(value) {
            intoDelegate.set("into", value)
        }
    /**
     * Filled by data() below from getXConfig(). The cast likewise throws if the configured i18n
     * object has a different type.
     */
    private val i18nDelegate: Map<String, Any?> = `$data`
    open var i18n: Tmui4xI18nTml
        get() {
            return i18nDelegate.get("i18n") as Tmui4xI18nTml
        }
        set(value) {
            i18nDelegate.set("i18n", value)
        }
    override fun `data`(): Map<String, Any?> {
        val xConfig = getXConfig()
        val i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n)
    }
    companion object {
        var setup: (__props: GenUniModulesXDesignComponentsXdBlurXdBlur) -> Any? = fun(__props: GenUniModulesXDesignComponentsXdBlurXdBlur): Any? {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenUniModulesXDesignComponentsXdBlurXdBlur
            val __temp = _instance.renderCache
            // Assigned only in onviewinit, which is wired to the native-view and so exists only
            // when into is not "self". Before that event, the "parent" branch of setBgBlur does
            // nothing because of the safe call.
            var xdblur: xdBlur? = null
            // Random element ids so several instances on one page don't collide
            var bgBlurId = "xdblur" + Math.random().toString(16).substring(4 as Number, 20 as Number)
            var selfId = "xdblurself" + Math.random().toString(16).substring(4 as Number, 20 as Number)
            // One timer slot is shared by the init delay and the scroll debounce, so a scroll
            // cancels any refresh still pending from either.
            var tid: Number? = null
            val bgColorRef = computed(fun(): String {
                return __props.bgColor
            }
            )
            // The promise resolves true even when an element is missing or no blur call is made,
            // so callers cannot tell whether anything was applied.
            val setBgBlur: () -> UTSPromise<Boolean> = fun(): UTSPromise<Boolean> {
                return UTSPromise(fun(resolve, reject) {
                    val elm = getElementById(bgBlurId)
                    val main = getElementById(selfId)
                    if (elm != null) {
                        val _blur = __props.blur
                        // "parent" uses the instance bound to the native view. Every other value
                        // takes the static self path, which also needs the selfId element rendered
                        // in "self" mode.
                        if (__props.into == "parent") {
                            xdblur?.setFilterBg(_blur, __props.bgColor, elm)
                        } else {
                            if (main != null && __props.into != "parent") {
                                xdBlur.setFilterSelfBg(elm, main, _blur, __props.bgColor)
                            }
                        }
                    }
                    resolve(true)
                }
                )
            }
            // Only blur and bgColor are watched, so changing into alone does not trigger
            // setBgBlur.
            watch(fun(): Any {
                return _uA(
                    __props.blur,
                    __props.bgColor
                )
            }
            , fun(){
                setBgBlur()
            }
            )
            fun gen_onviewinit_fn(event: UniNativeViewInitEvent) {
                xdblur = xdBlur(event.detail.element)
                // The first blur is applied on a later timer, 50 ms after the native element is
                // handed over, rather than inside the init callback.
                tid = setTimeout(fun(){
                    setBgBlur()
                }
                , 50)
            }
            val onviewinit = ::gen_onviewinit_fn
            onMounted(fun(){}
            )
            // Debounce the blur refresh while the page scrolls
            onPageScroll(fun(res){
                // Debounce example: scroll events at 0, 3 and 6 ms each clear the previous timer,
                // so setBgBlur runs once, at about 11 ms.
                tid?.let { clearTimeout(it) }
                tid = setTimeout(fun(){
                    setBgBlur()
                }
                , 5)
            }
            )
            return fun(): Any? {
                // The outer view carries bgBlurId, which setBgBlur looks up. Its 5px minimum keeps
                // it from collapsing to zero size.
                return _cE("view", _uM("id" to unref(bgBlurId), "style" to _nS(_uM("min-height" to "5px", "min-width" to "5px"))), _uA(
                    if (__props.into == "self") {
                        renderSlot(_ctx.`$slots`, "default", _uM("key" to 0))
                    } else {
                        // The placeholder comment node keeps the slot's position among the
                        // children stable when the slot is not rendered.
                        _cC("v-if", true)
                    },
                    if (__props.into == "self") {
                        // This overlay has the selfId that setBgBlur needs in self mode. Its
                        // xdBlurSelf class stretches it absolutely over the parent and lets
                        // touches pass through.
                        _cE("view", _uM("key" to 1, "class" to "xdBlurSelf", "id" to unref(selfId)), null, 8, _uA(
                            "id"
                        ))
                    } else {
                        // The background colour comes from bgColorRef, so a bgColor change
                        // re-renders this style as well as triggering the watcher.
                        _cE("native-view", _uM("key" to 2, "onInit" to onviewinit, "style" to _nS("background-color: " + unref(bgColorRef) + ";width:100%;height:100%;min-height: 5px;min-width: 5px;")), null, 36)
                    }
                ), 12, _uA(
                    "id"
                ))
            }
            ;
        }
        ;
        /**
         * The styles map is built once, on first access, by normalising styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xdBlurSelf" to _pS(_uM("pointerEvents" to "none", "position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Defaults: blur 100, bgColor rgba(255,255,255,0.8), into "parent".
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("blur" to _uM("type" to "Number", "default" to 100), "bgColor" to _uM("type" to "String", "default" to "rgba(255,255,255,0.8)"), "into" to _uM("type" to "String", "default" to "parent")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "blur",
            "bgColor",
            "into"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
