package uts.sdk.modules.snUtsGaid

import android.app.Activity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.dcloud.uts.UTSAndroid

// 定义一个 getGaid 函数，接受一个回调函数作为参数
fun getGaid(callback: (gaid: String) -> Unit) {
    // 获取当前 Activity
    var uniActivity: Activity = UTSAndroid.getUniActivity()!!

    // 使用 UTSAndroid 的异步调度器在 IO 线程上运行
    UTSAndroid.getDispatcher("io").async({
        // 初始化一个空字符串用于存储广告标识符
        var gaid: String = ""

        // Any exception leaves gaid empty, and the callback still runs on the main thread, so
        // callers get "" rather than no reply.
        try {
            // 获取广告标识符信息
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(uniActivity)
            // A null id becomes "", so callback always receives a non-null String.
            gaid = adInfo.id ?: ""
        } catch (error: Exception) {
            // 打印异常信息
            error.printStackTrace()
        }

        // 使用 UTSAndroid 的异步调度器在主线程上运行
        UTSAndroid.getDispatcher("main").async({
            // 调用回调函数，传递获取到的 GAID
            callback(gaid)
        }, null)
    }, null)
}
