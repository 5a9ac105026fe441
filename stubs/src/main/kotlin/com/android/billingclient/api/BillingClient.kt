// Stand-in for the Google Play Billing Library (com.android.billingclient:billing, 7.x/8.x API shape), which Maven
// Central does not serve. A plain stand-in: only the members the app calls; no Play Store, and every purchase ends
// unpaid (see BillingClient.testPurchasesPaid).
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.util.UUID

/**
 * The billing client. Answers come on the main looper, as the library's do:
 * - startConnection reports OK and the client is then CONNECTED (getConnectionState() == 2);
 * - queryProductDetailsAsync returns one ProductDetails per requested product;
 * - launchBillingFlow returns OK, then the PurchasesUpdatedListener receives USER_CANCELED with null purchases:
 *   every purchase ends unpaid, unless test code has set [testPurchasesPaid];
 * - consumeAsync, acknowledgePurchase, queryPurchasesAsync and showInAppMessages answer OK.
 */
class BillingClient private constructor(
    context: Context,
    private val purchasesUpdatedListener: PurchasesUpdatedListener,
) {
    private val packageName: String = context.packageName ?: ""
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var connectionState = DISCONNECTED

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
    }

    fun startConnection(listener: BillingClientStateListener) {
        if (connectionState != CONNECTED) connectionState = CONNECTING
        handler.post {
            connectionState = CONNECTED
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        connectionState = CLOSED
    }

    /** OK while connected, SERVICE_DISCONNECTED otherwise. */
    fun isFeatureSupported(feature: String): BillingResult =
        if (connectionState == CONNECTED) BillingResult(BillingResponseCode.OK)
        else BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service is disconnected.")

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    fun getConnectionState(): Int = connectionState

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val details = params.productList.map { product ->
            val subs = product.productType == PRODUCT_TYPE_SUBS
            ProductDetails(
                productId = product.productId,
                productType = product.productType,
                title = "${product.productId} (stand-in)",
                oneTimePurchaseOfferDetails =
                    if (subs) null else ProductDetails.OneTimePurchaseOfferDetails("offer-${product.productId}"),
                subscriptionOfferDetails =
                    if (subs) listOf(ProductDetails.SubscriptionOfferDetails("offer-${product.productId}")) else null,
            )
        }
        handler.post {
            listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), QueryProductDetailsResult(details))
        }
    }

    /** Returns the unconsumed purchases of that type made while [testPurchasesPaid] was on; otherwise none. */
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val owned = synchronized(testPurchases) {
            testPurchases.filter { it.productType == params.productType }.map { it.purchase }
        }
        handler.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned) }
    }

    /** Returns OK; the outcome then reaches the PurchasesUpdatedListener (posted): USER_CANCELED, no purchases. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val paid = testPurchasesPaid
        handler.post {
            if (paid) {
                val purchases = params.productDetailsParamsList.map { newTestPurchase(it.productDetails, params) }
                purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), purchases)
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                    BillingResult(BillingResponseCode.USER_CANCELED, "The purchase was not paid."),
                    null,
                )
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        synchronized(testPurchases) { testPurchases.removeAll { it.purchase.getPurchaseToken() == params.purchaseToken } }
        handler.post { listener.onConsumeResponse(BillingResult(BillingResponseCode.OK), params.purchaseToken) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        synchronized(testPurchases) {
            val i = testPurchases.indexOfFirst { it.purchase.getPurchaseToken() == params.purchaseToken }
            if (i >= 0) {
                val old = testPurchases[i]
                val json = JSONObject(old.purchase.getOriginalJson()).put("acknowledged", true).toString()
                testPurchases[i] = TestPurchase(old.productType, Purchase(json, old.purchase.getSignature()))
            }
        }
        handler.post { listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK)) }
    }

    /** Answers (posted) "no action needed" (code 0). */
    fun showInAppMessages(
        activity: Activity,
        params: InAppMessageParams,
        listener: InAppMessageResponseListener,
    ): BillingResult {
        handler.post { listener.onInAppMessageResponse(InAppMessageResult(0, null)) }
        return BillingResult(BillingResponseCode.OK)
    }

    private fun newTestPurchase(details: ProductDetails, params: BillingFlowParams): Purchase {
        val json = JSONObject()
            .put("orderId", "GPA.STANDIN-" + UUID.randomUUID().toString().take(8))
            .put("packageName", packageName)
            .put("productId", details.getProductId())
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0)
            .put("purchaseToken", "standin-token-" + UUID.randomUUID())
            .put("quantity", 1)
            .put("acknowledged", false)
        params.obfuscatedAccountId?.let { json.put("obfuscatedAccountId", it) }
        params.obfuscatedProfileId?.let { json.put("obfuscatedProfileId", it) }
        val purchase = Purchase(json.toString(), "standin-signature")
        synchronized(testPurchases) { testPurchases.add(TestPurchase(details.getProductType(), purchase)) }
        return purchase
    }

    private class TestPurchase(val productType: String, val purchase: Purchase)

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        private var pendingPurchasesParams: PendingPurchasesParams? = null
        private var autoServiceReconnection = false
        private var externalOffer = false
        private var alternativeBillingOnly = false

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun enablePendingPurchases(pendingPurchasesParams: PendingPurchasesParams): Builder {
            this.pendingPurchasesParams = pendingPurchasesParams
            return this
        }

        fun enableAutoServiceReconnection(): Builder {
            autoServiceReconnection = true
            return this
        }

        fun enableExternalOffer(): Builder {
            externalOffer = true
            return this
        }

        fun enableAlternativeBillingOnly(): Builder {
            alternativeBillingOnly = true
            return this
        }

        fun build(): BillingClient = BillingClient(
            context,
            requireNotNull(listener) { "Please provide a valid listener for purchases updates." },
        )
    }

    companion object {
        private const val DISCONNECTED = 0
        private const val CONNECTING = 1
        private const val CONNECTED = 2
        private const val CLOSED = 3
        private const val PRODUCT_TYPE_SUBS = "subs"

        /**
         * TEST-ONLY SWITCH. false (the default): every purchase ends unpaid (USER_CANCELED, null purchases).
         * true: the next purchases succeed with a made-up Purchase, which queryPurchasesAsync then returns until it is
         * consumed. Only test code may set this; nothing in the app, the stand-ins, the launcher or any setting may.
         */
        @JvmStatic
        @Volatile
        var testPurchasesPaid: Boolean = false

        private val testPurchases = mutableListOf<TestPurchase>()

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
