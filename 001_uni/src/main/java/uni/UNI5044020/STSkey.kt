/*
 * Keeps one set of STS credentials in shared companion fields, which start as empty strings and 0.
 * init copies region, token, secret and key id from the PostStsInfo result and sets the expiry.
 * start awaits one init, then checks the clock every 10000 ms and calls init again once
 * expirationTime has passed.
 */
package uni.UNI5044020

import io.dcloud.uts.Date
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.wrapUTSPromise

open class STSkey {
    companion object {
        var region: String = ""
        var securityToken: String = ""
        var accessKeySecret: String = ""
        var accessKeyId: String = ""
        var expirationTime: Number = 0
        // Fetches STS credentials; if anything fails, the same request is made once more.
        // Credentials are treated as expired 1500000 ms after they are fetched.
        fun init(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val res = await(PostStsInfo(object : UTSJSONObject() {
                        var type = "vod"
                    }))
                    region = res.region
                    securityToken = res.securityToken
                    accessKeySecret = res.accessKeySecret
                    accessKeyId = res.accessKeyId
                    expirationTime = Date().getTime() + 1500000
                } catch (e: Throwable) {
                    // If this second request also throws, nothing catches the error here, so it
                    // rejects the promise returned by init.
                    val res = await(PostStsInfo(object : UTSJSONObject() {
                        var type = "vod"
                    }))
                    region = res.region
                    securityToken = res.securityToken
                    accessKeySecret = res.accessKeySecret
                    accessKeyId = res.accessKeyId
                    expirationTime = Date().getTime() + 1500000
                }
            })
        }
        // Loads the credentials, then checks every 10000 ms whether they have to be refreshed
        fun start(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                await(STSkey.init())
                setInterval(fun() {
                    // The comparison is strict, so credentials fetched at time t are refreshed on
                    // the first tick after t + 1500000, up to about 10000 ms later. init is not
                    // awaited here, and if it fails the old expiry stays in place, so the next
                    // tick tries again.
                    if (Date().getTime() > STSkey.expirationTime) {
                        STSkey.init()
                    }
                }, 10000)
            }) as UTSPromise<Unit>
        }
    }
}
