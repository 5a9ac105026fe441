// Stand-in for the uni-app x module DCloudUniPrompt: the option classes of toast and loading.
package uts.sdk.modules.DCloudUniPrompt

class ShowToastOptions(val title: String = "", val icon: String? = null, val duration: Number? = null, val mask: Boolean? = null)
class ShowLoadingOptions(val title: String = "", val mask: Boolean? = null)
