// Stand-in for the Google Play services advertising-id client (com.google.android.gms:play-services-ads-identifier),
// which Maven Central does not serve. A plain stand-in: only the members the app calls.
package com.google.android.gms.ads.identifier

import android.content.Context
import android.provider.Settings
import java.util.UUID

class AdvertisingIdClient private constructor() {
    /**
     * The advertising-id info. The app reads the id both as a Kotlin property (`info.id`) and through the Java
     * getter (`info.getId()`), so both shapes exist; the property's JVM getter name is moved aside so it does not
     * clash with the explicit getter.
     */
    class Info internal constructor(id: String?) {
        @get:JvmName("id")
        val id: String? = id

        fun getId(): String? = id
    }

    companion object {
        private const val PREFS = "com.google.android.gms.ads.identifier.standin"
        private const val KEY_ID = "advertising_id"

        /**
         * Returns a stable id for this device: the UUID kept in the app's SharedPreferences, made on first use from
         * Settings.Secure.ANDROID_ID (name-based UUID) or, when that is unavailable, a random UUID.
         */
        @JvmStatic
        fun getAdvertisingIdInfo(context: Context): Info {
            val appContext = context.applicationContext ?: context
            val prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            synchronized(this) {
                prefs.getString(KEY_ID, null)?.let { return Info(it) }
                val androidId = try {
                    Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
                } catch (e: Exception) {
                    null
                }
                val id = if (!androidId.isNullOrEmpty()) {
                    UUID.nameUUIDFromBytes("advertising-id:$androidId".toByteArray(Charsets.UTF_8)).toString()
                } else {
                    UUID.randomUUID().toString()
                }
                prefs.edit().putString(KEY_ID, id).commit()
                return Info(id)
            }
        }
    }
}
