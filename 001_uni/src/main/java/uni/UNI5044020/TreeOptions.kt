package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

/**
 * Default Japanese titles and input hints for changing content and adding a child entry.
 */
class TreeOptions() : UTSJSONObject() {
    var changeTitle: String = "内容を変更"
    var addTitle: String = "下位を追加"
    var inputTitle: String = "タイトル"
    var inputId: String = "識別ID"
    var inputTips1: String = "重複しないでください、空の場合は自動生成"
}
