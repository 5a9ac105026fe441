/*
 * Shows a paged list of points records inside a pull-to-refresh wrapper, under a card and a tabbed
 * wallet header. When the component mounts, it asks the pull-refresh child to reload. That child
 * calls loadData with a page number and page size, and loadData fetches records through
 * PostIntegralRecord, filtered by the current isIncome value. Switching tabs changes isIncome,
 * clears the list and reloads again. The isIncome and list refs are the state shared between the
 * loader, the tab handler and the render function.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * A Vue component whose props are read through the $props delegate and whose i18n field is held in
 * reactive $data.
 */
open class GenPagesMemberWalletComponentsPuntos : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Defaults to "0" according to the props table below, and is forwarded unchanged to both the
     * Card and the WalletItem children.
     */
    open var current: String by `$props`
    open var type: String? by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The cast fails at runtime if xConfig.i18n is not a Tmui4xI18nTml.
        val i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMemberWalletComponentsPuntos) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesMemberWalletComponentsPuntos
            val __cache = __ins.renderCache
            // Filled by the ref_key binding only after mount, so the safe calls on it do nothing
            // while it is still null.
            val pullRefreshRef = ref<VueComponent?>(null)
            // Only 1 and 2 are tested by the template: 1 draws the ps36 icon and a "+" sign, 2
            // draws the ps33 icon and a "-" sign. Any other value shows no icon and a "-" sign.
            val isIncome = ref<Number>(1)
            val list = ref<UTSArray<IntegralRecordType>>(UTSArray())
            // Loads one page of records; the first page replaces the list, later pages are appended
            val loadData = { page: Number, page_size: Number ->
                wrapUTSPromise(suspend w@{
                    // The fetch finishes before the list is touched, so on page 1 the old rows
                    // stay on screen until the response arrives.
                    val res: UTSArray<IntegralRecordType> = await(PostIntegralRecord(_uO("page_size" to page_size, "page" to page, "is_income" to isIncome.value)))
                    if (numberEquals(page, 1)) {
                        list.value = UTSArray()
                    }
                    list.value = list.value.concat(res)
                    // The promise resolves to the size of this page only, not the total list
                    // length. For example, a full page of 10 then a page of 3 resolve to 10 and
                    // then 3.
                    return@w res.length
                })
            }
            // Clearing the list here empties the view right away, instead of waiting for page 1 of
            // the new tab to replace it.
            val onTabChang = fun(value: Number) {
                isIncome.value = value
                list.value = UTSArray()
                // If the pull-refresh child is not mounted yet, no reload happens and the list
                // stays empty until the next reload.
                pullRefreshRef.value?.`$callMethod`("reload")
            }
            // Passed to the pull-refresh child but has no body, so reaching the bottom triggers
            // nothing from this component.
            val onScrolltolower = fun(){
            }
            onMounted(fun(){
                // Runs after mount because that is the first point at which pullRefreshRef can
                // hold the child instance.
                pullRefreshRef.value?.`$callMethod`("reload")
            })
            return fun(): Any? {
                // Patch flag 512 (NEED_PATCH) on the pull-refresh node keeps its ref binding
                // updated on re-render.
                return _cV(unref(GenComponentsPullRefreshPullRefreshClass), _uM("ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to loadData, "onScrolltolower" to onScrolltolower), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(unref(GenPagesMemberWalletComponentsCardClass), _uM("current" to __ctx.current), null, 8, _uA(
                            "current"
                        )),
                        _cV(unref(GenPagesMemberWalletComponentsWalletItemClass), _uM("current" to __ctx.current, "onTabChang" to onTabChang), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "tabLists"), _uA(
                                    _cE("view", _uM("class" to "obtener"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, index, __index, _cached): Any {
                                            // Rows are keyed by position, so when a tab switch or
                                            // page-1 reload replaces the list, rows at the same
                                            // index are patched in place rather than recreated.
                                            return _cE("view", _uM("class" to "item flex-row flex-row-center-between", "key" to index), _uA(
                                                _cE("view", _uM("class" to "left"), _uA(
                                                    _cE("text", _uM("class" to "title text-overflow-1"), _tD(item.type), 1),
                                                    _cE("text", _uM("class" to "day"), _tD(unref(util).format(item.add_time)), 1)
                                                )),
                                                _cE("view", _uM("class" to "rig flex-row"), _uA(
                                                    if (numberEquals(isIncome.value, 1)) {
                                                        // The literal keys 0 and 1 tell the two conditional
                                                        // icons apart when isIncome switches between them.
                                                        _cE("image", _uM("key" to 0, "class" to "icon", "src" to "/static/img/ps36.png", "mode" to "widthFix"))
                                                    } else {
                                                        // A "v-if" comment node fills the slot when the icon
                                                        // is hidden, so the children after it keep the same
                                                        // position.
                                                        _cC("v-if", true)
                                                    },
                                                    if (numberEquals(isIncome.value, 2)) {
                                                        // Checked separately from the branch above rather
                                                        // than as an else, so at most one of the two icons
                                                        // shows for a given isIncome.
                                                        _cE("image", _uM("key" to 1, "class" to "icon", "src" to "/static/img/ps33.png", "mode" to "widthFix"))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE("text", _uM("class" to "num"), _tD(if (numberEquals(isIncome.value, 1)) {
                                                        "+"
                                                    } else {
                                                        "-"
                                                    }) + _tD(item.integral), 1)
                                                ))
                                            ))
                                        }), 128)
                                    ))
                                ))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "current"
                        ))
                    )
                }
                ), "_" to 1), 512)
            }
            
        }
        /**
         * No events are declared, so onTabChang and onScrolltolower reach the children as plain
         * props.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * current is a String defaulting to "0"; type is an optional String with no default.
         */
        var props = _nP(_uM("current" to _uM("type" to "String", "default" to "0"), "type" to _uM("type" to "String")))
        /**
         * Lists the props whose raw values are cast to their declared type; only current is cast.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "current"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Built once, on first access, from styles0.
         */
        val styles by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Each class name maps to one or more ancestor selector chains, so a rule applies only
         * when the element sits under those classes. For example, "num" is red #B5161F at 32rpx
         * only under ".tabLists .obtener .item .rig".
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("tabLists" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "40rpx", "paddingBottom" to "0rpx", "paddingLeft" to "40rpx")), "date" to _uM(".tabLists " to _uM("paddingBottom" to "14rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#D2D6D1")), "num" to _uM(".tabLists .date " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#B5161F"), ".tabLists .obtener .item .rig " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#B5161F", "marginLeft" to "6rpx"), ".tabLists .usado .item .rig " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#0E572F", "marginLeft" to "5rpx")), "bd" to _uM(".tabLists .date " to _uM("color" to "#FFFFFF")), "item" to _uM(".tabLists .obtener " to _uM("paddingTop" to "13rpx", "paddingRight" to "0rpx", "paddingBottom" to "10rpx", "paddingLeft" to "0rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#D2D6D1"), ".tabLists .usado " to _uM("paddingTop" to "20rpx", "paddingRight" to "0rpx", "paddingBottom" to "20rpx", "paddingLeft" to "0rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#D2D6D1")), "title" to _uM(".tabLists .obtener .item .left " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#6E736E"), ".tabLists .usado .item .left .info " to _uM("width" to "375rpx", "fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#6E736E")), "day" to _uM(".tabLists .obtener .item .left " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "24rpx", "color" to "#A2A2A2", "marginTop" to "13rpx"), ".tabLists .usado .item .left .info " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "24rpx", "color" to "#A2A2A2", "marginTop" to "43rpx")), "rig" to _uM(".tabLists .obtener .item " to _uM("alignItems" to "center"), ".tabLists .usado .item " to _uM("alignItems" to "center")), "icon" to _uM(".tabLists .obtener .item .rig " to _uM("width" to "36rpx"), ".tabLists .usado .item .rig " to _uM("width" to "36rpx")), "img" to _uM(".tabLists .usado .item .left " to _uM("width" to "86rpx", "height" to "121rpx", "boxShadow" to "4rpx 3rpx 4rpx 0px rgba(0, 0, 0, 0.16)", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")), "info" to _uM(".tabLists .usado .item .left " to _uM("marginLeft" to "14rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")))
            }
    }
}
