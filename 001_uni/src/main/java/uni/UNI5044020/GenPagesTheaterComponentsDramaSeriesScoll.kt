/*
 * Renders a list of drama entries as clickable flow items. Each item shows a cover image with an
 * optional "Nueva" or VIP badge, the title, and its tag names joined by slashes. The list and the
 * badge color arrive as props, read through the `$props` map, while data() seeds i18n from
 * xConfig. The companion setup builds a render function over `_ctx.list`. A click passes the entry
 * to setUseVideo, then opens either the member recharge page or that entry's play page, depending
 * on the entry's VIP tag and the user's membership.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

/**
 * Instances keep no state in fields of their own: every property here reads and writes the
 * framework's `$props` or `$data` maps.
 */
open class GenPagesTheaterComponentsDramaSeriesScoll : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * The cast relies on the framework having already converted the raw prop value, which
     * propsNeedCastKeys requests for this key.
     */
    @Suppress("USELESS_CAST")
    open var list: UTSArray<CateVideoType>
        get() {
            return this.`$props`["list"] as UTSArray<CateVideoType>
        }
        set(value) {
            this.`$props`["list"] = value as Any
        }
    @Suppress("USELESS_CAST")
    open var tagColor: String
        get() {
            return this.`$props`["tagColor"] as String
        }
        set(value) {
            this.`$props`["tagColor"] = value as Any
        }
    /**
     * Kept in `$data`, so it is reactive, and its starting value comes from data().
     */
    @Suppress("USELESS_CAST")
    open var i18n: Tmui4xI18nTml
        get() {
            return this.`$data`["i18n"] as Tmui4xI18nTml
        }
        set(value) {
            this.`$data`["i18n"] = value as Any
        }
    /**
     * Called by the framework for each instance; the returned map becomes `$data`, so i18n starts
     * as xConfig.i18n.
     */
    open override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var setup: (__props: GenPagesTheaterComponentsDramaSeriesScoll) -> Any? = fun(__props: GenPagesTheaterComponentsDramaSeriesScoll): Any? {
            // getCurrentInstance is only non-null while setup is running, so the !! throws if this
            // function is invoked any other way.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTheaterComponentsDramaSeriesScoll
            val _cache = __ins.renderCache
            val special_vip = ref(false)
            val cutout_screen = ref<Number>(0)
            ref(false)
            val priority_flag = ref(false)
            // With the default threshold of 30, a cutout_screen of 31 and both flags false, the
            // chain below returns 1.
            val cutout_threshold = ref<Number>(30)
            // Display state: 3 has priority over 2, 1 when cutout_screen exceeds the threshold
            computed(fun(): Number {
                if (priority_flag.value) {
                    return 3
                }
                if (special_vip.value) {
                    return 2
                }
                if (cutout_screen.value > cutout_threshold.value) {
                    return 1
                }
                return 0
            })
            // setUseVideo runs before the branch, so the entry is recorded even when the user is
            // sent to the recharge page instead of playback.
            val nav = fun(item: CateVideoType, path: String) {
                setUseVideo(item)
                // Only a VIP entry (vip_tag 1) for a non-member (is_member not 1) goes to
                // recharge. For example, vip_tag 1 with is_member 0 gives recharge, while vip_tag
                // 0 always follows the given path.
                if (numberEquals(item.vip_tag, 1) && !numberEquals(userState.value.is_member, 1)) {
                    uni_navigateTo(NavigateToOptions("/pages/member/recharge/recharge", "zoom-out"))
                } else {
                    uni_navigateTo(NavigateToOptions(path, "zoom-out"))
                }
            }
            // The returned closure is the render function and is re-run when `_ctx.list` or
            // tagColor changes. It returns a fragment with one flow item per entry.
            return fun(): Any? {
                // Items are keyed by array index, and 128 marks a keyed fragment. The "Nueva"
                // badge needs vip_tag not 1 and is_new 1, while the VIP badge needs vip_tag 1, so
                // at most one badge shows. The tag row appears only for a non-null, non-empty
                // tag_name.
                return _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item: CateVideoType, index: Number, __index: Number, _cached: Any?): Any {
                    return _cE("flow-item", _uM("onClick" to fun() {
                        // The URL is built by concatenation, so mark_no 12 gives
                        // "/pages/playPage/index?mark_no=12&num_no=1", always starting at num_no
                        // 1.
                        nav(item, "/pages/playPage/index?mark_no=" + item.mark_no + "&num_no=1")
                    }, "key" to index, "class" to "suggestList", "type" to "1"), _uA(
                        _cE("view", _uM("class" to "imgMain"), _uA(
                            if (isTrue(!numberEquals(item.vip_tag, 1) && numberEquals(item.is_new, 1))) _cE("view", _uM("key" to 0, "style" to _nS(_uM("background" to _ctx.tagColor)), "class" to "tag flex-center"), _uA(
                                _cE("text", _uM("class" to "p"), "Nueva")
                            ), 4) else _cC("v-if", true),
                            if (numberEquals(item.vip_tag, 1)) _cE("view", _uM("key" to 1, "class" to "tag tagVip flex-center"), _uA(
                                _cE("text", _uM("class" to "p"), "VIP")
                            )) else _cC("v-if", true),
                            _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(item.video_pic, 350, 480), "mode" to "aspectFill"), null, 8, _uA("src"))
                        )),
                        _cE("view", _uM("class" to "textBot"), _uA(
                            _cE("text", _uM("class" to "title text-overflow-2"), _tD(item.video_name), 1),
                            if (isTrue(item.tag_name != null && item.tag_name!!.length > 0)) _cE("view", _uM("key" to 0, "class" to "tagList flex-row flex-start flex-wrap"), _uA(
                                _cE("view", _uM("class" to "li"), _uA(
                                    _cE("text", _uM("class" to "i"), _tD(item.tag_name?.join("/")), 1)
                                ))
                            )) else _cC("v-if", true)
                        ))
                    ), 8, _uA("onClick"))
                }), 128)
            }
        }
        ;
        /**
         * Built once, on first access, by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * This getter builds a fresh map on every read, which is why styles caches the normalized
         * result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries keyed by a selector string apply only inside those ancestors. For
                // example, "li" is styled only under ".textBot .tagList " and "p" only under
                // ".imgMain .tag ".
                return _uM("suggestList" to _pS(_uM("paddingTop" to "5rpx")), "textBot" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "12rpx", "paddingRight" to "12rpx", "paddingBottom" to "12rpx", "paddingLeft" to "12rpx", "width" to "350rpx", "marginBottom" to "6rpx")), "li" to _uM(".textBot .tagList " to _uM("paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "#343434", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "marginTop" to "10rpx", "alignItems" to "center")), "i" to _uM(".textBot .tagList .li " to _uM("fontSize" to "24rpx", "color" to "#cecece", "fontFamily" to "Arial", "lineHeight" to "38rpx")), "title" to _pS(_uM("fontSize" to "32rpx", "color" to "#d4d4d4", "fontFamily" to "FuturaMdBTMedium")), "imgMain" to _pS(_uM("position" to "relative", "width" to "350rpx", "height" to "480rpx", "paddingTop" to "5rpx")), "tag" to _uM(".imgMain " to _uM("position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1, "paddingTop" to 0, "paddingRight" to "12rpx", "paddingBottom" to 0, "paddingLeft" to "12rpx", "height" to "39rpx", "minWidth" to "76rpx", "backgroundImage" to "none", "backgroundColor" to "#F17641", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to 0, "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to 0, "justifyContent" to "center", "alignItems" to "center")), "p" to _uM(".imgMain .tag " to _uM("color" to "#1A1A1A", "fontSize" to "28rpx", "fontWeight" to "bold", "fontFamily" to "FuturaMdBTMedium")), "tagVip" to _uM(".imgMain " to _uM("backgroundImage" to "none", "backgroundColor" to "#FFEBB4")), "img" to _uM(".imgMain " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "posBot" to _uM(".imgMain " to _uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "paddingTop" to "20rpx")), "em" to _uM(".imgMain .posBot " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "32rpx", "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The list defaults to an empty array, which renders no items. The tagColor default
         * "#F17641" matches the tag class background, and the badge's inline background style
         * takes precedence over it.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "default" to UTSArray<CateVideoType>()), "tagColor" to _uM("type" to "String", "default" to "#F17641")))
        /**
         * Both props are listed, so the framework converts each incoming value to its declared
         * type before the getters cast it.
         */
        var propsNeedCastKeys = _uA(
            "list",
            "tagColor"
        )
        /**
         * This map is empty, so no child components are registered, and every tag in the render
         * function is resolved by name.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
