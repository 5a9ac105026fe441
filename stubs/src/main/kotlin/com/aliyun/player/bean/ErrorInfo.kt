// Stand-in for the Aliyun (ApsaraVideo) player SDK (com.aliyun.sdk.android:AliyunPlayer), which Maven Central does
// not serve. A plain stand-in: only the members the app calls; nothing is decoded or drawn, playback runs by the clock.
package com.aliyun.player.bean

/**
 * An error report. The app reads `code`/`msg` both as Kotlin properties and through Java getters
 * (`getCode()`/`getMsg()`), so both shapes exist; the properties' JVM getter names are moved aside.
 */
class ErrorInfo internal constructor(code: Int, msg: String, extra: String = "") {
    @get:JvmName("code")
    val code: Int = code

    @get:JvmName("msg")
    val msg: String = msg

    private val extra: String = extra

    fun getCode(): Int = code

    fun getMsg(): String = msg

    fun getExtra(): String = extra

    override fun toString(): String = "ErrorInfo(code=$code, msg=$msg)"
}

/** Error code the stand-ins report for a source without vid and url (an invalid data source). */
internal const val ERROR_INVALID_SOURCE = 0x20010001

/** Error code the stand-ins report for a local I/O failure. */
internal const val ERROR_IO = 0x20010002
