/*
 * Copies h, s and a unchanged from the given HSLA object. Each read is asserted non-null, so a
 * missing key throws.
 */
package uni.UNI5044020

import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus

// Default state: lightness lowered by 3, not below 0
class DefaultColorDefault internal constructor(color: UTSJSONObject) : UTSJSONObject() {
    var h: Number = color.getNumber("h")!!
    var s: Number = color.getNumber("s")!!
    var a: Number = color.getNumber("a")!!
    /**
     * Example: l 50 gives 47, l 2 gives 0, and a negative l is kept as is.
     */
    var l: Number = Math.min(Math.max(0, color.getNumber("l")!! - 3), color.getNumber("l")!!)
}
