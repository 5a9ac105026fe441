/*
 * Holds one set of date and time formatting options as plain fields on a UTSObject, each field
 * marked @JsonNotNull.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Every field is open so that subclasses can override it. hour12 defaults to false when it is
 * omitted, while every other field has no default and must be passed.
 */
open class DateTimeFormatReal(
    @JsonNotNull
    open var localeMatcher: String,
    @JsonNotNull
    open var local: String,
    @JsonNotNull
    open var calendar: String,
    @JsonNotNull
    open var numberingSystem: String,
    @JsonNotNull
    open var timeZone: String,
    @JsonNotNull
    open var hour12: Boolean = false,
    @JsonNotNull
    open var hourCycle: String,
    @JsonNotNull
    open var formatMatcher: String,
    @JsonNotNull
    open var dateSeparator: String,
    @JsonNotNull
    open var weekday: String,
    @JsonNotNull
    open var era: String,
    @JsonNotNull
    open var year: String,
    @JsonNotNull
    open var month: String,
    @JsonNotNull
    open var day: String,
    @JsonNotNull
    open var dayPeriod: String,
    @JsonNotNull
    open var hour: String,
    @JsonNotNull
    open var minute: String,
    @JsonNotNull
    open var second: String,
    @JsonNotNull
    open var fractionalSecondDigits: Number,
    @JsonNotNull
    open var timeZoneName: String,
    @JsonNotNull
    open var dateStyle: String,
    @JsonNotNull
    open var timeStyle: String
) : UTSObject()
