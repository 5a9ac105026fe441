/*
 * Plain data object with no behavior: the JsonNotNull properties must hold values, while quality,
 * compressedHeight and compressedWidth may stay null.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Among the non-null properties, only multipart, autoUpload and compress have defaults, all false;
 * the rest must be passed in.
 */
open class CONFIG (
    @JsonNotNull var count: Number,
    @JsonNotNull var sourceType: UTSArray<String>,
    @JsonNotNull var sizeType: UTSArray<String>,
    @JsonNotNull var hostUrl: String,
    @JsonNotNull var name: String,
    @JsonNotNull var header: UTSJSONObject,
    @JsonNotNull var formData: UTSJSONObject,
    @JsonNotNull var multipart: Boolean = false,
    @JsonNotNull var autoUpload: Boolean = false,
    @JsonNotNull var statusCode: Number,
    @JsonNotNull var compress: Boolean = false,
    var quality: Number? = null,
    var compressedHeight: Number? = null,
    var compressedWidth: Number? = null,
) : UTSObject()
