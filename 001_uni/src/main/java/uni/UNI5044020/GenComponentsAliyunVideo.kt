/*
 * Wraps a native video view in a component that drives a VideoPlayer, reports its playback events
 * to the parent, and draws a progress bar that can be dragged by touch. When the native-view
 * element fires its init event, setup stores the element and calls init. init builds a
 * VideoPlayerOption from the props and STSkey, replaces any earlier player, binds it, and turns on
 * the internal playing flag. A watcher on the isPlay prop and that flag starts or pauses the
 * player. Player callbacks fill duration and position, which both bars read, touch handlers turn
 * horizontal movement into a seek made on release, and the player is destroyed before unmount.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewInitEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.*
import uts.sdk.modules.gyqAliyunVideo.VideoPlayer
import uts.sdk.modules.gyqAliyunVideo.VideoPlayerOption

/**
 * The props, data and exposed members below are property views onto `$props`, `$data` and
 * `$exposed`; all behaviour lives in the companion setup function.
 */
open class GenComponentsAliyunVideo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * index is passed back as the first argument of every player event except onProgress and
     * onClick, so a parent holding several instances can tell which one fired.
     */
    open var index: Number by `$props`
    open var progressShow: Boolean by `$props`
    open var videoId: String by `$props`
    open var timeupdateNum: Number by `$props`
    open var playAuth: String by `$props`
    open var isPlay: Boolean by `$props`
    open var url: String by `$props`
    open var poster: String by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Reads and writes the player ref that setup exposes, so it is null until the native view has
     * initialised and init has created a player.
     */
    open var videoPlayer: VideoPlayer?
        get() {
            return unref(this.`$exposed`["videoPlayer"]) as VideoPlayer?
        }
        set(value) {
            setRefValue(this.`$exposed`, "videoPlayer", value)
        }
    /**
     * The exposed init function; a parent may call it again to rebuild the player, but it does
     * nothing until the native view element is known.
     */
    open var init: () -> Unit
        get() {
            return unref(this.`$exposed`["init"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "init", value)
        }

    /**
     * The only data entry is i18n, taken from xConfig and cast to Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }

    companion object {
        /**
         * All state is held in refs local to this closure, shared by the callbacks, handlers and
         * render function that it returns.
         */
        var setup: (GenComponentsAliyunVideo, SetupContext) -> Any? = fun(__props: GenComponentsAliyunVideo, __ctx: SetupContext): Any? {
            val expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsAliyunVideo
            val _cache = __instance.renderCache
            // Stays null until onNativeInit stores the element; init checks it before creating a
            // player.
            val nativeView = ref<UniNativeViewElement?>(null)
            var player = ref<VideoPlayer?>(null)
            // duration and position are kept in the player's values divided by 1000, for example
            // 65000 from the player becomes 65 here.
            val duration = ref<Number>(0)
            val position = ref<Number>(0)
            val isLoading = ref<Boolean>(false)
            val ready = ref<Boolean>(true)
            val isPlaying = ref<Boolean>(false)
            // Becomes true only after a player exists; the watcher needs it as well as isPlay
            // before it calls start.
            val playing = ref<Boolean>(false)
            // Last state code passed to onStateChanged; the template shows the play image when it
            // equals 4.
            val state = ref<Number>(0)
            // dragTime is the seek target shown while dragging, and dragStartX with
            // dragStartPosition anchor the gesture at touch start.
            val dragTime = ref<Number>(0)
            val isDragging = ref<Boolean>(false)
            val dragStartX = ref<Number>(0)
            val dragStartPosition = ref<Number>(0)
            // Rebuilds the player each time it runs, using the current prop values and the STSkey
            // fields.
            val init = fun(){
                var vodPlayerOption: VideoPlayerOption = VideoPlayerOption(
                    url = __props.url,
                    region = STSkey.region,
                    securityToken = STSkey.securityToken,
                    accessKeySecret = STSkey.accessKeySecret,
                    accessKeyId = STSkey.accessKeyId,
                    videoId = __props.videoId,
                    playAuth = __props.playAuth,
                    timeupdateNum = __props.timeupdateNum,
                    timeupdate = fun(currentPosition:Number, totalDuration:Number) {
                        // Each tick updates both refs and emits the divided values, for example
                        // (30000, 120000) emits 30 and 120.
                        duration.value = totalDuration.div(1000)
                        position.value = currentPosition.div(1000)
                        __instance.emit("onTimeupdate", __props.index, currentPosition.div(1000), totalDuration.div(1000))
                    },
                    waiting = fun(hasStarted: Boolean) {
                        // The loading image is shown while the player reports that playback has
                        // not started.
                        isLoading.value = !hasStarted
                    },
                    ended = fun() {
                        __instance.emit("onEnded", __props.index)
                    },
                    pause = fun() {
                        ready.value = false
                    },
                    error = fun() {
                        __instance.emit("onError", __props.index)
                    },
                    onPrepared= fun(videoDuration: String?) {
                        __instance.emit("onPrepared", __props.index, UTSNumber.from(videoDuration))
                    },
                    onStateChanged = fun(newState: Number) {
                        // Codes 0 and 1 count as not playing and anything from 2 up counts as
                        // playing; isPlaying drives the isShow prop of the loadding component.
                        if (newState < 2) {
                            isPlaying.value = false
                        } else {
                            isPlaying.value = true
                        }
                        state.value = newState
                        __instance.emit("onStateChanged", __props.index, newState)
                    },
                )
            // Without a native view there is nothing to bind, so init silently does nothing in
            // that case.
            if(nativeView.value !=null){
                // The old player is destroyed first, so a second call to init does not leave two
                // players on one view.
                player.value?.destroy()
                player.value = VideoPlayer(nativeView.value!!);
                player.value!!.bindView(vodPlayerOption)
                // Setting this flag fires the watcher, so a player created while isPlay is already
                // true starts at once.
                playing.value = true;
                __instance.emit("onInit", __props.index, player.value)
            }
            }
            // Fires only when one of the two sources changes (it does not run on creation) and
            // starts playback only when both are true; any other pair pauses the player.
            watch(
              _uA({ __props.isPlay }, { playing.value }), fun(isPlay: UTSArray<Any?>, prevIsPlay: UTSArray<Any?>) {
                if(isPlay[0] == true && isPlay[1] == true){
                    player.value?.start()
                }else{
                    player.value?.paused()
                }
              }
            )
            // Fires once the native element exists; this is the earliest point at which init can
            // create a player.
            val onNativeInit = fun(e: UniNativeViewInitEvent) {
                nativeView.value = e.detail.element
                init()
            }
            // Releases the player before the view is torn down; the optional call covers a player
            // that was never created.
            onBeforeUnmount(fun() {
                player.value?.destroy()
            }
            )
            // Splits seconds into zero-padded minutes and seconds with no hours field, for example
            // 125 gives "02:05" and 3725 gives "62:05".
            val formatTime = fun(s: Number): String {
                val minutes = Math.floor(s.div(60))
                val remainingSeconds = Math.floor(s.rem(60))
                return "" + minutes.toString(10).padStart(2, "0") + ":" + remainingSeconds.toString(10).padStart(2, "0") + ""
            }
            // Width of the thin bar, for example position 30 of duration 120 gives "25.00%"; a
            // zero duration returns "0%" rather than dividing by zero.
            val progressPercent = fun(): String {
                if (duration.value.compareTo(0) > 0) {
                    return ((position.value.div(duration.value).times(100)).toFixed(2)) + "%"
                }
                return "0%"
            }
            // A drag of 320 px spans the whole duration; the result is clamped to [0, duration]
            val toProgress = fun(clientX: Number): Number {
                // Example: start position 10, dragStartX 100, clientX 180 and duration 120 give
                // movedX 80 and a target of 10 + 80/320*120 = 40.
                val movedX = clientX.minus(dragStartX.value)
                var newPosition: Number = dragStartPosition.value.plus(movedX.div(320).times(duration.value))
                return Math.max(0, Math.min(duration.value, newPosition))
            }
            // Records the touch anchor and the current position so that toProgress measures moves
            // from here, and emits onProgress true so the parent knows a drag has begun.
            val onDragStart = fun(e: UniTouchEvent) {
                e.bubbles = true
                e.preventDefault()
                e.stopPropagation()
                isDragging.value = true
                dragTime.value = position.value
                // Only the first changed touch is used; other fingers are ignored.
                dragStartX.value = e.changedTouches[0].pageX
                dragStartPosition.value = position.value
                __instance.emit("onProgress", true)
            }
            // Only dragTime moves during the drag; the player is not sought until the touch ends,
            // so the overlay shows the target without jumping playback.
            val onDragMove = fun(e: UniTouchEvent) {
                e.bubbles = true
                e.preventDefault()
                e.stopPropagation()
                dragTime.value = position.value
                dragTime.value = toProgress(e.changedTouches[0].pageX)
            }
            // Ends the drag, seeks to dragTime multiplied back by 1000 into the player's units,
            // resumes playback whatever the isPlay prop says, and emits onProgress false.
            val onDragEnd = fun(e: UniTouchEvent) {
                e.bubbles = true
                e.preventDefault()
                e.stopPropagation()
                isDragging.value = false
                player.value?.seekTo(dragTime.value.times(1000))
                player.value?.start()
                __instance.emit("onProgress", false)
            }
            val onClick = fun() {
                __instance.emit("onClick")
            }
            // These two entries back the videoPlayer and init properties of the class, which read
            // them through `$exposed`.
            expose(_uM(
                "videoPlayer" to player,
                "init" to init,
                ))
            return fun(): Any? {
                // Stacks the clickable player area, the default slot, the loadding component and
                // the optional progress area inside one relatively positioned box.
                return _cE("view", _uM("style" to _nS(
                        _uM("position" to "relative", "width" to "100%", "height" to "100%", "border-radius" to "0 0 42rpx 42rpx")
                    )), _uA(
                        _cE("view", _uM("onClick" to onClick, "class" to "aliyun-video-player"), _uA(
                            _cE("native-view", _uM("style" to _nS(_uM("width" to "100%", "height" to "100%", "background" to "#000000")), "onInit" to onNativeInit), null, 36),
                            if (isTrue(isLoading.value)) {
                                // Shown over the video only while isLoading is true, which the
                                // waiting callback sets.
                                _cE("image", _uM("key" to 0, "class" to "loading", "src" to "/static/img/loading.gif", "mode" to ""))
                            } else {
                                _cC("v-if", true)
                            },
                            if (numberEquals(state.value, 4)) {
                                // Overlay shown only when the last reported state code is 4.
                                _cE("image", _uM("key" to 1, "class" to "play", "src" to "/static/img/play.png", "mode" to "widthFix"))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        if (!isDragging.value) {
                            // The default slot is hidden for the whole of a drag and comes back
                            // once onDragEnd clears isDragging.
                            renderSlot(_ctx.`$slots`, "default", _uM("key" to 0))
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to isPlaying.value), null, 8, _uA(
                            "isShow"
                        )),
                        if (isTrue(__props.progressShow)) {
                            // The touch handlers sit on the whole progress area and stop
                            // propagation, so drags here do not reach the click handler of the
                            // player area.
                            _cE("view", _uM("key" to 1, "style" to _nS(_uM("overflow" to "visible")), "onTouchstart" to withModifiers(onDragStart, _uA(
                                    "stop"
                                )), "onTouchmove" to withModifiers(onDragMove, _uA(
                                    "stop"
                                )), "onTouchend" to withModifiers(onDragEnd, _uA(
                                    "stop"
                                )), "class" to "progress-container-main"), _uA(
                                if (isDragging.value) {
                                    // Drag overlay showing target time and total time, with a bar
                                    // whose width is capped at 100% and falls back to 0 when the
                                    // duration is not yet known.
                                    _cE("view", _uM("key" to 0, "style" to _nS(_uM("overflow" to "visible")), "class" to "progress-container1"), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("overflow" to "visible")), "class" to "progress-time"), _tD(formatTime(dragTime.value)) + " / " + _tD(formatTime(duration.value)), 5),
                                        _cE("view", _uM("style" to _nS(_uM("overflow" to "visible")), "class" to "progress-bg"), _uA(
                                            _cE("view", _uM("style" to _nS(_uA(
                                                    _uM("overflow" to "visible"),
                                                    _uM("width" to (if (duration.value.compareTo(0) > 0) Math.min(100, dragTime.value.div(duration.value).times(100)) else 0) + "%")
                                                )), "class" to "progress-bar"), null, 4)
                                        ), 4)
                                    ), 4)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "progress-container"), _uA(
                                    _cE("view", _uM("class" to "progressBj")),
                                    _cE("view", _uM("style" to _nS(_uM("width" to progressPercent())), "class" to "progress"), _uA(
                                        _cE("view", _uM("class" to "bor"))
                                    ), 4)
                                ))
                            ), 36)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4)
            }
        }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Every prop has a default, so an instance given no url, videoId or playAuth passes empty
         * strings to VideoPlayerOption.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("index" to _uM("type" to "Number", "default" to 0), "progressShow" to _uM("type" to "Boolean", "default" to false), "videoId" to _uM("type" to "String", "default" to ""), "timeupdateNum" to _uM("type" to "Number", "default" to 0), "playAuth" to _uM("type" to "String", "default" to ""), "isPlay" to _uM("type" to "Boolean", "default" to false), "url" to _uM("type" to "String", "default" to ""), "poster" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "index",
            "progressShow",
            "videoId",
            "timeupdateNum",
            "playAuth",
            "isPlay",
            "url",
            "poster"
        )
        /**
         * Declares the events that setup emits through the instance.
         */
        var emits: Map<String, Any?> = _uM("onTimeupdate" to null, "onInit" to null, "onEnded" to null, "onError" to null, "onStateChanged" to null, "onPrepared" to null, "onClick" to null, "onProgress" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built from styles0 on first access and cached afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        /**
         * The getter builds a new map on every access; styles is the cached copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // progress-container-main is pinned to the bottom edge above the video at zIndex
                // 99, and the 20% width set for progress is replaced at render time by the inline
                // width from progressPercent.
                return _uM("progress-container-main" to _pS(_uM("width" to "750rpx", "position" to "absolute", "left" to 0, "bottom" to 0, "overflow" to "visible", "zIndex" to 99, "paddingTop" to "22rpx")), "progress-container" to _uM(".progress-container-main " to _uM("width" to "100%", "paddingTop" to "2rpx", "paddingRight" to 0, "paddingBottom" to "2rpx", "paddingLeft" to 0, "overflow" to "visible", "position" to "relative")), "progressBj" to _uM(".progress-container-main .progress-container " to _uM("width" to "100%", "height" to "4rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(162,162,162,0.4)")), "progress" to _uM(".progress-container-main .progress-container " to _uM("position" to "absolute", "left" to 0, "top" to "2rpx", "width" to "20%", "height" to "3rpx", "backgroundImage" to "none", "backgroundColor" to "#cecece", "zIndex" to 1, "overflow" to "visible", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")), "bor" to _uM(".progress-container-main .progress-container .progress " to _uM("width" to "8rpx", "height" to "8rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "position" to "absolute", "right" to 0, "top" to "-2rpx", "backgroundImage" to "none", "backgroundColor" to "#cecece")), "progress-container1" to _uM(".progress-container-main " to _uM("position" to "absolute", "bottom" to "30rpx", "left" to 0, "width" to "100%", "height" to "180rpx", "zIndex" to 99)), "progress-bg" to _uM(".progress-container-main .progress-container1 " to _uM("width" to "90%", "height" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.2)", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "position" to "relative", "marginTop" to "40rpx", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto")), "progress-bar" to _uM(".progress-container-main .progress-container1 " to _uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "progress-thumb" to _uM(".progress-container-main .progress-container1 " to _uM("position" to "absolute", "top" to "50%", "transform" to "translate(-50%, -50%)", "width" to 16, "height" to 16, "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "zIndex" to 2)), "progress-time" to _uM(".progress-container-main .progress-container1 " to _uM("textAlign" to "center", "fontSize" to "30rpx", "color" to "#ffffff", "marginBottom" to "20rpx", "marginTop" to "20rpx")), "aliyun-video-player" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative")), "play" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "width" to "80rpx")), "loading" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "width" to "120rpx", "height" to "120rpx")), "poster" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#000000", "position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "width" to "100%", "height" to "100%")))
            }
    }
}
