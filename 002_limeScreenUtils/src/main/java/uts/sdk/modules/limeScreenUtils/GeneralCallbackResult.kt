package uts.sdk.modules.limeScreenUtils

import io.dcloud.uts.UTSObject

/**
 * The result the complete/fail/success callbacks of the screen options receive. No caller reads a
 * field of it, so it declares none.
 */
open class GeneralCallbackResult : UTSObject()
