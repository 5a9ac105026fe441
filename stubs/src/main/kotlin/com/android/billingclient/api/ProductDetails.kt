// Stand-in for the Google Play Billing Library (com.android.billingclient:billing, 7.x/8.x API shape), which Maven
// Central does not serve. A plain stand-in: only the members the app calls; no Play Store, and every purchase ends
// unpaid (see BillingClient.testPurchasesPaid).
package com.android.billingclient.api

/**
 * A product as the query returns it. Its Java-style getters are also what fastjson serializes (the app turns each
 * ProductDetails into JSON and reads `productId`, `oneTimePurchaseOfferDetails.offerToken` and
 * `subscriptionOfferDetails[0].offerToken` from it). A one-time product ("inapp") has oneTimePurchaseOfferDetails,
 * a subscription ("subs") has subscriptionOfferDetails.
 */
class ProductDetails internal constructor(
    private val productId: String,
    private val productType: String,
    private val title: String,
    private val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    private val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    fun getProductId(): String = productId

    fun getProductType(): String = productType

    fun getTitle(): String = title

    fun getOneTimePurchaseOfferDetails(): OneTimePurchaseOfferDetails? = oneTimePurchaseOfferDetails

    fun getSubscriptionOfferDetails(): List<SubscriptionOfferDetails>? = subscriptionOfferDetails

    class OneTimePurchaseOfferDetails internal constructor(private val offerToken: String) {
        fun getOfferToken(): String = offerToken
    }

    class SubscriptionOfferDetails internal constructor(private val offerToken: String) {
        fun getOfferToken(): String = offerToken
    }
}
