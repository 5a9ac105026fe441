/*
 * Default labels for picking a time range, kept as UTSJSONObject fields. The quick-list title
 * joins five labels with " | ", and two titles carry a literal "{count}" placeholder.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

class BetweenTimeOptions(
) : UTSJSONObject() {
  var start: String = "Start time"
  var end: String = "End time"
  var quiakListTitle: String = "Today | This week | This month | This year | This quarter"
  var quiakListTitle2: String = "Last {count} days"
  var quiakListTitle3: String = "Previous {count} years"
  var title: String = "Please select time"
  var splite: String = "to"
}
