/*
 * Parameters for loadRewardedInterstitialAd, shaped like the rewarded request; customData is
 * passed as-is to AdmobUtil.
 */
package uts.sdk.modules.zAdmob

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoadRewardedInterstitialAdRequest (

    @JsonNotNull
    var adUnitId:String,
    var customData:String? = null,
    var success:((ZAdmobAd)->Any?)? = null ,
    var fail:((ZAdmobError)->Any?)? = null ,

):UTSObject();
