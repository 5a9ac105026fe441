/*
 * Awaits PostUserInfo with an empty JSON body, then passes the response to setUserInfo.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await

public suspend fun loadUserInfo(): Unit {
    val res = await(PostUserInfo(UTSJSONObject()))
    setUserInfo(res)
}
