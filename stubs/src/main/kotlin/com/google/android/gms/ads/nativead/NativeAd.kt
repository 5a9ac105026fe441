// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve.
// A plain stand-in: only the members the app calls, no network, no real ads.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import com.google.android.gms.ads.MediaContent

/** A native ad's assets. The stand-in fills the text fields and the rating; icon and media are null. */
class NativeAd internal constructor(
    val headline: String? = null,
    val body: String? = null,
    val icon: Image? = null,
    val advertiser: String? = null,
    val mediaContent: MediaContent? = null,
    val price: String? = null,
    val store: String? = null,
    val starRating: Double? = null,
    val callToAction: String? = null,
) {
    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
