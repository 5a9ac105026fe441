/*
 * Renders one video slot of a playing page: a clickable full-width view that mounts the Aliyun
 * video component only while the current item's isDestroy flag is truthy, and otherwise leaves a
 * v-if placeholder. The setup closure reads the video item and index from props through the proxy,
 * builds the player props from them, and re-emits every player callback upward under this
 * component's own event names. For playback, the item's matching downloaded episode file is used
 * when one exists. Clicks are forwarded only when the parent reports no movement.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals

import uts.sdk.modules.gyqAliyunVideo.Downloader
import uts.sdk.modules.gyqAliyunVideo.VideoPlayer

open class GenPagesPlayPageVideoMain : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var videoDet: CateVideoType by `$props`
    open var videoItem: VideoType by `$props`
    open var current: Number by `$props`
    open var index: Number? by `$props`
    open var hasMoved: Boolean? by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to (xConfig.i18n as Tmui4xI18nTml))
    }
    companion object {
        var setup: (__props: GenPagesPlayPageVideoMain) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPlayPageVideoMain
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val onProgress = fun(isProgress: Boolean) {
                emit("onProgress", isProgress)
            }
            val videoClick = fun() {
                // Comparing with false instead of negating means a null hasMoved emits nothing, so
                // only an explicit false counts as a tap.
                if (__props.hasMoved == false) {
                    emit("videoCilck")
                }
            }
            // Local path of a downloaded episode matching the item, or an empty string
            val getVideoUrl = fun(item: VideoType): String {
                val downloaded = useDownLoadList.value.find(fun(episode: EpisodeList): Boolean {
                    // Takes the first episode whose status equals 3 and whose vod_video_id equals
                    // the item's; numberEquals compares the two numbers by value.
                    return numberEquals(episode.status, 3) && episode.vod_video_id == item.vod_video_id
                })
                if (downloaded != null && downloaded.filePath != null) {
                    // An empty filePath falls through to the same empty result as no match. With
                    // Downloader.path "/d" and filePath "a.mp4", the result is "/d/a.mp4".
                    if (downloaded.filePath!!.length > 0) {
                        return Downloader.path + "/" + downloaded.filePath!!
                    }
                }
                return ""
            }
            val onInit = fun(index: Number, player: VideoPlayer) {
                emit("onInit", index, player)
            }
            val onPrepared = fun(index: Number, duration: Number) {
                // The duration is divided by 1000 before it is passed on, so 90000 is emitted as
                // 90. onTimeupdate below forwards its values unchanged.
                emit("onPrepared", index, duration / 1000)
            }
            val onTimeupdate = fun(index: Number, currentTime: Number, duration: Number) {
                emit("onTimeupdate", index, currentTime, duration)
            }
            val ended = fun() {
                emit("ended")
            }
            return fun(): Any? {
                return _cE("view", _uM("onClick" to videoClick, "class" to "videoView"), _uA(
                    if (isTrue(_ctx.videoItem.isDestroy)) {
                        // Patch flag 8 marks only the listed props as dynamic, so on re-render
                        // only those six are compared. progressShow and the event handlers are set
                        // once, when the component mounts.
                        _cV(unref(GenComponentsAliyunVideoClass), _uM("key" to 0, "progressShow" to true, "url" to getVideoUrl(_ctx.videoItem), "timeupdateNum" to _ctx.videoItem.timeupdate, "videoId" to _ctx.videoItem.vod_video_id, "isPlay" to _ctx.videoItem.isPlay, "index" to _ctx.index, "poster" to _ctx.videoItem.video_pic, "onOnEnded" to ended, "onOnProgress" to onProgress, "onOnPrepared" to onPrepared, "onOnTimeupdate" to onTimeupdate, "onOnInit" to onInit), null, 8, _uA(
                            "url",
                            "timeupdateNum",
                            "videoId",
                            "isPlay",
                            "index",
                            "poster"
                        ))
                    } else {
                        // The comment node keeps the child's slot in the array when no player is
                        // mounted, so toggling isDestroy swaps the player in and out at the same
                        // position.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("onInit" to null, "ended" to null, "onPrepared" to null, "onTimeupdate" to null, "onConsole" to null, "onTouchend" to null, "onProgress" to null, "videoCilck" to null)
        /**
         * videoDet and videoItem are required objects, and current falls back to 0 when it is not
         * given.
         */
        var props = _nP(_uM("videoDet" to _uM("type" to "Object", "required" to true), "videoItem" to _uM("type" to "Object", "required" to true), "current" to _uM("type" to "Number", "default" to 0), "index" to _uM("type" to "Number"), "hasMoved" to _uM("type" to "Boolean")))
        /**
         * Keys listed here have their raw values cast to the declared type before they are exposed
         * on the instance.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "current",
            "hasMoved"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The styles are built lazily on first access by normalizing styles0 once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The flex values let the view fill the remaining space of its parent, and visible
                // overflow lets player overlays extend past its bounds.
                return _uM("videoView" to _pS(_uM("position" to "relative", "width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "visible")))
            }
    }
}
