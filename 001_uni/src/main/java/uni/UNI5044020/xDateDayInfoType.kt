/*
 * Holds one day's broken-down date and time values, from year to seconds plus weeks, week, weekCn
 * and a date string, as a UTSObject; only isRender is optional and defaults to null.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("USELESS_CAST")
open class xDateDayInfoType (
    @JsonNotNull
    open var year: Number,
    @JsonNotNull
    open var month: Number,
    @JsonNotNull
    open var day: Number,
    @JsonNotNull
    open var hours: Number,
    @JsonNotNull
    open var minutes: Number,
    @JsonNotNull
    open var seconds: Number,
    @JsonNotNull
    open var weeks: Number,
    @JsonNotNull
    open var week: Number,
    @JsonNotNull
    open var weekCn: String,
    @JsonNotNull
    open var date: String,
    open var isRender: Boolean? = null
) : UTSObject() {
}
