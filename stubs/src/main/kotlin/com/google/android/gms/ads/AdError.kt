// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve.
// A plain stand-in: only the members the app calls, no network, no real ads.
package com.google.android.gms.ads

open class AdError(
    val code: Int,
    val message: String,
    val domain: String,
    val cause: AdError? = null,
) {
    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"
}
