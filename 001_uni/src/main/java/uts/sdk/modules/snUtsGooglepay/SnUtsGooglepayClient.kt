/*
 * Wraps the Google Play Billing client for the UTS layer and turns every result into an
 * SnUtsGooglepayResult with a numeric code and a JSON payload. initClient must run first, because
 * every other call reaches billingClient through a safe call and does nothing while it is null. A
 * successful querySku replaces productDetailsList, and pay can only launch a flow for a product
 * held in that cache. pay keeps its callback in payCallback, which purchasesUpdatedListener
 * invokes once and then clears. Setup and disconnect events go to the callback registered through
 * onClientStateChange.
 */
package uts.sdk.modules.snUtsGooglepay

import android.os.Handler
import android.os.Looper

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageParams.InAppMessageCategoryId
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class SnUtsGooglepayClient : ISnUtsGooglepayClient {
	/**
	 * Built only by the first initClient call; later calls reuse this client, ignore their builder
	 * options and only restart the connection.
	 */
	private var billingClient : BillingClient? = null;
	/**
	 * Holds the callback of the single pay in flight; a second successful pay before the update
	 * arrives replaces it, so the first caller is never answered.
	 */
	private var payCallback : ((SnUtsGooglepayResult) -> Unit)? = null;
	private var stateChangeCallback : ((SnUtsGooglepayResult) -> Unit)? = null;
	private var isAutoReconnect = false;
	/**
	 * Bound to the main looper, so delayed reconnects run on the main thread.
	 */
	private var mHandler : Handler = Handler(Looper.getMainLooper());
	/**
	 * Replaced, not merged, on each successful query; querying subs after inapp drops the inapp
	 * details, and pay for an inapp id then answers "productId not found".
	 */
	private var productDetailsList : List<ProductDetails> = mutableListOf();
	private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
		if (billingResult.getResponseCode() == BillingResponseCode.OK && purchases != null) {
			handlePurchase(purchases);
		} else {
			// A failed or cancelled flow forwards the billing response code unchanged, and a
			// negative cancel code reaches the caller as is.
			this.payCallback?.invoke(SnUtsGooglepayResult(billingResult.getResponseCode(), mapOf(
				"msg" to billingResult.getDebugMessage()
			).toJSON()))
		}
		// Cleared on every update, success or not, so a stored callback is invoked at most once.
		this.payCallback = null;
	};
	private val billingClientStateListener = object : BillingClientStateListener {
		override fun onBillingSetupFinished(billingResult : BillingResult) {
			stateChangeCallback?.invoke(SnUtsGooglepayResult(billingResult.getResponseCode(), mapOf(
				"msg" to billingResult.getDebugMessage()
			).toJSON()));
		}

		override fun onBillingServiceDisconnected() {
			// Uses -1 as the disconnect code, outside the range of setup response codes.
			stateChangeCallback?.invoke(SnUtsGooglepayResult(-1, mapOf(
				"msg" to "Service connection is disconnected, please reconnect."
			).toJSON()));
			// Each disconnect schedules one reconnect 500 ms later, so retries repeat for as long
			// as disconnect events keep coming.
			if (isAutoReconnect) {
				mHandler.postDelayed(object : Runnable {
					override fun run() {
						this@SnUtsGooglepayClient.reconnect();
					}
				}, 500);
			}
		}
	}

	/**
	 * Each purchase carries both the raw JSON string and the parsed object; the string and
	 * signature are what acknowledge later needs to rebuild the Purchase.
	 */
	private fun handlePurchase(purchases : List<Purchase>) {
		this.payCallback?.invoke(SnUtsGooglepayResult(0, mapOf(
			"msg" to "success",
			"data" to purchases.map(fun(purchase : Purchase) : UTSJSONObject {
				return mapOf(
					"originalJson" to purchase.getOriginalJson(),
					"original" to JSON.parseObject(purchase.getOriginalJson()),
					"acknowledged" to purchase.isAcknowledged(),
					"purchaseState" to purchase.getPurchaseState(),
					"purchaseToken" to purchase.getPurchaseToken(),
					"signature" to purchase.getSignature(),
					"quantity" to purchase.getQuantity()
				).toJSON();
			})
		).toJSON()))
	}

	override fun initClient(option : SnUtsGooglepayInitOption) {
		this.isAutoReconnect = option.autoReconnect ?: false;
		// The non-null assertion throws if no uni activity is attached.
		var builder = BillingClient.newBuilder(UTSAndroid.getUniActivity()!!).setListener(purchasesUpdatedListener);
		// Pending purchases are enabled, so updates can deliver purchases whose state is not
		// PURCHASED; acknowledge rejects those.
		builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build());
		if (option.enableAutoServiceReconnection == true) {
			builder.enableAutoServiceReconnection();
		}
		if (option.enableExternalOffer == true) {
			builder.enableExternalOffer();
		}
		if (option.enableAlternativeBillingOnly == true) {
			builder.enableAlternativeBillingOnly();
		}
		if (this.billingClient == null) {
			this.billingClient = builder.build();
		}
		this.billingClient?.startConnection(this.billingClientStateListener);
	}

	override fun reconnect() {
		this.billingClient?.startConnection(this.billingClientStateListener);
	}

	override fun endConnection() {
		this.billingClient?.endConnection();
	}

	/**
	 * Returns false both when no client exists and for any non-OK response.
	 */
	override fun isFeatureSupported() : Boolean {
		val supportedResult = this.billingClient?.isFeatureSupported("fff");
		if (supportedResult != null) {
			if (supportedResult.getResponseCode() == BillingResponseCode.OK) {
				return true;
			}
		}
		return false;
	}

	override fun getConnectionState() : Number {
		// Reports 0 when initClient has not yet built a client.
		return this.billingClient?.getConnectionState() ?: 0;
	}

	/**
	 * Builds one product entry per id, all sharing the given type, and sends them in a single
	 * query.
	 */
	private fun querySku(type : String, productIds : UTSArray<String>, callback : (SnUtsGooglepayResult) -> Unit) {
		val products : MutableList<QueryProductDetailsParams.Product> = mutableListOf();
		for (productId in productIds) {
			products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build());
		}
		val params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
		this.billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsResult ->
			if (billingResult.getResponseCode() == BillingResponseCode.OK) {
				// Only a successful query replaces the cache, so a failed query keeps the previous
				// details usable by pay.
				this.productDetailsList = productDetailsResult.getProductDetailsList();
			}
			// The list is still parsed and returned on failure, as whatever the result holds.
			callback.invoke(SnUtsGooglepayResult(billingResult.getResponseCode(), mapOf(
				"type" to type,
				"msg" to billingResult.getDebugMessage(),
				"list" to parseProductDetailsList(productDetailsResult.getProductDetailsList())
			).toJSON()))
		}
	}

	override fun queryInappSku(productIds : UTSArray<String>, callback : (SnUtsGooglepayResult) -> Unit) {
		querySku("inapp", productIds, callback);
	}

	override fun querySubsSku(productIds : UTSArray<String>, callback : (SnUtsGooglepayResult) -> Unit) {
		querySku("subs", productIds, callback);
	}

	/**
	 * The top-level code is always 0; the real billing code sits in "billingResult", and
	 * "purchasesList" is omitted when there are no purchases.
	 */
	override fun queryPurchases(skuType : String, callback : (SnUtsGooglepayResult) -> Unit) {
		val params = QueryPurchasesParams.newBuilder().setProductType(skuType).build();
		this.billingClient?.queryPurchasesAsync(params) { billingResult, purchases ->
			val resultMap = mutableMapOf<String, Any?>(
				"billingResult" to mapOf(
					"code" to billingResult.responseCode,
					"msg" to billingResult.debugMessage
				).toJSON()
			);
			if (purchases.isNotEmpty()) {
				resultMap["purchasesList"] = purchases.map(fun(purchase) : UTSJSONObject {
					return mapOf(
						"originalJson" to purchase.getOriginalJson(),
						"original" to JSON.parseObject(purchase.getOriginalJson()),
						"acknowledged" to purchase.isAcknowledged(),
						"purchaseState" to purchase.getPurchaseState(),
						"purchaseToken" to purchase.getPurchaseToken(),
						"signature" to purchase.getSignature(),
						"quantity" to purchase.getQuantity()
					).toJSON();
				});
			}
			callback.invoke(SnUtsGooglepayResult(0, resultMap.toJSON()));
		}
	}

	override fun pay(option : SnUtsGooglepayPayOption, callback : (SnUtsGooglepayResult) -> Unit) {
		val productId = option.productId;
		// Parameter errors use -100, while a product missing from the cache uses -1.
		if (productId == null || productId.length == 0) {
			callback.invoke(SnUtsGooglepayResult(-100, mapOf(
				"msg" to "params [productId] is required."
			).toJSON()));
			return;
		}
		val productDetails = productDetailsList.find { it.getProductId() == productId};
		if (productDetails == null) {
			callback.invoke(SnUtsGooglepayResult(-1, mapOf(
				"msg" to "productId not found,please querySku."
			).toJSON()));
			return;
		}
		try {
			// Exactly one product per flow; the offer token is only set when non-empty, which
			// subscription products need.
			val productDetailsParams = mutableListOf(this.newFlowParams(option.offerToken, productDetails));
			var builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParams);
			// Upgrade or downgrade parameters are added only when an old purchase token is given;
			// otherwise the flow is a plain purchase.
			if (!option.oldPurchaseToken.isNullOrEmpty()) {
				val oldPurchaseToken = option.oldPurchaseToken!!;
				val subscriptionUpdateBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(oldPurchaseToken);
				if (option.prorationMode != null) {
					subscriptionUpdateBuilder.setSubscriptionReplacementMode(option.prorationMode!!.toInt());
				}
				val externalTransactionId = option.externalTransactionId;
				if (!externalTransactionId.isNullOrEmpty()) {
					subscriptionUpdateBuilder.setOriginalExternalTransactionId(externalTransactionId);
				}
				// Applied after prorationMode, so replacementMode wins when both are set:
				// prorationMode 2 with replacementMode 5 ends as 5.
				if (option.replacementMode != null) {
					subscriptionUpdateBuilder.setSubscriptionReplacementMode(option.replacementMode!!.toInt());
				}
				builder.setSubscriptionUpdateParams(subscriptionUpdateBuilder.build());
			}
			val accountId = option.accountId;
			if (!accountId.isNullOrEmpty()) {
				builder.setObfuscatedAccountId(accountId);
			}
			val profileId = option.profileId;
			if (!profileId.isNullOrEmpty()) {
				builder.setObfuscatedProfileId(profileId);
			}
			val activity = UTSAndroid.getUniActivity()!!;
			val billingResult = this.billingClient?.launchBillingFlow(activity, builder.build());
			// OK only means the purchase screen opened; the outcome arrives later through
			// purchasesUpdatedListener, which is why the callback is stored instead of invoked.
			if (billingResult != null && billingResult.responseCode == BillingResponseCode.OK) {
				this.payCallback = callback;
			} else {
				// A null result, meaning no client exists, is reported as -1 with "Unknown error".
				callback.invoke(SnUtsGooglepayResult(billingResult?.responseCode ?: -1, mapOf(
					"msg" to (billingResult?.debugMessage ?: "Unknown error")
				).toJSON()));
			}
		} catch (error : Exception) {
			// Builder and activity errors land here and are reported as -100 with the exception
			// message.
			error.printStackTrace();
			callback.invoke(SnUtsGooglepayResult(-100, mapOf(
				"msg" to (error.message ?: "Exception occurred")
			).toJSON()));
		}
	}

	override fun consume(option : SnUtsGooglepayConsumeOption, callback : (SnUtsGooglepayResult) -> Unit) {
		val params = ConsumeParams.newBuilder().setPurchaseToken(option.purchaseToken).build();
		// The returned purchase token is ignored; only the response code and debug message reach
		// the caller.
		this.billingClient?.consumeAsync(params) { billingResult, _ ->
			callback.invoke(SnUtsGooglepayResult(billingResult.getResponseCode(), mapOf(
				"msg" to billingResult.getDebugMessage()
			).toJSON()));
		}
	}

	override fun acknowledge(option : SnUtsGooglepayAcknowledgeOption, callback : (SnUtsGooglepayResult) -> Unit) {
		try {
			// Rebuilds the Purchase from the JSON and signature returned earlier; malformed JSON
			// throws into the catch below and yields -100.
			val purchase = Purchase(option.originalJson, option.signature);
			// Only PURCHASED passes; a pending purchase is answered with -1 and its state value in
			// the message.
			if (purchase.getPurchaseState() == PurchaseState.PURCHASED) {
				if (!purchase.isAcknowledged()) {
					val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
					this.billingClient?.acknowledgePurchase(params) { billingResult -> callback.invoke(SnUtsGooglepayResult(billingResult.getResponseCode(), mapOf(
						"msg" to billingResult.getDebugMessage()
					).toJSON())) };
				} else {
					// An already acknowledged purchase counts as success (code 0), so repeated
					// calls are harmless to the caller.
					callback.invoke(SnUtsGooglepayResult(0, mapOf(
						"msg" to "Already acknowledged"
					).toJSON()));
				}
			} else {
				callback.invoke(SnUtsGooglepayResult(-1, mapOf(
					"msg" to "[purchaseState] is " + purchase.getPurchaseState() + ", not 1."
				).toJSON()));
			}
		} catch (error : Exception) {
			error.printStackTrace();
			callback.invoke(SnUtsGooglepayResult(-100, mapOf(
				"msg" to "json error: " + error.message
			).toJSON()));
		}
	}

	override fun showInAppMessages(option : SnUtsGooglepayMessageOption, callback : (SnUtsGooglepayResult) -> Unit) {
		// Falls back to the TRANSACTIONAL category when no categoryId is given.
		val categoryId = option.categoryId?.toInt() ?: InAppMessageCategoryId.TRANSACTIONAL;
		val params = InAppMessageParams.newBuilder().addInAppMessageCategoryToShow(categoryId).build();
		val activity = UTSAndroid.getUniActivity()!!;
		this.billingClient?.showInAppMessages(activity, params) { inAppMessageResult ->
			val resultMap = mutableMapOf<String, Any?>(
				"code" to inAppMessageResult.responseCode
			);
			val purchaseToken = inAppMessageResult.purchaseToken;
			if (!purchaseToken.isNullOrEmpty()) {
				resultMap["purchaseToken"] = purchaseToken;
			}
			// The outer code is always 0; the in-app message response code sits in "code", and
			// "purchaseToken" is added only when non-empty.
			callback.invoke(SnUtsGooglepayResult(0, resultMap.toJSON()));
		}
	}

	override fun onClientStateChange(callback : (SnUtsGooglepayResult) -> Unit) {
		// Replaces any earlier listener; only the latest one receives setup and disconnect events.
		this.stateChangeCallback = callback;
	}

	/**
	 * Empty or null inputs are left unset rather than passed to the builder.
	 */
	private fun newFlowParams(offerToken : String?, productDetails : ProductDetails?) : BillingFlowParams.ProductDetailsParams {
		val builder = BillingFlowParams.ProductDetailsParams.newBuilder();
		if (!offerToken.isNullOrEmpty()) {
			builder.setOfferToken(offerToken);
		}
		if (productDetails != null) {
			builder.setProductDetails(productDetails);
		}
		return builder.build();
	}

	/**
	 * Serializes each ProductDetails to a string with fastjson and parses it back into a
	 * UTSJSONObject; a null parse becomes an empty object, so the output keeps one entry per
	 * input.
	 */
	private fun parseProductDetailsList(productDetails : List<ProductDetails>) : List<UTSJSONObject> {
		return productDetails.map(fun(productDetail : ProductDetails) : UTSJSONObject {
			val productDetailStr = com.alibaba.fastjson.JSON.toJSONString(productDetail);
			val json = JSON.parseObject(productDetailStr);
			if (json != null) {
				return json;
			}
			return UTSJSONObject();
		});
	}
}
