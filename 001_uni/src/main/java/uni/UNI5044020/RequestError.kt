/*
 * Carries a request failure: a required errMsg and an optional statusCode.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RequestError (

    @JsonNotNull
	var errMsg: String,
	var statusCode: Number? = null,

) : UTSObject()
