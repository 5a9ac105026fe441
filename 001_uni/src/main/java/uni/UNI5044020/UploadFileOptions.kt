/*
 * Default Japanese file-upload texts on a UTSJSONObject subclass.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

class UploadFileOptions() : UTSJSONObject() {
    var title: String = "ファイルを選択"
    /**
     * Five states in one pipe-separated string: waiting, uploading, failed, succeeded, size
     * exceeded.
     */
    var uploadStatus: String = "アップロード待機 | アップロード中... | アップロード失敗 | アップロード成功 | サイズ超過"
    var tips1: String = "アップロード中は削除禁止"
    var tips2: String = "アップロード済みファイルは削除禁止"
}
