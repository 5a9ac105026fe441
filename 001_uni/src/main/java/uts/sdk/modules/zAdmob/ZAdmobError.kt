/*
 * Holds error details: numeric code, message, domain and underlying cause, all optional and null
 * by default.
 */
package uts.sdk.modules.zAdmob

import io.dcloud.uts.UTSObject

open class ZAdmobError(open var code: Number? = null,
                       open var message: String? = null,
                       open var domain: String? = null,
                       open var cause: Any? = null
) : UTSObject()
