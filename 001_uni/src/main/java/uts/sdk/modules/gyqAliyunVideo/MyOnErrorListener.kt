/*
 * On a download error, logs the error code and message, calls onError without any details, then
 * stops and releases the downloader.
 */
package uts.sdk.modules.gyqAliyunVideo

import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.bean.ErrorInfo

import io.dcloud.uts.console

class MyOnErrorListener(
  private val options: VideoDownloaderOption,
  private val downloader: AliMediaDownloader
): AliMediaDownloader.OnErrorListener  {
  override fun onError(errorModel: ErrorInfo?) {
    // errorModel may be null, and the safe calls then log null instead of throwing.
    console.log("下载出错",errorModel?.code)
    console.log("下载出错",errorModel?.msg)
  
    options.onError?.invoke()
      // 停止下载并清理下载器资源
    downloader.stop()
    downloader.release()
  }
  
}
