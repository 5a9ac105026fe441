/*
 * Forwards the player's prepared event to the onPrepared option, passing the player's duration
 * converted to a string.
 */
package uts.sdk.modules.gyqAliyunVideo

import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer

class MyIPlayerPreparedListener(
  private val aliPlayer: AliPlayer,
  private val options: VideoPlayerOption,
): IPlayer.OnPreparedListener  {
  /**
    * 资源准备成功
   */
  override fun onPrepared() {
    // 资源准备成功回调  可以获取视频总长度
    options.onPrepared?.invoke(aliPlayer?.duration.toString() + "")
  }
  
}
