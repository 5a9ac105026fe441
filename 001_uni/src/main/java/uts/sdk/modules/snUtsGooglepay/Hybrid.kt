/*
 * Creates one client lazily on first request and returns that same instance after that.
 */
package uts.sdk.modules.snUtsGooglepay

object Hybrid {
    private val googlePayClient by lazy { SnUtsGooglepayClient() }

    fun getGooglePayClient_2(): ISnUtsGooglepayClient {
        return googlePayClient;
    }
}
