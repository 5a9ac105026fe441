/*
 * Relays each full-screen content event from the Google Mobile Ads FullScreenContentCallback to
 * the matching function given at construction: shown, dismissed, failed to show, clicked and
 * impression.
 */
package uts.sdk.modules.zAdmob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

open class ZFullScreenContentCallback(
    open var showCallback: () -> Unit,
    open var dismissedCallback: () -> Unit,
    open var failedShowCallback: (adError: AdError) -> Unit,
    open var clickedCallback: () -> Unit,
    open var impressionCallback: () -> Unit
) : FullScreenContentCallback() {
    /**
     * All five functions are non-null, so every event needs a handler, even an empty one.
     */
    override fun onAdDismissedFullScreenContent() {
        dismissedCallback.invoke();
    }

    /**
     * The AdError is forwarded as the SDK hands it over, so callers convert it themselves if they
     * need another error type.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        failedShowCallback.invoke(adError);
    }

    override fun onAdShowedFullScreenContent() {
        showCallback.invoke();
    }

    // 广告事件的追踪

    override fun onAdClicked() {
        clickedCallback.invoke();
    }

    override fun onAdImpression() {
        impressionCallback.invoke();
    }
}
