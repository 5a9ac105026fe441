/*
 * Carries the arguments for a screen-brightness request: a numeric value that has no default, plus
 * optional success, fail and complete callbacks.
 */
package uts.sdk.modules.limeScreenUtils

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SetScreenBrightnessOption(
  /**
   * Screen brightness value
   */
  @JsonNotNull
  var value: Number,
  var complete: ((res: GeneralCallbackResult) -> Unit)? = null,
  var fail: ((res: GeneralCallbackResult) -> Unit)? = null,
  var success: ((res: GeneralCallbackResult) -> Unit)? = null
) : UTSObject()
