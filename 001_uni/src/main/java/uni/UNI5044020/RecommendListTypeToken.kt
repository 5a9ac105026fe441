/*
 * Gson type token that keeps the generic type UTSArray<UTSJSONObject> at runtime.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class RecommendListTypeToken : TypeToken<UTSArray<UTSJSONObject>>()
