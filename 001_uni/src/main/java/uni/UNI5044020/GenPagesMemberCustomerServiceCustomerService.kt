/*
 * Customer-service page that loads a question list on page load and shows it as a collapsible list
 * of numbered questions and answers, with a fixed bottom bar of two buttons. The constructor's
 * lifecycle hooks forward scroll, resize, hide, ready and show events through uni $emit and update
 * the shared xProvitae object. Setup holds two refs: list, filled by list_fn, and isShow. isShow
 * is set true only after the list arrives, and it gates both the scroll view and the button bar.
 * The "Personal" button sends members to a WhatsApp schema and everyone else to the recharge page.
 * Styles combine this page's styles0 with GenApp.styles.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesMemberCustomerServiceCustomerService : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        // Stores the latest scroll offset on xProvitae first, then broadcasts the same number as
        // the onPageScroll payload.
        onPageScroll(fun(options: OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }, __ins)
        onResize(fun(options: OnResizeOptions){
            // For resize, hide, ready and show, the emitted payload is an empty function rather
            // than the options, so listeners get the event name and nothing else.
            uni__emit("onResize", fun(){})
        }, __ins)
        // This constructor-level onLoad does nothing; the data fetch is registered by the onLoad
        // call inside setup.
        onLoad(fun(_: OnLoadOptions){
        }, __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){})
        }, __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){})
            // pageReady becomes true only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){})
        }, __ins)
    }
    /**
     * Backed by the component's $data map, which data() fills from xConfig.i18n; the cast throws
     * if that value is not a Tmui4xI18nTml.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        val i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n)
    }
    companion object {
        /**
         * Runs once per page instance, sets up the reactive state and handlers, and returns the
         * render closure that re-runs whenever list or isShow changes.
         */
        var setup: (__props: GenPagesMemberCustomerServiceCustomerService) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberCustomerServiceCustomerService
            val __renderCache = __ins.renderCache
            val list = ref(UTSArray<QuestionType>())
            val isShow = ref(false)
            // Sends PostQuestionList an empty JSON object and casts the awaited result to an array
            // of QuestionType. isShow is set only after that assignment succeeds, so if the
            // request or the cast fails, the page stays on the loading state.
            val list_fn = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val questionList = PostQuestionList(UTSJSONObject())
                    list.value = await(questionList) as UTSArray<QuestionType>
                    isShow.value = true
                })
            }
            onLoad(fun(_: OnLoadOptions){
                // The returned promise is not awaited, so a failure shows up only through that
                // promise and not in onLoad.
                list_fn()
            })
            val openSchemaHandler = fun(){
                // numberEquals compares numerically, so an is_member value of 1 selects the
                // WhatsApp branch and any other value, including null, goes to recharge.
                if (numberEquals(userState.value.is_member, 1)) {
                    openSchema("whatsapp://send?phone=" + appConfigState.value.office_whatsapp)
                } else {
                    uni_navigateTo(NavigateToOptions(url = "/pages/member/recharge/recharge", animationType = "zoom-out"))
                }
            }
            return render@{ ->
                val _component_x_collapse_item = resolveEasyComponent("x-collapse-item", GenUniModulesTmxUiComponentsXCollapseItemXCollapseItemClass)
                val _component_x_collapse = resolveEasyComponent("x-collapse", GenUniModulesTmxUiComponentsXCollapseXCollapseClass)
                // The root fragment holds the nav bar, the loading component and two isShow-gated
                // branches. Patch flag 8 with "isShow" marks that prop as the only dynamic one.
                return@render _cE(Fragment, null, _uA(_cV(unref(GenComponentsNavClass), _uM("color" to "#000", "isPos" to true, "title" to "Servicio al cliente")), _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to isShow.value), null, 8, _uA("isShow")), if (isTrue(isShow.value)) {
                    _cE("scroll-view", _uM("key" to 0, "show-scrollbar" to false, "bounces" to false, "style" to _nS(_uM("flex" to "1"))), _uA(_cE("view", _uM("class" to "paddingTop customerService"), _uA(_cV(_component_x_collapse, _uM("multiple" to false, "class" to "collapse"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // renderList passes a zero-based index k. The third item has k = 2, so its
                        // title reads "3." followed by question_name, and its name and key are
                        // "c2" and 2.
                        return _uA(_cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, k, __index, _cached): Any {
                            // With multiple set to false, opening one item closes the others.
                            // Items are keyed by index, so reordering the list reuses nodes by
                            // position.
                            return _cV(_component_x_collapse_item, _uM("class" to "collapse_item", "titleHeight" to "86rpx", "activeColor" to "#0E572F", "key" to k, "name" to "c" + k.toString(10), "showBottomLine" to false), _uM("title" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_cE("text", _uM("class" to "col_title"), _tD(k + 1 + ".") + _tD(item.question_name), 1))
                            }), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(_cE("text", _uM("class" to "col_text"), _tD(item.answer_desc), 1))
                            }), "_" to 2 /* DYNAMIC */), 1032, _uA("name"))
                        }), 128 /* KEYED_FRAGMENT */))
                    }), "_" to 1 /* STABLE */))))), 4) /* STYLE */
                } else {
                    // A v-if comment node holds the branch's place while isShow is false.
                    _cC("v-if", true)
                }, if (isTrue(isShow.value)) {
                    // The two gated branches carry keys 0 and 1 so the renderer can tell them
                    // apart when isShow toggles.
                    _cE("view", _uM("key" to 1, "class" to "but_con flex-row flex-row-center-between"), _uA(_cE("view", _uM("style" to _nS(_uM("background" to "#B5161F")), "onClick" to openSchemaHandler, "class" to "button flex-row flex-col-center-center"), _uA(_cE("text", _uM("class" to "vl"), "Personal")), 4) /* STYLE */, _cE("view", _uM("style" to _nS(_uM("background" to "#0E572F")), "class" to "button flex-col-center-center", "onClick" to fun(){
                        // Feedback navigation goes through util.srcFn with the feedback page path
                        // instead of calling navigateTo directly.
                        unref(util).srcFn("/pages/member/feedback/feedback")
                    }), _uA(_cE("text", _uM("class" to "vl"), "Feedback")), 12, _uA("onClick"))))
                } else {
                    _cC("v-if", true)
                }), 64 /* STABLE_FRAGMENT */)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Merged once, on first access, from this page's rules and the app-wide styles passed as
         * the second array.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            )) }
        /**
         * A getter, so each read builds a fresh map; styles reads it once through the lazy block
         * above.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Keys like ".customerService " scope a class rule to descendants of that
                // selector. For example, col_title applies only inside customerService. but_con is
                // fixed 50rpx above the bottom and padded by the safe-area inset. The 220rpx
                // bottom padding on customerService lets the last items scroll clear of that bar.
                return _uM("paddingTop" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT)), "customerService" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "28rpx", "paddingBottom" to "220rpx", "paddingLeft" to "28rpx")), "collapse" to _uM(".customerService " to _uM("borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx")), "xCollapseItemBox" to _uM(".customerService .collapse " to _uM("paddingTop" to "0rpx", "paddingRight" to "0rpx", "paddingBottom" to "0rpx", "paddingLeft" to "0rpx")), "xCollapseItemWrap" to _uM(".customerService .collapse " to _uM("backgroundImage" to "none", "backgroundColor" to "#D2D6D1")), "xCollapseItemBoxRight" to _uM(".customerService .collapse " to _uM("paddingRight" to "20rpx")), "collapse_item" to _uM(".customerService " to _uM("borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#343434")), "col_title" to _uM(".customerService " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#1D1F1D", "paddingTop" to "0rpx", "paddingRight" to "26rpx", "paddingBottom" to "0rpx", "paddingLeft" to "26rpx")), "col_text" to _uM(".customerService " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#0E572F", "paddingTop" to "0rpx", "paddingRight" to "26rpx", "paddingBottom" to "0rpx", "paddingLeft" to "26rpx")), "but_con" to _pS(_uM("position" to "fixed", "bottom" to "50rpx", "left" to "0rpx", "width" to "750rpx", "paddingTop" to "20rpx", "paddingRight" to "73rpx", "paddingBottom" to "var(--uni-safe-area-inset-bottom)", "paddingLeft" to "73rpx")), "button" to _uM(".but_con " to _uM("backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "70rpx", "borderTopRightRadius" to "70rpx", "borderBottomRightRadius" to "70rpx", "borderBottomLeftRadius" to "70rpx", "width" to "255rpx", "height" to "70rpx")), "icon" to _uM(".but_con .button " to _uM("width" to "42rpx", "height" to "29rpx", "marginRight" to "12rpx")), "vl" to _uM(".but_con .button " to _uM("fontSize" to "32rpx", "fontFamily" to "FuturaBkBTBold", "color" to "#FFFFFF"), ".but_con .back " to _uM("color" to "#FFFFFF")), "back" to _uM(".but_con " to _uM("backgroundImage" to "none", "backgroundColor" to "#6E736E")))
            }
    }
}
