/*
 * Renders a horizontal "Historial" strip of recently watched videos, each showing a cover, title,
 * episode number and watch-progress bar. The setup function builds a computed slice of the shared
 * historyList, and its render function shows three sibling nodes only while that slice is
 * non-empty: a spacer, a title link and the scroll-view. Tapping an entry writes that entry's
 * fields into videoDefault, passes it to setUseVideo and then navigates to the play page. The i18n
 * value sits in the component's reactive data map, seeded from xConfig.i18n.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesTheaterComponentsHistorical : VueComponent {
    /**
     * Assigned `$data` in the constructor, so the i18n property reads and writes the same reactive
     * map that data() fills.
     */
    private val i18nDelegate: Map<String, Any?>;
    @Suppress("USELESS_CAST")
    open var i18n: Tmui4xI18nTml
        get() {
            return this.i18nDelegate["i18n"] as Tmui4xI18nTml
        }
        set(value) {
            this.i18nDelegate["i18n"] = value
        }
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.i18nDelegate = `$data`;
    }
    open override fun data(): Map<String, Any?> {
        // The starting value comes from the shared xConfig.i18n.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var setup: (__props: GenPagesTheaterComponentsHistorical) -> Any? = fun(component: GenPagesTheaterComponentsHistorical): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesTheaterComponentsHistorical;
            val _cache = __ins.renderCache;
            // only the first five history entries are shown
            val recentHistory = computed(fun(): UTSArray<HistoryType> {
                // The filter keeps items whose index is 0 to 4, so a list of 8 gives 5 entries, a
                // list of 3 gives all 3, and an empty list gives none.
                return historyList.value.filter(fun(item: HistoryType, index: Number): Boolean {
                    return index < 5
                })
            });
            val toPlay = fun(item: HistoryType) {
                // Only mark_no, video_name, video_pic, timeupdate and child are overwritten below,
                // so any other fields keep whatever videoDefault already holds.
                val video = videoDefault;
                video.mark_no = item.mark_no;
                video.video_name = item.video_name;
                video.video_pic = item.video_pic;
                video.timeupdate = item.timeupdate;
                video.child = item.child;
                // setUseVideo runs before navigation, so the play page can read the stored video
                // as it opens.
                setUseVideo(video);
                // The play page receives the entry's mark_no as a query parameter.
                util.srcFn("/pages/playPage/index?mark_no=" + item.mark_no);
            };
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    if (unref(recentHistory).length > 0) {
                        _cE("view", _uM("key" to 0, "style" to _nS(_uM("height" to "50rpx"))), null, 4)
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(recentHistory).length > 0) {
                        // The title link points to the myTheater page and is passed isImg false.
                        _cV(unref(GenComponentsTitltMoreClass), _uM("key" to 1, "isImg" to false, "url" to "/pages/myTheater/myTheater", "title" to "Historial"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(recentHistory).length > 0) {
                        _cE("scroll-view", _uM("key" to 2, "class" to "flex-row", "style" to _nS(_uM("padding-left" to "28rpx", "margin-top" to "20rpx")), "show-scrollbar" to false, "bounces" to false, "direction" to "horizontal"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(recentHistory), fun(item, index, __index, _cached): Any {
                                // The click handler captures this item, so each entry opens its
                                // own video.
                                return _cE("view", _uM("onClick" to fun() {
                                    toPlay(item)
                                }, "key" to index, "class" to "historyItem flex-row"), _uA(
                                    _cE("view", _uM("class" to "imgMain"), _uA(
                                        _cE("image", _uM("style" to _nS(_uM("width" to "159rpx", "height" to "172rpx")), "class" to "img", "src" to item.video_pic, "mode" to "aspectFill"), null, 12, _uA("src")),
                                        _cE("image", _uM("style" to _nS(_uM("width" to "58rpx", "height" to "58rpx")), "class" to "play", "src" to "/static/image/play.svg", "mode" to ""), null, 4)
                                    )),
                                    _cE("view", _uM("class" to "text"), _uA(
                                        _cE("text", _uM("class" to "h1 text-overflow-2"), _tD(item.video_name), 1),
                                        _cE("view", _uM("class" to "bot"), _uA(
                                            _cE("text", _uM("class" to "ver"), "Ver EP." + _tD(item.num_no), 1),
                                            _cE("view", _uM("class" to "bor"), _uA(
                                                _cE("view", _uM("style" to _nS(_uM("width" to (item.timeupdate / item.duration * 100).toFixed(2) + "%")), "class" to "pre"), null, 4)
                                            ))
                                        ))
                                    ))
                                ), 8, _uA("onClick"))
                            }), 128)
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        };
        /**
         * The style map is built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to its parent-selector chain, so for example pre applies
                // only inside .historyItem .text .bot .bor.
                return _uM("historyItem" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#EDEDED", "paddingTop" to "14rpx", "paddingRight" to "14rpx", "paddingBottom" to "14rpx", "paddingLeft" to "14rpx", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "marginRight" to "28rpx")), "text" to _uM(".historyItem " to _uM("position" to "relative", "paddingLeft" to "24rpx")), "h1" to _uM(".historyItem .text " to _uM("width" to "250rpx", "fontSize" to "28rpx", "color" to "#1D1D1F", "fontFamily" to "FuturaMdBTMedium")), "bot" to _uM(".historyItem .text " to _uM("position" to "absolute", "bottom" to "20rpx", "left" to "24rpx")), "ver" to _uM(".historyItem .text .bot " to _uM("fontSize" to "28rpx", "color" to "#B4B4B4", "fontFamily" to "FuturaBkBTBook")), "bor" to _uM(".historyItem .text .bot " to _uM("width" to "242rpx", "height" to "15rpx", "backgroundImage" to "none", "backgroundColor" to "#D2D6D1", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "position" to "relative", "marginTop" to "8rpx")), "pre" to _uM(".historyItem .text .bot .bor " to _uM("width" to "50%", "height" to "15rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "position" to "absolute", "left" to 0, "top" to 0)), "imgMain" to _uM(".historyItem " to _uM("width" to "159rpx", "height" to "172rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "position" to "relative")), "play" to _uM(".historyItem .imgMain " to _uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The component declares no props, emits, injections or child components.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
