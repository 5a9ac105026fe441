/*
 * A TypeToken subclass keeping UTSArray<String> reflectable, because erasure would otherwise drop
 * String.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SetConfigStringArrayToken30: TypeToken<UTSArray<String>>()
