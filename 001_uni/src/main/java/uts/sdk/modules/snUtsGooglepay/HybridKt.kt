/*
 * Wraps any map as a UTSJSONObject by passing it to that constructor.
 */
package uts.sdk.modules.snUtsGooglepay

import io.dcloud.uts.UTSJSONObject

fun <K,V>Map<K,V>.toJSON(): UTSJSONObject {
    return UTSJSONObject(this)
}
