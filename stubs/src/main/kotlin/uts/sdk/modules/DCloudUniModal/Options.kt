// Stand-in for the uni-app x module DCloudUniModal: the options and result of a modal.
package uts.sdk.modules.DCloudUniModal

class UniShowModalResult(val confirm: Boolean, val cancel: Boolean = !confirm, val content: String? = null)
class ShowModalOptions(
    val title: String? = null,
    val content: String? = null,
    val showCancel: Boolean? = true,
    val cancelText: String? = null,
    val confirmText: String? = null,
    val success: ((UniShowModalResult) -> Unit)? = null,
)
