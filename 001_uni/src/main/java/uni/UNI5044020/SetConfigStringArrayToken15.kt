/*
 * A TypeToken subclass recording UTSArray<String> so that its element type is not erased.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SetConfigStringArrayToken15: TypeToken<UTSArray<String>>()
