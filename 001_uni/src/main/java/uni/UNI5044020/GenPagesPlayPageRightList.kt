/*
 * Renders a column of three tappable icons, pinned near the lower right of its parent, for
 * collecting a video, asking for VIP and sharing. The setup function builds three click handlers
 * once and returns a render closure that passes them, with the component proxy, to buildRightList.
 * A collect tap computes a toggled status, emits it to the parent and posts it to the server,
 * while the icon shown always follows the current videoDet.collect_click. The VIP tap only emits
 * vipDown, and the share tap opens a WhatsApp send link.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesPlayPageRightList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Both props are declared as required objects in props below; videoDet drives the collect icon
     * and its count.
     */
    open var videoDet: CateVideoType by `$props`
    open var videoItem: CateVideoType by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // Each instance puts the shared xConfig.i18n into its data; the cast throws if that value
        // is not a Tmui4xI18nTml.
        val __props_vars = _uM<String, Any?>("i18n" to xConfig.i18n as Tmui4xI18nTml)
        return __props_vars
    }
    companion object {
        var setup: (__props: GenPagesPlayPageRightList) -> Any? = fun(__props: GenPagesPlayPageRightList): Any? {
            val __ins = getCurrentInstance()!!
            // The proxy is this component, so the render closure reads props through it on each
            // render instead of capturing values at setup time.
            val _ctx = __ins.proxy as GenPagesPlayPageRightList
            val _cache = __ins.renderCache
            // Returns the PostColletVideo promise so a caller can await the server result.
            val onCollet: (type: CateVideoType) -> UTSPromise<Number> = fun(type: CateVideoType): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    // Toggle rule: collect_click 1 gives 2, any other value gives 1. It is taken
                    // before the emit, because the parent writes the new value into this same
                    // object, and the server must get the same status as the parent.
                    val newStatus: Number = if (numberEquals(type.collect_click, 1)) {
                        2
                    } else {
                        1
                    }
                    // The parent is told the new status before the request runs, so its state
                    // changes even if the request fails.
                    emitEvent(__ins, "onCollet" as String, newStatus)
                    // The request object carries video_id and the same status value the parent was
                    // sent.
                    return@w await(PostColletVideo(object : UTSJSONObject() {
                        var video_id = type.id
                        var status = newStatus
                    }))
                })
            }
            val onVip: () -> Unit = fun() {
                emitEvent(__ins, "vipDown" as String, true)
            }
            val onShare: () -> Unit = fun() {
                // The share text comes from the app config and is percent-encoded so spaces,
                // ampersands and line breaks stay inside the text parameter; the cast throws if
                // the config value is null or of another type.
                val url = "whatsapp://send?text=" + encodeURIComponent((appConfigState.value as AppConfigType).whatsapp_share)
                openSchema(url)
            }
            // Because setup returns a closure, the tree is rebuilt from the current props on each
            // render while the three handlers stay the same objects.
            return fun(): Any? {
                return buildRightList(_ctx, onVip, onShare, onCollet)
            }
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events the handlers emit: onCollet with the new status, and vipDown
         * with true.
         */
        var emits: Map<String, Any?> = _uM("onCollet" to null, "vipDown" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("videoDet" to _uM("type" to "Object", "required" to true), "videoItem" to _uM("type" to "Object", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        private fun emitEvent(__ins: ComponentInternalInstance, event: String, vararg params: Any?) {
            __ins.emit(event, *params)
        }
        private fun buildRightList(__props: GenPagesPlayPageRightList, onVip: () -> Unit, onShare: () -> Unit, onCollet: (type: CateVideoType) -> UTSPromise<Number>): Any? {
            // The first item is the collect button, whose count under the icon is collect_cnt
            // passed through util.formatToK.
            return _cE("view", _uM("class" to "rightList"), _uA(
                _cE("view", _uM("onClick" to fun(){
                    // The promise from onCollet is not awaited, so the tap returns at once.
                    onCollet(__props.videoDet)
                }, "class" to "li"), _uA(
                    if (!numberEquals(__props.videoDet.collect_click, 2)) {
                        // Exactly one of the two icons is shown: iconsc2 when collect_click is 2,
                        // and iconsc1 for any other value, such as 1. The branch not taken leaves
                        // a v-if comment node, and keys 0 and 1 keep the two images distinct when
                        // they swap.
                        _cE("image", _uM("key" to 0, "class" to "icon", "src" to "/static/image/iconsc1.png", "mode" to ""))
                    } else {
                        _cC("v-if", true)
                    },
                    if (numberEquals(__props.videoDet.collect_click, 2)) {
                        _cE("image", _uM("key" to 1, "class" to "icon", "src" to "/static/image/iconsc2.png", "mode" to ""))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "em"), _tD(unref(util).formatToK(__props.videoDet.collect_cnt)), 1)
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("style" to _nS(_uM("padding-top" to "30rpx", "margin-top" to "30rpx")), "onClick" to onVip, "class" to "li vip"), _uA(
                    _cE("image", _uM("class" to "vipIcon", "style" to _nS(_uM("width" to "57rpx", "height" to "36rpx")), "src" to "/static/image/icon33.png", "mode" to "widthFix"), null, 4),
                    _cE("image", _uM("class" to "icon", "src" to "/static/image/icon32.png", "mode" to "widthFix"))
                ), 4),
                _cE("view", _uM("onClick" to onShare, "class" to "li"), _uA(
                    _cE("image", _uM("class" to "icon", "src" to "/static/image/icon31.png", "mode" to ""))
                ))
            ))
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Normalized once, on first use, from styles0; styles0 itself builds a new map on each
            // read.
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name mapped to the ancestor selector it applies under, so
                // li, icon, em and vipIcon are styled only inside .rightList. The li boxes keep
                // overflow visible so the vipIcon, placed absolutely 30rpx past the right edge at
                // top 0, can show outside its box.
                return _uM("rightList" to _pS(_uM("position" to "absolute", "right" to "50rpx", "bottom" to "245rpx", "zIndex" to 9)), "li" to _uM(".rightList " to _uM("marginTop" to "60rpx", "position" to "relative", "overflow" to "visible")), "vipIcon" to _uM(".rightList .li " to _uM("position" to "absolute", "right" to "-30rpx", "top" to 0)), "icon" to _uM(".rightList .li " to _uM("width" to "50rpx", "height" to "50rpx", "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")), "em" to _uM(".rightList .li " to _uM("fontSize" to "24rpx", "color" to "#FFFFFF", "textAlign" to "center", "fontFamily" to "FuturaMdBTMedium", "marginTop" to "15rpx")))
            }
    }
}
