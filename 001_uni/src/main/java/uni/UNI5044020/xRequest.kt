package uni.UNI5044020

import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Base address of the server. Every API path and the upload ("/back_upload_oss") are appended to
 * it. Read on each use from the setting api.base.
 */
val src: String
	get() = System.getProperty("api.base") ?: "http://127.0.0.1:8787"

/**
 * Paths that are sent without a token, because they are the ones that obtain it.
 */
val arr: UTSArray<String> = _uA("/api/uuid-login", "/api/open-app")

/**
 * POSTs data as JSON to src + url and settles with the "data" of the {code, msg, data} reply,
 * parsed into T. With whole = true it settles with the whole reply as a UTSJSONObject.
 */
inline fun <reified T> xRequest(url: String, data: Any?, whole: Boolean = false): UTSPromise<T> {
	return xRequestType(url, data, object : TypeToken<T>() {}.type, whole)
}

/**
 * A code other than 200, a reply that is not the envelope, or a network failure hides the
 * loading overlay, shows the server's msg (or a network error) as a toast, and rejects with a
 * RequestError.
 */
fun <T> xRequestType(url: String, data: Any?, type: Type, whole: Boolean): UTSPromise<T> {
	return wrapUTSPromise(suspend {
		// A String, or a UTSPromise<String> when a login has to happen first.
		var token = getGaidToken(url)
		if (token is UTSPromise<*>) {
			token = await(token) ?: ""
		}
		val country = uni_getStorageSync("country") as? String ?: ""
		val deviceInfo = uni_getDeviceInfo(null)
		var platform: String? = "web"
		when(deviceInfo.platform){
			"android", "ios"->platform = deviceInfo.platform
		}
		val deviceName = (deviceInfo.deviceBrand + " ") + deviceInfo.deviceModel
		val header = _uO("Authorization" to token, "x-client-country" to country, "device-name" to deviceName, "device-type" to platform, "os-version" to deviceInfo.system)
		await(UTSPromise<T>(fun(resolve, reject){
			val failWith = fun(msg: String, code: Number?){
				uni_hideLoading()
				uni_showToast(ShowToastOptions(title = msg, icon = "none"))
				reject(RequestError(errMsg = msg, statusCode = code))
			}
			uni_request<String>(RequestOptions(url = src + url, method = "POST", data = data, header = header, success = fun(res: RequestSuccess<String>){
				val body = try { JSON.parse<Any>(res.data ?: "") as? UTSJSONObject } catch (e: Throwable) { null }
				if (body == null) {
					console.error(url, res.statusCode, res.data)
					failWith("Error de red, inténtalo de nuevo", res.statusCode)
					return
				}
				val code = body.getNumber("code")
				if (!numberEquals(code, 200)) {
					failWith(body.getString("msg") ?: "Error de red, inténtalo de nuevo", code)
					return
				}
				if (whole) {
					resolve(body as T)
					return
				}
				val value = body.get("data")
				val parsed = if (value == null) null else JSON.parseType<T>(JSON.stringify(value), type)
				if (value != null && parsed == null) {
					// The data does not fit the type the caller expects.
					console.error(url, "unexpected data", JSON.stringify(value))
					failWith("Error de red, inténtalo de nuevo", code)
					return
				}
				resolve(parsed as T)
			}
			, fail = fun(err: RequestFail){
				console.error(url, err.errMsg)
				failWith("Error de red, inténtalo de nuevo", null)
			}
			))
		}
		))
	})
}
