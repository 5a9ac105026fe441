/*
 * Wraps the zAdmob plugin for rewarded, app-open and banner ads. The reward and openAd methods
 * each return a UTSPromise that starts a load and then shows the ad from inside the load-success
 * callback. These promises only ever resolve, with true or false, because the reject handler is
 * discarded. The bannerAd method returns nothing. The three ad unit strings are mutable fields,
 * read each time a request is built.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.zAdmob.LoadOpenAdRequest
import uts.sdk.modules.zAdmob.LoadRewardedAdRequest
import uts.sdk.modules.zAdmob.RewardWrapper
import uts.sdk.modules.zAdmob.ShowBannerAdRequest
import uts.sdk.modules.zAdmob.ShowFullScreenAdRequest
import uts.sdk.modules.zAdmob.ZAdmobAd
import uts.sdk.modules.zAdmob.ZAdmobError
import uts.sdk.modules.zAdmob.loadOpenAd
import uts.sdk.modules.zAdmob.loadRewardedAd
import uts.sdk.modules.zAdmob.showBannerAd
import uts.sdk.modules.zAdmob.showFullScreenAd

open class googleAds {
    /**
     * These fields are read only when a request is constructed, so changing one affects later
     * calls but not an ad that is already loading.
     */
    open var rewardAdStr = "ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID"
    open var openAdStr = "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN_AD_UNIT_ID"
    open var bannerAdStr = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID"
    /**
     * Resolves true only if onUserEarnedRewards ran before the ad was dismissed. A load failure, a
     * show failure, or a dismissal without a reward resolves false.
     */
    open fun reward(): UTSPromise<Boolean> {
        return UTSPromise<Boolean>({ resolve, _ ->
            // Set once the user has earned the reward; resolved when the ad is closed
            var adShown = false;
            var loadRewardedAdRequest = LoadRewardedAdRequest(
                this.rewardAdStr,
                "video",
                { ad: ZAdmobAd ->
                    val showFullScreenAdRequest =
                        ShowFullScreenAdRequest(
                            ad,
                            onAdShowedFullScreenContent = {
                                console.log("调用onShow")
                            },
                            onAdDismissedFullScreenContent = {
                                console.log("关闭广告")
                                if (adShown) {
                                    // Resolving on dismissal rather than on reward makes the
                                    // caller wait until the ad has closed. If the user watches
                                    // long enough to earn the reward and then closes the ad, the
                                    // result is true; if they close it early, adShown is still
                                    // false and the result is false.
                                    resolve(true)
                                } else {
                                    resolve(false)
                                }
                            },
                            onUserEarnedRewards = { reward: RewardWrapper ->
                                console.log(reward)
                                console.log("达到领取标准");
                                adShown = true
                            },
                            onImpression = {
                                console.log("调用onImpression1111")
                            },
                            onAdClicked = {
                                console.log("调用onClicked")
                            },
                            onAdFailedToShowFullScreenContent = { error: ZAdmobError ->
                                console.log("展示激励广告失败，失败原因:", error.message);
                                resolve(false)
                            },

                        )
                    // Showing is started only from the load-success callback, so the order is
                    // always load, then show, then the display callbacks.
                    showFullScreenAd(showFullScreenAdRequest);
                },
                fun(error: ZAdmobError) {
                    console.log("激励视频加载失败，错误原因：", error.message)
                    // On a load failure no ad is shown and the promise settles false right away.
                    resolve(false)
                }
            )
            // The request, with every callback attached, is fully built before loading starts, so
            // no callback can fire before it exists.
            loadRewardedAd(
                loadRewardedAdRequest
            );
        })

    }
    /**
     * Looks up the element by id and asks the plugin to place a banner in it. The caller gets no
     * promise or result back, so it cannot tell whether the banner appeared.
     */
    open fun bannerAd(id: String) {
        val element = getElementById(id)
        val showBannerAdRequest = ShowBannerAdRequest(
            element,
            this.bannerAdStr,
        )
        showBannerAd(showBannerAdRequest);
    }
    /**
     * Resolves true once the app-open ad is dismissed after being shown, and false if loading or
     * showing fails. Unlike reward, there is no reward check here.
     */
    open fun openAd(): UTSPromise<Boolean> {
        return UTSPromise<Boolean>({ resolve, _ ->
            val loadOpenAdRequest = LoadOpenAdRequest(
                this.openAdStr,
                 { ad ->
                    console.log("开屏广告加载成功，准备展示开屏广告")
                    val showFullScreenAdRequest = ShowFullScreenAdRequest(
                        ad,
                        onAdShowedFullScreenContent = {
                            console.log("展示开屏广告中...")
                        },
                        onAdDismissedFullScreenContent = {
                            console.log("关闭开屏广告！")
                            resolve(true)
                        },
                        onAdFailedToShowFullScreenContent = { error ->
                            console.log("开屏广告展示失败，错误原因：", error.message)
                            resolve(false)
                        }
                    )

                    // As in reward, the show call is made only after the ad has loaded, so
                    // dismissal is what lets a waiting caller continue.
                    showFullScreenAd(showFullScreenAdRequest)

                },
                fail = { error ->
                    console.log("开屏广告加载失败，原因：", error.message)
                    resolve(false)
                }
            )

            loadOpenAd(
                loadOpenAdRequest
            );
        })
    }
}
