/*
 * A TypeToken subclass whose superclass signature keeps CateVideoType available at runtime despite
 * erasure.
 */
package uni.UNI5044020

import io.dcloud.uts.gson.reflect.TypeToken

class CateVideoTypeToken: TypeToken<CateVideoType>()
