// Stand-in for the Facebook SDK's app events (com.facebook.android:facebook-core). A plain stand-in: only the members
// the app calls; nothing is sent anywhere, events are kept in memory and written to the Android log.
package com.facebook.appevents

import android.content.Context
import android.util.Log
import java.util.Collections

class AppEventsLogger private constructor() {
    /** Records [eventName] in [events] and logs it. */
    fun logEvent(eventName: String) {
        events.add(eventName)
        Log.i(TAG, "logEvent: $eventName")
    }

    companion object {
        private const val TAG = "AppEventsLogger"

        /** Every event logged in this process, oldest first. */
        val events: MutableList<String> = Collections.synchronizedList(mutableListOf())

        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()
    }
}
