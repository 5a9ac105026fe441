/*
 * A uni-app page that shows one agreement text, chosen by the "type" page option. In setup, the
 * onLoad handler stores that option and calls PostAgreenmentList with it. The result goes into
 * content, and isShow is set to true, which reveals a scroll-view that renders content as
 * rich-text. The nav title is computed from the same type. The constructor forwards page lifecycle
 * events through $emit and writes the scroll offset and readiness to xProvitae.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenPagesMemberAgreementAgreement : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions) {
            // The scroll offset is stored on xProvitae and also sent as the event payload, while
            // the other lifecycle events below send an empty function instead of a value.
            xProvitae.scrollTop = e.scrollTop
            `$emit`("onPageScroll", e.scrollTop)
        }, __ins)
        onResize(fun(e: OnResizeOptions) {
            `$emit`("onResize", fun() {})
        }, __ins)
        onLoad(fun(e: OnLoadOptions) {
        }, __ins)
        onPageHide(fun() {
            `$emit`("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            `$emit`("onReady", fun() {})
            // pageReady is set only when onReady fires, and no handler here sets it back to false.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            `$emit`("onShow", fun() {})
        }, __ins)
    }

    /**
     * Backed by the component's $data, which data() fills from xConfig.i18n.
     */
    open var i18n: Tmui4xI18nTml by `$data`

    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to xConfig.i18n as Tmui4xI18nTml
        )
    }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMemberAgreementAgreement) -> Any? = fun(__props: GenPagesMemberAgreementAgreement): Any? {
            val instance = getCurrentInstance()!!
            val ctx = instance.proxy as GenPagesMemberAgreementAgreement
            val `$cache` = instance.renderCache
            val type = ref("")
            val content = ref("")
            val isShow = ref(false)
            // Page title depends on the agreement type passed in the page options
            val title = computed(fun(): String {
                // Only "1", "2", "9" and "10" have titles; any other value, including a missing
                // option, falls through to an empty title.
                when (type.value) {
                    "1" -> return "Acuerdo de servicio"
                    "2" -> return "Política de privacidad"
                    "9" -> return "Acerca de la DemoApp"
                    "10" -> return "Cooperación comercial"
                }
                return ""
            })
            // The request body carries a single type field, read from the ref when the call runs.
            // The awaited result is assigned directly as the rich-text nodes. If the await throws,
            // the lines after it never run, so isShow stays false and the text never appears.
            val agreenmentListFn = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    val res = await(PostAgreenmentList(object : UTSJSONObject() {
                        var type = type.value
                    }))
                    content.value = res
                    isShow.value = true
                    return@w true
                })
            }
            onLoad(fun(e: OnLoadOptions) {
                // type must be set before the fetch, because the request reads type.value when it
                // is built. A missing option becomes an empty string.
                type.value = e.get("type") ?: ""
                agreenmentListFn()
            })
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cV(unref(GenComponentsNavClass), _uM("color" to "#000", "isPos" to true, "title" to unref(title)), null, 8, _uA(
                        "title"
                    )),
                    _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to unref(isShow)), null, 8, _uA(
                        "isShow"
                    )),
                    if (isTrue(unref(isShow))) {
                        // Built only once the fetch has set isShow; until then a v-if placeholder
                        // comment fills this slot. flex 1 lets the scroll-view take the remaining
                        // height below the nav bar.
                        _cE("scroll-view", _uM("key" to 0, "show-scrollbar" to false, "bounces" to false, "style" to _nS(_uM("flex" to "1"))), _uA(
                            _cE("view", _uM("class" to "text"), _uA(
                                _cE("rich-text", _uM("nodes" to unref(content)), null, 8, _uA(
                                    "nodes"
                                ))
                            ))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * Computed once, on first access, by merging this page's styles0 with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The "text" class wrapping the rich-text gets 28rpx padding on all four sides.
                return _uM("text" to _pS(_uM("paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
