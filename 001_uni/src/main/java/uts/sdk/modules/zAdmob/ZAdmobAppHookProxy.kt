/*
 * Hooks application start-up to read manifest metadata and call initAdmob automatically when that
 * metadata asks for it.
 */
package uts.sdk.modules.zAdmob

import android.app.Application
import android.content.pm.PackageManager

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSAndroidHookProxy

/**
 * 使用 AndroidHookProxy 处理 Application的生命周期。
 */
open class ZAdmobAppHookProxy: UTSAndroidHookProxy {
    override fun onCreate(application: Application) {

        // 读取清单中自动初始化的配置
        val pm = UTSAndroid.getAppContext()?.packageManager
        // A null anywhere in the chain (no context, no metadata) leaves isAutoInit null, which the
        // == true test treats as off.
        val appInfo = pm?.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        // Bundle.getBoolean returns false when the key is absent, so the flag must be set to true
        // explicitly.
        val isAutoInit = appInfo?.metaData?.getBoolean("Z_ADMOB_AUTO_INIT")
        if (isAutoInit == true) {
            // 默认初始化
            initAdmob()
        }
    }
}
