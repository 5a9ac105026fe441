/*
 * Holds the settings for one download: the required region, video ID and credentials, each marked
 * JsonNotNull, plus optional callbacks that the downloader listeners call.
 */
package uts.sdk.modules.gyqAliyunVideo

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A callback left null is skipped, because every listener invokes it with a safe call.
 */
open class VideoDownloaderOption (
  @JsonNotNull
  var region: String,
  @JsonNotNull
  var videoId: String,
  @JsonNotNull
  var securityToken: String,
  @JsonNotNull
  var accessKeySecret: String,
  @JsonNotNull
  var accessKeyId: String,
  var onPrepared: ((String) -> Unit)? = null,
  var onError: (() -> Unit)? = null,
  // 下载进度回调
  var onDownloadingProgress: ((String) -> Unit)? = null,
  // 处理进度回调
  var onProcessingProgress: ((String) -> Unit)? = null,
  var onCompletion: ((String) -> Unit)? = null,
): UTSObject()
