/*
 * Holds optional number-formatting settings: style, currency, display, grouping and digit limits.
 * Every field is nullable and defaults to null, so an instance built with no arguments sets
 * nothing, and a reader must treat null as unset.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSObject

@Suppress("MUST_BE_INITIALIZED")
open class NumberFormat : UTSObject {
    var style: String?
    var currency: String?
    var local: String?
    var currencyDisplay: String?
    var useGrouping: Boolean?
    var minimumIntegerDigits: Number?
    var minimumFractionDigits: Number?
    var maximumFractionDigits: Number?
    var minimumSignificantDigits: Number?
    var maximumSignificantDigits: Number?
    constructor(style: String? = null, currency: String? = null, local: String? = null, currencyDisplay: String? = null, useGrouping: Boolean? = null, minimumIntegerDigits: Number? = null, minimumFractionDigits: Number? = null, maximumFractionDigits: Number? = null, minimumSignificantDigits: Number? = null, maximumSignificantDigits: Number? = null) : super() {
        this.style = style
        this.currency = currency
        this.local = local
        this.currencyDisplay = currencyDisplay
        this.useGrouping = useGrouping
        this.minimumIntegerDigits = minimumIntegerDigits
        this.minimumFractionDigits = minimumFractionDigits
        this.maximumFractionDigits = maximumFractionDigits
        this.minimumSignificantDigits = minimumSignificantDigits
        this.maximumSignificantDigits = maximumSignificantDigits
    }
}
