/*
 * Holds a reward's type and amount; both fields are marked JsonNotNull.
 */
package uts.sdk.modules.zAdmob

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RewardWrapper(
    @JsonNotNull
    var rewardType:String,
    @JsonNotNull
    var rewardAmount: Number,
): UTSObject();
