// Stand-in for the Aliyun (ApsaraVideo) player SDK (com.aliyun.sdk.android:AliyunPlayer), which Maven Central does
// not serve. A plain stand-in: only the members the app calls; nothing is decoded or drawn, playback runs by the clock.
package com.aliyun.player.source

class UrlSource {
    internal var uri: String? = null

    fun setUri(uri: String?) {
        this.uri = uri
    }
}
