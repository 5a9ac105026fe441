// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve.
// A plain stand-in: only the members the app calls, no network, no real ads.
package com.google.android.gms.ads.rewarded

class ServerSideVerificationOptions private constructor(internal val customData: String?) {
    class Builder {
        private var customData: String? = null

        fun setCustomData(customData: String): Builder {
            this.customData = customData
            return this
        }

        fun build(): ServerSideVerificationOptions = ServerSideVerificationOptions(customData)
    }
}
