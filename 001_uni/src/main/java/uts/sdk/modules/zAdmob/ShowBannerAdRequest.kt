/*
 * Input to showBannerAd: an optional element whose Android view hosts the banner, and a required
 * adUnidId.
 */
package uts.sdk.modules.zAdmob

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShowBannerAdRequest(
    var webViewElement: UniElement? = null,
    @JsonNotNull()
    var adUnidId:String,

): UTSObject() {

}
