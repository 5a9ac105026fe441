/*
 * Shows a swiper of banners taken from the required list prop. Each slide has a resized image and
 * a play button, and a row of dots beneath marks the active slide. The swiper writes the shared
 * current index through both its modelValue update and its change event, and the dot row reads
 * that same index to pick its color and active class. Tapping a slide fills the shared
 * videoDefault object from that banner, registers it through setUseVideo and then opens the play
 * page.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * list is delegated to `$props` and i18n to `$data`, so reading either one goes to the instance's
 * reactive stores rather than to a field of this class.
 */
open class GenPagesTheaterComponentsHomeBanner : VueComponent, PropsBanner {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override fun data(): Map<String, Any?> {
        // The cast with as throws if xConfig.i18n holds some other type, so data() fails in that
        // case instead of yielding null.
        var i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n)
    }
    override var list: UTSArray<BannerType> by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    companion object {
        var setup: (__props: GenPagesTheaterComponentsHomeBanner) -> Any? = fun(__props: GenPagesTheaterComponentsHomeBanner): Any? {
            val `__ins` = getCurrentInstance()!!
            val _ctx = `__ins`.proxy as GenPagesTheaterComponentsHomeBanner
            val `__renderCache` = `__ins`.renderCache
            // The index starts at 0, the first slide. The swiper binding, onChange and every dot
            // in the row all share this one ref.
            val current = ref<Number>(0)
            val onChange = fun(value: Number) {
                current.value = value
            }
            // Stores the picked banner's video as the current one, then opens the player page
            val draw = fun(data: BannerType, url: String) {
                // A null video_no is stored as an empty string, so mark_no never becomes null.
                videoDefault.mark_no = data.video_no ?: ""
                // id, name and desc are copied from the first child only when the banner has at
                // least one child. With no children, these three keep whatever values an earlier
                // call left in videoDefault.
                if (data.child.length > 0) {
                    videoDefault.id = (data.child[0] as VideoType).video_id
                    videoDefault.video_name = (data.child[0] as VideoType).video_title
                    videoDefault.video_desc = (data.child[0] as VideoType).video_desc
                }
                // child is replaced even when the list is empty, so it always matches the banner
                // that was tapped.
                videoDefault.child = data.child
                // The video is registered before navigation starts. Changing this order would open
                // the page before the shared video is set.
                setUseVideo(videoDefault)
                uni_navigateTo(NavigateToOptions(url = url, animationType = "zoom-out"))
            }
            // This render function runs on every re-render. It resolves the swiper components by
            // tag and rebuilds the tree from the current list and index.
            return fun(): Any? {
                val _component_x_swiper_item = resolveEasyComponent("x-swiper-item", GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemClass)
                val _component_x_swiper = resolveEasyComponent("x-swiper", GenUniModulesTmxUiComponentsXSwiperXSwiperClass)
                return _cE("view", _uM("class" to "banner"), _uA(
                    _cV(_component_x_swiper, _uM("round" to "15rpx", "width" to "694rpx", "showDot" to false, "modelValue" to unref(current), "onUpdate:modelValue" to fun(value: Number) {
                        trySetRefValue(current, value)
                    }, "onChange" to onChange, "loop" to false, "showLastView" to true, "height" to "351rpx", "autoPlay" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                                return _cV(_component_x_swiper_item, _uM("onClick" to fun() {
                                    // Every slide opens the same page. Only the banner data passed
                                    // to draw differs from one slide to the next.
                                    draw(item, "/pages/playPage/index")
                                }, "order" to index, "key" to index), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "swiper-item"), _uA(
                                            _cE("image", _uM("style" to _nS(_uM("width" to "694rpx", "height" to "350rpx")), "class" to "img", "src" to unref(util).ossImg(item.banner_url, 694, 351), "mode" to "widthFix"), null, 12, _uA(
                                                "src"
                                            )),
                                            _cE("view", _uM("class" to "btn flex-row"), _uA(
                                                _cE("image", _uM("class" to "bj", "style" to _nS(_uM("height" to "56rpx")), "src" to "/static/image/icon9.svg", "mode" to ""), null, 4),
                                                _cE("image", _uM("style" to _nS(_uM("width" to "34rpx", "height" to "34rpx")), "class" to "play", "src" to "/static/image/icon6.png", "mode" to ""), null, 4),
                                                _cE("text", _uM("class" to "h1"), "Reproducir")
                                            ))
                                        ))
                                    )
                                }), "_" to 2), 1032, _uA(
                                    "onClick",
                                    "order"
                                ))
                            }), 128)
                        )
                    }), "_" to 1), 8, _uA(
                        "modelValue"
                    )),
                    _cE("view", _uM("class" to "dotList flex-row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                            // A dot is highlighted only when its index equals current. For
                            // example, with current at 2 and three banners, dot 2 gets #E3101D and
                            // the active class, while dots 0 and 1 get #D6D1D1.
                            return _cE("view", _uM("style" to _nS("background: ${if (numberEquals(unref(current), index)) "#E3101D" else "#D6D1D1"};"), "class" to _nC(_uA("dot", _uM("active" to numberEquals(unref(current), index))))), null, 6)
                        }), 256)
                    ))
                ))
            }
        }
        /**
         * The style table is normalized from styles0 once, on first access, and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries keyed by a selector prefix apply only under that ancestor chain. For
                // example, h1 is styled only inside ".swiper-item .btn ", and dot only inside
                // ".dotList ".
                return _uM("dotList" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to "56rpx", "zIndex" to 2, "width" to "100%", "paddingRight" to "78rpx", "justifyContent" to "flex-end")), "dot" to _uM(".dotList " to _uM("width" to "16rpx", "height" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "#D6D1D1", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginRight" to "8rpx")), "banner" to _pS(_uM("width" to "694rpx", "height" to "350rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx")), "swiper" to _pS(_uM("width" to "694rpx", "height" to "350rpx")), "swiper-item" to _pS(_uM("position" to "relative", "width" to "694rpx", "height" to "350rpx")), "btn" to _uM(".swiper-item " to _uM("position" to "absolute", "left" to "34rpx", "bottom" to "38rpx", "width" to "263rpx", "height" to "56rpx", "alignItems" to "center", "paddingLeft" to "18rpx")), "h1" to _uM(".swiper-item .btn " to _uM("fontSize" to "30rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaMdBTBoldItalic", "marginLeft" to "14rpx")), "bj" to _uM(".swiper-item .btn " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "263rpx", "height" to "56rpx")))
            }
        var inheritAttrs = true
        /**
         * No injections or emitted events are declared, so clicks are handled entirely within
         * draw.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * list must be an Array and is required, and both renderList calls read it directly.
         */
        var props = _nP(
            _uM("list" to _uM("type" to "Array", "required" to true))
        )
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
