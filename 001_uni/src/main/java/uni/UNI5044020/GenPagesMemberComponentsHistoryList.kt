/*
 * Renders a "history" strip: a tappable header row and a horizontal row of cards built from the
 * `list` prop. Each card shows a cover image and an episode label. `setup` runs once per instance
 * and returns a render function that reads `_ctx.list` on each render. Tapping a card calls
 * `setUseVideo` with that item and then navigates to the play page. Tapping the header calls
 * `util.srcFn` with the history page path. Styles are built by `styles0` and normalized once into
 * `styles`.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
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

open class GenPagesMemberComponentsHistoryList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to `$props`, so its value comes from the parent. When the parent passes nothing,
     * the empty-array default declared in `props` applies: the header still renders but the row
     * has no cards.
     */
    open var list: UTSArray<CateVideoType> by `$props`
    companion object {
        var setup = fun(__props: GenPagesMemberComponentsHistoryList): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberComponentsHistoryList
            val _cache = __ins.renderCache
            // `setUseVideo` is called with the tapped item before navigation is requested, so its
            // effect is in place before the play page opens. The same `url` is used for every
            // card.
            val writedHistoryList = fun (item: CateVideoType, url: String) {
                setUseVideo(item)
                navigateTo(NavigateToOptions(
                    url = url,
                    animationType ="zoom-out"
                ))
            }

            // This closure is the render function. Its captured `_ctx`, `_cache` and
            // `writedHistoryList` are created once in `setup` and reused on every render.
            return fun (): Any? {
                return _cE("view", _uM("class" to "history"), _uA(
                    _cE("view", _uM("class" to "top flex-row flex-row-center-between", "onClick" to fun(){
                        unref(util).srcFn("/pages/member/history/history")
                    }), _uA(
                        _cE("text", _uM("class" to "tit"), "Ver Historial"),
                        _cE("image", _uM("class" to "more", "src" to "/static/img/arrowRight.png", "mode" to "widthFix"))
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "suggestList flex-row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                            // The list index is the key, so if the list is reordered, nodes are
                            // matched by position, not by item. Each card's label is "Ver EP."
                            // followed by `item.max` converted to display text. The 128 flag on
                            // the fragment marks it as a keyed list.
                            return _cE("view", _uM("onClick" to fun(){
                                writedHistoryList(item, "/pages/playPage/index")
                            }, "class" to "list", "key" to index), _uA(
                                _cE("view", _uM("class" to "imgMain"), _uA(
                                    _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.video_pic, 225, 317), "mode" to "widthFix"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "posBot"), _uA(
                                        _cE("text", _uM("class" to "em"), "Ver EP." + _tD(item.max), 1)
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        }), 128)
                    ))
                ))
            }
        }
        ;
        /**
         * Evaluated lazily on first access, so `styles0` is built and normalized only once per
         * process rather than per instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            by lazy {
            
                        _nCS(_uA(
                            styles0
                        ))
                    
            }
        /**
         * A getter, so each read builds a new map. Here it is read only inside the lazy `styles`
         * above. The `title` rule has no matching element in the render function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("history" to _pS(_uM("position" to "relative", "marginTop" to "50rpx", "paddingTop" to "0rpx", "paddingRight" to "28rpx", "paddingBottom" to "0rpx", "paddingLeft" to "28rpx")), "top" to _uM(".history " to _uM("marginBottom" to "10rpx")), "tit" to _uM(".history .top " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "38rpx", "color" to "#FFFFFF")), "more" to _uM(".history .top " to _uM("width" to "28rpx", "height" to "28rpx")), "list" to _uM(".history .suggestList " to _uM("width" to "225rpx", "paddingTop" to "5rpx", "marginRight" to "10rpx")), "title" to _uM(".history .suggestList " to _uM("fontSize" to "30rpx", "color" to "#ffffff", "fontFamily" to "FuturaBkBTBook", "marginTop" to "12rpx")), "imgMain" to _uM(".history .suggestList " to _uM("position" to "relative", "width" to "225rpx", "height" to "317rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")), "img" to _uM(".history .suggestList .imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "overflow" to "hidden")), "posBot" to _uM(".history .suggestList .imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to -1, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "6rpx", "paddingRight" to "6rpx", "paddingTop" to "20rpx")), "em" to _uM(".history .suggestList .imgMain .posBot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "26rpx", "color" to "#d4d4d4", "marginLeft" to "8rpx", "marginBottom" to "8rpx")))
            }
        var inheritAttrs = true
        /**
         * The component declares no injections and no emitted events. It talks to the outside only
         * through `navigateTo`, `setUseVideo` and `util`.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * `list` is the only declared prop. It is typed as Array with a default of an empty
         * `UTSArray`, and it is also listed in `propsNeedCastKeys` below.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("list" to _uM("type" to "Array", "default" to UTSArray<Any>())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "list"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
