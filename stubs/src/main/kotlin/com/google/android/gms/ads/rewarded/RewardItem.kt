// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which Maven Central does not serve.
// A plain stand-in: only the members the app calls, no network, no real ads.
package com.google.android.gms.ads.rewarded

/**
 * The reward a rewarded ad grants. The app reads it both as Kotlin properties (`it.amount`, `it.type`) and
 * through Java getters (`getAmount()`, `getType()`), so both shapes exist; the properties' JVM getter names are
 * moved aside so they do not clash with the explicit getters.
 */
class RewardItem internal constructor(amount: Int, type: String) {
    @get:JvmName("amount")
    val amount: Int = amount

    @get:JvmName("type")
    val type: String = type

    fun getAmount(): Int = amount

    fun getType(): String = type
}

/** The stand-in's reward: amount 1, type "reward". */
internal fun standInReward(): RewardItem = RewardItem(1, "reward")
