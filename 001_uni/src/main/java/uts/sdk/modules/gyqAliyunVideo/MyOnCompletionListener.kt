/*
 * Handles a finished download by passing the downloader's file path to onCompletion, then stopping
 * and releasing the downloader.
 */
package uts.sdk.modules.gyqAliyunVideo

import com.aliyun.downloader.AliMediaDownloader

class MyOnCompletionListener(
  private val options: VideoDownloaderOption,
  private val downloader: AliMediaDownloader,
):  AliMediaDownloader.OnCompletionListener  {
  override fun onCompletion() {
    // 获取下载文件路径
    val filePath = downloader.filePath
  
    // The callback runs before stop and release.
    options.onCompletion?.invoke(filePath)
    downloader.stop()
    downloader.release()
  }
  
}
