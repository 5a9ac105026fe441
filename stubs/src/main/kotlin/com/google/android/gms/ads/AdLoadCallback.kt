// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve.
// A plain stand-in: only the members the app calls, no network, no real ads.
package com.google.android.gms.ads

/** Base of the format-specific load callbacks (AppOpenAdLoadCallback, InterstitialAdLoadCallback, ...). */
abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
