/*
 * Options for initClient: each flag is nullable and defaults to null, so callers may leave any of
 * them out.
 */
package uts.sdk.modules.snUtsGooglepay

import io.dcloud.uts.UTSObject

open class SnUtsGooglepayInitOption(
    var autoReconnect: Boolean? = null,
    var enableAutoServiceReconnection: Boolean? = null,
    var enableExternalOffer: Boolean? = null,
    var enableAlternativeBillingOnly: Boolean? = null,
): UTSObject() {}
