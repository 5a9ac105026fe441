/*
 * Plain UTSObject record of a unit string with two numbers, ms and threshold.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class timeUnitsTYpe (
    @JsonNotNull
    open var unit: String,
    @JsonNotNull
    open var ms: Number,
    @JsonNotNull
    open var threshold: Number
) : UTSObject()
