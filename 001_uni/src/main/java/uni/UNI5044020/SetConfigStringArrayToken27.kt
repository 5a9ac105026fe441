/*
 * A TypeToken subclass preserving the full generic type UTSArray<String> through its superclass.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SetConfigStringArrayToken27: TypeToken<UTSArray<String>>()
