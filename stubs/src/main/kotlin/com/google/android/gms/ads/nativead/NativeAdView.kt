// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve.
// A plain stand-in: only the members the app calls, no network, no real ads.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context) : FrameLayout(context) {
    var headlineView: View? = null
    var bodyView: View? = null
    var iconView: View? = null
    var advertiserView: View? = null
    var mediaView: MediaView? = null
    var priceView: View? = null
    var storeView: View? = null
    var starRatingView: View? = null
    var callToActionView: View? = null

    private var nativeAd: NativeAd? = null

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
    }
}
