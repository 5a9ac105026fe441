// Stand-in for the Aliyun (ApsaraVideo) player SDK (com.aliyun.sdk.android:AliyunPlayer), which Maven Central does
// not serve. A plain stand-in: only the members the app calls.
package com.aliyun.downloader

import android.content.Context

object AliDownloaderFactory {
    @JvmStatic
    fun create(context: Context): AliMediaDownloader = AliMediaDownloader(context)
}
