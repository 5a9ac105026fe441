package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The countdown parts as two-digit strings, and the format string with them filled in.
 */
open class TIME_OBJ (
    @JsonNotNull open var ms: String,
    @JsonNotNull open var ss: String,
    @JsonNotNull open var mm: String,
    @JsonNotNull open var hh: String,
    @JsonNotNull open var dd: String,
    @JsonNotNull open var format: String
) : UTSObject()
