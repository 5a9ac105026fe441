// Stand-in for the Google Play Billing Library (com.android.billingclient:billing, 7.x/8.x API shape), which Maven
// Central does not serve. A plain stand-in: only the members the app calls; no Play Store, and every purchase ends
// unpaid (see BillingClient.testPurchasesPaid).
package com.android.billingclient.api

class InAppMessageParams private constructor(internal val categoryIds: Set<Int>) {
    object InAppMessageCategoryId {
        const val TRANSACTIONAL = 2
    }

    class Builder internal constructor() {
        private val categoryIds = linkedSetOf<Int>()

        fun addInAppMessageCategoryToShow(inAppMessageCategoryId: Int): Builder {
            categoryIds.add(inAppMessageCategoryId)
            return this
        }

        fun build(): InAppMessageParams = InAppMessageParams(categoryIds.toSet())
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
