// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve.
// A plain stand-in: only the members the app calls, no network, no real ads.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.FullScreenPresenter
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.invalidAdUnitError
import com.google.android.gms.ads.postOnMain

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    private val presenter = FullScreenPresenter()
    private var serverSideVerificationOptions: ServerSideVerificationOptions? = null

    fun setServerSideVerificationOptions(options: ServerSideVerificationOptions) {
        serverSideVerificationOptions = options
    }

    /** Shows the ad; the listener earns RewardItem(amount 1, type "reward") before the dismiss. */
    fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        presenter.present(fullScreenContentCallback) {
            onUserEarnedRewardListener.onUserEarnedReward(standInReward())
        }
    }

    companion object {
        /** TEST-ONLY SWITCH: true makes every load fail with the SDK's "no fill" error (code 3), as when no ad is served. */
        @JvmStatic
        @Volatile
        var testNoFill: Boolean = false

        /** Calls onAdLoaded (posted on the main looper), or onAdFailedToLoad for a blank ad unit id. */
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            postOnMain {
                if (testNoFill) loadCallback.onAdFailedToLoad(com.google.android.gms.ads.LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
                else if (adUnitId.isBlank()) loadCallback.onAdFailedToLoad(invalidAdUnitError())
                else loadCallback.onAdLoaded(RewardedAd())
            }
        }
    }
}
