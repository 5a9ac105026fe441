/*
 * Supplies five Japanese refresh status strings: refreshing, pull further, release, completed and
 * failed, in that field order.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

class PullRefreshOptions() : UTSJSONObject() {
    var status_1: String = "リフレッシュ中"
    var status_2: String = "さらに下に引っ張る"
    var status_3: String = "離してリフレッシュ"
    var status_4: String = "リフレッシュ完了"
    var status_5: String = "リフレッシュ失敗"
}
