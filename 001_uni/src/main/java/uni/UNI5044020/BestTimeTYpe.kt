/*
 * Plain data holder pairing a required unit string with a numeric value.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BestTimeTYpe (
    @JsonNotNull
    open var unit: String,
    @JsonNotNull
    open var value: Number
    ) : UTSObject()
