// Stand-in for the Google Play Billing Library (com.android.billingclient:billing, 7.x/8.x API shape), which Maven
// Central does not serve. A plain stand-in: only the members the app calls; no Play Store, and every purchase ends
// unpaid (see BillingClient.testPurchasesPaid).
package com.android.billingclient.api

import org.json.JSONObject

/**
 * A purchase, made from the Play Store's JSON and its signature; every field is read from that JSON (the constructor
 * throws org.json.JSONException on invalid JSON, as the real one does).
 */
class Purchase(private val originalJson: String, private val signature: String) {
    private val parsedJson = JSONObject(originalJson)

    object PurchaseState {
        const val PURCHASED = 1
    }

    fun getOriginalJson(): String = originalJson

    fun getSignature(): String = signature

    fun getPurchaseToken(): String = parsedJson.optString("token", parsedJson.optString("purchaseToken"))

    /** JSON purchaseState 4 is pending (2); anything else is PURCHASED (1), as in the library. */
    fun getPurchaseState(): Int = if (parsedJson.optInt("purchaseState", 1) == 4) 2 else PurchaseState.PURCHASED

    fun isAcknowledged(): Boolean = parsedJson.optBoolean("acknowledged", true)

    fun getQuantity(): Int = parsedJson.optInt("quantity", 1)

    override fun toString(): String = "Purchase. Json: $originalJson"
}
