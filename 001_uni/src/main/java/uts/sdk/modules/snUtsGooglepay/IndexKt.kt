/*
 * Module entry point that returns Hybrid's single lazily created client through its interface.
 */
package uts.sdk.modules.snUtsGooglepay

fun getGooglePayClient(): ISnUtsGooglepayClient {
    return Hybrid.getGooglePayClient_2();
}
