/*
 * Default title "Please select" and button label "Confirm", held as fields on a UTSJSONObject.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

class ActionMenuOptions(
) : UTSJSONObject() {
  var title: String = "Please select"
  var btnText: String = "Confirm"
}
