/*
 * A TypeToken subclass that captures UTSArray<String> with its String element type intact.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SetConfigStringArrayToken6: TypeToken<UTSArray<String>>()
