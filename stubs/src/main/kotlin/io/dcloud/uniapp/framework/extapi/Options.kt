// Stand-in for the uni-app x framework's navigation options and node info.
package io.dcloud.uniapp.framework.extapi

class NavigateToOptions(val url: String, val animationType: String? = null, val success: ((Any?) -> Unit)? = null, val fail: ((Any?) -> Unit)? = null)
class NavigateBackOptions(val delta: Number? = 1, val animationType: String? = null)
class SwitchTabOptions(val url: String, val success: ((Any?) -> Unit)? = null, val fail: ((Any?) -> Unit)? = null)
class RedirectToOptions(val url: String, val success: ((Any?) -> Unit)? = null, val fail: ((Any?) -> Unit)? = null)
class SetTabBarStyleOptions(val backgroundColor: String? = null, val color: String? = null, val selectedColor: String? = null)
class NodeInfo(val width: Number? = 0, val height: Number? = 0, val top: Number? = 0, val left: Number? = 0)
