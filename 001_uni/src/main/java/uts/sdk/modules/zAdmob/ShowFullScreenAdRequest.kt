/*
 * Bundles the ad to show with optional listener functions for reward, shown, dismissed,
 * failed-to-show, click, impression and will-dismiss events; only the ad is marked non-null for
 * JSON conversion.
 */
package uts.sdk.modules.zAdmob

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShowFullScreenAdRequest(
    @JsonNotNull
    open var ad: ZAdmobAd,
    open var onUserEarnedRewards: ((reward: RewardWrapper) -> Any)? = null,
    open var onAdShowedFullScreenContent: (() -> Any)? = null,
    open var onAdDismissedFullScreenContent: (() -> Any)? = null,
    open var onAdFailedToShowFullScreenContent: ((error: ZAdmobError) -> Any)? = null,
    open var onAdClicked: (() -> Any)? = null,
    open var onImpression: (() -> Any)? = null,
    open var onWillDismiss: (() -> Any)? = null
) : UTSObject()
