/*
 * Renders a video page's bottom control bar, which has three round buttons and a speed popup. One
 * button shows the current playback speed and toggles the popup. The middle button shows the
 * series episode count, logs the current video and emits its id. The last button emits
 * "recargarClick". Setup creates the reactive state (popup flag, speed list, current speed label)
 * and the click closures, then returns a render function that reads that state on every render.
 * Picking a speed closes the popup, passes the numeric rate to the video item's player reference
 * if one exists, and updates the label.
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesPlayPageControl : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Props come from the parent through the `$props` delegate, and their types match the
     * declarations in `props` below.
     */
    open var videoDet: CateVideoType by `$props`
    open var videoItem: VideoType by `$props`
    open var current: Number by `$props`
    open var index: Number? by `$props`
    open var hasMoved: Boolean? by `$props`
    /**
     * Filled once by data() from the global config, so it reflects whatever i18n object that
     * config holds when the component is created.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any> {
        return _uM("i18n" to getXConfig().i18n as Tmui4xI18nTml)
    }
    companion object {
        var setup: (__props: GenPagesPlayPageControl) -> Any = setup@{ __props: GenPagesPlayPageControl ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPlayPageControl
            val __renderer = __ins.renderCache
            // The popup starts hidden, and the render function only builds the speed list while
            // this flag is true.
            val _ref_showSpeeds = ref(false)
            // The list is shown top to bottom in this order, pairing a display label with the rate
            // passed to the player. Labels must match currentSpeed exactly for the "active" class,
            // so the initial "1.0X" highlights the third entry.
            val speeds = ref(_uA(
                speedType(
                    "3.0X",
                    3
                ),
                speedType(
                    "2.0X",
                    2
                ),
                speedType(
                    "1.0X",
                    1
                ),
                speedType(
                    "0.75X",
                    0.75
                )
            ))
            // Logs the whole video object but emits only its id under "onConsole", an event listed
            // in emits.
            val logVideo = logVideo@{ video: VideoType ->
                console.log(video)
                __ins.emit("onConsole", video.id)
            }
            val toggleSpeeds = toggleSpeeds@{
                _ref_showSpeeds.value = !_ref_showSpeeds.value
            }
            val currentSpeed = ref("1.0X")
            // Closes the popup before applying the rate. Because of the safe call, a missing
            // player reference leaves the rate unchanged while the label still updates. For
            // example, choosing the 0.75X entry calls setSpeed(0.75) and sets the label to
            // "0.75X".
            val selectSpeed = selectSpeed@{ speed: speedType ->
                _ref_showSpeeds.value = false
                __props.videoItem.videoPlayerRef?.setSpeed(speed.speed)
                currentSpeed.value = speed.name
            }
            // The render closure captures the refs above, so changing showSpeeds or currentSpeed
            // makes it build the tree again.
            return@setup fun(): Any? {
                return _cE(
                    Fragment,
                    null,
                    _uA(
                        _cE("view", _uM("class" to "bottom"), _uA(
                            _cE("view", _uM("class" to "episodeMain flex-row flex-between"), _uA(
                                _cE("view", _uM("class" to "btn speed flex-center"), _uA(
                                    _cE("view", _uM("onClick" to toggleSpeeds, "class" to "num"), _uA(
                                        _cE("text", _uM("class" to "num"), _tD(unref(currentSpeed)), 1)
                                    ))
                                )),
                                _cE("view", _uM("onClick" to fun(){
                                    // The prop is read through the proxy at click time, so the
                                    // logged video is the one current when tapped, not at setup.
                                    logVideo(_ctx.videoItem)
                                }, "class" to "btn select flex-row flex-between"), _uA(
                                    _cE("view", _uM("class" to "left flex-row"), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/img/video3.png", "mode" to "widthFix")),
                                        _cE("text", _uM("class" to "n"), "Serie：Total " + _tD(_ctx.videoDet.cnt), 1)
                                    )),
                                    _cE("image", _uM("class" to "arrow", "src" to "/static/img/video2.png", "mode" to "widthFix"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("onClick" to fun(){
                                    // The event is emitted with no payload, so listeners get no
                                    // video data from this button.
                                    __ins.emit("recargarClick")
                                }, "class" to "btn edit flex-center"), _uA(
                                    _cE("image", _uM("style" to _nS(_uM("width" to "40rpx")), "class" to "img", "src" to "/static/image/f7-1.png", "mode" to "widthFix"), null, 4)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("style" to _nS(_uM("height" to "var(--uni-safe-area-inset-bottom)"))), null, 4)
                        )),
                        if (isTrue(unref(_ref_showSpeeds))) {
                            // This node is rendered only while showSpeeds is true, otherwise the
                            // comment placeholder in the else branch takes its place.
                            _cE("view", _uM("key" to 0, "class" to "speedList"), _uA(
                                _cE("view", _uM("class" to "blur", "style" to _nS(_uM("width" to "100%", "height" to "100%", "border-radius" to "30rpx", "background" to "rgba(42,42,42,.78)"))), null, 4),
                                _cE(Fragment, null, RenderHelpers.renderList(unref(speeds), fun(speed, sindex, __index, _cached): Any {
                                    // Each entry gets class "item", plus "active" when its label
                                    // equals currentSpeed, and the list index serves as its key.
                                    return _cE("text", _uM("class" to _nC(_uA(
                                        "item",
                                        if (unref(currentSpeed) == speed.name) {
                                            "active"
                                        } else {
                                            ""
                                        }
                                    )), "key" to sindex, "onClick" to fun(){
                                        selectSpeed(speed)
                                    }), _tD(speed.name), 11, _uA(
                                        "onClick"
                                    ))
                                }), 128)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ),
                    64
                );
            }
        }
        /**
         * The style map is built from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a fresh map each time it is read, and styles caches the result of one
         * read.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. Nested keys such as ".speedList " scope a rule to elements
                // under that ancestor, so "active" turns an item red only inside the speed popup.
                // Entries wrapped by _pS apply to the class directly.
                return _uM("speedList" to _pS(_uM("position" to "fixed", "left" to "28rpx", "bottom" to "184rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "width" to "100rpx", "boxShadow" to "0px 0px 4rpx 0px #CECECE", "borderBottomWidth:last-child" to "0rpx", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000")), "blur" to _uM(".speedList " to _uM("position" to "absolute", "left" to 0, "top" to 0)), "item" to _uM(".speedList " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#A2A2A2", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#575757", "paddingTop" to "21rpx", "paddingRight" to "0rpx", "paddingBottom" to "19rpx", "paddingLeft" to "0rpx", "textAlign" to "center")), "active" to _uM(".speedList " to _uM("color" to "#E3101D")), "bottom" to _pS(_uM("position" to "relative", "width" to "100%", "paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx")), "btn" to _uM(".bottom .episodeMain " to _uM("width" to "80rpx", "height" to "80rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(210,210,210,0.32)", "boxShadow" to "0px 0px 6rpx 0px #CECECE", "borderTopLeftRadius" to "80rpx", "borderTopRightRadius" to "80rpx", "borderBottomRightRadius" to "80rpx", "borderBottomLeftRadius" to "80rpx", "overflow" to "visible")), "num" to _uM(".bottom .episodeMain .speed " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#FFFFFF")), "select" to _uM(".bottom .episodeMain " to _uM("width" to "430rpx", "paddingTop" to "0rpx", "paddingRight" to "9rpx", "paddingBottom" to "0rpx", "paddingLeft" to "26rpx", "alignItems" to "center")), "left" to _uM(".bottom .episodeMain .select " to _uM("alignItems" to "center")), "icon" to _uM(".bottom .episodeMain .select .left " to _uM("width" to "28rpx", "marginRight" to "31rpx")), "n" to _uM(".bottom .episodeMain .select .left " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#cecece")), "arrow" to _uM(".bottom .episodeMain .select " to _uM("width" to "71rpx")), "img" to _uM(".bottom .episodeMain .edit " to _uM("width" to "32rpx")));
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events emitted from setup, so they are treated as component events.
         */
        var emits: Map<String, Any?> = _uM("onConsole" to null, "recargarClick" to null)
        /**
         * videoDet and videoItem are required objects. current defaults to 0, while index and
         * hasMoved have no default.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("videoDet" to _uM("type" to "Object", "required" to true), "videoItem" to _uM("type" to "Object", "required" to true), "current" to _uM("type" to "Number", "default" to 0), "index" to _uM("type" to "Number"), "hasMoved" to _uM("type" to "Boolean")))
        /**
         * Names current and hasMoved, the only prop with a default and the only Boolean prop.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "current",
            "hasMoved"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
