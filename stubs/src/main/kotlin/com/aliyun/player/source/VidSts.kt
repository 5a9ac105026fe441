// Stand-in for the Aliyun (ApsaraVideo) player SDK (com.aliyun.sdk.android:AliyunPlayer), which Maven Central does
// not serve. A plain stand-in: only the members the app calls; nothing is decoded or drawn, playback runs by the clock.
package com.aliyun.player.source

/** A VOD source: video id plus STS credentials. */
class VidSts {
    internal var vid: String? = null
    private var quality: String? = null
    private var forceQuality = false
    private var accessKeyId: String? = null
    private var accessKeySecret: String? = null
    private var securityToken: String? = null
    private var region: String? = null

    fun setVid(vid: String?) {
        this.vid = vid
    }

    fun setQuality(quality: String?, forceQuality: Boolean) {
        this.quality = quality
        this.forceQuality = forceQuality
    }

    fun setAccessKeyId(accessKeyId: String?) {
        this.accessKeyId = accessKeyId
    }

    fun setAccessKeySecret(accessKeySecret: String?) {
        this.accessKeySecret = accessKeySecret
    }

    fun setSecurityToken(securityToken: String?) {
        this.securityToken = securityToken
    }

    fun setRegion(region: String?) {
        this.region = region
    }
}
