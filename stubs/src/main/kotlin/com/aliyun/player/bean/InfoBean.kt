// Stand-in for the Aliyun (ApsaraVideo) player SDK (com.aliyun.sdk.android:AliyunPlayer), which Maven Central does
// not serve. A plain stand-in: only the members the app calls; nothing is decoded or drawn, playback runs by the clock.
package com.aliyun.player.bean

/** A player info event; for CurrentPosition and BufferedPosition the extra value is a position in ms. */
class InfoBean internal constructor(
    private val code: InfoCode,
    private val extraValue: Long = 0L,
    private val extraMsg: String = "",
) {
    fun getCode(): InfoCode = code

    fun getExtraValue(): Long = extraValue

    fun getExtraMsg(): String = extraMsg
}
