/*
 * Parameters for loadInterstitialAd: a required ad unit id plus optional success and fail
 * callbacks.
 */
package uts.sdk.modules.zAdmob

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoadInterstitialAdRequest (

    @JsonNotNull
    var adUnitId:String,
    var success:((ZAdmobAd)->Any?)? = null,
    var fail:((ZAdmobError)->Any?)? = null,

): UTSObject();
