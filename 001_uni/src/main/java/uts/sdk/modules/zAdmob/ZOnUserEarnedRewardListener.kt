/*
 * Turns each earned-reward event into a RewardWrapper built from the reward type and amount, and
 * hands it to the optional callback.
 */
package uts.sdk.modules.zAdmob

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

open class ZOnUserEarnedRewardListener(private var callback: ((reward: RewardWrapper) -> Any?)?) :
    OnUserEarnedRewardListener {
    override fun onUserEarnedReward(item: RewardItem) {
        val type: String = item.getType();
        val amount: Number = item.getAmount();
        val reward = RewardWrapper(type, amount);
        // A null callback makes the event a no-op, and any value the callback returns is ignored.
        callback?.let { it(reward) };
    }
}
