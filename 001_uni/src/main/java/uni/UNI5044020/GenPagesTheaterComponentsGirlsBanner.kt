/*
 * Renders a banner carousel from the list prop, with a row of indicator dots under it, and opens a
 * play page when a banner is tapped. The setup function creates a reactive current slide index and
 * the event handlers, then returns a render function that reads the props and that index on every
 * render. The swiper and the dots share the index, so swiping a slide also recolors the dots.
 * Touches on the wrapper switch setDisableTouch on and off, and a banner tap fills the object from
 * videoDefault and passes it to setUseVideo before navigating. Styles are built lazily from
 * styles0.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

open class GenPagesTheaterComponentsGirlsBanner : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Required prop, and its length alone decides whether anything visible renders.
     */
    open var list: UTSArray<BannerType> by `$props`
    /**
     * Optional prop; when null, the active dot falls back to #FFEA00.
     */
    open var activeDotColor: String? by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTheaterComponentsGirlsBanner) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTheaterComponentsGirlsBanner
            val _cache = __ins.renderCache
            ref(UTSArray<BannerType>())
            // Index of the visible slide, starting at 0, shared by the swiper's modelValue binding
            // and the dot coloring below.
            val current = ref<Number>(0)
            // Swiper change handler; it writes the same value as the onUpdate:modelValue callback,
            // so either event keeps current in step.
            val onUpdate = fun(index: Number) {
                current.value = index
            }
            // Bound to touchstart, while enableTouch is bound to touchend, so the flag is true
            // only while a finger is on the banner.
            val disableTouch = fun() {
                setDisableTouch(true)
            }
            val enableTouch = fun() {
                setDisableTouch(false)
            }
            // Stores the clicked banner's video as the current one, then opens the given page
            val onBannerClick = fun(item: BannerType, path: String) {
                val video = videoDefault
                // A null video_no is stored as an empty string.
                video.mark_no = item.video_no ?: ""
                // Only the first child supplies id, name and description. With three children,
                // child[0] is used and the rest are ignored. With no children, these three fields
                // keep whatever values the object already held.
                if (item.child.length > 0) {
                    val video_id = item.child[0].video_id
                    val video_title = item.child[0].video_title
                    val video_desc = item.child[0].video_desc
                    video.id = video_id
                    video.video_name = video_title
                    video.video_desc = video_desc
                }
                // The whole child array is assigned even when it is empty.
                video.child = item.child
                setUseVideo(video)
                // The path is used exactly as passed; the swiper items below always pass
                // /pages/playPage/index.
                uni_navigateTo(NavigateToOptions(url = path, animationType = "zoom-out"))
            }
            return fun(): Any? {
                val _component_x_swiper_item = resolveEasyComponent("x-swiper-item", GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemClass)
                val _component_x_swiper = resolveEasyComponent("x-swiper", GenUniModulesTmxUiComponentsXSwiperXSwiperClass)
                // With an empty list, only a v-if comment placeholder is produced, so neither the
                // swiper nor the dots exist.
                return if (_ctx.list.length > 0) {
                    _cE("view", _uM("key" to 0, "onTouchstart" to disableTouch, "onTouchend" to enableTouch, "id" to "scrollIntoView", "class" to "banner"), _uA(
                        _cV(_component_x_swiper, _uM("round" to "15rpx", "width" to "694rpx", "showDot" to false, "modelValue" to current.value, "onUpdate:modelValue" to fun(value: Number) {
                            current.value = value
                        }, "onChange" to onUpdate, "loop" to false, "showLastView" to true, "height" to "351rpx", "autoPlay" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                                    // The list index serves as both the slide order and the vnode
                                    // key.
                                    return _cV(_component_x_swiper_item, _uM("onClick" to fun() {
                                        onBannerClick(item, "/pages/playPage/index")
                                    }, "order" to index, "key" to index), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The image URL comes from util.ossImg with 694 and 351,
                                        // the same numbers as the swiper's 694rpx width and 351rpx
                                        // height.
                                        return _uA(
                                            _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.banner_url, 694, 351), "mode" to "widthFix"), null, 8, _uA(
                                                "src"
                                            ))
                                        )
                                    }), "_" to 2), 1032, _uA(
                                        "onClick",
                                        "order"
                                    ))
                                }), 128)
                            )
                        }), "_" to 1), 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        )),
                        _cE("view", _uM("class" to "dotList flex-row flex-center"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                                // Only the dot whose index equals current gets the active color
                                // and the active class. For example, with current at 2 the third
                                // dot is colored and the others are #747474. The inline background
                                // is set alongside the .active rule.
                                return _cE("view", _uM("style" to _nS("background: " + (if (numberEquals(current.value, index)) {
                                    _ctx.activeDotColor ?: "#FFEA00"
                                } else {
                                    "#747474"
                                }) + ";"), "class" to _nC(_uA(
                                    "dot",
                                    _uM("active" to numberEquals(current.value, index))
                                ))), null, 6)
                            }), 256)
                        ))
                    ), 32)
                } else {
                    // Empty-list branch: a comment node keeps the v-if slot in place.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalised from styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Rebuilds the map on each access. The img rule applies only under .banner and the dot
         * rules only under .dotList. The .active rule uses the same yellow as the inline fallback.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "banner" to _pS(_uM("position" to "relative", "paddingBottom" to "20rpx", "width" to "694rpx", "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")),
                    "img" to _uM(".banner " to _uM("width" to "100%", "height" to "100%")),
                    "dotList" to _pS(_uM("marginTop" to "8rpx", "position" to "absolute", "left" to 0, "bottom" to 0, "zIndex" to 2, "width" to "100%")),
                    "dot" to _uM(
                        ".dotList " to _uM("width" to "62rpx", "height" to "4rpx", "backgroundImage" to "none", "backgroundColor" to "#747474", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "marginRight" to "3rpx", "marginLeft" to "3rpx"),
                        ".dotList .active" to _uM("backgroundImage" to "none", "backgroundColor" to "#FFEA00")
                    )
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("onScroll" to null, "onDisableTouch" to null)
        /**
         * list is declared as a required Array and activeDotColor as an optional String, matching
         * the two delegated properties above.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "required" to true), "activeDotColor" to _uM("type" to "String", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
