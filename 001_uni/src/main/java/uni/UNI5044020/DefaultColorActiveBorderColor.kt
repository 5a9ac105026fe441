/*
 * Copies h, s and a from an HSLA object and lowers lightness by 10, clamped at 0.
 */
package uni.UNI5044020

import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus

class DefaultColorActiveBorderColor internal constructor(color: UTSJSONObject) : UTSJSONObject() {
    var h: Number = color.getNumber("h")!!
    var s: Number = color.getNumber("s")!!
    var a: Number = color.getNumber("a")!!
    /**
     * Example: l 50 gives 40, and l 6 gives 0.
     */
    var l: Number = Math.min(Math.max(0, color.getNumber("l")!! - 10), color.getNumber("l")!!)
}
