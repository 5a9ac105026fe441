package uts.sdk.modules.snUtsGooglepay

/**
 * 获取 Google Pay 支付实例
 */
fun getGooglePayClient(): ISnUtsGooglepayClient {
	// Every call returns the same lazily created client held by Hybrid.
	return Hybrid.getGooglePayClient_2()
}
