/*
 * Returns the token for a request to url. A stored token longer than two characters wins. If url
 * is in arr, an empty string is returned. Otherwise a promise resolves with uuidLoginFn's result.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.snUtsGaid.getGaid

suspend fun getGaidToken(url: String): Any {
	// 获取token
	val token = getStorageSync("token") as String
	// 如果有token直接返回token
	if (token.length > 2) {
		return token;
	}

	// 如果没有token，但url在arr中，直接返回空token
	if (arr.indexOf(url) != -1) {
		return "";
	}

	// 其余情况需要uuid
	val deviceId = getSystemInfoSync().deviceId
	// In this branch the function returns a UTSPromise instead of a String, which is why the
	// return type is Any.
	return UTSPromise<String> { resolve, _ ->
		getGaid { gaid: String ->
			// 无效的gaid时改用deviceId登录
			val newGaid = if (gaid != "" && gaid != "00000000-0000-0000-0000-000000000000") gaid else deviceId
			// resolve runs only inside this then callback, after uuidLoginFn completes.
			wrapUTSPromise(suspend { uuidLoginFn(newGaid) }).then(fun(res: String) {
				resolve(res)
			})
		}
	}
};
