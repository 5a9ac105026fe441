/*
 * Wraps a Google Play billing client from the snUtsGooglepay module in static helpers that share
 * one client and one readiness flag. init creates the client, starts it, registers a state
 * listener that sets isInit, and asks for in-app messages. pay checks readiness, queries the
 * product, takes its offer token, runs the purchase through payAll, and five seconds later
 * acknowledges a subscription or consumes a one-time product. The query and action helpers each
 * turn a client callback into a UTSPromise that resolves on code 0 and rejects otherwise. init
 * must run, and its state callback must report code 0, before pay can go past its first check.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.snUtsGooglepay.ISnUtsGooglepayClient
import uts.sdk.modules.snUtsGooglepay.SnUtsGooglepayAcknowledgeOption
import uts.sdk.modules.snUtsGooglepay.SnUtsGooglepayConsumeOption
import uts.sdk.modules.snUtsGooglepay.SnUtsGooglepayInitOption
import uts.sdk.modules.snUtsGooglepay.SnUtsGooglepayMessageOption
import uts.sdk.modules.snUtsGooglepay.SnUtsGooglepayPayOption
import uts.sdk.modules.snUtsGooglepay.SnUtsGooglepayResult
import uts.sdk.modules.snUtsGooglepay.getGooglePayClient

class GooglePay {
	companion object {
		/**
		 * Only the state-change callback in init sets this to true; nothing in this class sets it
		 * back to false.
		 */
		var isInit = false;
		var googlePayClient:ISnUtsGooglepayClient? = null;
		
		fun init(){
			googlePayClient = getGooglePayClient();
			googlePayClient?.initClient(
				SnUtsGooglepayInitOption(
					true,
					true,
					false,
					false,
				)
			)
			
			googlePayClient?.onClientStateChange(
				fun (result:SnUtsGooglepayResult) {
					// Only code 0 marks the client ready; any other code leaves isInit as it was.
					if(numberEquals(result.code,0)){
						isInit = true;
					}
				}
			)
			
			googlePayClient?.showInAppMessages(
				SnUtsGooglepayMessageOption(
					1
				),fun(result:SnUtsGooglepayResult){
					if(numberEquals(result.code,0)){
						console.log("消息显示成功",result.data);
					}
				}
			)
			
				
		}
		
		
		fun pay(payType: PayType):UTSPromise<UTSJSONObject?> {
			return wrapUTSPromise(suspend w@{
				try{
					// Each failed check shows a message and resolves the promise with null instead
					// of rejecting.
					if(!isInit){
						util.msg("初始化失败！");
						return@w null;
					}
					// The purchase goes ahead only when the connection state equals 2; a null
					// client also fails this check.
					if(!numberEquals(googlePayClient?.getConnectionState(), 2)){
						util.msg("连接失败");
						return@w null;
					}
					if(googlePayClient?.isFeatureSupported() != true){
						util.msg("当前版本不支持支付！");
						return@w null;
					}
					val pids = _uA(
						payType.productId
					)
					// Type 1 selects the subscription query and any other value selects one-time
					// products. A query that finds nothing rejects, so the await throws and
					// control goes to the catch block.
					val product = if(numberEquals(payType.type, 1)){
						//订阅
						querySubsSku(pids).await()
					}else{
						//一次性
						queryInappSku(pids).await()
					}
					
					// If the field is missing, the token stays empty. For subscriptions it comes
					// from the first offer of the first product found.
					var offerToken = "";
					if(!numberEquals(payType.type, 1)){
						//一次性
						offerToken = product[0].getJSON("oneTimePurchaseOfferDetails")?.getString("offerToken") ?: "";
					}else{
						//订阅
						offerToken = product[0].getArray<UTSJSONObject>("subscriptionOfferDetails")?.get(0)?.getString("offerToken") ?: "";
					}
					
					val result = payAll(
						payType.productId,
						offerToken,
						payType.accountId,
						payType.profileId,
					).await()
					// Stringifying and parsing the result converts the untyped "data" field into a
					// typed array of purchase objects.
					val payDatas = JSON.parse<UTSArray<UTSJSONObject>>(JSON.stringify(result["data"]))
					
					// The first purchase's "original" object is what pay returns; it is an empty
					// object when that field is absent.
					val payInfo = payDatas?.get(0)?.getJSON("original") ?: UTSJSONObject()
					val originalJson = payDatas?.get(0)?.getString("originalJson") ?: "{}"
					if(numberEquals(payType.type, 1)){
						val signature = payDatas?.get(0)?.getString("signature") ?: "";
						// The acknowledge or consume call is scheduled 5000 ms later and not
						// awaited. pay resolves before it runs, and its outcome is ignored.
						setTimeout(fun(){
							acknowledge(originalJson, signature)
						},5000)
					}else{
						val purchaseToken = payInfo.getString("purchaseToken") ?: "";
						setTimeout(fun(){
							consume(purchaseToken)
						},5000)
					}
					return@w payInfo;
				}catch(e:Throwable){
					hideLoading()
					console.error("支付失败:", e);
				}
				
				return@w null;
			})
		}
		

		//一次性消耗
		fun consume(purchaseToken:String):UTSPromise<Boolean> {
			// Resolves true when the client reports code 0. Otherwise it rejects with false.
			return UTSPromise<Boolean>(fun(resolve,reject){
				googlePayClient?.consume(SnUtsGooglepayConsumeOption(
					purchaseToken,
				)) { success ->
					if(numberEquals(success.code,0)){
						resolve(true);
					}else{
						reject(false);
					}
					
				}
			})
		}
		//订阅确认
		fun acknowledge(originalJson: String,signature:String):UTSPromise<Boolean> {
			return UTSPromise<Boolean>(fun(resolve,reject){
				googlePayClient?.acknowledge(SnUtsGooglepayAcknowledgeOption(
					originalJson,
					signature
				)){success->
					if(numberEquals(success.code,0)){
						resolve(true);
					}else{
						reject(false);
					}
				}
			})
		}
		
		/**
		 * Takes the "list" field of the reply. An empty or unparsable list rejects just as a
		 * non-zero code does.
		 */
		fun queryInappSku(pid:UTSArray<String>):UTSPromise<UTSArray<UTSJSONObject>> {
			return UTSPromise<UTSArray<UTSJSONObject>>(fun(resolve,reject){
				googlePayClient?.queryInappSku(pid){success->
					if(numberEquals(success.code,0)){
						val result = 
						JSON.parse<UTSArray<UTSJSONObject>>(JSON.stringify(success.data["list"]));
						if(result!=null && 
						result.length.compareTo(0) > 0
						){
							resolve(result);
						}else{
							reject("未找到消耗产品")
						}
						
					}else{
						reject("查找出错了")
					}
					
				}
			})
		}
		
		fun querySubsSku(pid:UTSArray<String>):UTSPromise<UTSArray<UTSJSONObject>> {
			return UTSPromise<UTSArray<UTSJSONObject>>(fun(resolve,reject){
				googlePayClient?.querySubsSku(pid){success->
					if(numberEquals(success.code,0)){
						val result = 
						JSON.parse<UTSArray<UTSJSONObject>>(JSON.stringify(success.data["list"]));
						if(result!=null && 
						result.length.compareTo(0) > 0
						){
							resolve(result);
						}else{
							reject("未找到订阅产品")
						}
						
					}else{
						reject("查找出错了")
					}
					
				}
			})
		}
		
		/**
		 * Resolves with the client's whole data object. pay then reads the "data" field from it.
		 */
		fun payAll(productId: String,offerToken: String,accountId: String,profileId: String):UTSPromise<UTSJSONObject> {
			return UTSPromise<UTSJSONObject>(fun(resolve,reject){
				googlePayClient?.pay(SnUtsGooglepayPayOption(
					productId,
					offerToken,
					accountId,
					profileId,
					null,
					1,
					1,
					""
				)){success->
					if(numberEquals(success.code,0)){
						resolve(success.data);
					}else{
						console.error("购买失败:", success.code);
						reject("购买失败");
					}
				}
				
			})
		}
		
		
		/**
		 * Reads the "purchasesList" field and rejects when it is empty.
		 */
		fun queryPurchases(purchases:String):UTSPromise<UTSArray<UTSJSONObject>> {
			return UTSPromise<UTSArray<UTSJSONObject>>(fun(resolve,reject){
				googlePayClient?.queryPurchases(purchases) { success ->
					if(numberEquals(success.code,0)){
						val result = 
						JSON.parse<UTSArray<UTSJSONObject>>(JSON.stringify(success.data["purchasesList"]));
						if(result!=null && 
						result.length.compareTo(0) > 0
						){
							resolve(result);
						}else{
							reject("未找到商品购买记录")
						}
						
					}else{
						reject("查找商品购买记录出错了")
					}
					
				}
			})
		}
	}
	
	
}
