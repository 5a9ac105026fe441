package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

// Fully opaque border with the given lightness
class OutlineColorActiveBorderColor internal constructor(color: UTSJSONObject, lightness: Number) : UTSJSONObject() {
    var h: Number = color.getNumber("h")!!
    var s: Number = color.getNumber("s")!!
    /**
     * Alpha is fixed at 1, whatever the source alpha is.
     */
    var a: Number = 1
    var l: Number = lightness
}
