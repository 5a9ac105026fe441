package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

/**
 * Default Japanese request messages: server-error prefix, success, missing request domain, and
 * loading.
 */
class XRequestOptions() : UTSJSONObject() {
    var error: String = "サーバーエラー:"
    var success: String = "操作成功"
    var hostFailEmpty: String = "リクエストドメイン未入力"
    var loading: String = "ロード中"
}
