/*
 * Six Japanese refresh status texts: pull, release, refreshing, cancelled, timeout with retry, and
 * completed.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

class VirtualListOptions() : UTSJSONObject() {
    var status_0: String = "さらに下に引っ張る"
    var status_1: String = "離してリフレッシュ"
    var status_2: String = "リフレッシュ中"
    var status_3: String = "リフレッシュキャンセル"
    var status_4: String = "リフレッシュタイムアウト、リトライ"
    var status_5: String = "リフレッシュ完了"
}
