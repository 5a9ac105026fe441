/*
 * Gson type token that keeps the generic type UTSArray<String> at runtime.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class VideoTypeToken : TypeToken<UTSArray<String>>()
