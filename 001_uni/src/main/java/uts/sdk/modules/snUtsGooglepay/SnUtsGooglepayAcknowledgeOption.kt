/*
 * Carries the original purchase JSON and signature, both required non-null, for acknowledge.
 */
package uts.sdk.modules.snUtsGooglepay

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SnUtsGooglepayAcknowledgeOption(
    @JsonNotNull
    var originalJson: String,
    @JsonNotNull
    var signature: String,
): UTSObject() {}
