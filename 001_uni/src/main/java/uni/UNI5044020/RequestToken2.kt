/*
 * Same as RequestToken1: a TypeToken over Any that captures no generic detail.
 */
package uni.UNI5044020

import io.dcloud.uts.gson.reflect.TypeToken

class RequestToken2: TypeToken<Any>()
