package uts.sdk.modules.zAdmob

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only ad is required; each callback defaults to null, so a caller sets just the events it
 * handles.
 */
open class ShowFullScreenAdRequest(
    @JsonNotNull
    open var ad: ZAdmobAd,
    open var onEarnedReward: ((reward: RewardWrapper) -> Any)? = null,
    open var onShow: (() -> Any)? = null,
    open var onDismissed: (() -> Any)? = null,
    open var onFailed: ((error: ZAdmobError) -> Any)? = null,
    open var onClicked: (() -> Any)? = null,
    open var onImpression: (() -> Any)? = null,
    open var onWillDismiss: (() -> Any)? = null
) : UTSObject()
