/*
 * Renders a wallet page with a header and a swiper below it. The header holds a back button and a
 * three-entry tab bar, and the swiper has one pane component per entry. A single string ref,
 * current, is the shared selection. Tab changes write the chosen tab's id into it, and swiper
 * changes write the pane index as a decimal string. The tab bar's modelValue, a number computed
 * from it for the swiper's position, and every pane's current prop all read that same value. On
 * load the selection comes from the page's type parameter after a short delay, and the lifecycle
 * hooks rebroadcast scroll, resize, hide, ready and show as global events.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

/**
 * Page instance whose constructor registers lifecycle handlers, while the companion's setup builds
 * the reactive state and returns the render function.
 */
open class GenPagesMemberWalletIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        val _instance = __ins
        // Records the offset on xProvitae and also broadcasts the raw scrollTop number as the
        // onPageScroll payload.
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }, _instance)
        onResize(fun(options: OnResizeOptions) {
            // Resize, hide, ready and show are rebroadcast with an empty function as the payload,
            // so listeners get no details such as the new size.
            uni__emit("onResize", fun() {})
        }, _instance)
        onLoad(fun(options: OnLoadOptions) {

        }, _instance)
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }, _instance)
        onReady(fun() {
            uni__emit("onReady", fun() {})
            // The flag is set after the onReady broadcast, not before it.
            xProvitae.pageReady = true
        }, _instance)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }, _instance)
    }
    /**
     * Reactive data field backed by $data, filled by data() below.
     */
    open var i18n: Tmui4xI18nTml by `$data`

    override fun data(): Map<String, Any?> {
        // The cast fails at runtime if xConfig.i18n is not a Tmui4xI18nTml.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }

    companion object {
        /**
         * Runs once per page instance; the refs and handlers below are captured by the returned
         * render function, so every re-render shares the same state.
         */
        var setup: (__props: GenPagesMemberWalletIndex) -> Any? = fun(__props: GenPagesMemberWalletIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberWalletIndex
            val _cache = __ins.renderCache
            val common = usePageCommon()
            // Selected index as a string; it starts empty and is first set by the delayed load
            // handler or by a user change.
            val current = ref("")
            // 菜单盒
            val items = ref(_uA<TABS_ITEM_INFO>(
                TABS_ITEM_INFO("Moneda"),
                TABS_ITEM_INFO("Puntos"),
                TABS_ITEM_INFO("Cuponess")
            ))
            // Tab bar change: stores the chosen item's id, which the swiper then follows through
            // swiperIndex.
            val handleTabsChange = fun(item: TABS_ITEM){
                current.value = item.id
            }
            val onBack = fun(){
                navigateBack(NavigateBackOptions(delta = 1))
            }
            // Swiper change: swiping to the third pane gives detail.current 2, stored as "2",
            // which also updates the tab bar's modelValue.
            val onSwiperChange = fun(e: UniSwiperChangeEvent){
                current.value = "" + e.detail.current.toString(10)
            }
            // Passes a pane's srcFn event payload on to util.srcFn; any result is discarded.
            val srcFn = fun(src: String) {
                util.srcFn(src)
            }
            // Converts the string selection into the number the swiper's current attribute takes,
            // so "1" gives 1.
            val swiperIndex = computed(fun(): Number {
               return  UTSNumber.from(current.value)
            });
// Load hook registered inside setup, where the page parameters in options can reach the current
// ref.
onLoad(fun(options: OnLoadOptions){
    // Waits 100 ms before setting the first selection. A type of "2" moves the swiper to the third
    // pane, and a missing type gives "0".
    setTimeout(fun(){
        // Select the tab given by the "type" page parameter, defaulting to the first one
        val typeStr = options["type"]
        current.value = if (typeStr == null) "0" else typeStr
    }, 100);

});
            // Called on every update; it reads current, items and swiperIndex, so changes to those
            // cause re-rendering.
            return fun(): Any? {
                val _component_x_tabs = resolveEasyComponent("x-tabs", GenUniModulesTmxUiComponentsXTabsXTabsClass)
                // The fixed background image comes first, then the header, then a flex-1 view
                // holding the swiper. A trailing flag such as 8 with a key list marks which props
                // are dynamic when patching.
                return _cE(Fragment, null, _uA(
                    _cE("image", _uM("class" to "mem_bg", "src" to "/static/image/n1.jpg", "mode" to "widthFix")),
                    _cE("view", _uM("class" to "navHeader"), _uA(
                        _cE("view", _uM("class" to "navHeaderMain"), _uA(
                            _cE("view", _uM("onClick" to onBack, "class" to "back"), _uA(
                                _cE("image", _uM("style" to _nS(_uM("width" to "36rpx", "height" to "36rpx")), "src" to "/static/img/back.png", "mode" to ""), null, 4)
                            )),
                            _cE("view", _uM("class" to "tablist"), _uA(
                                _cV(_component_x_tabs, _uM("itemWidth" to "33.33333%", "width" to "580rpx", "titlePadding" to "50rpx", "modelValue" to current.value, "onChange" to handleTabsChange, "isItemCenter" to true, "lineHeight" to "4rpx", "height" to "50rpx", "titleColor" to "#FFFFFF", "activeTitleColor" to "#fff", "list" to items.value), _uM("default" to withScopedSlotCtx(fun(__scopedSlotCtxObj: GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault): Any? {
                                    // Slot content for each tab: the active flag supplied by
                                    // x-tabs toggles the active class, which switches the title to
                                    // the bold white entry in styles0.
                                    val item = __scopedSlotCtxObj.item
                                    return _uA(
                                        _cE("text", _uM("class" to _nC(_uA(_uM("active" to __scopedSlotCtxObj.active), "tabItem"))), _tD(item.title), 3)
                                    )
                                }), "_" to 1), 8, _uA(
                                    "modelValue",
                                    "list"
                                ))
                            ))
                        ))
                    )),
                    _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                        _cE("swiper", _uM("current" to unref(swiperIndex), "onChange" to onSwiperChange, "class" to "swiper", "autoplay" to false), _uA(
                            _cE("swiper-item", null, _uA(
                                _cV(unref(GenPagesMemberWalletComponentsMonedaClass), _uM("onSrcFn" to srcFn, "current" to current.value), null, 8, _uA(
                                    "current"
                                ))
                            )),
                            _cE("swiper-item", null, _uA(
                                _cV(unref(GenPagesMemberWalletComponentsPuntosClass), _uM("onSrcFn" to srcFn, "current" to current.value), null, 8, _uA(
                                    "current"
                                ))
                            )),
                            _cE("swiper-item", null, _uA(
                                _cV(unref(GenPagesMemberWalletComponentsEntradaClass), _uM("onSrcFn" to srcFn, "current" to current.value), null, 8, _uA(
                                    "current"
                                ))
                            ))
                        ), 40, _uA(
                            "current"
                        ))
                    ), 4)
                ), 64)
            }
        }

        /**
         * Built once on first access, because the lazy delegate caches the value returned by _nCS
         * for styles0 and GenApp.styles.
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
         * A getter, so each read builds a new map. Keys nested under selectors such as ".navHeader
         * " scope a class to that ancestor, and tabItem carries a separate entry for the active
         * state.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("mem_bg" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%")), "navHeader" to _pS(
                    _uM(
                    "paddingTop" to "var(--uni-safe-area-inset-top)",
                    "width" to "100%"
                )
                ), "navHeaderMain" to _uM(".navHeader " to _uM("position" to "relative", "height" to 44, "width" to "100%")), "back" to _uM(".navHeader " to _uM("height" to 44, "width" to 44, "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "zIndex" to 11)), "tablist" to _uM(".navHeader " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "10rpx")), "tabItem" to _uM(".navHeader .tablist " to _uM("fontSize" to "32rpx", "color" to "#F5F7F5", "fontFamily" to "FuturaMdBTMedium"), ".navHeader .tablist .active" to _uM("fontSize" to "32rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaBkBTBold")), "swiper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx")))
            }

        /**
         * Component options: this page declares no props, emits, injections or locally registered
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
