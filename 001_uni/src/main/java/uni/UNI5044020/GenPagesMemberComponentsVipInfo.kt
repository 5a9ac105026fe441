/*
 * Renders a membership banner for the current user: a card with the card name and expiry date when
 * the user is a member, otherwise a tappable prompt that opens the recharge page. The setup
 * function wraps the shared `appConfigState` and `userState` values in computed refs. It then
 * returns a render function that reads `userInfo` each time it runs, so the banner switches when
 * `userState` changes. Styles come from a static class map that is normalized once and cached in
 * `styles`.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Component instance whose only reactive data field is the i18n table.
 */
open class GenPagesMemberComponentsVipInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Backed by `$data`, so reads and writes go through the map that `data()` returns.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Seeds i18n from the shared `xConfig`, so every instance starts with the same table object.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesMemberComponentsVipInfo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberComponentsVipInfo
            val _cache = __ins.renderCache
            val dialogRef = ref<Number>(0)
            // Cast to `AppConfigType` on every evaluation, so a value of another shape fails here
            // rather than in the template.
            val appConfig = computed(fun(): AppConfigType {
                return appConfigState.value as AppConfigType
            }
            )
            // Read by every render; `is_member`, `member_card_name` and `valid_time` all come from
            // this one object.
            val userInfo = computed(fun(): UserInfoType {
                return userState.value as UserInfoType
            }
            )
            return fun(): Any? {
                // Resolved on each render, but only the non-member branch places it in the tree.
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                // Members see their card; everyone else gets the recharge prompt
                if (numberEquals(userInfo.value.is_member, 1)) {
                    // Keys 0 and 1 tell the two branches apart, so a change in membership replaces
                    // the node instead of patching it. The 1 after each text marks dynamic text.
                    // `valid_time` is formatted as DD/MM/YYYY, so a day-first date is shown after
                    // the label. `numberEquals` compares by numeric value, so `is_member` 0 or 2
                    // both lead to the prompt below.
                    return _cE("view", _uM("key" to 0, "class" to "vipCard"), _uA(
                        _cE("image", _uM("class" to "mem_bg", "src" to "/static/image/icon61.png")),
                        _cE("text", _uM("class" to "h5"), _tD(userInfo.value.member_card_name), 1),
                        _cE("text", _uM("class" to "time"), "V\u00e1lido hasta\uff1a" + _tD(unref(util).format(userInfo.value.valid_time, "DD/MM/YYYY")), 1)
                    ))
                }
                // Tapping anywhere on the prompt navigates through `util.srcFn`. The trailing flag
                // 8 with the list `onClick` marks that prop for diffing on re-render. The flag 4
                // on the overlay view marks its inline style as dynamic.
                return _cE("view", _uM("key" to 1, "onClick" to fun() {
                    unref(util).srcFn("/pages/member/recharge/recharge")
                }
                , "class" to "vipInfo"), _uA(
                    _cE("image", _uM("class" to "mem_bg", "src" to "/static/image/icon62.png")),
                    _cE("image", _uM("class" to "card", "src" to "/static/image/icon71.png", "mode" to "widthFix")),
                    _cE("text", _uM("class" to "h6"), "Nova VIP"),
                    _cE("text", _uM("class" to "em"), "Recargar para"),
                    _cE("text", _uM("class" to "em"), "obtener m\u00e1s beneficios"),
                    _cE("view", _uM("class" to "btn flex-row"), _uA(
                        _cE("view", _uM("class" to "blur", "style" to _nS(_uM("width" to "100%", "height" to "100%", "border-radius" to "30rpx 0rpx 19rpx 0rpx", "background" to "rgba(255,255,255,0.25)"))), null, 4),
                        _cE("image", _uM("class" to "icon", "src" to "/static/image/icon65.png")),
                        _cE("text", _uM("class" to "btnTxt"), "Activar"),
                        _cV(_component_x_icon, _uM("fontSize" to "40rpx", "name" to "arrow-right-s-line", "color" to "#FFFA5E"))
                    ))
                ), 8, _uA("onClick"))
            }
        }
        /**
         * Computed once on first access from `styles0` and then reused by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesMemberComponentsVipInfo.styles0))
        }
        /**
         * Builds a new map on each access. Each class maps to an ancestor selector and then to
         * declarations. For example, `btn` under ".vipInfo " applies only inside `.vipInfo`.
         * `mem_bg` has two variants: it is offset 10rpx from the top in the prompt and 0 in the
         * member card. `_pS` wraps the top-level classes.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("vipInfo" to _pS(_uM("width" to "700rpx", "height" to "180rpx", "overflow" to "visible", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "marginTop" to "38rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "justifyContent" to "center", "position" to "relative")), "btn" to _uM(".vipInfo " to _uM("width" to "177rpx", "height" to "60rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "0rpx", "borderBottomRightRadius" to "19rpx", "borderBottomLeftRadius" to "0rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "position" to "absolute", "right" to "7rpx", "bottom" to "2rpx", "justifyContent" to "center", "alignItems" to "center")), "icon" to _uM(".vipInfo .btn " to _uM("width" to "34rpx", "height" to "24rpx", "marginLeft" to "10rpx")), "blur" to _uM(".vipInfo .btn " to _uM("position" to "absolute", "left" to 0, "top" to 0)), "btnTxt" to _uM(".vipInfo .btn " to _uM("fontSize" to "26rpx", "color" to "#FFFA5E", "fontFamily" to "FuturaMdBTMedium", "marginLeft" to "4rpx")), "h6" to _uM(".vipInfo " to _uM("fontSize" to "36rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaMdBTBoldItalic", "marginBottom" to "10rpx")), "em" to _uM(".vipInfo " to _uM("fontSize" to "24rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaMdBTMedium")), "mem_bg" to _uM(".vipInfo " to _uM("position" to "absolute", "left" to 0, "top" to "10rpx", "width" to "100%", "height" to "100%"), ".vipCard " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")), "card" to _uM(".vipInfo " to _uM("position" to "absolute", "left" to "356rpx", "top" to 0, "width" to "128rpx")), "vipCard" to _pS(_uM("width" to "700rpx", "height" to "180rpx", "position" to "relative", "marginTop" to "30rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "justifyContent" to "center")), "h5" to _uM(".vipCard " to _uM("fontSize" to "32rpx", "color" to "#FFFA5E", "fontFamily" to "FuturaMdBTBoldItalic")), "time" to _uM(".vipCard " to _uM("fontSize" to "24rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaBkBTBook", "marginTop" to "20rpx")))
            }
        /**
         * Attributes that are not declared as props fall through to the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares no props, so `propsNeedCastKeys` below stays empty.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
