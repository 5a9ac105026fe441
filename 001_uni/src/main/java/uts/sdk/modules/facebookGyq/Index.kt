/*
 * Logs a fixed sentFriendRequest event through one Facebook App Events logger created from the app
 * context.
 */
package uts.sdk.modules.facebookGyq

import com.facebook.appevents.AppEventsLogger
import io.dcloud.uts.UTSAndroid

var logger: AppEventsLogger = AppEventsLogger.newLogger(UTSAndroid.getAppContext()!!)
//建立新连接
fun loggerFn(){
		logger.logEvent("sentFriendRequest")
}
