// Stand-in for the Google Play Billing Library (com.android.billingclient:billing, 7.x/8.x API shape), which Maven
// Central does not serve. A plain stand-in: only the members the app calls; no Play Store, and every purchase ends
// unpaid (see BillingClient.testPurchasesPaid).
package com.android.billingclient.api

/**
 * Holds what launchBillingFlow is asked to buy: product details with offer tokens, an optional
 * subscription replacement and account and profile ids; the builders check only that the product
 * list is non-empty.
 */
class BillingFlowParams private constructor(
    internal val productDetailsParamsList: List<ProductDetailsParams>,
    internal val subscriptionUpdateParams: SubscriptionUpdateParams?,
    internal val obfuscatedAccountId: String?,
    internal val obfuscatedProfileId: String?,
) {
    class Builder internal constructor() {
        private var productDetailsParamsList: List<ProductDetailsParams> = emptyList()
        private var subscriptionUpdateParams: SubscriptionUpdateParams? = null
        private var obfuscatedAccountId: String? = null
        private var obfuscatedProfileId: String? = null

        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>): Builder {
            this.productDetailsParamsList = productDetailsParamsList.toList()
            return this
        }

        fun setSubscriptionUpdateParams(subscriptionUpdateParams: SubscriptionUpdateParams): Builder {
            this.subscriptionUpdateParams = subscriptionUpdateParams
            return this
        }

        fun setObfuscatedAccountId(obfuscatedAccountId: String): Builder {
            this.obfuscatedAccountId = obfuscatedAccountId
            return this
        }

        fun setObfuscatedProfileId(obfuscatedProfileId: String): Builder {
            this.obfuscatedProfileId = obfuscatedProfileId
            return this
        }

        fun build(): BillingFlowParams {
            require(productDetailsParamsList.isNotEmpty()) { "Details of the products must be provided." }
            return BillingFlowParams(
                productDetailsParamsList, subscriptionUpdateParams, obfuscatedAccountId, obfuscatedProfileId
            )
        }
    }

    class ProductDetailsParams private constructor(
        internal val productDetails: ProductDetails,
        internal val offerToken: String?,
    ) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            private var offerToken: String? = null

            fun setOfferToken(offerToken: String): Builder {
                this.offerToken = offerToken
                return this
            }

            fun setProductDetails(productDetails: ProductDetails): Builder {
                this.productDetails = productDetails
                return this
            }

            /**
             * Only productDetails is checked here, so a subscription without an offer token builds
             * in this stub; the library throws for it.
             */
            fun build(): ProductDetailsParams = ProductDetailsParams(
                requireNotNull(productDetails) { "ProductDetails is required for constructing ProductDetailsParams." },
                offerToken,
            )
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    class SubscriptionUpdateParams private constructor(
        internal val oldPurchaseToken: String?,
        internal val replacementMode: Int,
        internal val originalExternalTransactionId: String?,
    ) {
        class Builder internal constructor() {
            private var oldPurchaseToken: String? = null
            private var replacementMode = 0
            private var originalExternalTransactionId: String? = null

            fun setOldPurchaseToken(purchaseToken: String): Builder {
                oldPurchaseToken = purchaseToken
                return this
            }

            fun setSubscriptionReplacementMode(subscriptionReplacementMode: Int): Builder {
                replacementMode = subscriptionReplacementMode
                return this
            }

            fun setOriginalExternalTransactionId(externalTransactionId: String): Builder {
                originalExternalTransactionId = externalTransactionId
                return this
            }

            /**
             * Builds with neither old purchase token nor external transaction id set; the library
             * throws IllegalArgumentException then.
             */
            fun build(): SubscriptionUpdateParams =
                SubscriptionUpdateParams(oldPurchaseToken, replacementMode, originalExternalTransactionId)
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
