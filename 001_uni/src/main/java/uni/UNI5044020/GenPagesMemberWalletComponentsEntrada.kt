/*
 * Shows a wallet page section that lists coupon video records for one of three tabs inside a
 * pull-to-refresh container. Tab changes from the wallet-item child set `is_use`, clear `list` and
 * ask the pull-refresh component to reload. The pull-refresh component pages data through `init`,
 * which posts the current `is_use` and accumulates the results. The render function then shows
 * only the branch whose number matches `is_use`; the other two branches render as placeholder
 * comments.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * Each instance is driven by the companion `setup`; the class itself only exposes props and the
 * `i18n` data field to the render proxy.
 */
open class GenPagesMemberWalletComponentsEntrada : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Comes from the `current` prop, which defaults to "0" and is passed straight through to the
     * card child.
     */
    open var current: String by `$props`
    open var type: String? by `$props`
    /**
     * Filled once per instance from `data()`, so it holds whatever `xConfig.i18n` was at creation.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * `current` is typed String with default "0"; `type` has no default, so it stays null
         * unless the parent passes it.
         */
        var props = _nP(_uM("current" to _uM("type" to "String", "default" to "0"), "type" to _uM("type" to "String")))
        /**
         * Only `current` is listed for casting, matching that it is the only prop declared with a
         * default.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "current"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenPagesMemberWalletComponentsEntrada) -> Any? = fun(__props: GenPagesMemberWalletComponentsEntrada): Any? {
            // The non-null assertion requires `setup` to run while a component instance is active.
            val __ins = getCurrentInstance()!!
            // `_ctx` is the render proxy, read inside the render closure so `current` is fetched
            // fresh on each render.
            val _ctx = __ins.proxy as GenPagesMemberWalletComponentsEntrada
            val _cache = __ins.renderCache
            // Stays null until the pull-refresh component mounts and binds itself through
            // `ref_key`.
            var pullRefreshRef = ref<Any?>(null)
            // Selects the tab: 1, 2 or 3, each matching one render branch below; it starts at 1.
            var is_use = ref<Number>(1)
            // Shared by all three branches, so it must be cleared whenever `is_use` changes.
            var list = ref(UTSArray<CouponVideoRecordType>())
            // Loads one page of records for the selected tab; the first page replaces the list
            val init = fun(page: Number, page_size: Number): UTSPromise<Number> {
                // Runs as a coroutine wrapped in a promise so the pull-refresh component can await
                // each page.
                return wrapUTSPromise(suspend w@{
                    // Sends the tab number read at request time; a tab switch during a request
                    // affects only later pages.
                    val res = await(PostCouponVideoRecord(_uO("page_size" to page_size, "page" to page, "is_use" to is_use.value)))
                    // For example, with 10 records loaded, a new page 1 of 8 records leaves 8
                    // rather than 18.
                    if (numberEquals(page, 1)) {
                        list.value = UTSArray<CouponVideoRecordType>()
                    }
                    // `concat` builds a new array and assigns it, so the reactive `list` triggers
                    // a re-render; for example, page 2 with 4 more records grows 8 to 12.
                    list.value = list.value.concat(res)
                    // Returns this page's record count, not the list's total length, to whoever
                    // awaits the promise.
                    return@w res.length
                }
                )
            }
            // Receives the tab number from the wallet-item child's `onTabChang` event.
            val onTabChang = fun(value: Number){
                is_use.value = value
                // Clearing before the reload stops the new tab's branch from briefly drawing the
                // old tab's records.
                list.value = UTSArray<CouponVideoRecordType>()
                (pullRefreshRef.value as VueComponent?)?.`$callMethod`("reload")
            }
            val onScrolltolower = fun(){}
            // The ref is bound only after mount, so the first load is started here rather than in
            // `setup` itself.
            onMounted(fun(){
                (pullRefreshRef.value as VueComponent?)?.`$callMethod`("reload")
            }
            )
            // The returned closure is the render function; it reads `is_use` and `list` so both
            // drive re-renders.
            return fun(): Any? {
                // `init` is handed over as `loadData`, which makes the pull-refresh component the
                // one that chooses page numbers and page size.
                return _cV(unref(GenComponentsPullRefreshPullRefreshClass), _uM("ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to init, "onScrolltolower" to onScrolltolower), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The card gets `current` from props, while the wallet item always gets the
                    // fixed "2".
                    return _uA(
                        _cV(unref(GenPagesMemberWalletComponentsCardClass), _uM("current" to _ctx.current), null, 8, _uA(
                            "current"
                        )),
                        _cV(unref(GenPagesMemberWalletComponentsWalletItemClass), _uM("current" to "2", "onTabChang" to onTabChang), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The three blocks below are siblings, and at most one of them is
                            // rendered, depending on `is_use`.
                            return _uA(
                                _cE("view", _uM("class" to "tabLists"), _uA(
                                    if (numberEquals(is_use.value, 1)) {
                                        // Tab 1 view: each row shows the name, `add_time` in the
                                        // default format, a "+1" badge and `valid_time` with
                                        // seconds.
                                        _cE("view", _uM("key" to 0, "class" to "obtener"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, index, __index, _cached): Any {
                                                return _cE("view", _uM("class" to "item flex-row flex-row-center-between", "key" to index), _uA(
                                                    _cE("view", _uM("class" to "left"), _uA(
                                                        _cE("text", _uM("class" to "title text-overflow-1"), _tD(item.video_name), 1),
                                                        _cE("text", _uM("class" to "day"), _tD(unref(util).format(item.add_time)), 1)
                                                    )),
                                                    _cE("view", _uM("class" to "rig"), _uA(
                                                        _cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("align-items" to "center"))), _uA(
                                                            _cE("image", _uM("class" to "icon", "src" to "/static/img/ps37.png", "mode" to "widthFix")),
                                                            _cE("text", _uM("class" to "num"), "+1")
                                                        ), 4),
                                                        _cE("view", _uM("class" to "textTime"), _uA(
                                                            _cE("text", _uM("class" to "p"), _uA(
                                                                "Válido hasta：",
                                                                _cE("text", _uM("class" to "time"), _tD(unref(util).format(item.valid_time, "YYYY/MM/DD hh:mm:ss")), 1)
                                                            ))
                                                        ))
                                                    ))
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    } else {
                                        // A comment placeholder keeps this child slot filled, so
                                        // the sibling positions stay fixed when a branch is
                                        // hidden.
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (numberEquals(is_use.value, 2)) {
                                        // The distinct keys 0, 1 and 2 make the renderer replace
                                        // the block instead of patching one tab's rows into
                                        // another's.
                                        _cE("view", _uM("key" to 1, "class" to "usado"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, index, __index, _cached): Any {
                                                // Tab 2 view: each row has a thumbnail, the name,
                                                // `use_time` and a "-1" badge.
                                                return _cE("view", _uM("class" to "item flex-row flex-row-center-between", "key" to index), _uA(
                                                    _cE("view", _uM("class" to "left flex-row"), _uA(
                                                        _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.video_pic, 86, 121), "mode" to "aspectFill"), null, 8, _uA(
                                                            "src"
                                                        )),
                                                        _cE("view", _uM("class" to "info"), _uA(
                                                            _cE("text", _uM("class" to "title text-overflow-1"), _tD(item.video_name), 1),
                                                            _cE("text", _uM("class" to "day"), _tD(unref(util).format(item.use_time, "YYYY/MM/DD hh:mm:ss")), 1)
                                                        ))
                                                    )),
                                                    _cE("view", _uM("class" to "rig"), _uA(
                                                        _cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("align-items" to "center"))), _uA(
                                                            _cE("image", _uM("class" to "icon", "src" to "/static/img/ps34.png", "mode" to "widthFix")),
                                                            _cE("text", _uM("class" to "num"), "-1")
                                                        ), 4)
                                                    ))
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (numberEquals(is_use.value, 3)) {
                                        // Tab 3 reuses the `obtener` class, so it inherits tab 1's
                                        // row styles but shows only the name and `valid_time` in
                                        // the default format.
                                        _cE("view", _uM("key" to 2, "class" to "obtener"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, index, __index, _cached): Any {
                                                return _cE("view", _uM("class" to "item flex-row flex-row-center-between", "key" to index), _uA(
                                                    _cE("view", _uM("class" to "left"), _uA(
                                                        _cE("text", _uM("class" to "title text-overflow-1"), _tD(item.video_name), 1),
                                                        _cE("text", _uM("class" to "day"), _tD(unref(util).format(item.valid_time)), 1)
                                                    ))
                                                ))
                                            }
                                            ), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )
                        }
                        ), "_" to 1))
                    )
                }
                ), "_" to 1), 512)
            }
        }
        /**
         * Built lazily once from `styles0`, so later changes to the getter's output are not picked
         * up.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a fresh map; it is read only when `styles` is first
         * initialised.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names, and each inner key is the ancestor selector the rule
                // applies under; for example, `num` is 32rpx #B5161F under `.obtener .item .rig`
                // and 32rpx #0E572F under `.usado .item .rig`. `tabLists` is the only entry with
                // no ancestor selector.
                return _uM("tabLists" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "40rpx", "paddingBottom" to "0rpx", "paddingLeft" to "40rpx")), "date" to _uM(".tabLists " to _uM("paddingBottom" to "14rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#D2D6D1")), "num" to _uM(".tabLists .date " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#B5161F"), ".tabLists .obtener .item .rig " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#B5161F", "marginLeft" to "6rpx"), ".tabLists .usado .item .rig " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#0E572F", "marginLeft" to "5rpx")), "bd" to _uM(".tabLists .date " to _uM("color" to "#FFFFFF")), "item" to _uM(".tabLists .obtener " to _uM("paddingTop" to "13rpx", "paddingRight" to "0rpx", "paddingBottom" to "10rpx", "paddingLeft" to "0rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#D2D6D1"), ".tabLists .usado " to _uM("paddingTop" to "20rpx", "paddingRight" to "0rpx", "paddingBottom" to "20rpx", "paddingLeft" to "0rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#D2D6D1")), "title" to _uM(".tabLists .obtener .item .left " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#6E736E"), ".tabLists .usado .item .left .info " to _uM("width" to "375rpx", "fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#6E736E")), "day" to _uM(".tabLists .obtener .item .left " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "24rpx", "color" to "#A2A2A2", "marginTop" to "13rpx"), ".tabLists .usado .item .left .info " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "24rpx", "color" to "#A2A2A2", "marginTop" to "43rpx")), "rig" to _uM(".tabLists .obtener .item " to _uM("alignItems" to "center"), ".tabLists .usado .item " to _uM("alignItems" to "center")), "icon" to _uM(".tabLists .obtener .item .rig " to _uM("width" to "36rpx"), ".tabLists .usado .item .rig " to _uM("width" to "36rpx")), "img" to _uM(".tabLists .usado .item .left " to _uM("width" to "86rpx", "height" to "121rpx", "boxShadow" to "4rpx 3rpx 4rpx 0px rgba(0, 0, 0, 0.16)", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")), "info" to _uM(".tabLists .usado .item .left " to _uM("marginLeft" to "14rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")))
            }
    }
}
