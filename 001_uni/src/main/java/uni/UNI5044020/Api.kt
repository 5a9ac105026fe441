/*
 * Maps each server path to a function that hands the path and the caller's JSON body to xRequest
 * and returns its promise. No state is kept here and no function depends on another, so the order
 * of requests is left to the callers. The promise's element type comes only from each function's
 * declared return type, which Kotlin uses to infer xRequest's type argument. Changing a return
 * type therefore changes what callers are told the reply holds without changing the request. Two
 * functions build their body from one number instead of taking a UTSJSONObject.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

// One function per server path. Each POSTs its body and resolves with the reply's data, typed;
// uuidLogin alone resolves with the whole {code, msg, data} reply.

fun uuidLogin(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // The third argument, true, is passed here and nowhere else in this file; every other function
    // leaves it out.
    return xRequest("/api/uuid-login", data, true)
}
fun PostOpenApp(data: UTSJSONObject): UTSPromise<Number> {
    // Several endpoints, this one included, resolve with a bare Number rather than an object, so
    // callers get whatever number the reply carries as its data.
    return xRequest("/api/open-app", data)
}
fun PostAppConfig(data: UTSJSONObject): UTSPromise<AppConfigType> {
    return xRequest("/api/app-config", data)
}
fun PostUserInfo(data: UTSJSONObject): UTSPromise<UserInfoType> {
    return xRequest("/api/user-info", data)
}
fun PostStsInfo(data: UTSJSONObject): UTSPromise<ossType> {
    return xRequest("/api/sts-info", data)
}
fun PostVerification(data: UTSJSONObject): UTSPromise<Boolean> {
    return xRequest("/api/verification", data)
}
fun PostBindAccount(data: UTSJSONObject): UTSPromise<Any?> {
    return xRequest("/api/bind-account", data)
}
fun PostSaveInfo(data: UTSJSONObject): UTSPromise<Any?> {
    return xRequest("/api/save-info", data)
}
fun PostSexList(data: UTSJSONObject): UTSPromise<UTSArray<PICKER_ITEM_INFO>> {
    return xRequest("/api/sex-list", data)
}
fun PostBanner(data: UTSJSONObject): UTSPromise<UTSArray<BannerType>> {
    return xRequest("/api/banner", data)
}
fun PostCateVideo(data: UTSJSONObject): UTSPromise<UTSArray<CateVideoType>> {
    return xRequest("/api/cate-video", data)
}
fun PostVideoAll(data: UTSJSONObject): UTSPromise<UTSArray<CateVideoType>> {
    return xRequest("/api/video-all", data)
}
fun PostRankList(data: UTSJSONObject): UTSPromise<UTSArray<CateVideoType>> {
    return xRequest("/api/rank-list", data)
}
fun PostOnlineSoon(data: UTSJSONObject): UTSPromise<UTSArray<CateVideoType>> {
    return xRequest("/api/online-soon", data)
}
fun PostTagVideoList(data: UTSJSONObject): UTSPromise<UTSArray<tagVideoListType>> {
    return xRequest("/api/tag-video-list", data)
}
fun PotsTags(data: UTSJSONObject): UTSPromise<UTSArray<TagType>> {
    return xRequest("/api/tags", data)
}
fun PostRecommendList(data: UTSJSONObject): UTSPromise<UTSArray<RecommendListType>> {
    return xRequest("/api/recommend-list", data)
}
fun PostRecommendSearch(data: UTSJSONObject): UTSPromise<UTSArray<CateVideoType>> {
    return xRequest("/api/recommend-search", data)
}
fun PostSearchVideo(data: UTSJSONObject): UTSPromise<UTSArray<CateVideoType>> {
    return xRequest("/api/search-video", data)
}
fun PostVideoDetail(data: UTSJSONObject): UTSPromise<CateVideoType> {
    return xRequest("/api/video-detail", data)
}
/**
 * Unlike the list endpoints around it, this one resolves with a single VideoDetType object.
 */
