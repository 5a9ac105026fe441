// Stand-in for the Aliyun (ApsaraVideo) player SDK (com.aliyun.sdk.android:AliyunPlayer), which Maven Central does
// not serve. A plain stand-in: only the members the app calls; nothing is decoded or drawn, playback runs by the clock.
package com.aliyun.player.nativeclass

class TrackInfo internal constructor(
    val index: Int,
    /** Size in bytes of the file this track downloads to. */
    val vodFileSize: Long,
)
