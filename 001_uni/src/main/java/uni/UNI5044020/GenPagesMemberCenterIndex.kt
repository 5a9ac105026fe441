/*
 * Builds the member center page: the constructor registers lifecycle hooks on the component
 * instance, and setup creates reactive refs for the popup flag, benefits, recharge plans, upcoming
 * videos, agreement text and header opacity. Loaders that fill these refs from PostRechargeList,
 * PostOnlineSoon and the benefits and agreement helpers are handed to OnLoadAllHandler. All refs
 * then go, in a fixed order, to GenPagesMemberCenterIndexRender. Page scroll offsets are stored in
 * xProvitae.scrollTop and emitted as an onPageScroll event, and a separate scroll callback copies
 * the offset into the opacity ref. The style table is the page's own class rules merged with
 * GenApp.styles on first access.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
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
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

/**
 * Page class whose instances carry the lifecycle hooks; the companion holds the setup function,
 * the style table and the empty component options.
 */
open class GenPagesMemberCenterIndex : Page {
    /**
     * Every hook is bound to this instance through __ins; only the scroll hook is written inline,
     * the rest reuse handlers defined outside this class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        // Keep the shared scroll position in sync with this page
        onPageScroll(fun(e: OnPageScrollOptions){
            // The stored offset and the emitted payload are the same number, so a page scrolled
            // 300 down stores 300 and emits 300.
            xProvitae.scrollTop = e.scrollTop
            uni__emit("onPageScroll", e.scrollTop)
        }
        , __ins)
        onResize(OnResizeHandler, __ins)
        // A second load hook, OnLoadAllHandler, is registered on the same instance inside setup,
        // so this page has two load handlers.
        onLoad(OnLoadHandler, __ins)
        onPageHide(OnHideHandler, __ins)
        onReady(OnReadyHandler, __ins)
        onPageShow(OnShowHandler, __ins)
    }
    companion object {
        /**
         * Declared as var, so the function can be swapped before a page is created; it runs once
         * per page instance and returns the render result.
         */
        var setup: (__props: GenPagesMemberCenterIndex) -> Any? = fun(__props): Any? {
            // The !! throws a NullPointerException if setup runs outside an active component
            // instance.
            val __ins = getCurrentInstance()!!
            // The cast throws a ClassCastException if the proxy is not this page type; _ctx is
            // only forwarded to the render call.
            val _ctx = __ins.proxy as GenPagesMemberCenterIndex
            val __renderer = __ins.renderCache
            // The same popup ref goes to both OnLoadAllHandler and the renderer, so a change made
            // through one is seen by the other.
            val popup = ref(false)
            val benefits = ref(UTSArray<BenefitsType>())
            // The loader built here is not run at this point; it is only passed on to the load
            // handler.
            val fetchBenefits = BenefitsFn(benefits)
            // Read-only view of the shared userState; it recomputes when userState.value is
            // replaced, and the page never writes to it.
            val userInfo = computed(fun(): UserInfoType {
                return userState.value
            })
            var opacity: Ref<Number> = ref(0)
            // Stores the scroll offset unchanged, e.g. an event with detail.scrollTop 120 leaves
            // opacity at 120; this is separate from the page-level scroll hook in the constructor.
            fun handleScroll(e: UniScrollEvent) {
                opacity.value = e.detail.scrollTop
            }
            // Shared between the back-press handler and the renderer, and false until one of them
            // changes it.
            val agreement = ref(false)
            // Receives the chosen renewal item from the renderer and only logs it.
            val handleRenew = fun(item: PopupType) {
                console.log(item)
            }
            var rechargeList = ref(UTSArray<RechargeListType>())
            // Each call sends a new request; the promise resolves to true only after rechargeList
            // has been replaced.
            val data = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // The request body is an empty JSON object; if the request fails or the result
                    // is not a RechargeType, the code stops before the assignment and true is
                    // never returned.
                    val res = await(PostRechargeList(UTSJSONObject())) as RechargeType
                    // Replaces the whole list with the member field, so earlier entries are not
                    // kept between calls.
                    rechargeList.value = res.member
                    return@w true
                })
            }
            val onlineSoonList = ref(UTSArray<CateVideoType>())
            // Starts empty; AgreementListFn receives the ref, and the renderer reads the same ref.
            val agreementText = ref("")
            val fetchAgreement = AgreementListFn(agreementText)
            // Handed over in this order: recharge loader, benefits loader, inline upcoming-video
            // loader, agreement loader, then the popup ref.
            onLoad(OnLoadAllHandler(data, fetchBenefits, fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // The awaited result is assigned without a cast, unlike the recharge loader.
                    onlineSoonList.value = await(PostOnlineSoon(UTSJSONObject()))
                    return@w true
                })
            }, fetchAgreement, popup))
            // The back-press handler gets the agreement ref and no other state.
            onBackPress(ModelBackPressHandler(agreement))
            // Arguments are positional; keep this order in step with GenPagesMemberCenterIndexRender.
            return GenPagesMemberCenterIndexRender(opacity, popup, ::handleScroll, userInfo, rechargeList, benefits, onlineSoonList, agreementText, agreement, _ctx, handleRenew)
        }
        /**
         * Computed once on first access and cached; the page rules come first in the list passed
         * with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        )
        /**
         * A getter, so each read builds the map afresh; the lazy styles value above reads it only
         * once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Outer keys are class names; the key inside gives the ancestor chain, so "left"
                // carries one rule set for .left inside .memberCenter .goodNews and another for
                // .left inside .memberCenter .pointsMain .li. Entries with no ancestor, such as
                // "paddingTop" and "memberCenter", wrap their rules in _pS instead. Its own
                // paddingTop rule sets paddingTop to the status-bar height variable and adds a
                // 124rpx top margin.
                return _uM(
                    "paddingTop" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "marginTop" to "124rpx")),
                    "mem_bg" to _pS(_uM("position" to "fixed", "width" to "750rpx", "left" to "0rpx", "top" to "0rpx")),
                    "memberCenter" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "28rpx", "paddingBottom" to "0rpx", "paddingLeft" to "28rpx")),
                    "goodNews" to _uM(".memberCenter " to _uM("marginTop" to "40rpx")),
                    "left" to _uM(".memberCenter .goodNews " to _uM("position" to "relative", "width" to "545rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx"), ".memberCenter .pointsMain .li " to _uM("alignItems" to "center")),
                    "bg" to _uM(".memberCenter .goodNews .left " to _uM("position" to "absolute", "left" to "0rpx", "top" to "0rpx", "width" to "100%"), ".memberCenter .vipVideo " to _uM("position" to "absolute", "width" to "694rpx", "height" to "496rpx")),
                    "head" to _uM(".memberCenter .goodNews .left " to _uM("width" to "24rpx", "height" to "24rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx"), ".memberCenter .pointsMain " to _uM("height" to "85rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F7A827")),
                    "desc" to _uM(".memberCenter .goodNews .left " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "24rpx", "color" to "#FFFFFF", "marginLeft" to "4rpx")),
                    "rig" to _uM(".memberCenter .goodNews " to _uM("width" to "138rpx", "height" to "40rpx", "borderTopLeftRadius" to "31rpx", "borderTopRightRadius" to "31rpx", "borderBottomRightRadius" to "31rpx", "borderBottomLeftRadius" to "31rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#826442", "borderRightColor" to "#826442", "borderBottomColor" to "#826442", "borderLeftColor" to "#826442")),
                    "icon" to _uM(".memberCenter .goodNews .rig " to _uM("width" to "24rpx"), ".memberCenter .pointsMain .head " to _uM("marginTop" to "10rpx")),
                    "num" to _uM(".memberCenter .goodNews .rig " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#FFFFFF", "marginLeft" to "6rpx")),
                    "pointsMain" to _uM(".memberCenter " to _uM("width" to "695rpx", "marginTop" to "40rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "position" to "relative", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#F7A827", "borderRightColor" to "#F7A827", "borderBottomColor" to "#F7A827", "borderLeftColor" to "#F7A827", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")),
                    "textList" to _uM(".memberCenter .pointsMain .list " to _uM("width" to "200rpx", "paddingRight" to "30rpx", "paddingTop" to "22rpx")),
                    "col1" to _uM(".memberCenter .pointsMain .list .textList " to _uM("fontSize" to "28rpx", "color" to "#CECECE", "fontFamily" to "FuturaMdBTMedium")),
                    "col2" to _uM(".memberCenter .pointsMain .list .textList " to _uM("fontSize" to "28rpx", "color" to "#FDD890", "fontFamily" to "FuturaMdBTMedium")),
                    "li" to _uM(".memberCenter .pointsMain " to _uM("paddingLeft" to "30rpx", "height" to "95rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#343434", "alignItems" to "center")),
                    "ali" to _uM(".memberCenter .pointsMain .li " to _uM("alignItems" to "center", "paddingRight" to "30rpx")),
                    "bor" to _uM(".memberCenter .pointsMain .li " to _uM("width" to "20rpx", "height" to "3rpx", "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "backgroundImage" to "none", "backgroundColor" to "#CECECE", "marginRight" to "70rpx")),
                    "text" to _uM(".memberCenter .pointsMain .li " to _uM("fontSize" to "28rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaBkBTBook", "marginLeft" to "16rpx", "width" to "390rpx", "lineHeight" to 1)),
                    "h1" to _uM(".memberCenter .pointsMain .head " to _uM("fontSize" to "32rpx", "color" to "#D4C085")),
                    "pbj" to _uM(".memberCenter .pointsMain " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")),
                    "vipVideo" to _uM(".memberCenter " to _uM("position" to "relative", "width" to "694rpx", "height" to "496rpx", "marginTop" to "40rpx")),
                    "con" to _uM(".memberCenter .vipVideo " to _uM("position" to "relative", "paddingTop" to "16rpx", "paddingRight" to "30rpx", "paddingBottom" to "16rpx", "paddingLeft" to "30rpx")),
                    "tit" to _uM(".memberCenter .vipVideo .con " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#FFFFFF")),
                    "list" to _uM(".memberCenter .vipVideo " to _uM("width" to "251rpx", "marginRight" to "18rpx", "paddingTop" to "0rpx", "paddingRight" to "37rpx", "paddingBottom" to "0rpx", "paddingLeft" to "37rpx")),
                    "sub" to _uM(".memberCenter .vipVideo .list " to _uM("width" to "251rpx", "marginBottom" to "20rpx")),
                    "date" to _uM(".memberCenter .vipVideo .list .sub " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "24rpx", "color" to "#FFFFFF")),
                    "line" to _uM(".memberCenter .vipVideo .list .sub " to _uM("width" to "132rpx", "height" to "4rpx", "backgroundImage" to "none", "backgroundColor" to "#343434", "borderTopLeftRadius" to "2rpx", "borderTopRightRadius" to "2rpx", "borderBottomRightRadius" to "2rpx", "borderBottomLeftRadius" to "2rpx", "marginRight" to "12rpx")),
                    "img" to _uM(".memberCenter .vipVideo .list " to _uM("width" to "251rpx", "height" to "355rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "position" to "relative")),
                    "play" to _uM(".memberCenter .vipVideo .list .img " to _uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")),
                    "tag" to _uM(".memberCenter .vipVideo .list .img " to _uM("width" to "127rpx", "height" to "35rpx", "backgroundImage" to "none", "backgroundColor" to "#FDD890", "boxShadow" to "0px 2rpx 4rpx 0px black", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to 0, "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1, "paddingTop" to "8rpx")),
                    "em" to _uM(".memberCenter .vipVideo .list .img .tag " to _uM("fontSize" to "24rpx", "color" to "#1A1A1A", "lineHeight" to "24rpx", "fontFamily" to "FuturaMdBTMedium")),
                    "rule" to _uM(".memberCenter " to _uM("marginTop" to "38rpx", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "width" to "694rpx", "paddingTop" to "17rpx", "paddingRight" to "36rpx", "paddingBottom" to "17rpx", "paddingLeft" to "36rpx", "backgroundImage" to "none", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx"))
                )
            }
        /**
         * The page uses default attribute inheritance.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var inheritAttrs = true
        /**
         * The page declares no injections, emits, props, cast keys or child components, so each
         * map and array below starts empty.
         */
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM<String, Map<String, Any?>>())
        /**
         * Empty because no props are declared, so no key needs casting.
         */
        var propsNeedCastKeys = UTSArray<String>()
        /**
         * No child components are registered on this page.
         */
        var components = _uM<String, CreateVueComponent>()
    }
}
