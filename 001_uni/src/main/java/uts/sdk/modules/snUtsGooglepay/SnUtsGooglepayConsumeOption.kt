/*
 * Carries the required non-null purchase token that consume receives.
 */
package uts.sdk.modules.snUtsGooglepay

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SnUtsGooglepayConsumeOption(
    @JsonNotNull
    var purchaseToken: String,
): UTSObject() {}
