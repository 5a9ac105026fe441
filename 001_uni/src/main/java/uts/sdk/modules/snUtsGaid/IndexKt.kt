/*
 * Reads the advertising ID on the io dispatcher, then passes it to the callback on the main
 * dispatcher.
 */
package uts.sdk.modules.snUtsGaid

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.dcloud.uts.UTSAndroid

fun getGaid(callback: ((gaid:String) -> Unit)){
    // If there is no activity, this throws at once and the callback never runs.
    val activity = UTSAndroid.getUniActivity()!!;
    UTSAndroid.getDispatcher("io").async {
        var gaid = "";
        try { // 获取谷歌广告 ID
            val info = AdvertisingIdClient.getAdvertisingIdInfo(activity);
            // A null ID or any caught exception leaves gaid as an empty string.
            gaid = info.getId() ?: ""; 
        } catch(e: Exception) {
            e.printStackTrace();
        }
        UTSAndroid.getDispatcher("main").async {
            callback(gaid);
        };
    }
}
