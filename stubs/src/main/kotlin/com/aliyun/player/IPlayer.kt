// Stand-in for the Aliyun (ApsaraVideo) player SDK (com.aliyun.sdk.android:AliyunPlayer), which Maven Central does
// not serve. A plain stand-in: only the members the app calls; nothing is decoded or drawn, playback runs by the clock.
package com.aliyun.player

import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean

/**
 * The player interface's nested types. Player states reported to OnStateChangedListener: idle 0, initalized 1,
 * prepared 2, started 3, paused 4, stopped 5, completion 6, error 7.
 */
interface IPlayer {
    enum class ScaleMode { SCALE_ASPECT_FILL }

    enum class Option { DownloadBitrate }

    fun interface OnCompletionListener {
        fun onCompletion()
    }

    fun interface OnErrorListener {
        fun onError(errorInfo: ErrorInfo)
    }

    fun interface OnInfoListener {
        fun onInfo(infoBean: InfoBean)
    }

    interface OnLoadingStatusListener {
        fun onLoadingBegin()

        fun onLoadingProgress(percent: Int, netSpeed: Float)

        fun onLoadingEnd()
    }

    fun interface OnPreparedListener {
        fun onPrepared()
    }

    fun interface OnStateChangedListener {
        fun onStateChanged(newState: Int)
    }
}
