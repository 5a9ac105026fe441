/*
 * Runs a vertical short-drama player page: it loads one series and its episode list, keeps one
 * episode as `current`, and plays, pauses, unlocks and records progress for that episode. All page
 * state lives as refs inside the `setup` closure. The swiper, the per-episode video component, the
 * control bar and the recharge and episode drawers call back into its closures, which change
 * `current`, `isPlay` and `is_lock` on the list items. A watch on `current` mounts only the
 * episodes within two positions of the current one. Progress is saved locally and reported to the
 * backend at most every 3 seconds of playback, and on back or unload every player is destroyed and
 * the list is written back through `setUseVideo`.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.gyqAliyunVideo.VideoPlayer
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

/**
 * Page subclass whose constructor only re-emits lifecycle events globally; the companion `setup`
 * builds the state and the render function.
 */
open class GenPagesPlayPageIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Stores the scroll offset in `xProvitae` and broadcasts it as "onPageScroll" so listeners
        // outside this page can follow it.
        onPageScroll(fun(e: OnPageScrollOptions) {
            xProvitae.scrollTop = e.scrollTop
            uni__emit("onPageScroll", e.scrollTop)
        }, __ins);
        // Resize, page hide, ready and show are re-broadcast as global events with an empty
        // callback as the payload.
        onResize(fun(_: OnResizeOptions) {
            uni__emit("onResize", fun() {})
        }, __ins);
        onLoad(fun(_: OnLoadOptions) {}, __ins);
        onPageHide(fun(){
            uni__emit("onHide", fun() {})
        }, __ins);
        onReady(fun(){
            uni__emit("onReady", fun() {})
            // `pageReady` is set only after the "onReady" event has been emitted.
            xProvitae.pageReady = true
        }, __ins);
        onPageShow(fun(){
            uni__emit("onShow", fun() {})
        }, __ins);
    }
    /**
     * Aliases the component's `$data` map, so the `i18n` property reads and writes the reactive
     * entry that `data()` creates.
     */
    private val i18nDelegate: Map<String, Any?> = `$data`
    open var i18n: Tmui4xI18nTml
        get() {
            // The `as` cast throws if the "i18n" entry is missing or has another type.
            return i18nDelegate.get("i18n") as Tmui4xI18nTml
        }
        set(value) {
            i18nDelegate.set("i18n", value)
        }
    override fun data(): Map<String, Any?> {
        // Seeds the reactive `i18n` entry from `xConfig` once, when the component is created.
        val i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM<String, Any?>("i18n" to i18n)
    }
    companion object {
        /**
         * Runs once per page instance and returns the render closure; the closure reads refs
         * through `unref`, so it is re-run when they change.
         */
        var setup: (__props: GenPagesPlayPageIndex) -> Any? = fun(__props: GenPagesPlayPageIndex): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesPlayPageIndex
            val __cache = __ins.renderCache
            // mainVideo 当前信息
            val videoDet = ref<CateVideoType>(getVideoDefault());
            // 视频列表
            val videoList = ref<UTSArray<VideoType>>(UTSArray())
            // Passed unchanged to the episode drawer as its `isDowPros` prop.
            val isDowPros = ref<Boolean>(false)
            usePageCommon();
            // 头部和右侧栏是否显示
            val isInitialLoad = ref(true);
            // 滚动方向
            val direction = ref<String>("next")
            // 蒙层展示状态
            val rechargeShow = ref(false);
            // 是否展示充值弹窗
            val showRechargeDrawer = ref(false);
            // 是否展示选集弹窗
            val showEpisodeRef = ref(false);
            // 定时器id
            val isPlayTime = ref<Number?>(null)
            // 当间的索引
            val current = ref<Number>(0);
            // 上次记录的播放时间
            var lastPlayTime: Number = 0
            val lastPlayTimeRef = ref<Number>(0);
            // 隐藏头部和右侧栏的定时器id
            val playStartTimeout = ref<Number?>(null);
            // 页面参数中的剧集编号
            val queryMarkNo = ref<String>("");
            // 显示头部和右侧栏 3秒后隐藏
            val conf = fun(){
                // Clearing the previous timer first restarts the 3-second countdown on every call,
                // so repeated taps extend the header's visibility instead of stacking timers that
                // hide it early.
                if(playStartTimeout.value != null) {
                    clearTimeout(playStartTimeout.value as Number);
                }
                playStartTimeout.value = setTimeout(fun(){
                    isInitialLoad.value = false;
                }, 3000);
            }
            // 切换到选中的剧集
            val setIndexPlay = fun(num: Number){
                // The drawer passes a 1-based episode number, so `num` 3 selects index 2; the old
                // episode is paused before `current` moves, and the watch on `current` then
                // updates which items stay mounted.
                videoList.value[current.value].isPlay = false;
                current.value = num - 1;
                showEpisodeRef.value = false;
            }
            val goBack = fun() {
                // Pops exactly one page off the navigation stack.
                navigateBack(NavigateBackOptions(
                    delta = 1
                ))
            }
            // 禁止滚动
            val disableTouch = ref<Boolean>(false)
            val onProgress = fun(value: Boolean){
                // Set from the video component's progress events and bound to the swiper's
                // `disableTouch` prop.
                disableTouch.value = value
            }
            // 监听播放控制
            val hasMoved = ref(false);
            val onOnhasMoved = fun(value: Boolean){
                // Forwarded as `hasMoved` to the video component, the right-side list and the
                // control bar.
                hasMoved.value = value
            }
            // 剧集列表 是否需要付费标识
            val flagList = ref<UTSArray<EpisodeList>>(UTSArray())
            val flagListFn = fun(): UTSPromise<Unit> { return wrapUTSPromise(suspend {
                // The request body captures `mark_no` from `videoDet` at the moment of the call.
                val res = object: UTSJSONObject() {
                    var mark_no = videoDet.value.mark_no;
                };
                // Replaces `flagList` wholesale; both `vipDown` and the episode drawer read it.
                val array = await(PostSeriesFlag(res))
                flagList.value = array;
            }) }

            val vipDown = fun(): UTSPromise<Unit> { return wrapUTSPromise(suspend w@{
                // Only `is_member` equal to 1 counts as a member; every other value falls through
                // to the VIP prompt below.
                if(numberEquals(UserState.value.is_member, 1)) {
                    // A series already in the download list only shows a message, so it is never
                    // queued twice.
                    if(getDownLoadList(videoDet.value.mark_no).length > 0) {
                        util.msg("Verifica la lista de descargas. / Consulta la lista de descargas.")
                        return@w
                    }
                    // With an empty `flagList` a member gets no dialog and the function just
                    // returns.
                    if(flagList.value.length > 0) {
                        showModal(ShowModalOptions(
                            content = "¿Está seguro/a de que quiere descargar esta serie?",
                            cancelText = "Cancelar",
                            confirmText = "Confirmar",
                            success = fun(res: UniShowModalResult){
                                if (res.confirm) {
                                    val list = UTSArray<EpisodeList>()
                                    // `map` is used only for its side effects: the same
                                    // `EpisodeList` objects held by `flagList` are stamped with
                                    // the series name, picture and `mark_no`, given status 0, and
                                    // pushed.
                                    flagList.value.map(fun(item: EpisodeList){
                                        item.video_name = videoDet.value.video_name
                                        item.video_pic = videoDet.value.video_pic
                                        item.mark_no = videoDet.value.mark_no
                                        item.status = 0;
                                        list.push(item);
                                    })
                                    // The whole prepared list is handed over in a single call.
                                    setDownLoadList(list)
                                    util.msg("Descarga iniciada, puede verificarla en Mis descargas.")
                                }
                             }
                        ))
                    }
                    return@w
                }
                showModal(ShowModalOptions(
                    title = "Activar VIP",
                    content = "Active VIP para disfrutar de la función de descarga",
                    cancelText = "Cancelar",
                    confirmText = "Activar ahora",
                    success = fun(res: UniShowModalResult) {
                        if (res.confirm) {
                            // Confirming sends non-members to the recharge page through
                            // `util.srcFn`.
                            util.srcFn("/pages/member/recharge/recharge");
                        }
                    }
                ));
            }) }
            // 清除播放定时器
            val clearTime = fun(){
                // Cancels the 5-second auto-pause timer that `playVideo` starts and nulls the id,
                // so a second call does nothing.
                if(isPlayTime.value != null) {
                    clearTimeout(isPlayTime.value as Number);
                    isPlayTime.value = null;
                }
            }
            // 检查是否可以播放
            val checkPlayFn = fun(video_child_id: Number): UTSPromise<Unit> { return wrapUTSPromise(suspend w@{
                // Asks the backend whether this episode may play; the numeric answer decides the
                // lock state below.
                val num = await(PostPlayCheck(_uO(
                        "video_child_id" to video_child_id,
                )))
                // The timer is cleared only once the answer arrives. If that takes under 5
                // seconds, the auto-pause never fires; if it takes longer, the episode has already
                // been paused.
                clearTime()
                // Only results 0 or 30 unlock: `is_lock` becomes 0 and `isPlay` stays true as
                // `playVideo` left it. Any other value pauses the episode, keeps it locked and
                // opens the recharge overlay.
                if(numberEquals(num, 0) || numberEquals(num, 30)) {
                    videoList.value[current.value].is_lock = 0
                    return@w
                }
                videoList.value[current.value].isPlay = false;
                videoList.value[current.value].is_lock = 1;
                rechargeShow.value = true;
            }) }
            // 通知后台记录播放
            val onEndedFn = fun(duration: Number) {
                // Sent without awaiting. The episode id comes from `current`, and `is_auto` is
                // always 2 here.
                PostUserPlay(_uO(
                    "video_id" to videoDet.value.id,
                    "video_child_id" to videoList.value[current.value].id,
                    "duration" to duration,
                    "is_auto" to 2
                ));
            }

            val playVideo = fun(): UTSPromise<Unit> { return wrapUTSPromise(suspend {
                // `current` starts at 0, so this guard only skips negative indices.
                if(current.value >= 0) {
                    val type = videoList.value[current.value];
                    // Every start of playback shows the header and side panel again for 3 seconds.
                    conf()
                    // `isPlay` is set before the lock check, so a locked episode starts playing at
                    // once and is then either kept or stopped by the check. For example, if the
                    // check answers 0 after 1 s, `clearTime` cancels the timer and playback
                    // continues unlocked.
                    videoList.value[current.value].isPlay = true;
                    // 验证是否需要付费 才能播放
                    if(numberEquals(videoList.value[current.value].is_lock, 1)) {
                        // Not awaited, so the 5-second timer below is always armed before the
                        // check's answer arrives; `checkPlayFn` cancels it through `clearTime`.
                        checkPlayFn(type.id)
                        isPlayTime.value = setTimeout(fun() {
                            videoList.value[current.value].isPlay = false;
                        }, 5000)
                    }
                }
            }) }
            // 充值结果 成功后继续播放
            val onRechargeChange = fun(success: Boolean, num: Number, msg: String) {
                // Only a successful recharge closes the drawer and retries playback; a failure
                // leaves the drawer open.
                if (success) {
                    showRechargeDrawer.value = false;
                    playVideo()
                }
            }
            // 解锁后继续播放
            val onUnlock = fun(status: Boolean) {
                // Closes the overlay and retries whatever the status is; `playVideo` runs the
                // check again while `is_lock` is still 1.
                rechargeShow.value = false;
                playVideo()
            }
            // 点击视频 显示头部或切换播放状态
            val onVideoClick = fun() {
                // A tap while the header is hidden only reveals it and restarts the hide timer;
                // only a tap while it is shown toggles playback.
                if (!isInitialLoad.value) {
                    isInitialLoad.value = true;
                    conf()
                    return
                }
                // Taps are ignored until the episode's player has been registered through
                // `onPlayerInit`.
                if (videoList.value[current.value].videoPlayerRef == null) return
                if (videoList.value[current.value].isPlay) {
                    // Pausing cancels the hide timer, so the header stays visible while the video
                    // is paused.
                    if (playStartTimeout.value != null) {
                        clearTimeout(playStartTimeout.value as Number);
                        playStartTimeout.value = null;
                    }
                    videoList.value[current.value].isPlay = false;
                } else {
                    playVideo()
                }
            }
            // Bound to the video component's prepared event and does nothing.
            val onPrepared = fun(index: Number, duration: Number) {}

            // 播放时间监听
            val onTimeupdate = fun(index: Number, e: Number, duration: Number){
                // 当前剧集
                videoList.value[index].timeupdate = e
                // Called by the video component with the item's index, the current position `e`
                // and the total length.
                val type = videoList.value[index];
                // The episode's duration is taken from the player only while the list still holds
                // 0.
                if(numberEquals(videoList.value[index].duration, 0)) {
                    videoList.value[index].duration = duration
                }
                // 每3秒记录一次历史
                if(e - lastPlayTime < 3 ) {
                    return
                }
                lastPlayTime = e;
                // Looks up the local per-episode record by series and episode; with no record the
                // stored position counts as 0.
                val dehis =  GetuseVideoPlayListFind(type.mark_no, type.episode) as VideoPlayListType?;
                val historyLog =  dehis?.duration ?: 0;
                // The local position only moves forward. For example, with history at 120 and `e`
                // at 45 the record stays at 120 and the backend is sent 120; with `e` at 150 both
                // get 150. The record's timestamp is in seconds.
                if(e > historyLog) {
                    // 记录每次更新播放时间
                    SetUseVideoPlayList(VideoPlayListType(
                        e,
                        type.mark_no,
                        type.episode,
                        util.format(Date().getTime() / 1000)
                    ))
                    onEndedFn(e)
                }else {
                    // 检查续播历史
                    onEndedFn(historyLog);
                }
                // The series-level history is written on every throttled tick in either branch,
                // with the whole episode list and a millisecond timestamp; `loadData` reads it
                // back to resume.
                SetHistoryList(HistoryType(
                    videoDet.value.mark_no,
                    videoList.value[index].episode,
                    e,
                    Date().getTime(),
                    videoDet.value.video_name,
                    videoDet.value.video_pic,
                    videoList.value[index].duration,
                    videoList.value
                ))
            }
            val onEnded = fun() {
                // The finished episode's id is captured before `current` can move.
                val id = videoList.value[current.value].id;
                videoList.value[current.value].isPlay = false;
                // 播放完当前剧集 需要上报
                PostPlayFinish(_uO(
                    "video_child_id" to id,
                ))
                // On the last episode, for example index 9 of 10, `current` stays put; otherwise
                // moving it triggers the watch below.
                if(numberEquals(current.value + 1, videoList.value.length)) return
                // 指向下一个剧集
                current.value = current.value + 1;
            }
            // 切换视频
            val change = fun(index: Number): UTSPromise<UTSPromise<Unit>> { return wrapUTSPromise(suspend {
                // Called by the swiper; it first cancels any pending auto-pause of the episode
                // being left.
                clearTime()
                // Compares the 0-based `index` with the 1-based `num_no`. With `num_no` 5 (index
                // 4), a swipe to 3 gives "pre", and 4 or 5 gives "next".
                if (index < UTSNumber.from(videoDet.value.num_no)) {
                    direction.value = "pre"
                } else {
                    direction.value = "next"
                }
                // 暂停当前播放
                videoList.value[current.value].isPlay = false;
                current.value = index
                // Keeps `num_no` 1-based and in step with `current`; the header shows it as "EP".
                videoDet.value.num_no = index + 1
                // The lambda's last value is `playVideo`'s own promise, which is why the return
                // type is a nested promise.
                playVideo()
            }) }

            val onPlayerInit = fun(index: Number, player: VideoPlayer) {
                // `onVideoClick` needs this reference; the watch, back press and unload clear it
                // again.
                videoList.value[index].videoPlayerRef = player;
            }
            val onCollectClick = fun(num: Number){
                // Updates the collect state with the value the right-side list reports.
                videoDet.value.collect_click = num
            }

            val list = ref<UTSArray<EpisodeList>>(UTSArray());

            // Resetting `lastPlayTime` makes the new episode's first tick at 3 s or later record
            // history.
            watch(current, fun(kVal: Number, oldVal: Number) {
                lastPlayTime = 0;
                if(numberEquals(videoList.value.length, 0)) return
                // 仅记录前后2个视频地址
                videoList.value.forEach(fun(item: VideoType, index: Number){
                    val n = Math.abs(index - kVal);
                    item.isDestroy = n <= 2;
                    // Far items also lose their player reference, so `onVideoClick` ignores them
                    // until `onPlayerInit` sets it again.
                    if (n > 2) {
                        item.videoPlayerRef = null
                        item.isDestroy = false
                    }
                })
            })
            // 加载列表数据
            val loadData = fun(){
                // A query `mark_no` longer than one character that differs from the stored series
                // loads everything from the backend; otherwise the stored `useVideo` is used.
                if(useVideo.mark_no != queryMarkNo.value && queryMarkNo.value.length > 1){
                    // The episode list and the detail are requested in parallel and may arrive in
                    // either order; `flagListFn` waits for the detail because it needs
                    // `videoDet`'s `mark_no`.
                    PostNewEpisodesList(object: UTSJSONObject() {
                        var mark_no = queryMarkNo.value
                    }).then(fun(it: VideoDetType){
                        val dh = GetHistoryList(queryMarkNo.value) as HistoryType?;
                        var val_: Number = 1
                        var resumeTime: Number = 0
                        if (dh != null){
                            // `val_` is still 1 here, so a history record's episode is always used
                            // when one exists.
                            if(val_ <= 1){
                                val_ = dh.num_no;
                            }
                            resumeTime = dh.timeupdate;
                        }
                        // An empty episode list leaves `videoList` empty, and nothing plays.
                        if(numberEquals(it.child.length, 0)) {
                            return;
                        }
                        it.child.forEach(fun(item: VideoType, index: Number) {
                            // The mount window is set before the list is published. With history
                            // `num_no` 4, index 3 is current and indices 1 to 5 are mounted.
                            item.isDestroy = Math.abs(index - (val_ - 1)) <= 2;
                        });
                        it.child[val_ - 1].isPlay = true;
                        it.child[val_ - 1].isDestroy = true;
                        // Seeds the resumed episode with the position saved in history, or 0
                        // without history.
                        it.child[val_ - 1].timeupdate = resumeTime;
                        current.value = val_ - 1;
                        // The list is published only after its items have been prepared, and then
                        // playback starts.
                        videoList.value = it.child;
                        playVideo();
                    });
                    PostVideoDetail(object: UTSJSONObject() {
                        var mark_no = queryMarkNo.value
                    }).then(fun(res: CateVideoType){
                        videoDet.value = res
                        flagListFn()
                    });
                    return;
                }
                // Stored path: `useVideo` and `useVideoList` come from shared state filled before
                // this page opened.
                videoDet.value = useVideo;
                var val_ = videoDet.value.num_no;
                val dh = GetHistoryList(videoDet.value.mark_no) as HistoryType?;
                var resumeTime = videoDet.value.timeupdate;
                if (dh != null){
                    // A stored num_no above 1 takes priority over history. Otherwise the history
                    // episode is used. The history position is the resume time of its own episode only.
                    if(val_ <= 1){
                        val_ = dh.num_no;
                    }
                    // Example: with `num_no` 3 and history on episode 5, episode 3 plays from its
                    // own `timeupdate`; with `num_no` 1 and history on episode 5 at 80 s, episode
                    // 5 plays from 80 s.
                    if(numberEquals(val_, dh.num_no)){
                        resumeTime = dh.timeupdate;
                    }
                    // Written back so the header and the direction check in `change` use the
                    // resumed episode.
                    videoDet.value.num_no = val_;
                }
                // `val_` must lie between 1 and the list's length, because it is used as a 1-based
                // index.
                if(numberEquals(useVideoList.length, 0)) return
                useVideoList[val_ - 1].isPlay = true;
                useVideoList[val_ - 1].isDestroy = true;
                useVideoList[val_ - 1].timeupdate = resumeTime;
                current.value = val_ - 1;
                useVideoList.forEach(fun(item: VideoType, index: Number){
                    item.isDestroy = Math.abs(index - (val_ - 1)) <= 2;
                })
                // The same shared array and items are used, so every later change to an episode
                // also shows in `useVideoList`.
                videoList.value = useVideoList;
                playVideo()
                // Runs at once, because `mark_no` is already known on this path.
                flagListFn()
                PostVideoDetail(object: UTSJSONObject() {
                    var mark_no = videoDet.value.mark_no
                }).then(fun(res: CateVideoType){
                    // Fields are copied one by one instead of replacing `videoDet`, so `num_no`,
                    // `child` and the resume data prepared above are kept.
                    videoDet.value.video_name = res.video_name
                    videoDet.value.video_desc = res.video_desc
                    videoDet.value.id = res.id
                    videoDet.value.play_cnt = res.play_cnt
                    videoDet.value.cnt = res.cnt
                    videoDet.value.member_time = res.member_time
                    videoDet.value.user_time = res.user_time
                    videoDet.value.collect_click = res.collect_click
                    videoDet.value.cate_name = res.cate_name
                    videoDet.value.video_pic = res.video_pic
                    videoDet.value.video_year = res.video_year
                    videoDet.value.collect_cnt = res.collect_cnt
                    videoDet.value.vip_tag = res.vip_tag
                    videoDet.value.tag_name = res.tag_name
                    videoDet.value.user_look = res.user_look
                    videoDet.value.is_new = res.is_new
                    videoDet.value.is_subcribe = res.is_subcribe
                });
            }

            onLoad(fun(options: OnLoadOptions){
                // Defers reading the query and loading by one tick after `onLoad`.
                nextTick(fun() {
                    // A missing `mark_no` becomes "", which fails the length check in `loadData`
                    // and selects the stored path.
                    queryMarkNo.value = options.get("mark_no") as String?  ?: ""
                    loadData()
                })
            });
            onShow(fun() {
                // Resumes on every show once a list exists; `playVideo` runs the lock check again.
                if(videoList.value.length > 0) playVideo()
            })

            onHide(fun() {
                // Hiding the page pauses only the current episode.
                videoList.value[current.value].isPlay = false;
            });
            // Returning false lets the default back navigation go ahead after the cleanup.
            onBackPress(fun(_: OnBackPressOptions): Boolean {
                videoList.value.forEach(fun(_val: VideoType, index: Number){
                    // 重置为正常状态
                    _val.isDestroy = false;
                    // Each player is destroyed before its reference is dropped. Writing `child`
                    // back afterwards stores the list with `isPlay` false and the latest positions
                    // and durations.
                    _val.videoPlayerRef?.destroy();
                    _val.videoPlayerRef = null;
                    _val.isPlay = false;
                })
                // 让观看记录最新数据和总剧记录同步
                videoDet.value.child = videoList.value;
                // 更新视频列表
                setUseVideo(videoDet.value);
                return false
            })
            // Runs the same cleanup when the page unloads, including when it closes without
            // `onBackPress`.
            onUnload(fun() {
                videoList.value.forEach(fun(_val: VideoType, index: Number){
                    // 重置为正常状态
                    _val.isDestroy = false;
                    // 释放播放器资源
                    _val.videoPlayerRef?.destroy();
                    _val.videoPlayerRef = null;
                    _val.isPlay = false;
                })
                // 让观看记录最新数据和总剧记录同步
                videoDet.value.child = videoList.value;
                // 更新视频列表
                setUseVideo(videoDet.value);
            })

            // Render closure: a header, a swiper of episodes with the control bar, then the
            // recharge overlay and two bottom drawers.
            return fun(): Any? {
                // The overlay and drawer components are resolved by tag on each render.
                val _component_x_overlay = resolveEasyComponent("x-overlay", GenUniModulesTmxUiComponentsXOverlayXOverlayClass)
                val _component_x_drawer = resolveEasyComponent("x-drawer", GenUniModulesTmxUiComponentsXDrawerXDrawerClass)
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("style" to _nS(_uM("flex" to "1", "background" to "#000"))), _uA(
                        if (isTrue(unref(isInitialLoad))) {
                            _cV(unref(GenComponentsNavClass), _uM("key" to 0, "isPos" to false), _uM(
                                "center" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "head flex-row"), _uA(
                                            _cE("text", _uM("style" to _nS(_uM("margin-left" to "20rpx")), "class" to "episode"), "EP" + _tD(unref(videoDet).num_no), 5)
                                        ))
                                    )
                                }),
                                "_" to 1
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("style" to _nS(_uM("position" to "relative", "background" to "#000")), "class" to "flex-1"), _uA(
                            _cV(unref(GenComponentsVerticalSwiperClass), _uM("onChange" to change, "onOnhasMoved" to onOnhasMoved, "disableTouch" to unref(disableTouch), "items" to unref(videoList), "current" to unref(current)), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                                val item = slotProps["item"] as VideoType
                                val index = slotProps["index"]
                                return _uA(
                                    if (item.isDestroy) {
                                        _cE("view", _uM("key" to 0, "class" to "videoMain"), _uA(
                                            _cV(unref(GenPagesPlayPageVideoMainClass), _uM("videoDet" to unref(videoDet), "onVideoCilck" to onVideoClick, "hasMoved" to unref(hasMoved), "onOnProgress" to onProgress, "onOnPrepared" to onPrepared, "onOnTimeupdate" to onTimeupdate, "onEnded" to onEnded, "onOnInit" to onPlayerInit, "current" to unref(current), "index" to index, "videoItem" to item), null, 8, _uA(
                                                "videoDet",
                                                "hasMoved",
                                                "current",
                                                "index",
                                                "videoItem"
                                            )),
                                            if (isTrue(unref(isInitialLoad))) {
                                                // The side list shares the header's visibility, and
                                                // its download button calls `vipDown`.
                                                _cV(unref(GenPagesPlayPageRightListClass), _uM("key" to 0, "onVipDown" to vipDown, "hasMoved" to unref(hasMoved), "videoItem" to item, "videoDet" to unref(videoDet), "onOnCollet" to onCollectClick), null, 8, _uA(
                                                    "hasMoved",
                                                    "videoItem",
                                                    "videoDet"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }

                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }

                                )
                            }), "_" to 1), 8, _uA(
                                "disableTouch",
                                "items",
                                "current"
                            )),
                            _cV(unref(GenPagesPlayPageControlClass), _uM("onRecargarClick" to fun(){
                                showRechargeDrawer.value = true;
                            }, "onOnConsole" to fun(){
                                showEpisodeRef.value = true
                            }, "videoDet" to unref(videoDet), "current" to unref(current), "hasMoved" to unref(hasMoved), "index" to unref(current), "videoItem" to unref(videoList)[unref(current)]), null, 8, _uA(
                                "onRecargarClick",
                                "onOnConsole",
                                "videoDet",
                                "current",
                                "hasMoved",
                                "index",
                                "videoItem"
                            )),
                            _cV(unref(GenComponentsGiftBoxClass))
                        ), 4)
                    ), 4),
                    _cV(_component_x_overlay, _uM("show" to unref(rechargeShow), "onUpdate:show" to fun(`$event`: Boolean){
                        trySetRefValue(rechargeShow, `$event`)
                    }, "overlayClick" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(unref(GenPagesPlayPageRechargeViewClass), _uM("onClose" to fun(){
                                goBack()
                            }, "video_child_id" to unref(videoList)[unref(current)].id, "list" to unref(videoDet), "onUnlock" to onUnlock, "onRecargar" to fun(){
                                showRechargeDrawer.value = true;
                                rechargeShow.value = false;
                            }), null, 8, _uA(
                                "onClose",
                                "video_child_id",
                                "list",
                                "onRecargar"
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "show"
                    )),
                    _cV(_component_x_drawer, _uM("show" to unref(showRechargeDrawer), "onUpdate:show" to fun(`$event`: Boolean){
                        trySetRefValue(showRechargeDrawer, `$event`)
                    }, "position" to "bottom", "showTitle" to false, "round" to "35", "contentMargin" to "0", "size" to "1150rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(unref(GenPagesPlayPageRechargeModelClass), _uM("onOnChang" to onRechargeChange, "onClose" to fun() {
                                    showRechargeDrawer.value = false
                                }
                            ), null, 8, _uA("onClose"))
                        )
                    }), "_" to 1), 8, _uA(
                        "show"
                    )),
                    _cV(_component_x_drawer, _uM("lazy" to true, "show" to unref(showEpisodeRef), "onUpdate:show" to fun(`$event`: Boolean){
                        trySetRefValue(showEpisodeRef, `$event`)
                    }, "position" to "bottom", "showTitle" to false, "round" to "35", "contentMargin" to "0", "size" to "1030rpx", "bgColor" to "#fff"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(unref(GenPagesPlayPageSelectEpisodeClass), _uM("onVipDown" to vipDown, "onClose" to fun() {
                                    showEpisodeRef.value = false
                                }, "isDowPros" to unref(isDowPros), "current" to unref(current), "flagList" to unref(flagList), "onOnEpisodes" to setIndexPlay, "videoDet" to unref(videoDet)), null, 8, _uA(
                                "onClose",
                                "isDowPros",
                                "current",
                                "flagList",
                                "videoDet"
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "show"
                    ))
                ), 64)
            }
        }
        /**
         * Built on first use by merging the page's own rules with the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "title" and "episode" rules apply only under a ".head" ancestor.
                return _uM("videoMain" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "head" to _pS(_uM("marginLeft" to "28rpx")), "title" to _uM(".head " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "28rpx", "color" to "#FFFFFF")), "episode" to _uM(".head " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "32rpx", "color" to "#FFFFFF")), "swiper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        /**
         * The component options declare no injections, emits, props or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
