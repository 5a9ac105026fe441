/*
 * Relays each player state change to the options by passing the raw state code to onStateChanged
 * first, then calling ended, error, play or pause when the code matches that callback's check.
 */
package uts.sdk.modules.gyqAliyunVideo

import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer

/**
 * 状态变化监听器
 */
class MyIPlayerStateChangedListener: IPlayer.OnStateChangedListener {
  private var aliPlayer: AliPlayer
  private var options: VideoPlayerOption
  
  constructor(
    aliPlayer: AliPlayer,
    options: VideoPlayerOption,
  ) {
    this.aliPlayer = aliPlayer
    this.options = options
  }
  
  /**
   * The checks are separate ifs, but each compares the same single value, so one call fires at
   * most one of the specific callbacks.
   */
  override fun onStateChanged(newState: Int) {
    // 可能包含视频是否开始起播、播放结束（自然结束，不包含手动doStop）
    // 可以参考PlayerState内容
    options.onStateChanged?.invoke(newState)
    // 播放结束
    if (newState == 6) {
      options.ended?.invoke()
    }
    // 加载失败
    if(newState == 7){
      options.error?.invoke()
    }
    // 开始播放
    if(newState == 3){
      options.play?.invoke()
    }
    // 暂停播放
    if(newState == 4){
      options.pause?.invoke()
    }
  }
}
