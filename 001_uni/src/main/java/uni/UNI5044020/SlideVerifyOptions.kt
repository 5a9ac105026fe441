package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

/**
 * Default Japanese drag prompt, plus success and failure texts for the check.
 */
class SlideVerifyOptions() : UTSJSONObject() {
    var tipsText: String = "指定位置にドラッグ"
    var tipsTextSuccess: String = "検証成功"
    var tipsTextFail: String = "検証失敗"
}
