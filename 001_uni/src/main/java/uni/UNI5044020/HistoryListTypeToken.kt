/*
 * Gson type token that keeps UTSArray<HistoryType> for deserializing at runtime.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class HistoryListTypeToken : TypeToken<UTSArray<HistoryType>>()
