package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

// Font color with a fixed lightness of 30
class OutlineColorActiveFontColor internal constructor(color: UTSJSONObject) : UTSJSONObject() {
    var h: Number = color.getNumber("h")!!
    var s: Number = color.getNumber("s")!!
    var a: Number = color.getNumber("a")!!
    /**
     * Only lightness is replaced; hue, saturation and alpha come from color.
     */
    var l: Number = 30
}
