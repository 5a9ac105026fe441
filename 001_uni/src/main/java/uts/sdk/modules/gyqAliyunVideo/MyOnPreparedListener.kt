/*
 * Once the downloader has media info, picks the first track, starts downloading it and reports
 * that track's file size as a string.
 */
package uts.sdk.modules.gyqAliyunVideo

import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.nativeclass.MediaInfo

class MyOnPreparedListener(
  private val options: VideoDownloaderOption,
  private val downloader: AliMediaDownloader,
):  AliMediaDownloader.OnPreparedListener  {
  override
  
  /**
   * @param mediaInfo 准备完成，返回媒体信息，请根据需要选择下载清晰度
   */
  fun onPrepared(mediaInfo: MediaInfo?) {
    // 获取媒体文件信息，选择第一个轨道下载
    val track = mediaInfo?.trackInfos?.get(0)
    // If the media info or its track list is null, no track is selected, nothing starts and
    // onPrepared is not called.
    if (track != null) {
        // 必须选择一种下载方式
        downloader.selectItem(track.index)
        // 开始下载
        downloader.start()
      options.onPrepared?.invoke(track.vodFileSize.toString() + "")
    }
  }
  
}
