/*
 * A TypeToken subclass whose superclass signature keeps UserInfoType available at runtime despite
 * erasure.
 */
package uni.UNI5044020

import io.dcloud.uts.gson.reflect.TypeToken

class UserInfoTypeToken: TypeToken<UserInfoType>()
