/*
 * Builds a full-screen page with two top tabs and shows either a video feed or a second content
 * component under them, with a tab bar at the bottom. The constructor hooks the page lifecycle and
 * forwards each event through the global emitter so other code can react without holding a page
 * reference. The companion setup keeps the selected tab in a reactive ref; the render function,
 * the click handlers and the show/hide hooks all read it. The video component is mounted only
 * while tab 1 is selected, so every call into it goes through a nullable ref and runs only for
 * that tab.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.setTabBarStyle
import io.dcloud.uniapp.framework.extapi.SetTabBarStyleOptions
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        // Copies the current scroll offset into the shared xProvitae object before broadcasting
        // it, so code that polls the value and code that listens for the event see the same
        // number.
        var onPageScroll1 = fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }
        __ins as GenericComponentInstance?; onPageScroll(onPageScroll1, __ins)
        // The resize, hide, ready and show events pass an empty function as their payload, so
        // listeners learn only that the event happened; only the scroll event carries data.
        __ins as GenericComponentInstance?; onResize({ options: OnResizeOptions ->
            uni__emit("onResize", fun(){})
        }, __ins)
        __ins as GenericComponentInstance?; onLoad({ options: OnLoadOptions ->
        }, __ins)
        __ins as GenericComponentInstance?; onPageHide({
            uni__emit("onHide", fun(){})
        }, __ins)
        __ins as GenericComponentInstance?; onReady({
            uni__emit("onReady", fun(){})
            // Set after the ready event is emitted, so a listener that runs synchronously on that
            // event still sees the previous pageReady value.
            xProvitae.pageReady = true
        }, __ins)
        __ins as GenericComponentInstance?; onPageShow({
            uni__emit("onShow", fun(){})
        }, __ins)
        
    }
    /**
     * Taken from the data map below, which reads xConfig.i18n each time the component's data is
     * created.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to xConfig.i18n as Tmui4xI18nTml
        )
    }
    companion object {
        var inject = _uM<String, Map<String, Any?>>()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexIndex) -> Any? = fun(__props): Any? {
            var __ins = getCurrentInstance()!!
            var ctx = __ins.proxy as GenPagesIndexIndex
            var _cache = __ins.renderCache
            var videoMainRef = ref<VueComponent?>(null)
            // Starts at 1, so the page opens on the second tab ("Para ti") with the video
            // component mounted; 0 selects the first tab.
            var activeTabInx = ref<Number>(1)
            var tabbarRef = ref<VueComponent?>(null)
            onLoad({ options: OnLoadOptions ->
            })
            // Tapping the tab that is already active does nothing, so the video is not set up a
            // second time. From tab 0 the value becomes 1, which mounts the video component on the
            // next render. The ref is filled only after that render, so initVideo is called after
            // a 100 ms delay. If the ref is still null then, the safe call skips it.
            var openVideo = fun(){
                if (numberEquals(activeTabInx.value, 1)) {
                    return
                }
                activeTabInx.value = 1;
                setTimeout(fun(){
                    videoMainRef.value?.`$callMethod`("initVideo")
                }
                , 100)
            }
            // Runs each time the page is shown. It darkens the tab bar to match the black page and
            // restarts the video only when the video tab is selected. The same 100 ms delay gives
            // the component time to be available through its ref.
            onShow({
                tabbarRef.value?.`$callMethod`("letWidhtFn")
                setTabBarStyle(SetTabBarStyleOptions(backgroundColor = "#000"))
                // setActiveIndex and leftOrRight are not declared in this file; this hook passes 0
                // to the first and sets the second to 1 on every show.
                setActiveIndex(0)
                leftOrRight.value = 1
                if (numberEquals(activeTabInx.value, 1)) {
                    setTimeout(fun(){
                        videoMainRef.value?.`$callMethod`("initVideo")
                    }
                    , 100)
                }
            })
            // onHideVideo is called only for tab 1, because on tab 0 the video component is not
            // mounted. The tab bar goes back to white either way, undoing the black set in onShow.
            onHide({
                if (numberEquals(activeTabInx.value, 1)) {
                    videoMainRef.value?.`$callMethod`("onHideVideo")
                }
                setTabBarStyle(SetTabBarStyleOptions(backgroundColor = "#fff"))
            })
            return fun(): Any? {
                // The outer view has a black background and fills the page. The inner view gets
                // the rounded lower corners from ind_bor. The 170rpx view at the end keeps space
                // free below the content.
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1", "background" to "#000"))), _uA(
                    _cE("view", _uM("style" to _nS(_uM("flex" to "1", "position" to "relative")), "class" to "ind_bor"), _uA(
                        _cE("view", _uM("class" to "posTabMain"), _uA(
                            _cE("view", _uM("class" to "list flex-row"), _uA(
                                _cE("view", _uM("onClick" to fun(){
                                    // Choosing the first tab assigns the index directly, without
                                    // the early return openVideo has. No pause call is made here,
                                    // so the video component is simply removed when the condition
                                    // below becomes false.
                                    activeTabInx.value = 0
                                }
                                , "class" to _nC(_uA(
                                    "li",
                                    _uM("active" to numberEquals(unref(activeTabInx), 0))
                                ))), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "p",
                                        _uM("active" to numberEquals(unref(activeTabInx), 0))
                                    ))), "Tráiler", 2),
                                    if (numberEquals(unref(activeTabInx), 0)) {
                                        // The small underline bar exists only under the selected
                                        // tab; the unselected tab gets a comment placeholder in
                                        // its place.
                                        _cE("view", _uM("key" to 0, "class" to "bor"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 10, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("onClick" to openVideo, "class" to _nC(_uA(
                                    "li",
                                    _uM("active" to numberEquals(unref(activeTabInx), 1))
                                ))), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "p",
                                        _uM("active" to numberEquals(unref(activeTabInx), 1))
                                    ))), "Para ti", 2),
                                    if (numberEquals(unref(activeTabInx), 1)) {
                                        _cE("view", _uM("key" to 0, "class" to "bor"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 2)
                            ))
                        )),
                        _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                            if (numberEquals(unref(activeTabInx), 1)) {
                                // Exactly one of the two components is mounted at a time, with
                                // keys 0 and 1, so switching tabs removes one and creates the
                                // other instead of reusing it. As a result, videoMainRef is null
                                // while tab 0 is shown.
                                _cV(unref(GenPagesIndexComponentsVideoMainClass), _uM("key" to 0, "ref_key" to "videoMainRef", "ref" to videoMainRef), null, 512)
                            } else {
                                _cC("v-if", true)
                            },
                            if (numberEquals(unref(activeTabInx), 0)) {
                                _cV(unref(GenPagesIndexComponentsReserveClass), _uM("key" to 1))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4)
                    ), 4),
                    _cV(unref(GenComponentsTabbarClass), _uM("ref_key" to "tabbarRef", "ref" to tabbarRef, "background" to "#000", "bottom" to "30rpx"), null, 512),
                    _cE("view", _uM("style" to _nS(_uM("height" to "170rpx"))), null, 4)
                ), 4)
            }
        }
        ;
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var emits = _uM<String, Any?>()
        var components = _uM<String, CreateVueComponent>()
        /**
         * Built lazily on first access and then kept. It combines this page's rules with
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name. The nested keys are the ancestor selectors the rule
                // needs. For example, "p" applies inside ".posTabMain .list .li ", and gets a
                // bolder font family when it also has the active class. A new map is built every
                // time this getter is read.
                return _uM(
                    "posTabMain" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "position" to "fixed", "left" to 0, "top" to 0, "zIndex" to 9, "width" to "100%", "overflow" to "visible")),
                    "search" to _uM(".posTabMain " to _uM("width" to "80rpx", "height" to "80rpx", "position" to "absolute", "left" to "36rpx", "marginTop" to "10rpx")),
                    "list" to _uM(".posTabMain " to _uM("alignItems" to "center", "justifyContent" to "center")),
                    "li" to _uM(".posTabMain .list " to _uM("marginTop" to 0, "marginRight" to "36rpx", "marginBottom" to 0, "marginLeft" to "36rpx", "position" to "relative")),
                    "p" to _uM(".posTabMain .list .li " to _uM("fontSize" to "32rpx", "color" to "#F5F7F5", "fontFamily" to "FuturaMdBTMedium"), ".posTabMain .list .li .active" to _uM("fontFamily" to "FuturaBkBTBold")),
                    "bor" to _uM(".posTabMain .list .li " to _uM("width" to "60rpx", "height" to "6rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F7F5", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "ind_bor" to _pS(_uM("borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "46rpx", "borderBottomLeftRadius" to "46rpx"))
                )
            }
        var inheritAttrs = true
    }
}
