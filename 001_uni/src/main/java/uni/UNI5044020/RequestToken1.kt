/*
 * A TypeToken subclass whose type argument is plain Any, so it captures no generic detail.
 */
package uni.UNI5044020

import io.dcloud.uts.gson.reflect.TypeToken

class RequestToken1: TypeToken<Any>()