fun PostNewEpisodesList(data: UTSJSONObject): UTSPromise<VideoDetType> {
    return xRequest("/api/new-episodes-list", data)
}
fun PostSeriesFlag(data: UTSJSONObject): UTSPromise<UTSArray<EpisodeList>> {
    return xRequest("/api/series-flag", data)
}
fun PostPlayCheck(data: UTSJSONObject): UTSPromise<Number> {
    return xRequest("/api/play-check", data)
}
fun PostUserPlay(data: UTSJSONObject): UTSPromise<Any?> {
    return xRequest("/api/user-play", data)
}
fun PostPlayFinish(data: UTSJSONObject): UTSPromise<Any?> {
    return xRequest("/api/play-finish", data)
}
fun PostColletVideo(data: UTSJSONObject): UTSPromise<Number> {
    return xRequest("/api/collet-video", data)
}
fun PostCollectList(data: UTSJSONObject): UTSPromise<UTSArray<CateVideoType>> {
    return xRequest("/api/collect-list", data)
}
fun PotsSubscribe(data: UTSJSONObject): UTSPromise<Number> {
    return xRequest("/api/subscribe", data)
}
fun PostSubscribeList(data: UTSJSONObject): UTSPromise<UTSArray<CateVideoType>> {
    return xRequest("/api/subscribe-list", data)
}
fun PostLookList(data: UTSJSONObject): UTSPromise<UTSArray<CateVideoType>> {
    return xRequest("/api/look-list", data)
}
fun PostDelLookRecord(data: UTSJSONObject): UTSPromise<Any?> {
    return xRequest("/api/del-look-record", data)
}
/**
 * Resolves with one RechargeType object, not an array.
 */
fun PostRechargeList(data: UTSJSONObject): UTSPromise<RechargeType> {
    return xRequest("/api/recharge-list", data)
}
fun PostEventReport(data: UTSJSONObject): UTSPromise<Number> {
    return xRequest("/api/event-report", data)
}
fun PostBenefits(data: UTSJSONObject): UTSPromise<UTSArray<BenefitsType>> {
    return xRequest("/api/benefits", data)
}
/**
 * The reply data is typed as a plain String.
 */
fun PostAgreenmentList(data: UTSJSONObject): UTSPromise<String> {
    return xRequest("/api/agreenment-list", data)
}
fun PostQuestionList(data: UTSJSONObject): UTSPromise<UTSArray<QuestionType>> {
    return xRequest("/api/question-list", data)
}
fun PostQuestionCate(data: UTSJSONObject): UTSPromise<UTSArray<QuestionCateType>> {
    return xRequest("/api/question-cate", data)
}
fun PostComplaintCommit(data: UTSJSONObject): UTSPromise<Any?> {
    return xRequest("/api/complaint-commit", data)
}
fun PostCouponVideoRecord(data: UTSJSONObject): UTSPromise<UTSArray<CouponVideoRecordType>> {
    return xRequest("/api/coupon-video-record", data)
}
fun PostGoldRecord(data: UTSJSONObject): UTSPromise<UTSArray<GoldRecordType>> {
    return xRequest("/api/gold-record", data)
}
fun PostIntegralRecord(data: UTSJSONObject): UTSPromise<UTSArray<IntegralRecordType>> {
    return xRequest("/api/integral-record", data)
}
fun PostIsIntegral(data: UTSJSONObject): UTSPromise<Number> {
    return xRequest("/api/is-integral", data)
}
fun PostnItegral(data: UTSJSONObject): UTSPromise<Number> {
    return xRequest("/api/n-itegral", data)
}
fun PostExchangeIntegral(data: UTSJSONObject): UTSPromise<Any?> {
    return xRequest("/api/exchange-integral", data)
}
fun PostSignLottery(data: UTSJSONObject): UTSPromise<Number> {
    return xRequest("/api/sign-lottery", data)
}
fun PostHasLottery(data: UTSJSONObject): UTSPromise<Number> {
    return xRequest("/api/has-lottery", data)
}
/**
 * Resolves with a SignConfig, whose total and data fill the check-in card of the welfare page.
 */
fun PostSignConfig(data: UTSJSONObject): UTSPromise<SignConfig> {
    return xRequest("/api/sign-config", data)
}
/**
 * Resolves with one TaskType, which the welfare page reads as two arrays, once and every_day.
 */
fun PostTaskList(data: UTSJSONObject): UTSPromise<TaskType> {
    return xRequest("/api/task-list", data)
}
/**
 * Takes the id alone and sends it as the body's only key, id, so callers pass a number instead of
 * building the object.
 */
fun PostTaskOver(id: Number): UTSPromise<Number> {
    return xRequest("/api/task-over", _uO("id" to id))
}
/**
 * Resolves with a UserWatchType, whose total_time, watch_time and list the welfare page reads.
 */
fun PostUserWatch(data: UTSJSONObject): UTSPromise<UserWatchType> {
    return xRequest("/api/user-watch", data)
}
fun PostWatchPrize(data: UTSJSONObject): UTSPromise<Any?> {
    return xRequest("/api/watch-prize", data)
}
/**
 * Follows the same pattern as PostTaskOver, but the number goes under the key video_child_id and
 * the promise resolves with a String.
 */
fun PostTaskToken(videoChildId: Number): UTSPromise<String> {
    return xRequest("/api/task-token", _uO("video_child_id" to videoChildId))
}
fun PostAdResult(data: UTSJSONObject): UTSPromise<Any?> {
    return xRequest("/api/ad-result", data)
}
