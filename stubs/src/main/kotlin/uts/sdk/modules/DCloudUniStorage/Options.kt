// Stand-in for the uni-app x module DCloudUniStorage.
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uniapp.UniError

class GetStorageSuccess(val data: Any?)
class GetStorageOptions(val key: String, val success: ((GetStorageSuccess) -> Unit)? = null, val fail: ((UniError) -> Unit)? = null)
