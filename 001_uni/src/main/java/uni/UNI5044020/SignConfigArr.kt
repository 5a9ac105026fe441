package uni.UNI5044020

import io.dcloud.uts.UTSObject

/**
 * One day of the sign-in table in SignConfig.data. No code reads its fields.
 */
open class SignConfigArr : UTSObject()
