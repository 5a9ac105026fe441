/*
 * A TypeToken subclass that keeps the full UTSArray<String> type visible at runtime despite
 * erasure.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SetConfigStringArrayToken12: TypeToken<UTSArray<String>>()
