// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve.
// A plain stand-in: only the members the app calls, no network, no real ads.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView

/** A banner: a FrameLayout that, once loadAd has run (posted), holds one TextView reading "Test Ad". */
class AdView(context: Context) : FrameLayout(context) {
    var adSize: AdSize? = null
    var adUnitId: String? = null

    fun loadAd(adRequest: AdRequest) {
        postOnMain {
            if (!adUnitId.isNullOrBlank()) {
                removeAllViews()
                addView(TextView(context).apply { text = "Test Ad" })
            }
        }
    }
}
