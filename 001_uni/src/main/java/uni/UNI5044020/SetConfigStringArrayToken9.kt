/*
 * A TypeToken subclass that records UTSArray<String> so its String element survives erasure.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SetConfigStringArrayToken9: TypeToken<UTSArray<String>>()
