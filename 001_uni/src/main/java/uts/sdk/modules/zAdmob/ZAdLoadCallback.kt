/*
 * Adapts the AdmobUtil load-result interface to two plain functions: loadSuccess forwards the ad
 * to success, and loadFailed forwards the LoadAdError to fail.
 */
package uts.sdk.modules.zAdmob

import com.google.android.gms.ads.LoadAdError

import io.dcloud.uts.console

open class ZAdLoadCallback(
    onLoaded: ((ad: AdmobUtil.AdObject) -> Unit)?,
    onError: ((err: LoadAdError) -> Unit)?
) : AdmobUtil.AdLoadCallback {
    /**
     * With no onLoaded given, success falls back to a function that only logs; being var, it can
     * still be replaced after construction.
     */
    open var success: ((ad: AdmobUtil.AdObject) -> Unit) = onLoaded ?: fun(ad: AdmobUtil.AdObject){
        console.log("Load open ad success.");
    }
    /**
     * The same fallback applies to failures, logging the error message.
     */
    open var fail: ((err: LoadAdError) -> Unit) = onError ?: fun(err: LoadAdError) {
        console.log("Load open ad failed, the message is", err.message);
    }
    override fun loadSuccess(ad: AdmobUtil.AdObject) {
        success(ad);
    }

    override fun loadFailed(err: LoadAdError) {
        fail(err);
    }
}
