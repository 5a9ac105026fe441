/*
 * A TypeToken subclass that carries UTSArray<String> in its superclass signature for runtime
 * lookup.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SetConfigStringArrayToken3: TypeToken<UTSArray<String>>()
