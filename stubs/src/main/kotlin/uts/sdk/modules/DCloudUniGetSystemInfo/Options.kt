// Stand-in for the uni-app x module DCloudUniGetSystemInfo.
package uts.sdk.modules.DCloudUniGetSystemInfo

/**
 * Fields left unset here get fixed values, while uni-app x reads them from the device.
 */
class GetSystemInfoResult(val deviceId: String, val appVersion: String, val platform: String = "android", val statusBarHeight: Number = 24, val windowWidth: Number = 375, val windowHeight: Number = 812)
class GetSystemInfoOptions(val success: ((GetSystemInfoResult) -> Unit)? = null)
