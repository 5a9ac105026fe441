/*
 * Carries the arguments for a keep-screen-on request: a flag that is false unless set, plus
 * optional success, fail and complete callbacks that take a GeneralCallbackResult.
 */
package uts.sdk.modules.limeScreenUtils

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SetKeepScreenOnOption (
  /**
   * Whether it is necessary to stay on
   */
  @JsonNotNull
  var keepScreenOn: Boolean = false,
  var complete: ((res: GeneralCallbackResult) -> Unit)? = null,
  var fail: ((res: GeneralCallbackResult) -> Unit)? = null,
  var success: ((res: GeneralCallbackResult) -> Unit)? = null
) : UTSObject()
