package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject

/**
 * Default Japanese loading label, held on a UTSJSONObject subclass.
 */
class XLoadingOptions() : UTSJSONObject() {
    var label: String = "ロード中..."
}
