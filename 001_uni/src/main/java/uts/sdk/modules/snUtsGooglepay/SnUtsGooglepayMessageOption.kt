/*
 * Carries the required numeric category that showInAppMessages receives.
 */
package uts.sdk.modules.snUtsGooglepay

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SnUtsGooglepayMessageOption(
    @JsonNotNull
    var categoryId: Number,
): UTSObject() {}
