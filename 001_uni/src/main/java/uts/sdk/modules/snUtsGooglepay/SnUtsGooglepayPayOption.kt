/*
 * Options for pay: only productId is required and non-null, and the offer, account, profile,
 * replacement, proration and external transaction fields are nullable and default to null.
 */
package uts.sdk.modules.snUtsGooglepay

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SnUtsGooglepayPayOption(
    @JsonNotNull
    var productId: String,
    var offerToken: String? = null,
    var accountId: String? = null,
    var profileId: String? = null,
    var oldPurchaseToken: String? = null,
    var replacementMode: Number? = null,
    var prorationMode: Number? = null,
    var externalTransactionId: String? = null,
): UTSObject() {}
