/*
 * Holds default Japanese labels for hour, minute and second on a UTSJSONObject subclass.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

class PickerTimeOptions() : UTSJSONObject() {
    var hour: String = "時間"
    var minute: String = "分"
    var second: String = "秒数"
}
