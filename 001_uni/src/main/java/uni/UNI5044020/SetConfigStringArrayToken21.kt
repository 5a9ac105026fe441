/*
 * A TypeToken subclass capturing UTSArray<String>, keeping the String element type after erasure.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SetConfigStringArrayToken21: TypeToken<UTSArray<String>>()
