/*
 * Holds three required, non-null string arrays in long, short and narrow forms.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class DateTimeNames(
    @JsonNotNull
    open var long: UTSArray<String>,
    @JsonNotNull
    open var short: UTSArray<String>,
    @JsonNotNull
    open var narrow: UTSArray<String>
) : UTSObject()
