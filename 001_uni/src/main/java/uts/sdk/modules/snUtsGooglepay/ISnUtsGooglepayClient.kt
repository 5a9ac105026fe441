/*
 * Declares the Google Pay client contract that module callers use. Most operations report through
 * a callback that takes a SnUtsGooglepayResult holding a numeric code and JSON data.
 * getConnectionState and isFeatureSupported return their answers directly. reconnect and
 * endConnection take no arguments and return nothing.
 */
package uts.sdk.modules.snUtsGooglepay

import io.dcloud.uts.UTSArray

interface ISnUtsGooglepayClient {
  fun initClient(option: SnUtsGooglepayInitOption): Unit

  fun queryInappSku(productIds: UTSArray<String>, callback: (res: SnUtsGooglepayResult) -> Unit): Unit

  fun getConnectionState(): Number

  fun isFeatureSupported(): Boolean
	
  fun pay(option: SnUtsGooglepayPayOption, callback: (res: SnUtsGooglepayResult) -> Unit): Unit

  fun querySubsSku(productIds: UTSArray<String>, callback: (res: SnUtsGooglepayResult) -> Unit): Unit

  /**
   * Purchases are queried by a sku type string, while sku queries take arrays of product IDs.
   */
  fun queryPurchases(skuType: String, callback: (res: SnUtsGooglepayResult) -> Unit): Unit

  fun acknowledge(option: SnUtsGooglepayAcknowledgeOption, callback: (res: SnUtsGooglepayResult) -> Unit): Unit

  fun consume(option: SnUtsGooglepayConsumeOption, callback: (res: SnUtsGooglepayResult) -> Unit): Unit

  fun showInAppMessages(option: SnUtsGooglepayMessageOption, callback: (res: SnUtsGooglepayResult) -> Unit): Unit

  fun reconnect(): Unit

  fun endConnection(): Unit

  fun onClientStateChange(callback: (res: SnUtsGooglepayResult) -> Unit): Unit
}
