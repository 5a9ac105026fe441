/*
 * Shows a pull-to-refresh list of gold coin records, filtered by an is_income value of 1 or 2 that
 * a tab strip in a child component switches. The pull-refresh child asks for pages through
 * goldRecordFn. The first page replaces the shared list and later pages append to it. A tab change
 * clears the list, bumps a version counter so late responses for the old filter are dropped, and
 * asks the pull-refresh child to reload. The current prop picks one of three icon sets for each
 * row.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uO

/**
 * Vue component whose current prop defaults to "0" and whose i18n data comes from the shared
 * xConfig.
 */
open class GenPagesMemberWalletComponentsMoneda : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var current: String by `$props`
    open var type: String? by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Fills the i18n field declared above from xConfig at data creation, cast to Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMemberWalletComponentsMoneda) -> Any? = fun(__props): Any? {
    // The !! throws if setup runs outside component setup, where no current instance exists.
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenPagesMemberWalletComponentsMoneda
    val _cache = __ins.renderCache
    // Bound to the pull-refresh child through "ref_key"/"ref" in the render function. It stays
    // null until mount, so calls on it use ?. and do nothing before then.
    val pullRefreshRef = ref<VueComponent?>(null)
    // Starts at 1, so the first load and the first render use the income branch.
    val is_income = ref<Number>(1)
    // Bumped on every tab change so responses requested under an earlier filter can be told apart.
    var filterVersion = 0
    val list = ref<UTSArray<GoldRecordType>>(_uA<GoldRecordType>())
    // Loads one page of gold records; the first page replaces the list, later pages append to it
    val goldRecordFn = fun(page: Number, page_size: Number): UTSPromise<Number> {
        return wrapUTSPromise(suspend w@{
            // The counter is captured before the await. For example, if a request starts with
            // filterVersion 0 and a tab change makes it 1 before the reply, the reply is discarded
            // but its length is still returned to the caller.
            val version = filterVersion
            val res = await(PostGoldRecord(_uO("page_size" to page_size, "page" to page, "is_income" to is_income.value)))
            if (version != filterVersion) {
                return@w res.length
            }
            // numberEquals is used because page is a Number. Page 1 means a fresh load, so old
            // rows are dropped before the new ones are added.
            if (numberEquals(page, 1)) {
                list.value = _uA<GoldRecordType>()
            }
            // concat returns a new array, and assigning it to list.value is what triggers the
            // re-render.
            list.value = list.value.concat(res)
            // Returns how many records this page held, including pages whose rows were discarded.
            return@w res.length
        })
    }
    // Passed to the wallet item child as onTabChang. The order matters: the filter changes first,
    // then the version bump invalidates requests in flight, then the list is cleared, so rows of
    // the old kind never show under the new tab before the reload starts.
    val bind_change = fun(value: Number) {
        is_income.value = value
        filterVersion++
        list.value = _uA<GoldRecordType>()
        pullRefreshRef.value?.`$callMethod`("reload")
    }
    onMounted(fun() {
        // Runs after mount, when pullRefreshRef has been bound, and triggers the first page load.
        pullRefreshRef.value?.`$callMethod`("reload")
    }
    )
    return fun(): Any? {
        // The root pull-refresh component receives goldRecordFn as loadData. Its default slot
        // holds the card (given current) and the wallet item tab strip. The trailing 512 is Vue's
        // need-patch flag, which keeps the ref binding updated.
        return _cV(unref(GenComponentsPullRefreshPullRefreshClass), _uM("ref_key" to "pullRefreshRef", "ref" to pullRefreshRef, "loadData" to goldRecordFn), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA<Any>(_cV(unref(GenPagesMemberWalletComponentsCardClass), _uM("current" to _ctx.current), null, 8, _uA<String>("current")), _cV(unref(GenPagesMemberWalletComponentsWalletItemClass), _uM("onTabChang" to bind_change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA<Any>(_cE("view", _uM("class" to "tabLists"), _uA<Any>(
                    if (numberEquals(is_income.value, 1)) {
                        _cE("view", _uM("key" to 0, "class" to "obtener"), _uA<Any>(
                            _cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("class" to "item flex-row flex-row-center-between", "key" to index), _uA<Any>(
                                    _cE("view", _uM("class" to "left"), _uA<Any>(
                                        _cE("text", _uM("class" to "title text-overflow-1"), _tD(item.type), 1),
                                        _cE("text", _uM("class" to "day"), _tD(unref(util).format(item.add_time)), 1)
                                    )),
                                    _cE("view", _uM("class" to "rig flex-row"), _uA<Any>(
                                        if (_ctx.current == "0") {
                                            // Exactly one icon shows when current is "0", "1" or
                                            // "2". Any other value renders no icon, only
                                            // placeholders.
                                            _cE("image", _uM("key" to 0, "class" to "icon", "src" to "/static/img/ps13.png", "mode" to "widthFix"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        if (_ctx.current == "1") {
                                            _cE("image", _uM("key" to 1, "class" to "icon", "src" to "/static/img/ps36.png", "mode" to "widthFix"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        if (_ctx.current == "2") {
                                            _cE("image", _uM("key" to 2, "class" to "icon", "src" to "/static/img/ps37.png", "mode" to "widthFix"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        _cE("text", _uM("class" to "num"), "+" + _tD(item.gold_coin), 1)
                                    ))
                                ))
                            }
                            ), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (numberEquals(is_income.value, 2)) {
                        _cE("view", _uM("key" to 1, "class" to "usado"), _uA<Any>(
                            _cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, index, __index, _cached): Any {
                                // In this branch each row adds a cover image and video name. Rows
                                // in the other branch show the record type instead.
                                return _cE("view", _uM("class" to "item flex-row flex-row-center-between", "key" to index), _uA<Any>(
                                    _cE("view", _uM("class" to "left flex-row"), _uA<Any>(
                                        _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.video_pic, 86, 121), "mode" to "aspectFill"), null, 8, _uA<String>("src")),
                                        _cE("view", _uM("class" to "info"), _uA<Any>(
                                            _cE("text", _uM("class" to "title text-overflow-1"), _tD(item.video_name), 1),
                                            _cE("text", _uM("class" to "day"), _tD(unref(util).format(item.add_time, "YYYY/MM/DD hh:mm:ss")), 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "rig flex-row"), _uA<Any>(
                                        if (_ctx.current == "0") {
                                            _cE("image", _uM("key" to 0, "class" to "icon", "src" to "/static/img/ps32.png", "mode" to "widthFix"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        if (_ctx.current == "1") {
                                            _cE("image", _uM("key" to 1, "class" to "icon", "src" to "/static/img/ps33.png", "mode" to "widthFix"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        if (_ctx.current == "2") {
                                            _cE("image", _uM("key" to 2, "class" to "icon", "src" to "/static/img/ps34.png", "mode" to "widthFix"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        _cE("text", _uM("class" to "num"), "-" + _tD(item.gold_coin), 1)
                                    ))
                                ))
                            }
                            ), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                )))
            }
            ), "_" to 1)))
        }), "_" to 1), 512)
    }
}
    
        /**
         * Built once on first access by normalizing styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * A getter, so every read builds a new map. The map is keyed by class name, then by
         * ancestor selector, then by property.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The same class can carry different rules under different ancestors. For example,
                // num and title are styled separately under .obtener and .usado, and date is
                // styled only under .tabLists.
                return _uM("tabLists" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "40rpx", "paddingBottom" to "0rpx", "paddingLeft" to "40rpx")), "date" to _uM(".tabLists " to _uM("paddingBottom" to "14rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#D2D6D1")), "num" to _uM(".tabLists .date " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#B5161F"), ".tabLists .obtener .item .rig " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#B5161F", "marginLeft" to "6rpx"), ".tabLists .usado .item .rig " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#0E572F", "marginLeft" to "5rpx")), "bd" to _uM(".tabLists .date " to _uM("color" to "#FFFFFF")), "item" to _uM(".tabLists .obtener " to _uM("paddingTop" to "13rpx", "paddingRight" to "0rpx", "paddingBottom" to "10rpx", "paddingLeft" to "0rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#D2D6D1"), ".tabLists .usado " to _uM("paddingTop" to "20rpx", "paddingRight" to "0rpx", "paddingBottom" to "20rpx", "paddingLeft" to "0rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#D2D6D1")), "title" to _uM(".tabLists .obtener .item .left " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#6E736E"), ".tabLists .usado .item .left .info " to _uM("width" to "375rpx", "fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#6E736E")), "day" to _uM(".tabLists .obtener .item .left " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "24rpx", "color" to "#A2A2A2", "marginTop" to "13rpx"), ".tabLists .usado .item .left .info " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "24rpx", "color" to "#A2A2A2", "marginTop" to "43rpx")), "rig" to _uM(".tabLists .obtener .item " to _uM("alignItems" to "center"), ".tabLists .usado .item " to _uM("alignItems" to "center")), "icon" to _uM(".tabLists .obtener .item .rig " to _uM("width" to "36rpx"), ".tabLists .usado .item .rig " to _uM("width" to "36rpx")), "img" to _uM(".tabLists .usado .item .left " to _uM("width" to "86rpx", "height" to "121rpx", "boxShadow" to "4rpx 3rpx 4rpx 0px rgba(0, 0, 0, 0.16)", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")), "info" to _uM(".tabLists .usado .item .left " to _uM("marginLeft" to "14rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM(
            
        )
        var emits: Map<String, Any?> = _uM()
        /**
         * The current prop is a String defaulting to "0". The type prop has no default, so it
         * stays null unless passed, and nothing in the render reads it.
         */
        var props = _nP(_uM("current" to _uM("type" to "String", "default" to "0"), "type" to _uM("type" to "String")))
        /**
         * Only current is listed for casting, matching its String type and default in props.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "current"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
