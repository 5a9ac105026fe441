/*
 * A UTSJSONObject colour set whose background, border and font colours come from the constructor,
 * with shadow always starting as "transparent".
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

class ThinColorObj(
  background: String,
  borderColor: String,
  fontColor: String
) : UTSJSONObject() {
  var background: String = background
  var borderColor: String = borderColor
  var fontColor: String = fontColor
  var shadow: String = "transparent"
}
