package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

/**
 * Default Japanese media-upload texts: drag-sort lock, video preview, close, errors and limits.
 */
class UploadMediaOptions() : UTSJSONObject() {
    var tips1: String = "アップロード中はドラッグソート禁止"
    var videoPreview: String = "ビデオプレビュー"
    var close: String = "閉じる"
    var systemError: String = "システム異常"
    var limitMaxCount: String = "最大アップロード数を超過"
    /**
     * Holds the same five pipe-separated states as UploadFileOptions.uploadStatus.
     */
    var uploadStatus: String = "アップロード待機 | アップロード中... | アップロード失敗 | アップロード成功 | サイズ超過"
}
