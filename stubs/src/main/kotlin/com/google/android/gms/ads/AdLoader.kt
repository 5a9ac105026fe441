// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve.
// A plain stand-in: only the members the app calls, no network, no real ads.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val adUnitId: String,
    private val nativeAdListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
) {
    /** Delivers (posted) one NativeAd with plain text fields, or onAdFailedToLoad for a blank ad unit id. */
    fun loadAd(adRequest: AdRequest) {
        postOnMain {
            if (adUnitId.isBlank()) {
                adListener?.onAdFailedToLoad(invalidAdUnitError())
            } else {
                nativeAdListener?.onNativeAdLoaded(
                    NativeAd(
                        headline = "Test Ad: native ad",
                        body = "A native ad from the Google Mobile Ads stand-in.",
                        advertiser = "Stand-in advertiser",
                        price = "Free",
                        store = "Google Play",
                        starRating = 4.5,
                        callToAction = "Install",
                    )
                )
            }
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener): Builder {
            nativeAdListener = onNativeAdLoadedListener
            return this
        }

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun build(): AdLoader = AdLoader(adUnitId, nativeAdListener, adListener)
    }
}
