/*
 * A TypeToken subclass that keeps UTSArray<String> available at runtime, element type included.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SetConfigStringArrayToken24: TypeToken<UTSArray<String>>()
