package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

/**
 * Japanese weekday names, Monday first, joined by " | " in one string.
 */
class WeekbarOptions() : UTSJSONObject() {
    var week: String = "月曜日 | 火曜日 | 水曜日 | 木曜日 | 金曜日 | 土曜日 | 日曜日"
}
