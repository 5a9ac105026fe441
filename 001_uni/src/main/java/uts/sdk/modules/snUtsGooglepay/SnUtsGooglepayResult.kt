/*
 * The outcome that every client callback receives: a numeric code and JSON data, both non-null.
 */
package uts.sdk.modules.snUtsGooglepay

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class SnUtsGooglepayResult(
    @JsonNotNull
    var code: Number,
    @JsonNotNull
    var data: UTSJSONObject,
): UTSObject() {}
