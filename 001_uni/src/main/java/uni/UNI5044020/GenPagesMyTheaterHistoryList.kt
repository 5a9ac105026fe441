/*
 * Renders a horizontal row of watch-history cards, one per entry in the list prop, each with a
 * resized poster, a dark gradient shade and a title clipped to two lines. Tapping a card calls
 * route, which writes the entry's fields into the shared current-video object through setUseVideo
 * and then navigates to the play page. When isClose is true, each card also gets a corner close
 * icon that only emits del with its entry. Nothing here changes list, so the parent must do any
 * removal. Styles come from the companion's styles0 map, which styles turns into the component
 * stylesheet once.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesMyTheaterHistoryList : VueComponent {
    @Suppress("USELESS_CAST")
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)
    /**
     * list and isClose are read straight from the props map, and both are declared required in
     * props below, so the parent is expected to pass them on every use.
     */
    open var list: UTSArray<HistoryType> by `$props`
    open var isClose: Boolean by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    open override fun data(): Map<String, Any?> {
        // i18n is seeded from xConfig.i18n when the instance's data is created; the render
        // function below never reads it.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesMyTheaterHistoryList) -> Any? = fun(__props): Any? {
            // getCurrentInstance returns an instance only while setup is running, so the !! throws
            // if this function is called any other way. The proxy is cast to this class so the
            // render function can read isClose through it.
            var __ins = getCurrentInstance()!!
            var __temp = __ins.proxy!!
            val setup_self = __temp as GenPagesMyTheaterHistoryList
            val _cache = __ins.renderCache
            // Copies the history entry into the shared current video and opens the player page
            fun route(item: HistoryType) {
                // apply sets these five fields on the object that videoDefault yields and passes
                // that same object to setUseVideo. Any other fields keep whatever values that
                // object already held.
                setUseVideo(videoDefault.apply {
                    mark_no = item.mark_no
                    video_name = item.video_name
                    video_pic = item.video_pic
                    timeupdate = item.timeupdate
                    child = item.child
                })
                // Navigation comes after setUseVideo, so the shared video is already updated when
                // the play page opens. mark_no also goes in the query, for example 42 gives
                // /pages/playPage/index?mark_no=42.
                util.srcFn("/pages/playPage/index?mark_no=${item.mark_no}")
            }
            // The returned function is the render function, re-run on each update to rebuild the
            // cards from the current list and isClose.
            return fun(): Any? {
                // The trailing numbers are Vue patch flags: 4 is a dynamic style, 8 is the dynamic
                // props named after it, 1 is dynamic text and 128 is the keyed fragment for the
                // list.
                return _cE("view", _uM("style" to _nS(_uM("padding" to "0 18rpx", "overflow" to "visible"))), _uA(
                    _cE("view", _uM("class" to "flex-row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(__props.list, fun(item, index, __index, _cached): Any {
                            // The first card (index 0) gets 0rpx and every later card gets 9rpx,
                            // so the inline style overrides the stylesheet's 9rpx only for the
                            // first card.
                            return _cE("view", _uM("key" to index, "class" to "suggestList", "style" to _nS(_uM("marginLeft" to if (numberEquals(index, 0)) {
                                "0rpx"
                            } else {
                                "9rpx"
                            }))), _uA(
                                if (isTrue(setup_self.isClose)) {
                                    // Tapping the icon only emits del with this entry.
                                    _cE("image", _uM("key" to 0, "onClick" to fun(){
                                        __ins.emit("del", item)
                                    }, "class" to "close", "src" to "/static/image/icon82.png", "mode" to ""), null, 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    // When isClose is false, a v-if comment node holds the first
                                    // child slot in place of the icon.
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("view", _uM("onClick" to fun(){
                                    // The close icon is a sibling of this tap target, so tapping
                                    // the icon does not also navigate.
                                    route(item)
                                }), _uA(
                                    _cE("view", _uM("class" to "imgMain"), _uA(
                                        _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.video_pic, 350, 480), "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "shadow"))
                                    )),
                                    _cE("view", _uM("class" to "textBot"), _uA(
                                        _cE("text", _uM("class" to "title text-overflow-2"), _tD(item.video_name), 1)
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ), 4)
                        }), 128)
                    ))
                ), 4)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * del is declared with a null validator, so its payload is not checked.
         */
        var emits: Map<String, Any?> = _uM("del" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("list" to _uM("type" to "Array", "required" to true), "isClose" to _uM("type" to "Boolean", "required" to true)))
        /**
         * Only isClose is named here; list is not.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isClose"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The lazy delegate builds styles once from styles0 on first access. The styles0 getter
         * itself builds a new map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Keys such as ".suggestList " or ".imgMain " scope a class to descendants of that
                // class. For example, close only applies inside suggestList, where it pins a 38rpx
                // icon at the top-left with zIndex 1 above the poster.
                return _uM("tabListMain" to _pS(_uM("width" to "100%")), "suggestList" to _pS(_uM("overflow" to "visible", "width" to "225rpx", "paddingTop" to "5rpx", "marginLeft" to "9rpx", "position" to "relative")), "close" to _uM(".suggestList " to _uM("width" to "38rpx", "height" to "38rpx", "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1)), "textBot" to _pS(_uM("paddingTop" to "10rpx", "width" to "225rpx", "marginBottom" to "6rpx")), "title" to _pS(_uM("fontSize" to "30rpx", "color" to "#1D1F1D", "fontFamily" to "FuturaBkBTBook", "height" to "100rpx")), "imgMain" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "317rpx", "paddingTop" to "5rpx", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "shadow" to _uM(".imgMain " to _uM("width" to "100%", "height" to 46, "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "position" to "absolute", "left" to 0, "bottom" to 0, "zIndex" to 1)), "hot" to _uM(".imgMain " to _uM("position" to "absolute", "left" to "16rpx", "bottom" to "10rpx", "zIndex" to 1, "alignItems" to "center")), "num" to _uM(".imgMain .hot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#F5F5F7", "marginLeft" to "6rpx")), "tag" to _uM(".imgMain " to _uM("position" to "absolute", "right" to "-4rpx", "top" to 0, "zIndex" to 1)), "img" to _uM(".imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "posBot" to _uM(".imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "paddingTop" to "20rpx")), "em" to _uM(".imgMain .posBot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "32rpx", "color" to "#ffffff")))
            }
    }
}
