/*
 * Logs in with the given uuid and an empty push token, stores the returned token via setToken, and
 * returns it.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await

public suspend fun uuidLoginFn(uuid: String): String {
    val token = await(uuidLogin(_uO(
        "uuid" to uuid,
        "push_token" to ""
    )))
    // The response must have an object under "data"; otherwise this cast throws.
    val ret = token["data"] as UTSJSONObject
    setToken(ret.getString("token"))
    // Returns an empty string when the token field is absent.
    return ret.getString("token") ?: ""
}
