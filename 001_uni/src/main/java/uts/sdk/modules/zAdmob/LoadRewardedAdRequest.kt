/*
 * Parameters for loadRewardedAd; the optional customData is passed to AdmobUtil.loadRewardedAd
 * after the load callback.
 */
package uts.sdk.modules.zAdmob

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoadRewardedAdRequest (

    @JsonNotNull
    var adUnitId:String,
    var customData:String? = null,
    var success:((ZAdmobAd)->Any?)? = null,
    var fail:((ZAdmobError)->Any?)? = null,

): UTSObject();
