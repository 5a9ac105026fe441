// Stand-in for the Google Play Billing Library (com.android.billingclient:billing, 7.x/8.x API shape), which Maven
// Central does not serve. A plain stand-in: only the members the app calls; no Play Store, and every purchase ends
// unpaid (see BillingClient.testPurchasesPaid).
package com.android.billingclient.api

class QueryPurchasesParams private constructor(internal val productType: String) {
    class Builder internal constructor() {
        private var productType: String? = null

        fun setProductType(productType: String): Builder {
            this.productType = productType
            return this
        }

        fun build(): QueryPurchasesParams =
            QueryPurchasesParams(requireNotNull(productType) { "Product type must be set" })
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
