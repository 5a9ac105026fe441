/*
 * A TypeToken whose superclass signature preserves the generic type UTSArray<String> for
 * reflection.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SetConfigStringArrayToken18: TypeToken<UTSArray<String>>()
