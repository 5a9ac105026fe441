/*
 * Renders a list of gold-coin records in one of two layouts, chosen by the numeric `active` prop.
 * Value 1 shows each record's type, date and a "+" amount. Value 2 shows a video thumbnail, name,
 * full timestamp and a "-" amount. Both layouts loop over the `list` prop and pick one of three
 * icons by comparing the string `current` prop. `setup` returns a render closure that reads props
 * through the component proxy on every render, and `styles` is built once, lazily, from `styles0`.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesMemberWalletComponentsTabList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Picks the layout: only 1 and 2 render rows, and any other number leaves the outer view
     * holding just two v-if placeholders. Compared with numberEquals, so 1 and 1.0 both match.
     */
    open var active: Number by `$props`
    /**
     * Compared as a string against "0", "1" and "2"; any other value renders no icon, though the
     * amount text still shows.
     */
    open var current: String by `$props`
    /**
     * Each element becomes one row keyed by its index; an empty array renders the layout container
     * with no rows.
     */
    open var list: UTSArray<GoldRecordType> by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * The `as` cast throws a ClassCastException at data creation if xConfig.i18n is not a
     * Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var setup: (__props: GenPagesMemberWalletComponentsTabList) -> Any? = fun(__props): Any? {
            // The `!!` throws if setup runs outside a component instance, so the proxy and render
            // cache below are always taken from the instance being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberWalletComponentsTabList
            val _cache = __ins.renderCache
            // This closure is the render function; since it reads _ctx on each call, prop changes
            // take effect on the next render without extra state.
            return fun(): Any? {
                return _cE("view", _uM("class" to "tabLists"), _uA(
                    // active 1: records of coins received
                    if (numberEquals(_ctx.active, 1)) {
                        // The two layout containers carry keys 0 and 1, so switching `active`
                        // replaces one container with the other instead of patching one into the
                        // other.
                        _cE("view", _uM("key" to 0, "class" to "obtener"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(i, index, __index, _cached): Any {
                                // Rows are keyed by position, not by a record id, so reordering or
                                // inserting records makes the renderer reuse row nodes by index.
                                return _cE("view", _uM("class" to "item flex-row flex-row-center-between", "key" to index), _uA(
                                    _cE("view", _uM("class" to "left"), _uA(
                                        _cE("text", _uM("class" to "title text-overflow-1"), _tD(i.type), 1),
                                        _cE("text", _uM("class" to "day"), _tD(unref(util).format(i.add_time)), 1)
                                    )),
                                    _cE("view", _uM("class" to "rig flex-row"), _uA(
                                        if (_ctx.current == "0") {
                                            // At most one of the three icons matches a given
                                            // `current`, and each has its own key 0, 1 or 2 so the
                                            // renderer can tell the siblings apart when `current`
                                            // changes.
                                            _cE("image", _uM("key" to 0, "class" to "icon", "src" to "/static/img/ps13.png", "mode" to "widthFix"))
                                        } else {
                                            // The comment placeholder keeps the sibling count
                                            // fixed at four whether or not the icon shows, so the
                                            // amount text always stays in the same slot.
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
                                        _cE("text", _uM("class" to "num"), "+" + _tD(i.gold_coin), 1)
                                    ))
                                ))
                            }
), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    // active 2: records of coins spent on videos
                    if (numberEquals(_ctx.active, 2)) {
                        _cE("view", _uM("key" to 1, "class" to "usado"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(i, index, __index, _cached): Any {
                                return _cE("view", _uM("class" to "item flex-row flex-row-center-between", "key" to index), _uA(
                                    _cE("view", _uM("class" to "left flex-row"), _uA(
                                        _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(i.video_pic, 86, 121), "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "info"), _uA(
                                            _cE("text", _uM("class" to "title text-overflow-1"), _tD(i.video_name), 1),
                                            _cE("text", _uM("class" to "day"), _tD(unref(util).format(i.add_time, "YYYY/MM/DD hh:mm:ss")), 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "rig flex-row"), _uA(
                                        if (_ctx.current == "0") {
                                            // Same icon rule as the received layout, but with a
                                            // different image per `current` value, so a spent row
                                            // never shows a received-row icon.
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
                                        _cE("text", _uM("class" to "num"), "-" + _tD(i.gold_coin), 1)
                                    ))
                                ))
                            }
), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Normalized only once, on first access, from the single styles0 map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter rebuilds the map on every read, which is why styles caches it. Outer keys are
         * class names, and inner keys are the ancestor selectors the rule applies under. For
         * example, "num" under ".tabLists .obtener .item .rig " is white at 32rpx, while under
         * ".tabLists .usado .item .rig " it is grey (#CECECE).
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The "tabs", "t_tit", "active", "date" and "bd" rules target classes that the
                // render function never outputs, so changing them does not affect these rows.
                return _uM("tabLists" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "28rpx", "paddingBottom" to "0rpx", "paddingLeft" to "28rpx")), "tabs" to _uM(".tabLists " to _uM("marginTop" to "33rpx", "marginRight" to "0rpx", "marginBottom" to "33rpx", "marginLeft" to "0rpx")), "t_tit" to _uM(".tabLists .tabs " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#CECECE", "marginRight" to "69rpx")), "active" to _uM(".tabLists .tabs " to _uM("fontFamily" to "FuturaMdBTBoldItalic", "fontSize" to "32rpx", "color" to "#FFEAAC")), "date" to _uM(".tabLists " to _uM("paddingBottom" to "14rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#343434")), "num" to _uM(".tabLists .date " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#A2A2A2"), ".tabLists .obtener .item .rig " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#FFFFFF", "marginLeft" to "6rpx"), ".tabLists .usado .item .rig " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#CECECE", "marginLeft" to "5rpx")), "bd" to _uM(".tabLists .date " to _uM("color" to "#FFFFFF")), "item" to _uM(".tabLists .obtener " to _uM("paddingTop" to "13rpx", "paddingRight" to "0rpx", "paddingBottom" to "10rpx", "paddingLeft" to "0rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#343434"), ".tabLists .usado " to _uM("paddingTop" to "20rpx", "paddingRight" to "0rpx", "paddingBottom" to "20rpx", "paddingLeft" to "0rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#343434")), "title" to _uM(".tabLists .obtener .item .left " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#FFFFFF"), ".tabLists .usado .item .left .info " to _uM("width" to "375rpx", "fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#CECECE")), "day" to _uM(".tabLists .obtener .item .left " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "24rpx", "color" to "#A2A2A2", "marginTop" to "13rpx"), ".tabLists .usado .item .left .info " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "24rpx", "color" to "#A2A2A2", "marginTop" to "43rpx")), "rig" to _uM(".tabLists .obtener .item " to _uM("alignItems" to "center"), ".tabLists .usado .item " to _uM("alignItems" to "center")), "icon" to _uM(".tabLists .obtener .item .rig " to _uM("width" to "36rpx"), ".tabLists .usado .item .rig " to _uM("width" to "36rpx")), "img" to _uM(".tabLists .usado .item .left " to _uM("width" to "86rpx", "height" to "121rpx")), "info" to _uM(".tabLists .usado .item .left " to _uM("marginLeft" to "11rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * No events are declared, so the parent can only steer this component through its three
         * props.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * All three props are required. `active` must be a Number, `current` a String and `list`
         * an Array, matching the property types declared on the class.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("active" to _uM("type" to "Number", "required" to true), "current" to _uM("type" to "String", "required" to true), "list" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
