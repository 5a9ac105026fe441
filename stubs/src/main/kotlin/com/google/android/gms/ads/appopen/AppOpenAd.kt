// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve.
// A plain stand-in: only the members the app calls, no network, no real ads.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.FullScreenPresenter
import com.google.android.gms.ads.invalidAdUnitError
import com.google.android.gms.ads.postOnMain

class AppOpenAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    private val presenter = FullScreenPresenter()

    fun show(activity: Activity) {
        presenter.present(fullScreenContentCallback, null)
    }

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        /** Calls onAdLoaded (posted on the main looper), or onAdFailedToLoad for a blank ad unit id. */
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: AppOpenAdLoadCallback) {
            postOnMain {
                if (adUnitId.isBlank()) loadCallback.onAdFailedToLoad(invalidAdUnitError())
                else loadCallback.onAdLoaded(AppOpenAd())
            }
        }
    }
}
