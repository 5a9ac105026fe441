// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve.
// A plain stand-in: only the members the app calls, no network, no real ads.
// Shared internal helpers of the Google Mobile Ads stand-in (not part of the SDK's API).
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

internal const val ADS_ERROR_DOMAIN = "com.google.android.gms.ads"
internal const val ADS_ERROR_CODE_INTERNAL_ERROR = 0
internal const val ADS_ERROR_CODE_INVALID_REQUEST = 1

internal val adsMainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

/** Posts [block] on the main looper, as the SDK delivers its callbacks. */
internal fun postOnMain(block: () -> Unit) {
    adsMainHandler.post(block)
}

/** The error a load gets when the ad unit id is blank (the SDK's "invalid request"). */
internal fun invalidAdUnitError(): LoadAdError =
    LoadAdError(ADS_ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit ID is empty.", ADS_ERROR_DOMAIN)

/**
 * The show sequence of a full-screen ad: onAdShowedFullScreenContent at once, then (posted) onAdImpression and the
 * reward if any, then (posted) onAdDismissedFullScreenContent. A full-screen ad shows once: a second show fails with
 * onAdFailedToShowFullScreenContent, as in the SDK.
 */
internal class FullScreenPresenter {
    private var shown = false

    fun present(callback: FullScreenContentCallback?, grantReward: (() -> Unit)?) {
        if (shown) {
            callback?.onAdFailedToShowFullScreenContent(
                AdError(ADS_ERROR_CODE_INTERNAL_ERROR, "The ad has already been shown.", ADS_ERROR_DOMAIN)
            )
            return
        }
        shown = true
        callback?.onAdShowedFullScreenContent()
        postOnMain {
            callback?.onAdImpression()
            grantReward?.invoke()
        }
        postOnMain {
            callback?.onAdDismissedFullScreenContent()
        }
    }
}
