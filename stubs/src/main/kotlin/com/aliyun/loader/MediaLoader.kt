// Stand-in for the Aliyun (ApsaraVideo) player SDK (com.aliyun.sdk.android:AliyunPlayer), which Maven Central does
// not serve. A plain stand-in: only the members the app calls.
package com.aliyun.loader

import android.os.Handler
import android.os.Looper
import com.aliyun.player.bean.ERROR_INVALID_SOURCE
import com.aliyun.player.bean.ErrorInfo

/** The preload loader: load(url, ms) reports (posted on the main looper) onCompleted(url), or onErrorV2 for "". */
class MediaLoader private constructor() {
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var listener: OnLoadStatusListener? = null

    fun load(url: String, duration: Long) {
        handler.post {
            if (url.isEmpty()) {
                listener?.onErrorV2(url, ErrorInfo(ERROR_INVALID_SOURCE, "Invalid url: it is empty."))
            } else {
                listener?.onCompleted(url)
            }
        }
    }

    fun setOnLoadStatusListener(listener: OnLoadStatusListener?) {
        this.listener = listener
    }

    interface OnLoadStatusListener {
        fun onErrorV2(url: String, errorInfo: ErrorInfo)

        fun onCompleted(url: String)

        fun onCanceled(url: String)
    }

    companion object {
        private val shared by lazy { MediaLoader() }

        @JvmStatic
        fun getInstance(): MediaLoader = shared
    }
}
