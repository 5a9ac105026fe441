package uts.sdk.modules.gyqAliyunVideo

import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer

/**
 * 加载状态监听器
 */
class MyIPlayerLoadingStatusListener(
  private val aliPlayer: AliPlayer,
  private val options: VideoPlayerOption,
): IPlayer.OnLoadingStatusListener  {
  /**
   * 加载结束
   */
  override fun onLoadingEnd() {
    // 加载结束回调
    options.waiting?.invoke(true)
  }

  /**
   * @brief 加载进度回调
   * @param percent 加载百分比
   * @param netSpeed 当前网速
   */
  override fun onLoadingProgress(percent: Int, netSpeed: Float) {

  }

  /**
   * @brief 开始加载
   */
  override fun onLoadingBegin() {
    // 加载开始回调
    options.waiting?.invoke(false)
  }

}
