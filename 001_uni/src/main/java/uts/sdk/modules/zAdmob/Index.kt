/*
 * Exposes the module's entry points: init, banner and native display, loading open, interstitial,
 * rewarded and rewarded-interstitial ads, and showing a full-screen ad. Each one unpacks a request
 * object and delegates to AdmobUtil. Loaders pass the current uni activity and a ZAdLoadCallback
 * that wraps results as ZAdmobAd, and converts AdError values to ZAdmobError chains with
 * getErrorWrapper.
 */
package uts.sdk.modules.zAdmob

import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

/**
 * Copies an AdError and its whole cause chain into linked ZAdmobError objects and returns the
 * head; for error A caused by B, the result is ZAdmobError(A) whose cause is ZAdmobError(B).
 */
fun getErrorWrapper(adErr: AdError): ZAdmobError {
    var privileErr = ZAdmobError(adErr.code, adErr.message, adErr.domain);
    var nowErr = privileErr;
    var next: AdError? = adErr.cause;
    while(next != null) {
        nowErr.cause = ZAdmobError(next.code, next.message, next.domain);
        // Moves to the node just created so the next cause links beneath it; the cast holds
        // because the line above assigned that value.
        nowErr = nowErr.cause as ZAdmobError;
        next = next?.cause;
    }
    return privileErr;
}
/**
 * 唯一初始化接口
 */
fun initAdmob(callback:()->Any? = {
    console.log("Init admob finished.")
}) {
    AdmobUtil.init(UTSAndroid.getAppContext(),callback)
}
/** 添加对应的banner广告视图 */
val showBannerAd= fun(options: ShowBannerAdRequest){
    val webElement = options.webViewElement
    val adUnitId = options.adUnidId

    if(webElement != null) {
        // A null element or null Android view only logs a warning, and no banner is added.
        val targetView = webElement.getAndroidView() as ViewGroup?;
        if(targetView != null) {
            AdmobUtil.showBanner(targetView,adUnitId)
        } else {
            // androidView is null
            console.warn("Android view group is null, can not show banner ad.");
        }
    } else {
        // webView Element is null.
        console.warn("Web element is null, can not show banner ad.")
    }
}
/** 加载应用开放广告 */
val loadOpenAd = fun(options:LoadOpenAdRequest) {
    // Needs a current uni activity, since the !! throws on null; results reach the caller only
    // through the optional success and fail callbacks.
    AdmobUtil.loadOpenAd(
        UTSAndroid.getUniActivity()!!,
        options.adUnitId,
        ZAdLoadCallback(onLoaded = {result-> options.success?.invoke(ZAdmobAd(result))  },onError = {
            error-> options.fail?.invoke(getErrorWrapper(error));
        })
    )
}

/**
 * 加载插屏广告
 */
val loadInterstitialAd = fun (options:LoadInterstitialAdRequest) {
    AdmobUtil.loadInterstitialAd(
        UTSAndroid.getUniActivity()!!,
        options.adUnitId,
        ZAdLoadCallback(onLoaded = {result-> options.success?.invoke(ZAdmobAd(result))  },onError = {
            error-> options.fail?.invoke(getErrorWrapper(error));
        })
    )
}
/**
 * 加载激励视频广告
 */
val loadRewardedAd = fun (options:LoadRewardedAdRequest) {
    AdmobUtil.loadRewardedAd(
        UTSAndroid.getUniActivity()!!,
        options.adUnitId,
        ZAdLoadCallback(onLoaded = {result-> options.success?.invoke(
        ZAdmobAd(result))
    },onError = {
            error-> options.fail?.invoke(getErrorWrapper(error));
    }),
    options.customData

   )
}
/**
 * Same flow as loadRewardedAd, with customData passed after the callback.
 */
val loadRewardedInterstitialAd = fun (options:LoadRewardedInterstitialAdRequest) {
    AdmobUtil.loadRewardedInterstitialAd(
        UTSAndroid.getUniActivity()!!,
        options.adUnitId,
        ZAdLoadCallback(onLoaded = {result-> options.success?.invoke(ZAdmobAd(result))  },onError = {
                error-> options.fail?.invoke(getErrorWrapper(error));
            }),
        options.customData

    )
}
/**
 * 展示全屏广告
 */
val showFullScreenAd=fun(options:ShowFullScreenAdRequest){
    var ad = options.ad.ad
    // Any other object is ignored silently, so no callback fires.
    if(ad is AdmobUtil.AdObject){
        AdmobUtil.showFullScreenAd(
        ad,
        UTSAndroid.getUniActivity()!!,
        ZFullScreenContentCallback(
            showCallback= {  options.onAdShowedFullScreenContent?.invoke()  },
            dismissedCallback = { options.onAdDismissedFullScreenContent?.invoke() },
            failedShowCallback = { adErr-> options.onAdFailedToShowFullScreenContent?.invoke(getErrorWrapper(adErr))},
            clickedCallback = { options.onAdClicked?.invoke()},
            impressionCallback = { options.onImpression?.invoke() },
        ),
        ZOnUserEarnedRewardListener(options.onUserEarnedRewards)
        )
    }


};
/** 显示原生广告 */
fun showAdNative(viewGroup: ViewGroup,adUnitId: String){
    AdmobUtil.showNative(viewGroup,adUnitId,null)
}
