// Stand-in for the uni-app x module DCloudUniClipboard.
package uts.sdk.modules.DCloudUniClipboard

class SetClipboardDataSuccess(val errMsg: String = "setClipboardData:ok")
class SetClipboardDataOptions(val data: String, val showToast: Boolean? = true, val success: ((SetClipboardDataSuccess) -> Unit)? = null)
