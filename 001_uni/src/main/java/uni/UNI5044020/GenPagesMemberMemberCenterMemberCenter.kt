/*
 * Builds a uni-app page for a VIP membership screen: the member's points, a plan list handed to a
 * recharge-list component, a benefits table, a horizontal strip of upcoming videos and an
 * agreement shown as rich text. The class constructor connects page lifecycle hooks to global
 * events and to the shared xProvitae state. The companion's setup function owns the reactive
 * state, starts four requests on load, and returns the render function that reads that state.
 * Content renders only after the combined request promise settles. A back press can be held back
 * once to show a popup for the first plan whose is_popup is 1, and styles come from a local table
 * merged with the app styles.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * The page instance: its constructor only forwards lifecycle hooks, while state and rendering live
 * in the companion's setup closure.
 */
open class GenPagesMemberMemberCenterMemberCenter : Page {
    /**
     * Backed by the component's $data map, so it reads whatever data() stored under the "i18n"
     * key.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Each hook is registered with __ins, so it fires for this page instance and not for other
     * pages.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            // Updates xProvitae.scrollTop before emitting, so the shared value already holds the
            // new offset when the event goes out.
            xProvitae.scrollTop = options.scrollTop;
            // The global event carries the bare numeric offset as its payload, not the whole
            // options object.
            uni__emit("onPageScroll", options.scrollTop);
        }
        , __ins);
        onResize(fun(options: OnResizeOptions){
            // The resize, hide, ready and show events are emitted with an empty function as
            // payload, so listeners get no size or page details from them.
            uni__emit("onResize", fun(){});
        }, __ins);
        // An empty load hook. The data requests are started by the separate onLoad registered
        // inside setup.
        onLoad(fun(options: OnLoadOptions){}, __ins);
        onPageHide(fun(){
            uni__emit("onHide", fun(){});
        }, __ins);
        onReady(fun(){
            uni__emit("onReady", fun(){});
            // The pageReady flag is set only after the ready event has been emitted.
            xProvitae.pageReady = true;
        }, __ins);
        onPageShow(fun(){
            uni__emit("onShow", fun(){});
        }, __ins);
    }
    /**
     * Supplies the initial $data map. The cast throws if xConfig.i18n is not a Tmui4xI18nTml,
     * which would fail page creation.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml);
    }
    companion object {
        /**
         * Runs once per page instance. It creates the refs, registers onLoad and onBackPress, and
         * returns the render closure, which re-runs whenever a ref it read during the last render
         * changes.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesMemberMemberCenterMemberCenter): Any? {
            // getCurrentInstance is only non-null while setup is running, so the !! throws if this
            // function is called at any other time.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMemberMemberCenterMemberCenter;
            val _cache = __ins.renderCache;
            // Starts false and becomes true once the request batch settles. The render shows the
            // scroll-view content only when it is true, and it passes the same value to the
            // loading component's isShow prop.
            val loading = ref(false)
            // Rows of the benefits table. While it is empty, renderList produces no rows and only
            // the header shows.
            val benefitsList = ref<UTSArray<BenefitsType>>(UTSArray<BenefitsType>())
            val benefitsFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // Replaces the whole array instead of mutating it, so the ref change triggers
                    // a re-render of the row list.
                    benefitsList.value = await(PostBenefits(UTSJSONObject()));
                    return@w true;
                }
                )
            }
            // Read at render time for the points badge. The cast throws if userState.value is not
            // a UserInfoType, and that error surfaces when the computed is first evaluated.
            val usItem = computed(fun(): UserInfoType {
                return userState.value as UserInfoType;
            }
            )
            // Scroll offset of the inner content scroll-view. It is passed to the nav component
            // and kept apart from the page-level offset that the constructor writes to xProvitae.
            val scollTop = ref(0)
            val onMainScroll = fun(event: UniScrollEvent) {
                // Each scroll event overwrites the offset, which re-renders the nav with the new
                // scrollTop prop.
                scollTop.value = event.detail.scrollTop;
            }
            // Controls the x-overlay popup. It is set to true by onBackPress and written back by
            // the overlay's update:show event.
            val showRechargePop = ref(false)
            // Plan list. It feeds both the recharge-list component and the popUpItem search.
            val vipList = ref(UTSArray<RechargeListType>())
            val vipListFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    val res = await(PostRechargeList(UTSJSONObject()));
                    console.log(res.member);
                    // Only res.member is kept. Any other fields of the recharge response are
                    // dropped.
                    vipList.value = res.member;
                    return@w true;
                }
                )
            }
            // the first plan flagged as popup, shown when leaving the page
            val popUpItem = computed(fun(): RechargeListType? {
                // find returns the first match or null. For plans with is_popup 0, 1, 1 it yields
                // the second plan, and with no match the back press is never held back.
                return vipList.value.find(fun(item): Boolean {
                    // numberEquals compares by numeric value, so an is_popup of 1 or 1.0 both
                    // count.
                    return numberEquals(item.is_popup, 1);
                }
                );
            }
            )
            // Filled with the recharge-list component instance when the render binds it through
            // "ref". It stays null while the content branch is not rendered.
            val rechargeListRef = ref<Any?>(null)
            // A null item is ignored. Otherwise the plan is handed to the recharge-list component,
            // so the popup reuses that component's purchase handling.
            val clickRecharge = fun(item: RechargeListType?){
                if (item != null) {
                    // Shadows the outer ref with its current value, cast because the ref is typed
                    // Any?.
                    val rechargeListRef = rechargeListRef.value as VueComponent?;
                    // If the list is not mounted, for example when vipList loaded but another
                    // request is still pending and loading is false, the ?. call does nothing and
                    // the tap has no effect.
                    rechargeListRef?.`$callMethod`("rechargeItem", item, item.product_type);
                }
            }
            val onlineSoonList = ref<UTSArray<CateVideoType>>(UTSArray<CateVideoType>())
            // Works like benefitsFn and fills the horizontal video strip.
            val onlineSoonFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    onlineSoonList.value = await(PostOnlineSoon(UTSJSONObject()));
                    return@w true;
                }
                )
            }
            // Agreement body bound to the rich-text nodes. It stays empty until agreenmentListFn
            // resolves.
            val htmlText = ref("")
            val agreenmentListFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // The request body is an object whose type field is 3.
                    val res = object : UTSJSONObject() {
                        var type: Number = 3
                    };
                    // The cast throws if the response isn't a String. That rejects this promise,
                    // and UTSPromise.all passes the rejection to its catch handler.
                    htmlText.value = await(PostAgreenmentList(res)) as String;
                    return@w true;
                }
                )
            }
            // Registered from setup, so it runs on page load alongside the empty onLoad from the
            // constructor. All four requests start at once rather than one after another.
            onLoad(fun(_: OnLoadOptions){
                // loading turns true once all four requests resolve. UTSPromise.all rejects on
                // the first failure, and the catch handler then logs it and still sets loading,
                // so the content branch renders with whatever data arrived. A non-String
                // agreement body that fails its cast counts as a failure too.
                UTSPromise.all(_uA(
                    vipListFn(),
                    benefitsFn(),
                    onlineSoonFn(),
                    agreenmentListFn()
                )).then(fun(_){
                    // Success path: every request resolved, so every list is filled before the
                    // content renders.
                    loading.value = true;
                }
                ).`catch`(fun(err){
                    // The error is only logged. No retry is made and nothing tells the user.
                    console.error(err);
                    loading.value = true;
                }
                );
            }
            );
            // Uses the platform rule that returning true from onBackPress cancels the default back
            // navigation.
            onBackPress(fun(_: OnBackPressOptions): Boolean {
                // First back press with a popup plan and a hidden popup: the popup shows. Second
                // press while it is showing: the condition is false and navigation goes back. If
                // the overlay was closed through update:show, the next press shows it again.
                if (showRechargePop.value == false && popUpItem.value != null) {
                    showRechargePop.value = true;
                    return true;
                }
                // No popup plan, or the popup is already visible, so the platform handles the back
                // press normally.
                return false;
            }
            );
            // Render closure. It reads the refs on each call, so it re-runs when any of them
            // changes.
            return fun(): Any? {
                // x-overlay is resolved by name at render time, because the components map below
                // registers nothing.
                val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass);
                // The root fragment always has the same five children, because the v-if branch
                // yields a placeholder when hidden. The 64 flag marks its child order as stable.
                return _cE(Fragment, null, _uA(
                    _cE("image", _uM("class" to "mem_bg", "src" to "/static/img/ps1.png", "mode" to "widthFix")),
                    _cV(unref(GenComponentsNavClass), _uM("title" to "Centro VIP", "scrollTop" to scollTop.value), null, 8, _uA(
                        "scrollTop"
                    )),
                    _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to loading.value), null, 8, _uA(
                        "isShow"
                    )),
                    if (isTrue(loading.value)) {
                        // Key 0 tells this branch apart from the placeholder. onScroll feeds
                        // scollTop, which flows back into the nav component above.
                        _cE("scroll-view", _uM("key" to 0, "show-scrollbar" to false, "bounces" to false, "style" to _nS(_uM("flex" to "1")), "onScroll" to onMainScroll), _uA(
                            _cE("view", _uM("class" to "paddingTop memberCenter"), _uA(
                                _cE("view", _uM("class" to "goodNews flex-row flex-row-center-between"), _uA(
                                    _cE("view", _uM("class" to "left flex-row flex-row-center-center"), _uA(
                                        _cE("image", _uM("class" to "bg", "src" to "/static/img/ps29.png", "mode" to "widthFix")),
                                        _cE("image", _uM("class" to "head", "src" to "/static/img/img.jpg", "mode" to "aspectFill")),
                                        _cE("text", _uM("class" to "desc text-overflow-1"), "¡Felicitaciones, visitante #21, ahora es un VIP!")
                                    )),
                                    _cE("view", _uM("class" to "rig flex-row flex-row-center-center"), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/img/ps20.png", "mode" to "widthFix")),
                                        _cE("text", _uM("class" to "num"), _tD(unref(usItem).integral), 1)
                                    ))
                                )),
                                _cV(unref(GenComponentsRechargeListClass), _uM("ref_key" to "RechargeListRef", "ref" to rechargeListRef, "type" to "vip", "list" to vipList.value), null, 8, _uA(
                                    "list"
                                )),
                                _cE("view", _uM("class" to "pointsMain"), _uA(
                                    _cE("image", _uM("class" to "pbj", "src" to "/static/img/point4.png", "mode" to "scaleToFill")),
                                    _cE("view", _uM("class" to "head flex-row flex-center"), _uA(
                                        _cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "122rpx")), "src" to "/static/img/point3.png", "mode" to "widthFix"), null, 4),
                                        _cE("text", _uM("class" to "h1"), "Beneficios de la membresía"),
                                        _cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "122rpx")), "src" to "/static/img/point3.png", "mode" to "widthFix"), null, 4)
                                    )),
                                    _cE("view", _uM("class" to "list"), _uA(
                                        _cE("view", _uM("class" to "title flex-row flex-between"), _uA(
                                            _cE("view", _uM("class" to "")),
                                            _cE("view", _uM("class" to "textList flex-between flex-row"), _uA(
                                                _cE("text", _uM("class" to "col1"), "Usuario"),
                                                _cE("text", _uM("class" to "col2"), "VIP")
                                            ))
                                        )),
                                        _cE(Fragment, null, RenderHelpers.renderList(benefitsList.value, fun(item, index, __index, _cached): Any {
                                            // Rows are keyed by index, and 128 marks the list as a
                                            // keyed fragment. The image's flag 12 marks its style
                                            // and the listed "src" as dynamic.
                                            return _cE("view", _uM("key" to index, "class" to "li flex-between flex-row"), _uA(
                                                _cE("view", _uM("class" to "flex-row left"), _uA(
                                                    _cE("image", _uM("style" to _nS(_uM("width" to "60rpx")), "src" to item.benefits_icon, "mode" to "widthFix"), null, 12, _uA(
                                                        "src"
                                                    )),
                                                    _cE("text", _uM("class" to "text"), _tD(item.content), 1)
                                                )),
                                                _cE("view", _uM("class" to "ali flex-row flex-between"), _uA(
                                                    _cE("view", _uM("class" to "bor")),
                                                    _cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "42rpx")), "src" to "/static/img/check1.png", "mode" to "widthFix"), null, 4)
                                                ))
                                            ));
                                        }
                                        ), 128)
                                    ))
                                )),
                                _cE("view", _uM("class" to "vipVideo"), _uA(
                                    _cE("image", _uM("class" to "bg", "src" to "/static/img/mem4.png", "mode" to "widthFix")),
                                    _cE("view", _uM("class" to "con"), _uA(
                                        _cE("text", _uM("class" to "tit"), "Los miembros VIP tienen prioridad de visualización")
                                    )),
                                    _cE("scroll-view", _uM("bounces" to false, "direction" to "horizontal", "class" to "flex-row", "style" to _nS(_uM("flex" to "1", "padding" to "0 18rpx"))), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(onlineSoonList.value, fun(item, index, __index, _cached): Any {
                                            // Dates go through util.format with "DD/MM", and the
                                            // cover goes through util.ossImg with 251 and 355, the
                                            // same size as the .img box of 251rpx by 355rpx in
                                            // styles0.
                                            return _cE("view", _uM("key" to index, "class" to "list"), _uA(
                                                _cE("view", _uM("class" to "sub flex-row flex-row-center-between"), _uA(
                                                    _cE("text", _uM("class" to "date"), _tD(unref(util).format(item.user_time, "DD/MM")), 1),
                                                    _cE("view", _uM("class" to "line"))
                                                )),
                                                _cE("view", _uM("class" to "img"), _uA(
                                                    _cE("view", _uM("class" to "tag flex-row-center-center"), _uA(
                                                        _cE("text", _uM("class" to "em"), "VIP " + _tD(unref(util).format(item.member_time, "DD/MM")), 1)
                                                    )),
                                                    _cE("image", _uM("style" to _nS(_uM("width" to "100%", "height" to "100%")), "src" to unref(util).ossImg(item.video_pic, 251, 355), "mode" to "aspectFill"), null, 12, _uA(
                                                        "src"
                                                    ))
                                                ))
                                            ));
                                        }
                                        ), 128)
                                    ), 4)
                                )),
                                _cE("view", _uM("class" to "rule"), _uA(
                                    _cE("rich-text", _uM("class" to "desc", "nodes" to htmlText.value), null, 8, _uA(
                                        "nodes"
                                    ))
                                ))
                            ))
                        ), 36);
                    } else {
                        // Placeholder comment node. It keeps the content slot in the root children
                        // while loading is false.
                        _cC("v-if", true);
                    }
                    ,
                    _cV(_component_x_overlay, _uM("custom-style" to "align-items: center;justify-content: center;background: rgba(0, 0, 0, .85);", "show" to showRechargePop.value, "onUpdate:show" to fun(`$event`: Boolean){
                        // Two-way binding: when the overlay reports show false, the flag resets,
                        // so onBackPress can show the popup again.
                        showRechargePop.value = `$event`;
                    }
                    , "overlayClick" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Default slot of the overlay: the plan card and a close icon below it.
                        return _uA(
                            _cE("view", _uM("onClick" to fun(){
                                // Tapping anywhere on the card passes the popup plan to
                                // clickRecharge. A null plan does nothing.
                                return clickRecharge(unref(popUpItem));
                            }
                            , "class" to "rechargePopMain"), _uA(
                                _cE("image", _uM("class" to "tc1", "src" to "/static/img/tc2.png")),
                                _cE("text", _uM("class" to "t2"), _tD(if (unref(popUpItem) != null) {
                                    // Each field falls back to null when no popup plan exists, so
                                    // the text shows no value instead of throwing on the !!.
                                    unref(popUpItem)!!.card_name;
                                } else {
                                    null;
                                }
                                ), 1),
                                _cE("view", _uM("class" to "text flex-row"), _uA(
                                    _cE("text", _uM("class" to "t1"), _tD(unref(appConfigState).money_unit) + _tD(if (unref(popUpItem) != null) {
                                        // The original price goes in t1, which styles0 strikes
                                        // through with line-through. The current amount goes in
                                        // t3, and both are prefixed with money_unit from
                                        // appConfigState.
                                        unref(popUpItem)!!.origin_amount;
                                    } else {
                                        null;
                                    }
                                    ), 1),
                                    _cE("text", _uM("class" to "t3"), _tD(unref(appConfigState).money_unit) + _tD(if (unref(popUpItem) != null) {
                                        unref(popUpItem)!!.amount;
                                    } else {
                                        null;
                                    }
                                    ), 1)
                                )),
                                _cE("text", _uM("class" to "point"), _tD(if (unref(popUpItem) != null) {
                                    // Points are shown with " puntos" appended. For an integral of
                                    // 500 the text reads "500 puntos".
                                    unref(popUpItem)!!.integral;
                                } else {
                                    null;
                                }
                                ) + " puntos", 1)
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("image", _uM("style" to _nS(_uM("width" to "50rpx", "height" to "50rpx", "margin" to "0 auto", "margin-top" to "60rpx")), "src" to "/static/img/close.png", "onClick" to fun(){
                                // The close icon calls util.backFn with 1 instead of clearing
                                // showRechargePop, so the flag keeps its value here.
                                unref(util).backFn(1);
                            }
                            ), null, 12, _uA(
                                "onClick"
                            ))
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show"
                    ))
                ), 64);
            }
            ;
        }
        ;
        /**
         * Built on first access only. It merges this page's styles0 with GenApp.styles through
         * _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a new map on every read. Through the lazy styles above, it is read
         * once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to a selector prefix and then to properties. For example,
                // "t2" applies only under ".rechargePopMain ". Names such as "text", "left", "bg"
                // and "head" carry two prefixes, so the same class styles both the popup and the
                // member center. "paddingTop" offsets content by the status bar height plus a
                // 124rpx margin.
                return _uM("rechargePopMain" to _pS(_uM("width" to "708rpx", "height" to "676rpx")), "tc1" to _uM(".rechargePopMain " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "702rpx", "height" to "681rpx")), "t2" to _uM(".rechargePopMain " to _uM("fontFamily" to "FuturaMdBTBoldItalic", "position" to "absolute", "left" to "208rpx", "top" to "290rpx", "fontSize" to "26rpx", "color" to "#401D01")), "point" to _uM(".rechargePopMain " to _uM("fontSize" to "20rpx", "color" to "#FFF1BE", "fontFamily" to "FuturaBkBTBook", "position" to "absolute", "left" to "350rpx", "top" to "414rpx")), "text" to _uM(".rechargePopMain " to _uM("position" to "absolute", "right" to "140rpx", "top" to "340rpx", "alignItems" to "center"), ".memberCenter .pointsMain .li " to _uM("fontSize" to "28rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaBkBTBook", "marginLeft" to "16rpx", "width" to "390rpx", "lineHeight" to 1)), "t1" to _uM(".rechargePopMain .text " to _uM("fontSize" to "24rpx", "color" to "#FE6828", "fontFamily" to "FuturaBkBTBook", "textDecorationLine" to "line-through")), "t3" to _uM(".rechargePopMain .text " to _uM("fontFamily" to "FuturaMdBTBoldItalic", "fontSize" to "34rpx", "color" to "#401D01", "marginLeft" to "10rpx")), "paddingTop" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "marginTop" to "124rpx")), "mem_bg" to _pS(_uM("position" to "fixed", "width" to "750rpx", "left" to "0rpx", "top" to "0rpx")), "memberCenter" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "28rpx", "paddingBottom" to "0rpx", "paddingLeft" to "28rpx")), "goodNews" to _uM(".memberCenter " to _uM("marginTop" to "40rpx")), "left" to _uM(".memberCenter .goodNews " to _uM("position" to "relative", "width" to "545rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx"), ".memberCenter .pointsMain .li " to _uM("alignItems" to "center")), "bg" to _uM(".memberCenter .goodNews .left " to _uM("position" to "absolute", "left" to "0rpx", "top" to "0rpx", "width" to "100%"), ".memberCenter .vipVideo " to _uM("position" to "absolute", "width" to "694rpx", "height" to "496rpx")), "head" to _uM(".memberCenter .goodNews .left " to _uM("width" to "24rpx", "height" to "24rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx"), ".memberCenter .pointsMain " to _uM("height" to "85rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F7A827")), "desc" to _uM(".memberCenter .goodNews .left " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "24rpx", "color" to "#FFFFFF", "marginLeft" to "4rpx")), "rig" to _uM(".memberCenter .goodNews " to _uM("width" to "138rpx", "height" to "40rpx", "borderTopLeftRadius" to "31rpx", "borderTopRightRadius" to "31rpx", "borderBottomRightRadius" to "31rpx", "borderBottomLeftRadius" to "31rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#826442", "borderRightColor" to "#826442", "borderBottomColor" to "#826442", "borderLeftColor" to "#826442")), "icon" to _uM(".memberCenter .goodNews .rig " to _uM("width" to "24rpx"), ".memberCenter .pointsMain .head " to _uM("marginTop" to "10rpx")), "num" to _uM(".memberCenter .goodNews .rig " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#FFFFFF", "marginLeft" to "6rpx")), "pointsMain" to _uM(".memberCenter " to _uM("width" to "695rpx", "marginTop" to "40rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "position" to "relative", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#F7A827", "borderRightColor" to "#F7A827", "borderBottomColor" to "#F7A827", "borderLeftColor" to "#F7A827", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "textList" to _uM(".memberCenter .pointsMain .list " to _uM("width" to "200rpx", "paddingRight" to "30rpx", "paddingTop" to "22rpx")), "col1" to _uM(".memberCenter .pointsMain .list .textList " to _uM("fontSize" to "28rpx", "color" to "#CECECE", "fontFamily" to "FuturaMdBTMedium")), "col2" to _uM(".memberCenter .pointsMain .list .textList " to _uM("fontSize" to "28rpx", "color" to "#FDD890", "fontFamily" to "FuturaMdBTMedium")), "li" to _uM(".memberCenter .pointsMain " to _uM("paddingLeft" to "30rpx", "height" to "95rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#343434", "alignItems" to "center")), "ali" to _uM(".memberCenter .pointsMain .li " to _uM("alignItems" to "center", "paddingRight" to "30rpx")), "bor" to _uM(".memberCenter .pointsMain .li " to _uM("width" to "20rpx", "height" to "3rpx", "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "backgroundImage" to "none", "backgroundColor" to "#CECECE", "marginRight" to "70rpx")), "h1" to _uM(".memberCenter .pointsMain .head " to _uM("fontSize" to "32rpx", "color" to "#D4C085")), "pbj" to _uM(".memberCenter .pointsMain " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")), "vipVideo" to _uM(".memberCenter " to _uM("position" to "relative", "width" to "694rpx", "height" to "496rpx", "marginTop" to "40rpx")), "con" to _uM(".memberCenter .vipVideo " to _uM("position" to "relative", "paddingTop" to "16rpx", "paddingRight" to "30rpx", "paddingBottom" to "16rpx", "paddingLeft" to "30rpx")), "tit" to _uM(".memberCenter .vipVideo .con " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#FFFFFF")), "list" to _uM(".memberCenter .vipVideo " to _uM("width" to "251rpx", "marginRight" to "18rpx")), "sub" to _uM(".memberCenter .vipVideo .list " to _uM("width" to "251rpx", "marginBottom" to "20rpx")), "date" to _uM(".memberCenter .vipVideo .list .sub " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "24rpx", "color" to "#FFFFFF")), "line" to _uM(".memberCenter .vipVideo .list .sub " to _uM("width" to "132rpx", "height" to "4rpx", "backgroundImage" to "none", "backgroundColor" to "#343434", "borderTopLeftRadius" to "2rpx", "borderTopRightRadius" to "2rpx", "borderBottomRightRadius" to "2rpx", "borderBottomLeftRadius" to "2rpx", "marginRight" to "12rpx")), "img" to _uM(".memberCenter .vipVideo .list " to _uM("width" to "251rpx", "height" to "355rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "position" to "relative")), "play" to _uM(".memberCenter .vipVideo .list .img " to _uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")), "tag" to _uM(".memberCenter .vipVideo .list .img " to _uM("width" to "127rpx", "height" to "35rpx", "backgroundImage" to "none", "backgroundColor" to "#FDD890", "boxShadow" to "0px 2rpx 4rpx 0px black", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to 0, "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1, "paddingTop" to "8rpx")), "em" to _uM(".memberCenter .vipVideo .list .img .tag " to _uM("fontSize" to "24rpx", "color" to "#1A1A1A", "lineHeight" to "24rpx", "fontFamily" to "FuturaMdBTMedium")), "rule" to _uM(".memberCenter " to _uM("marginTop" to "38rpx", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "width" to "694rpx", "paddingTop" to 0, "paddingRight" to "36rpx", "paddingBottom" to 0, "paddingLeft" to "36rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")))
            }
        /**
         * Attributes passed to the page fall through to its root.
         */
        var inheritAttrs = true
        /**
         * The page declares no injections, events or props, so the props and cast-key lists stay
         * empty.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        /**
         * No components are registered locally. The Gen*Class components are referenced directly,
         * and x-overlay is resolved at render time.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
