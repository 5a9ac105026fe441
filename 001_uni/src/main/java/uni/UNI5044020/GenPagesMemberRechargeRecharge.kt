/*
 * Drives a recharge page with two tabs, VIP and Moneda, that stay in step with a two-page swiper
 * through one shared tabId string. On load it reads the starting tab from the page options and
 * starts fetching the member and gold recharge lists; the swiper appears only once both lists are
 * stored. Child list components report a choice through onVipChange, which raises one of four
 * flags, and each raised flag shows a full-screen overlay image that clears its own flag when
 * clicked. The constructor's lifecycle hooks re-broadcast page events through the global emitter
 * and record scroll position and readiness on xProvitae.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A page component whose reactive state and render function are built by the companion's setup,
 * while the constructor only wires lifecycle hooks.
 */
open class GenPagesMemberRechargeRecharge : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(options){
            // Saves the scroll offset on the shared xProvitae object and then re-broadcasts the
            // same offset under "onPageScroll".
            xProvitae.scrollTop = options.scrollTop;
            uni__emit("onPageScroll", options.scrollTop);
        }
        , __ins);
        onResize(fun(options){
            uni__emit("onResize", fun(){});
        }
        , __ins);
        onLoad(fun(options){
            
        }
        , __ins);
        onPageHide(fun(){
            uni__emit("onHide", fun(){});
        }
        , __ins);
        onReady(fun(){
            uni__emit("onReady", fun(){});
            // Flags the page as ready on xProvitae, after the "onReady" event has been emitted.
            xProvitae.pageReady = true;
        }
        , __ins);
        onPageShow(fun(){
            uni__emit("onShow", fun(){});
        }
        , __ins);
    }
    open var i18n: Tmui4xI18nTml by `$data`;
    open override fun data(): Map<String, Any?> {
        // Seeds the i18n data field from the global xConfig, cast to Tmui4xI18nTml.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml);
    }
    companion object {
        var setup: (__props: GenPagesMemberRechargeRecharge) -> Any? = fun(__props: GenPagesMemberRechargeRecharge): Any? {
            val __ins = getCurrentInstance()!!;
            val _this = __ins.proxy as GenPagesMemberRechargeRecharge;
            val _cache = __ins.renderCache;
            // Each of the four flags controls exactly one overlay image, vip1 to vip4, and several
            // can be true at once.
            val vip1Shown = ref(false);
            val vip2Shown = ref(false);
            val vip3Shown = ref(false);
            val vip4Shown = ref(false);
            val pageSetup = usePageCommon();
            val businesscard = ref(false);
            val isShow = ref(false);
            // Holds the selected tab index as a string, "0" or "1". The tabs, the swiper's current
            // page and the load options all read or write it.
            val tabId = ref("0");
            val userInfo = computed(fun(): UserInfoType {
                return userState.value;
            }
            );
            // Order matters: index 0 (VIP) lines up with the first swiper item and index 1
            // (Moneda) with the second.
            val tabItems = ref(_uA(TABS_ITEM_INFO("VIP"), TABS_ITEM_INFO("Moneda")));
            val vipList = ref<UTSArray<RechargeListType>>(UTSArray<RechargeListType>());
            val goidList = ref<UTSArray<RechargeListType>>(UTSArray<RechargeListType>());
            // Loads the member and gold recharge lists, then shows the swiper
            val vipListFn = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Posts an empty JSON object. The response's member list goes to vipList and
                    // its gold list to goidList; isShow is set only after both, so a failed
                    // request leaves the swiper hidden.
                    val res = await(PostRechargeList(UTSJSONObject()));
                    vipList.value = res.member;
                    console.log(vipList);
                    goidList.value = res.gold;
                    isShow.value = true;
                }
                );
            }
            ;
            // Chooses the overlay from two inputs: vip true with type 1 gives vip1, vip true with
            // any other type gives vip2, vip false with type 1 gives vip3, otherwise vip4. For
            // example, vip false with type 2 raises vip4Shown.
            val onVipChange = fun(vip: Boolean, type: Number, i18n: String){
                if (vip) {
                    if (numberEquals(type, 1)) {
                        vip1Shown.value = true;
                    } else {
                        vip2Shown.value = true;
                    }
                } else {
                    if (numberEquals(type, 1)) {
                        vip3Shown.value = true;
                    } else {
                        vip4Shown.value = true;
                    }
                }
            }
            ;
            val onTabSelected = fun(item: TABS_ITEM){
                // A tab tap writes the item's id into tabId, which the swiper's current binding
                // then follows.
                tabId.value = item.id;
            }
            ;
            val onSwiperChnage = fun(e: UniSwiperChangeEvent){
                // Turns the swiper's numeric page index into a base-10 string, so page 1 becomes
                // "1" and tabId stays a string.
                tabId.value = "" + e.detail.current.toString(10);
            }
            ;
            onLoad(fun(options){
                // A missing "type" option falls back to "0", the VIP tab.
                tabId.value = options["type"] ?: "0";
                // Not awaited, so onLoad returns while the lists are still loading.
                vipListFn();
                // Sets the shared leftOrRight to 2, the same value passed as isLeftOrRight to the
                // tab bar below.
                leftOrRight.value = 2;
                setActiveIndexRight(6);
            }
            );
            return fun(): Any? {
                // Resolves the x-tabs component once per render so the navigation bar's center
                // slot can use it.
                val _component_x_tabs = resolveEasyComponent("x-tabs", GenUniModulesTmxUiComponentsXTabsXTabsClass);
                return _cE(Fragment, null, _uA(
                    _cE("image", _uM("class" to "mem_bg", "src" to "/static/image/n1.jpg", "mode" to "widthFix")),
                    _cV(unref(GenComponentsNavClass), _uM("isPos" to true), _uM("center" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "tablist"), _uA(
                                _cV(_component_x_tabs, _uM("modelValue" to unref(tabId), "onChange" to onTabSelected, "isItemCenter" to true, "itemWidth" to "50%", "lineHeight" to "4rpx", "height" to "50rpx", "activeFontSize" to "32rpx", "fontSize" to "32rpx", "titleColor" to "#fff", "activeTitleColor" to "#fff", "list" to unref(tabItems)), _uM("default" to withScopedSlotCtx(fun(slotProps: GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault): UTSArray<Any> {
                                    // Renders each tab title, adding the "active" class when the
                                    // slot reports that tab as selected.
                                    val item = slotProps.item;
                                    return _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            _uM("active" to slotProps.active),
                                            "tabItem"
                                        ))), _tD(item.title), 3)
                                    );
                                }
                                ), "_" to 1), 8, _uA(
                                    "modelValue",
                                    "list"
                                ))
                            ))
                        );
                    }
                    ), "_" to 1)),
                    _cE("view", _uM("style" to _nS(_uM("height" to "30rpx"))), null, 4),
                    if (isTrue(unref(isShow))) {
                        // The swiper is built only after isShow turns true; until then a v-if
                        // placeholder comment stands in its place.
                        _cE("view", _uM("key" to 0, "style" to _nS(_uM("flex" to "1"))), _uA(
                            _cE("swiper", _uM("current" to unref(tabId), "onChange" to onSwiperChnage, "class" to "swiper", "autoplay" to false), _uA(
                                _cE("swiper-item", null, _uA(
                                    if (unref(vipList).length > 0) {
                                        // The VIP list component is mounted only when vipList is
                                        // non-empty. It shares onVipChange with the Moneda
                                        // component below.
                                        _cV(unref(GenComponentsVipClass), _uM("key" to 0, "onOnChang" to onVipChange, "list" to unref(vipList)), null, 8, _uA(
                                            "list"
                                        ));
                                    } else {
                                        _cC("v-if", true);
                                    }
                                )),
                                _cE("swiper-item", null, _uA(
                                    if (unref(goidList).length > 0) {
                                        // Same rule for the gold list: the Moneda component is
                                        // skipped while goidList is empty.
                                        _cV(unref(GenComponentsMonedaClass), _uM("key" to 0, "onOnChang" to onVipChange, "list" to unref(goidList)), null, 8, _uA(
                                            "list"
                                        ));
                                    } else {
                                        _cC("v-if", true);
                                    }
                                ))
                            ), 40, _uA(
                                "current"
                            ))
                        ), 4);
                    } else {
                        _cC("v-if", true);
                    },
                    _cV(unref(GenComponentsTabbarClass), _uM("isLeftOrRight" to 2)),
                    _cE("view", _uM("style" to _nS(_uM("height" to "170rpx"))), null, 4),
                    _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to unref(isShow)), null, 8, _uA(
                        "isShow"
                    )),
                    if (isTrue(unref(vip1Shown) || unref(vip2Shown) || unref(vip3Shown) || unref(vip4Shown))) {
                        // The overlay container exists while any of the four flags is true. Its
                        // imgFiexd style makes it fixed, full-size and half-transparent black at
                        // z-index 9, with the images centered.
                        _cE("view", _uM("key" to 1, "class" to "imgFiexd"), _uA(
                            if (isTrue(unref(vip1Shown))) {
                                // Clicking the image clears its flag; once all four flags are
                                // false, the whole overlay container is removed.
                                _cE("image", _uM("key" to 0, "onClick" to fun(){
                                    vip1Shown.value = false;
                                }
                                , "style" to _nS(_uM("width" to "590rpx")), "src" to "/static/image/vip1.png", "mode" to "widthFix"), null, 12, _uA(
                                    "onClick"
                                ));
                            } else {
                                _cC("v-if", true);
                            },
                            if (isTrue(unref(vip2Shown))) {
                                _cE("image", _uM("key" to 1, "onClick" to fun(){
                                    vip2Shown.value = false;
                                }
                                , "style" to _nS(_uM("width" to "590rpx")), "src" to "/static/image/vip2.png", "mode" to "widthFix"), null, 12, _uA(
                                    "onClick"
                                ));
                            } else {
                                _cC("v-if", true);
                            },
                            if (isTrue(unref(vip3Shown))) {
                                _cE("image", _uM("key" to 2, "onClick" to fun(){
                                    vip3Shown.value = false;
                                }
                                , "style" to _nS(_uM("width" to "590rpx")), "src" to "/static/image/vip3.png", "mode" to "widthFix"), null, 12, _uA(
                                    "onClick"
                                ));
                            } else {
                                _cC("v-if", true);
                            },
                            if (isTrue(unref(vip4Shown))) {
                                _cE("image", _uM("key" to 3, "onClick" to fun(){
                                    vip4Shown.value = false;
                                }
                                , "style" to _nS(_uM("width" to "590rpx")), "src" to "/static/image/vip4.png", "mode" to "widthFix"), null, 12, _uA(
                                    "onClick"
                                ));
                            } else {
                                _cC("v-if", true);
                            }
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                ), 64);
            }
            ;
        }
        ;
        var inheritAttrs = true;
        /**
         * The page declares no injections, emits, props or local components.
         */
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Merged lazily on first access, with the page-local styles0 listed before the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // tabItem rules apply only under .tablist; an active item keeps the same size and
                // color but switches to the bold font family.
                return _uM("imgFiexd" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "fixed", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 9, "justifyContent" to "center", "alignItems" to "center")), "mem_bg" to _pS(_uM("position" to "fixed", "width" to "750rpx", "left" to "0rpx", "top" to "0rpx")), "swiper" to _pS(_uM("width" to "100%", "height" to "100%")), "tablist" to _pS(_uM("width" to "500rpx", "justifyContent" to "center", "marginLeft" to "60rpx")), "tabItem" to _uM(".tablist " to _uM("fontSize" to "32rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaMdBTMedium", "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to "30rpx"), ".tablist .active" to _uM("fontSize" to "32rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaBkBTBold")));
            }
    }
}
