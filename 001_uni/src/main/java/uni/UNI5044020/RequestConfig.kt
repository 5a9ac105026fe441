/*
 * Holds the settings of one request: a url marked JsonNotNull, and method, data, params, header
 * and timeout, which default to null.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

open class RequestConfig (

    @JsonNotNull
	var url: String,
	var method: String? = null,
	var data: Any? = null,
	var params: RequestOptions<Any>? = null,
	var header: UTSJSONObject? = null,
	var timeout: Number? = null,

) : UTSObject()
