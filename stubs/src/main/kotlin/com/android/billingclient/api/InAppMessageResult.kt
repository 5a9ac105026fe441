// Stand-in for the Google Play Billing Library (com.android.billingclient:billing, 7.x/8.x API shape), which Maven
// Central does not serve. A plain stand-in: only the members the app calls; no Play Store, and every purchase ends
// unpaid (see BillingClient.testPurchasesPaid).
package com.android.billingclient.api

class InAppMessageResult internal constructor(
    /** 0 = no action needed (the only answer of the stand-in). */
    val responseCode: Int,
    val purchaseToken: String?,
)
