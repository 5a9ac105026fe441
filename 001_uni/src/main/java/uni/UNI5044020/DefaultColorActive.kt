/*
 * Builds an active-state style object: background and border are darkened copies of the given HSLA
 * color passed through hslaToRgbCss, and the shadow string is kept as given.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo

class DefaultColorActive internal constructor(
    level: Number,
    threshold: Number,
    color: UTSJSONObject,
    shadowValue: String,
) : UTSJSONObject() {
    var background: String = hslaToRgbCss(DefaultColorActiveBackground(color))
    var borderColor: String = hslaToRgbCss(DefaultColorActiveBorderColor(color))

    // White text only below the threshold and with enough opacity
    var fontColor: String = if (level < threshold) {
        // Example: level 40, threshold 60 and alpha 0.5 give "#ffffff"; alpha 0.05 gives
        // "#000000". A missing "a" makes `!!` throw.
        if (color.getNumber("a")!! > 0.1) "#ffffff" else "#000000"
    } else {
        "#000000"
    }
    var shadow: String = shadowValue
}
