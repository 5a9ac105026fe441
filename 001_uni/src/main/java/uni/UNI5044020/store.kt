package uni.UNI5044020

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals

/*
 * The app store: state shared by pages and components. The user, the app config, the tab bar and
 * the popups live in memory; the token, the current video, the watch history, the play positions
 * and the download list are also kept in storage, so they survive a restart.
 */

// ---- user and app config (filled by PostUserInfo / PostAppConfig on every start) ----

/** The logged-in user; empty values until PostUserInfo answers. */
@JvmField val userState: Ref<UserInfoType> = ref<UserInfoType>(UserInfoType(user_id = 0, username = "", uuid = "", country = "", account_type = "", account = "", num_no = 0, last_login_time = 0, valid_time = 0, gold_coin = 0, integral = 0, account_id = 0, avatar_image = "", is_member = 0, member_day = 0, member_pic = "", member_card_name = "", user_sex = 0, coupon = 0, gold_desc = "", user_birthday = "", constellation = ""))

/** The same state under the name GenPagesPlayPageIndex uses. */
@JvmField val UserState: Ref<UserInfoType> = userState

fun getUserState(): Ref<UserInfoType> {
    return userState
}

fun setUserInfo(info: UserInfoType) {
    userState.value = info
}

/** The app settings; empty values until PostAppConfig answers. */
@JvmField val appConfigState: Ref<AppConfigType> = ref<AppConfigType>(AppConfigType("", "", "", "", "", "", "", "", "", "", "", "", 0, UTSArray<String>(), "", 0, 0, 0))

fun getAppConfigState(): Ref<AppConfigType> {
    return appConfigState
}

fun setAppConfig(config: AppConfigType) {
    appConfigState.value = config
}

/** Keeps the login token in storage key "token", where the request layer and the pages read it. */
fun setToken(token: String?) {
    setStorageSync("token", token ?: "")
}

/** Daily gold shown as a badge on "Centro de beneficios"; 0 hides it. */
val dayGoidState: Ref<Number> = ref<Number>(0)

// ---- storage helpers ----

private fun <T> readStorage(key: String, token: TypeToken<T>): T? {
    val saved = getStorageSync(key)
    val text = if (saved is String) saved else JSON.stringify(saved)
    if (text.length == 0) {
        return null
    }
    return JSON.parseType<T>(text, token.type)
}

/** Copies of the episodes without their player, so they can be stored and kept. */
private fun storableEpisodes(list: UTSArray<VideoType>): UTSArray<VideoType> {
    return list.map(fun(v: VideoType): VideoType {
        return VideoType(v.id, v.duration, v.timeupdate, v.video_id, v.video_title, v.video_desc, v.episode, v.video_url, v.video_pic, v.gold_coin, v.status, v.vod_video_id, v.is_lock, v.cnt, v.tag_name, v.collect_cnt, v.collect_click, v.mark_no)
    })
}

// ---- the video to play ----

/** Scratch video that pages fill in before setUseVideo. num_no 1 opens the first episode. */
@JvmField val videoDefault: CateVideoType = CateVideoType(id = 0, horizon_video_pic = "", video_name = "", video_url = "", cnt = 0, mark_no = "", play_cnt = 0, video_desc = "", video_year = "", video_pic = "", add_time = 0, collect_cnt = 0, member_time = 0, user_time = 0, vip_tag = 0, tag_name = UTSArray<String>(), user_look = 0, member_look = 0, is_new = 0, is_subcribe = 0, cate_name = UTSArray<String>(), collect_click = 0, num_no = 1, max = 0, timeupdate = 0, stage_photo = "", child = UTSArray<VideoType>())

fun getVideoDefault(): CateVideoType {
    return videoDefault
}

private var useVideoValue: CateVideoType? = null

/** The series the play page opens when no other mark_no is given (storage key "useVideo"). */
val useVideo: CateVideoType
    get() {
        if (useVideoValue == null) {
            useVideoValue = readStorage("useVideo", CateVideoTypeToken()) ?: videoDefault
        }
        return useVideoValue!!
    }

/** The episodes of useVideo. */
val useVideoList: UTSArray<VideoType>
    get() {
        return useVideo.child
    }

fun setUseVideo(video: CateVideoType) {
    useVideoValue = video
    val saved = UTSJSONObject(video)
    saved["child"] = storableEpisodes(video.child)
    setStorageSync("useVideo", JSON.stringify(saved))
}

// ---- play positions per episode (storage key "useVideoPlayList") ----

private val useVideoPlayList: UTSArray<VideoPlayListType> by lazy {
    readStorage("useVideoPlayList", VideoPlayListArrayToken()) ?: UTSArray<VideoPlayListType>()
}

