/*
 * Renders an episode picker: a header with cover, title, episode total, tags and a button, then a
 * tab bar over a swiper, then two action buttons. Setup creates one reactive string, current, that
 * is shared by the tab bar and the swiper. Each component writes to it on change and reads it
 * back, so switching tabs or swiping keeps the two in step. Setup returns the render closure,
 * which rebuilds the node tree from current and tabs. The scoped styles come lazily from styles0.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "VARIABLE_WITH_REDUNDANT_INITIALIZER", "REDUNDANT_ELSE_IN_WHEN")
open class GenPagesPlayPageDownLoad : VueComponent {
    /**
     * The runtime builds each instance from its internal instance; per-instance state lives in the
     * setup closure, not in fields.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * The runtime reads the setup function and the component options here without an instance.
     */
    companion object {
        // Setup runs once per component instance; the closures it defines capture that instance's
        // refs.
        @Suppress("USE_STRUCTURAL_EQUALITY_FOR_ENUMS", "UNUSED_ANONYMOUS_PARAMETER")
        var setup: (__props: GenPagesPlayPageDownLoad) -> Any? = fun(__props): Any? {
            // Setup must run while the framework has a current instance; the non-null assertion
            // throws otherwise.
            val instance = getCurrentInstance()!!
            val _this = instance.proxy as GenPagesPlayPageDownLoad
            instance.renderCache
            // Holds the selected tab and swiper page as a string, starting at "0", which is the
            // first tab and the first page. Both x-tabs modelValue and the swiper current
            // attribute read this same ref.
            var current = ref("0")
            // The number of entries here sets both the number of tabs and the number of swiper
            // pages, three of each. The tab slot displays each entry's title.
            val tabs = ref<UTSArray<TABS_ITEM_INFO>>(_uA(
                TABS_ITEM_INFO("1-30"),
                TABS_ITEM_INFO("31-60"),
                TABS_ITEM_INFO("61-90")
            ))
            // Stores the id of the tab item that x-tabs reports in its change event. The swiper's
            // current attribute is bound to the same ref, so that id decides which page is shown.
            val onClickTabs = fun(item: TABS_ITEM){
                current.value = item.id
            }
            // Converts the new page index to a base-10 string so it keeps the ref's String type.
            // For example, swiping to the third page gives 2, which is stored as "2" and moves the
            // tab selection.
            val onGetCurrentSwiper = fun(event: UniSwiperChangeEvent){
                current.value = "" + event.detail.current.toString(10)
            }
            return fun(): Any? {
                // Resolves the x-tabs component by name on each render, since the components map
                // is empty.
                val _component_x_tabs = resolveEasyComponent("x-tabs", GenUniModulesTmxUiComponentsXTabsXTabsClass)
                // The trailing numbers passed to _cE are patch hints. For example, 4 marks a
                // dynamic style. The string arrays list the props to diff: modelValue and list on
                // the tabs, current on the swiper.
                return _cE("view", _uM("class" to "selectEpisode"), _uA(
                    _cE("view", _uM("class" to "info flex-row", "style" to _nS(_uM("flex" to "1"))), _uA(
                        _cE("view", _uM("class" to "imgMain"), _uA(
                            _cE("image", _uM("class" to "img", "src" to "/static/img/img1.png", "mode" to "aspectFill"))
                        )),
                        _cE("view", _uM("class" to "rig"), _uA(
                            _cE("text", _uM("class" to "title text-overflow-1"), "La Llegada de la esposa pasante del Sr. Fu."),
                            _cE("text", _uM("class" to "total"), "Total 91episodios"),
                            _cE("view", _uM("class" to "flex-row tag"), _uA(
                                _cE("text", _uM("class" to "t"), "CEO"),
                                _cE("text", _uM("class" to "t"), "CEO")
                            )),
                            _cE("view", _uM("class" to "guardar flex-row flex-center"), _uA(
                                _cE("text", _uM("class" to "name"), "Selección múltiple")
                            ))
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "select_con"), _uA(
                        _cV(_component_x_tabs, _uM("modelValue" to current.value, "onChange" to onClickTabs, "lineHeight" to "4rpx", "height" to "50rpx", "activeFontSize" to "24rpx", "fontSize" to "24rpx", "textStyle" to "font-family: 'FuturaMdBTBoldItalic';", "titleColor" to "#FFFFFF", "activeTitleColor" to "#F17641", "list" to tabs.value), _uM("default" to withScopedSlotCtx(fun(slotProps: GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault): UTSArray<Any> {
                            // The slot receives the tab entry and an active flag from x-tabs.
                            val item = slotProps.item
                            // _nC merges the conditional "active" class with the fixed "tabItem"
                            // class. The active rule in styles0 changes the colour from #CECECE to
                            // #FFFFFF. Flag 3 marks both the text and the class as dynamic.
                            return _uA(
                                _cE("text", _uM("class" to _nC(_uA(_uM("active" to slotProps.active), "tabItem"))), _tD(item.title), 3)
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "modelValue",
                            "list"
                        )),
                        _cE("swiper", _uM("current" to current.value, "onChange" to onGetCurrentSwiper, "class" to "swiper", "autoplay" to false), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(tabs.value, fun(tabsItem, tabsIndex, __index, _cached): Any {
                                // One swiper-item per tabs entry, keyed by its index. Pages are
                                // indexed 0, 1 and 2, which matches the string indexes stored by
                                // onGetCurrentSwiper.
                                return _cE("swiper-item", _uM("key" to tabsIndex), _uA(
                                    _cE("view", _uM("class" to "list flex-row flex-wrap"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(30, fun(listItem, listIndex, __index, _cached): Any {
                                            // renderList over the number 30 yields listIndex 0 to
                                            // 29 and shows listIndex + 1. So index 0 reads 1 and
                                            // index 29 reads 30 on every page. The key listIndex
                                            // is unique only within one page's list.
                                            return _cE("view", _uM("class" to "item flex-row flex-center", "key" to listIndex), _uA(
                                                _cE("image", _uM("class" to "bg", "src" to "/static/img/video14.png", "mode" to "")),
                                                _cE("text", _uM("class" to "num"), _tD(listIndex + 1), 1),
                                                _cE("image", _uM("class" to "check", "src" to "/static/img/video6.png", "mode" to "widthFix"))
                                            ))
                                        }
                                        ), 64)
                                    ))
                                ))
                            }
                            ), 128)
                        ), 40, _uA(
                            "current"
                        ))
                    )),
                    _cE("view", _uM("class" to "operate flex-row flex-between"), _uA(
                        _cE("view", _uM("class" to "button yellow flex-center"), _uA(
                            _cE("text", _uM("class" to "text_1"), "Seleccionar todo")
                        )),
                        _cE("view", _uM("class" to "button flex-center"), _uA(
                            _cE("text", _uM("class" to "text_2"), "Descargar")
                        ))
                    ))
                ))
            }
        }
        // Attributes passed by a parent fall through to the root view.
        var inheritAttrs = true
        // The component declares no injections, emitted events, props or registered components.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // _nP normalises the empty prop map into the shape the runtime expects.
        var props = _nP(_uM())
        // No props need casting, since none are declared.
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built on the first access and then reused. _nCS combines the style sheets listed in the
        // array, which here is only styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // This getter builds a new map on every read, which is why styles caches the result. Keys
        // are class names. Each maps an ancestor selector prefix to declarations, so a rule such
        // as "num" applies only under .selectEpisode .select_con .list .item.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes use rpx units. Entries with two selectors, such as tabItem, give the base
                // rule and an ".active" variant. The first operate button carries both the
                // "button" and "yellow" classes, so both rules target it, with widths of 232rpx
                // and 316rpx.
                return _uM("selectEpisode" to _pS(_uM("position" to "relative")), "info" to _uM(".selectEpisode " to _uM("paddingTop" to "74rpx", "paddingRight" to "28rpx", "paddingBottom" to "0rpx", "paddingLeft" to "26rpx")), "imgMain" to _uM(".selectEpisode .info " to _uM("position" to "relative", "width" to "104rpx", "height" to "148rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx", "marginRight" to "23rpx")), "img" to _uM(".selectEpisode .info .imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx")), "rig" to _uM(".selectEpisode .info " to _uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "title" to _uM(".selectEpisode .info .rig " to _uM("fontSize" to "32rpx", "color" to "#FFF6F6", "fontFamily" to "FuturaBkBTBook", "marginTop" to "12rpx", "width" to "380rpx")), "total" to _uM(".selectEpisode .info .rig " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#CECECE", "marginTop" to "10rpx")), "tag" to _uM(".selectEpisode .info .rig " to _uM("marginTop" to "20rpx")), "t" to _uM(".selectEpisode .info .rig .tag " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#CECECE", "backgroundImage" to "none", "backgroundColor" to "#343434", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "paddingTop" to "0rpx", "paddingRight" to "4rpx", "paddingBottom" to "0rpx", "paddingLeft" to "4rpx", "marginRight" to "27rpx")), "guardar" to _uM(".selectEpisode .info .rig " to _uM("position" to "absolute", "right" to "0rpx", "bottom" to "0rpx", "width" to "243rpx", "height" to "50rpx", "backgroundImage" to "linear-gradient(to right, #F17641, #F7A827)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx")), "name" to _uM(".selectEpisode .info .rig .guardar " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "24rpx", "color" to "#000000")), "select_con" to _uM(".selectEpisode " to _uM("borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#343434", "marginTop" to "20rpx")), "swiper" to _uM(".selectEpisode .select_con " to _uM("width" to "100%", "height" to "100%")), "tabItem" to _uM(".selectEpisode .select_con " to _uM("fontSize" to "24rpx", "color" to "#CECECE", "fontFamily" to "FuturaMdBTMedium", "marginTop" to 0, "marginRight" to "35rpx", "marginBottom" to 0, "marginLeft" to "35rpx"), ".selectEpisode .select_con .active" to _uM("color" to "#FFFFFF")), "list" to _uM(".selectEpisode .select_con " to _uM("marginTop" to "28rpx", "marginRight" to "0rpx", "marginBottom" to "0rpx", "marginLeft" to "42rpx")), "item" to _uM(".selectEpisode .select_con .list " to _uM("position" to "relative", "width" to "97rpx", "height" to "97rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginTop" to "0rpx", "marginRight" to "16rpx", "marginBottom" to "16rpx", "marginLeft" to "0rpx")), "bg" to _uM(".selectEpisode .select_con .list .item " to _uM("position" to "absolute", "width" to "100%", "height" to "100%", "left" to "0rpx", "top" to "0rpx")), "num" to _uM(".selectEpisode .select_con .list .item " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#CECECE")), "check" to _uM(".selectEpisode .select_con .list .item " to _uM("position" to "absolute", "width" to "20rpx", "right" to "13rpx", "bottom" to "13rpx")), "operate" to _uM(".selectEpisode " to _uM("marginTop" to "29rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "width" to "594rpx")), "button" to _uM(".selectEpisode .operate " to _uM("position" to "relative", "width" to "232rpx", "height" to "70rpx", "borderTopLeftRadius" to "33rpx", "borderTopRightRadius" to "33rpx", "borderBottomRightRadius" to "33rpx", "borderBottomLeftRadius" to "33rpx", "backgroundImage" to "none", "backgroundColor" to "#343434")), "text_1" to _uM(".selectEpisode .operate .button " to _uM("fontSize" to "32rpx", "fontFamily" to "FuturaMdBTMediumItalic", "fontWeight" to "700", "color" to "#000000")), "text_2" to _uM(".selectEpisode .operate .button " to _uM("fontSize" to "32rpx", "fontFamily" to "FuturaMdBTMediumItalic", "fontWeight" to "700", "color" to "#E4E4E4")), "yellow" to _uM(".selectEpisode .operate " to _uM("width" to "316rpx", "height" to "70rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "linear-gradient(to right, #f17641, #f7a827)", "backgroundColor" to "rgba(0,0,0,0)")))
            }
    }
}
