// Stand-in for the uni-app x module DCloudUniNetwork: the options and results of request and uploadFile.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.UTSJSONObject

/**
 * Unlike uni-app x's RequestSuccess, this stub has no cookies field, and header defaults to null.
 */
class RequestSuccess<T>(val data: T?, val statusCode: Number, val header: Any? = null)
class RequestFail(val errCode: Number, val errMsg: String)
class RequestOptions<T>(
    val url: String,
    val data: Any? = null,
    val header: UTSJSONObject? = null,
    val method: String? = "GET",
    val timeout: Number? = null,
    val success: ((RequestSuccess<T>) -> Unit)? = null,
    val fail: ((RequestFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

class UploadFileSuccess(val data: String, val statusCode: Number)
class UploadFileFail(val errCode: Number, val errMsg: String)
class UploadFileOptions(
    val url: String,
    val filePath: String? = null,
    val name: String? = null,
    val header: UTSJSONObject? = null,
    val formData: UTSJSONObject? = null,
    val success: ((UploadFileSuccess) -> Unit)? = null,
    val fail: ((UploadFileFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)
