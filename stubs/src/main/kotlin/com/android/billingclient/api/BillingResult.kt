// Stand-in for the Google Play Billing Library (com.android.billingclient:billing, 7.x/8.x API shape), which Maven
// Central does not serve. A plain stand-in: only the members the app calls; no Play Store, and every purchase ends
// unpaid (see BillingClient.testPurchasesPaid).
package com.android.billingclient.api

/**
 * The app reads both `responseCode`/`debugMessage` as Kotlin properties and `getResponseCode()`/`getDebugMessage()`
 * as Java getters, so both shapes exist; the properties' JVM getter names are moved aside so they do not clash.
 */
class BillingResult internal constructor(responseCode: Int, debugMessage: String = "") {
    @get:JvmName("responseCode")
    val responseCode: Int = responseCode

    @get:JvmName("debugMessage")
    val debugMessage: String = debugMessage

    fun getResponseCode(): Int = responseCode

    fun getDebugMessage(): String = debugMessage

    override fun toString(): String = "BillingResult(responseCode=$responseCode, debugMessage=$debugMessage)"
}
