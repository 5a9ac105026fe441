/*
 * Shows a page with two sub pages, a reward list and a points view, inside a swiper. Tabs in the
 * nav bar switch between them, and a shared tab bar and a rules popup sit below. A single string
 * ref, type, holding "0" or "1", drives the selected tab, the swiper's current item and which
 * rules popup variant renders. Tab clicks, swipes and the load options all write to it. Lifecycle
 * hooks in the constructor forward scroll, resize, show, hide and ready as events and record the
 * scroll offset and readiness on xProvitae. The reward sub page reloads through its component ref
 * on every show.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit`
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
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenPagesWelfareIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            // The offset is stored on xProvitae before the event goes out, so readers of
            // xProvitae.scrollTop and listeners of onPageScroll get the same number.
            xProvitae.scrollTop = options.scrollTop
            `$emit`("onPageScroll", options.scrollTop)
        }
        , __ins)
        onResize(fun(_: OnResizeOptions){
            `$emit`("onResize", fun(){})
        }
        , __ins)
        onLoad(fun(_: OnLoadOptions){}
        , __ins)
        onPageHide(fun(){
            `$emit`("onHide", fun(){})
        }
        , __ins)
        onReady(fun(){
            `$emit`("onReady", fun(){})
            // pageReady is only ever set here, after the onReady event has been emitted, and
            // nothing in this page sets it back to false.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            `$emit`("onShow", fun(){})
        }
        , __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // i18n is read from xConfig once, when the component's data is created, and is cast to
        // Tmui4xI18nTml.
        return _uM<String, Any?>("i18n" to xConfig.i18n as Tmui4xI18nTml);
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesWelfareIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWelfareIndex
            __ins.renderCache;
            usePageCommon();
            val welfareRef = ref<VueComponent?>(null);
            val pointsRef = ref<VueComponent?>(null);
            val rulePopup = ref<Boolean>(false);
            // "0" selects the Recompensa tab and first swiper item and "1" selects Puntos. The
            // value stays a string because the render function compares it with "0" and "1".
            val type = ref("0");
            val userInfo = computed(fun(): UserInfoType {
                return userState.value as UserInfoType;
            }
            );
            // The order of the tabs must match the order of the swiper items, since a single value
            // selects both.
            val tabs = ref<UTSArray<TABS_ITEM_INFO>>(_uA(
                TABS_ITEM_INFO("Recompensa"),
                TABS_ITEM_INFO("Puntos")
            ));
            val onChange = fun(item: TABS_ITEM) {
                // The tab's id becomes type, and the swiper's current is bound to type, so a tab
                // click also moves the swiper.
                type.value = item.id;
            }
            val onSwiperChange = fun(e: UniSwiperChangeEvent) {
                // The swiper index becomes a base-10 string, so index 1 gives "1", which matches
                // the tab value and the popup checks.
                type.value = "" + e.detail.current.toString(10);
            }
            onLoad(fun(options: OnLoadOptions){
                // With no type option the page opens on "0". A value other than "0" or "1" renders
                // neither rules popup.
                type.value = options["type"] ?: "0";
                leftOrRight.value = 2;
                // The tab bar rendered below gets the same value 2 through isLeftOrRight.
                setActiveIndexRight(5);
            }
            );
            // The Recompensa tab reloads its data each time the page shows (also on coming back
            // from login or the play page).
            onPageShow(fun(){
                // With ?. the call is skipped while welfareRef is still null, such as before the
                // sub page has mounted.
                welfareRef.value?.`$callMethod`("loadData")
            });
            val onShowRule = fun() {
                // Only the flag is set here. Which popup variant opens depends on the current
                // type.
                rulePopup.value = true;
            }
            val srcFn = fun(src: String) {
                // Both sub pages emit srcFn, and both are handled by this one forwarder to
                // util.srcFn.
                util.srcFn(src);
            }
            // render function: nav bar with tabs, swiper with the two sub pages, tab bar and rule popups
            return fun(): Any? {
                // The x-tabs component is resolved on every render rather than once in setup.
                val _component_x_tabs = resolveEasyComponent("x-tabs", GenUniModulesTmxUiComponentsXTabsXTabsClass);
                return _cE(Fragment, null, _uA(
                    _cV(unref(GenComponentsNavClass), null, _uM(
                        "center" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "tablist"), _uA(
                                    _cV(_component_x_tabs, _uM("modelValue" to unref(type), "onChange" to onChange, "isItemCenter" to true, "lineHeight" to "4rpx", "height" to "60rpx", "activeFontSize" to "32rpx", "fontSize" to "32rpx", "titleColor" to "#FFFFFF", "activeTitleColor" to "#FFFFFF", "list" to unref(tabs)), _uM(
                                        "default" to withScopedSlotCtx(fun(slotProps: GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault): UTSArray<Any> {
                                            val item = slotProps.item;
                                            return _uA(
                                                _cE("text", _uM("class" to _nC(_uA(_uM("active" to slotProps.active), "tabItem"))), _tD(item.title), 3)
                                            );
                                        }),
                                        "_" to 1
                                    ), 8, _uA("modelValue", "list"))
                                ))
                            );
                        }),
                        "right" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("onClick" to onShowRule, "class" to "widPos"), _uA(
                                    _cE("image", _uM("style" to _nS(_uM("width" to "40rpx")), "src" to "/static/img/icon28.png", "mode" to "widthFix"), null, 4)
                                ))
                            );
                        }),
                        "_" to 1
                    )),
                    _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                        _cE("swiper", _uM("current" to unref(type), "onChange" to onSwiperChange, "class" to "swiper", "autoplay" to false), _uA(
                            _cE("swiper-item", null, _uA(
                                _cV(unref(GenPagesWelfareWelfareClass), _uM("ref_key" to "welfareRef", "ref" to welfareRef, "onSrcFn" to srcFn, "userInfo" to unref(userInfo)), null, 8, _uA("userInfo"))
                            )),
                            _cE("swiper-item", null, _uA(
                                _cV(unref(GenPagesWelfarePointsClass), _uM("onSrcFn" to srcFn, "ref_key" to "pointsRef", "ref" to pointsRef), null, 512)
                            ))
                        ), 40, _uA("current"))
                    ), 4),
                    _cV(unref(GenComponentsTabbarClass), _uM("isLeftOrRight" to 2)),
                    if (unref(type) == "0") {
                        // The variant for type "0" passes type 7. Both variants share rulePopup,
                        // so if the popup is open when the user swipes to the other tab, the other
                        // variant mounts with modelValue still true.
                        _cV(unref(GenComponentsRulePopupClass), _uM("key" to 0, "title" to "Reglas de puntos", "type" to 7, "modelValue" to unref(rulePopup), "onUpdate:modelValue" to fun(value: Boolean) {
                            // Closing the popup from inside writes back to the shared flag through
                            // the update event.
                            trySetRefValue(rulePopup, value);
                        }), null, 8, _uA("modelValue"))
                    } else {
                        // When the condition is false, a comment node fills the slot so the
                        // children keep their positions.
                        _cC("v-if", true)
                    },
                    if (unref(type) == "1") {
                        // The variant for type "1" passes type 8. Its key of 1, against 0 above,
                        // keeps the two variants from being treated as the same component.
                        _cV(unref(GenComponentsRulePopupClass), _uM("key" to 1, "title" to "Reglas de puntos", "type" to 8, "modelValue" to unref(rulePopup), "onUpdate:modelValue" to fun(value: Boolean) {
                            trySetRefValue(rulePopup, value);
                        }), null, 8, _uA("modelValue"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64);
            }
        }
        ;
        /**
         * The page's own styles0 is combined with GenApp.styles when the styles are first read,
         * and the result is then cached.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ));
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The tabItem rules apply only inside .tablist. An item that also has the active
                // class switches to the bold font family, while size and color stay the same.
                return _uM("widPos" to _pS(_uM("width" to "80rpx", "height" to 44, "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "zIndex" to 99)), "swiper" to _pS(_uM("width" to "100%", "height" to "100%")), "tablist" to _pS(_uM("width" to "500rpx", "justifyContent" to "center", "marginLeft" to "60rpx")), "tabItem" to _uM(".tablist " to _uM("fontSize" to "32rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaMdBTMedium", "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to "30rpx"), ".tablist .active" to _uM("fontSize" to "32rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaBkBTBold")));
            }
    }
}
