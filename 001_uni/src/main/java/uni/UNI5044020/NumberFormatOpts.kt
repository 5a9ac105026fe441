/*
 * Holds the same formatting settings as NumberFormat, but style, local, currency, currencyDisplay,
 * useGrouping and minimumIntegerDigits are required and non-null. The four fraction and
 * significant digit limits stay optional and default to null.
 */
package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("MUST_BE_INITIALIZED")
open class NumberFormatOpts : UTSObject {
    @JsonNotNull
    var style: String

    @JsonNotNull
    var local: String

    @JsonNotNull
    var currency: String

    @JsonNotNull
    var currencyDisplay: String

    @JsonNotNull
    var useGrouping: Boolean

    @JsonNotNull
    var minimumIntegerDigits: Number
    var minimumFractionDigits: Number?
    var maximumFractionDigits: Number?
    var minimumSignificantDigits: Number?
    var maximumSignificantDigits: Number?
    constructor(@JsonNotNull style: String, @JsonNotNull local: String, @JsonNotNull currency: String, @JsonNotNull currencyDisplay: String, @JsonNotNull useGrouping: Boolean = false, @JsonNotNull minimumIntegerDigits: Number, minimumFractionDigits: Number? = null, maximumFractionDigits: Number? = null, minimumSignificantDigits: Number? = null, maximumSignificantDigits: Number? = null) : super() {
        this.style = style
        this.local = local
        this.currency = currency
        this.currencyDisplay = currencyDisplay
        this.useGrouping = useGrouping
        this.minimumIntegerDigits = minimumIntegerDigits
        this.minimumFractionDigits = minimumFractionDigits
        this.maximumFractionDigits = maximumFractionDigits
        this.minimumSignificantDigits = minimumSignificantDigits
        this.maximumSignificantDigits = maximumSignificantDigits
    }
}
