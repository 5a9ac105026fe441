/*
 * Parameters for loadOpenAd: a required ad unit id and optional callbacks receiving ZAdmobAd or
 * ZAdmobError.
 */
package uts.sdk.modules.zAdmob

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoadOpenAdRequest(
    @JsonNotNull var adUnitId:String,
    var success:((ZAdmobAd)->Any?)? = null,
    var fail:((ZAdmobError)->Any?)? = null,
): UTSObject();
