package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

/**
 * Default Japanese placeholder and cancel-button texts, held on a UTSJSONObject subclass.
 */
class SearchOptions() : UTSJSONObject() {
    var placeholder: String = "キーワードを入力"
    var cancel: String = "キャンセル"
}