fun SetUseVideoPlayList(item: VideoPlayListType) {
    val index = useVideoPlayList.findIndex(fun(v: VideoPlayListType): Boolean {
        return v.mark_no == item.mark_no && numberEquals(v.num_no, item.num_no)
    })
    if (index >= 0) {
        useVideoPlayList[index] = item
    } else {
        useVideoPlayList.push(item)
    }
    setStorageSync("useVideoPlayList", JSON.stringify(useVideoPlayList))
}

fun GetuseVideoPlayListFind(mark_no: String, episode: Number): VideoPlayListType? {
    return useVideoPlayList.find(fun(v: VideoPlayListType): Boolean {
        return v.mark_no == mark_no && numberEquals(v.num_no, episode)
    })
}

// ---- watch history, newest first, one entry per series (storage key "historyList") ----

val historyList: Ref<UTSArray<HistoryType>> by lazy {
    ref<UTSArray<HistoryType>>(readStorage("historyList", HistoryListTypeToken()) ?: UTSArray<HistoryType>())
}

private fun saveHistoryList(list: UTSArray<HistoryType>) {
    historyList.value = list
    setStorageSync("historyList", JSON.stringify(list))
}

fun SetHistoryList(item: HistoryType) {
    val list = historyList.value.filter(fun(h: HistoryType): Boolean {
        return h.mark_no != item.mark_no
    })
    list.unshift(HistoryType(item.mark_no, item.num_no, item.timeupdate, item.time, item.video_name, item.video_pic, item.duration, storableEpisodes(item.child)))
    saveHistoryList(list)
}

fun GetHistoryList(mark_no: String): HistoryType? {
    return historyList.value.find(fun(h: HistoryType): Boolean {
        return h.mark_no == mark_no
    })
}

/** Removes in place: myTheater shows this same array after a blank search and must lose the entry too. */
fun delHistoryList(item: HistoryType) {
    val index = historyList.value.findIndex(fun(h: HistoryType): Boolean {
        return h.mark_no == item.mark_no
    })
    if (index >= 0) {
        historyList.value.splice(index, 1)
    }
    saveHistoryList(historyList.value)
}

/** The most recently watched series, or null with no history. */
fun getHistoryListLast(): HistoryType? {
    if (numberEquals(historyList.value.length, 0)) {
        return null
    }
    return historyList.value[0]
}

// ---- downloads (storage key "downLoadList", the same one DownLoad.saveDownloadList writes) ----

val useDownLoadList: Ref<UTSArray<EpisodeList>> by lazy {
    ref<UTSArray<EpisodeList>>(readStorage("downLoadList", DownLoadListTypeToken()) ?: UTSArray<EpisodeList>())
}

private fun saveDownLoadList(list: UTSArray<EpisodeList>) {
    useDownLoadList.value = list
    setStorageSync("downLoadList", JSON.stringify(list))
}

/** Queues the episodes and lets the download queue pick them up. */
fun setDownLoadList(list: UTSArray<EpisodeList>) {
    val next = useDownLoadList.value.slice()
    for (item in list) {
        next.push(item)
    }
    DownLoad.list = next
    saveDownLoadList(next)
}

fun getDownLoadList(mark_no: String): UTSArray<EpisodeList> {
    return useDownLoadList.value.filter(fun(e: EpisodeList): Boolean {
        return e.mark_no == mark_no
    })
}

fun delDownLoadList(items: UTSArray<EpisodeList>) {
    val next = useDownLoadList.value.filter(fun(e: EpisodeList): Boolean {
        return !items.some(fun(d: EpisodeList): Boolean {
            return d.mark_no == e.mark_no && d.vod_video_id == e.vod_video_id
        })
    })
    // The running queue saves its own list, so it gets the shortened one too.
    DownLoad.list = next
    saveDownLoadList(next)
}

// ---- custom tab bar (GenComponentsTabbar) ----

/** Active left tab 0-3; the app opens on the theater tab. */
val activeIndex: Ref<Number> = ref<Number>(1)

/** Active right tab 4-6, or 0 when a left tab is active. */
val activeIndexRight: Ref<Number> = ref<Number>(0)

/** 1 when the left group is expanded, 2 when the right one is. */
val leftOrRight: Ref<Number> = ref<Number>(1)

fun setActiveIndex(index: Number) {
    activeIndex.value = index
}

fun setActiveIndexRight(index: Number) {
    activeIndexRight.value = index
}

fun setLeftOrRight(side: Number) {
    leftOrRight.value = side
}

/** The native tab pages (the routes marked isTabBar); util.srcFn opens these with switchTab. */
val tabBarList: UTSArray<String> = _uA("/pages/index/index", "/pages/theater/index", "/pages/myTheater/myTheater", "/pages/member/member")

// ---- popups and page setup ----

/** The popup of a type. No API supplies popup pictures or links, so they are empty. */
val popupInfo: (type: Number) -> PopupType = fun(type: Number): PopupType {
    return PopupType(0, "", "", type)
}

/** Shared page setup: hands back the page state (scroll offset, ready flag) the pages keep. */
fun usePageCommon() = xProvitae
