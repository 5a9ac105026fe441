// Stand-in for the Google Play Billing Library (com.android.billingclient:billing, 7.x/8.x API shape), which Maven
// Central does not serve. A plain stand-in: only the members the app calls; no Play Store, and every purchase ends
// unpaid (see BillingClient.testPurchasesPaid).
package com.android.billingclient.api

class PendingPurchasesParams private constructor(
    internal val oneTimeProducts: Boolean,
    internal val prepaidPlans: Boolean,
) {
    class Builder internal constructor() {
        private var oneTimeProducts = false
        private var prepaidPlans = false

        fun enableOneTimeProducts(): Builder {
            oneTimeProducts = true
            return this
        }

        fun enablePrepaidPlans(): Builder {
            prepaidPlans = true
            return this
        }

        fun build(): PendingPurchasesParams = PendingPurchasesParams(oneTimeProducts, prepaidPlans)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
