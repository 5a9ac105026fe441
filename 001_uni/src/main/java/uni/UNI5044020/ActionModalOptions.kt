/*
 * Default title "Reminder" and button label "Confirm", held as fields on a UTSJSONObject.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

class ActionModalOptions(
) : UTSJSONObject() {
  var title: String = "Reminder"
  var btnText: String = "Confirm"
}
