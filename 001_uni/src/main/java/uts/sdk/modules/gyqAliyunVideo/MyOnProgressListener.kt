/*
 * Forwards the downloader's two progress stages, file processing and downloading, as percent
 * strings to the matching option callbacks.
 */
package uts.sdk.modules.gyqAliyunVideo

import com.aliyun.downloader.AliMediaDownloader

class MyOnProgressListener(
  private val options: VideoDownloaderOption,
  private val downloader: AliMediaDownloader
): AliMediaDownloader.OnProgressListener  {
  override fun onProcessingProgress(percent: Int) {
    // 合成文件百分比
    options.onProcessingProgress?.invoke(percent.toString() + "")
  }

  /**
   * For example, percent 42 reaches onDownloadingProgress as "42".
   */
  override fun onDownloadingProgress(percent: Int) {
    // 下载百分比
    options.onDownloadingProgress?.invoke(percent.toString() + "")
  }
  
}
