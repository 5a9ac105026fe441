/*
 * Turns AliPlayer info events into VideoPlayerOption callbacks. A CurrentPosition event passes its
 * extra value as a Double, together with the player's duration, to timeupdate, and a LoopingStart
 * event calls ended. BufferedPosition and any other code produce no callback, and a callback left
 * unset is skipped.
 */
package uts.sdk.modules.gyqAliyunVideo

import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode

open class MyIPlayerInfoListener: IPlayer.OnInfoListener {
	private var aliPlayer: AliPlayer
	private var options: VideoPlayerOption
	constructor(aliPlayer: AliPlayer, options: VideoPlayerOption) {
		this.aliPlayer = aliPlayer
		this.options = options
	}

	override fun onInfo(infoBean: InfoBean) {
		val code = infoBean.getCode()
		val extraMsg = infoBean.getExtraMsg()
		if (code == InfoCode.CurrentPosition) {
			// For example, an extra value of 1500 reaches timeupdate as 1500.0.
			val currentPosition = infoBean.getExtraValue()
			// 如果options.timeupdate存在
			if (this.options.timeupdate != null) {
				// 回调当前播放位置和总时长
				this.options.timeupdate?.invoke(currentPosition.toDouble(), this.aliPlayer.getDuration())
			}
		} else if (code == InfoCode.BufferedPosition) {
			infoBean.getExtraValue()
		} else if (code == InfoCode.LoopingStart) {
			// 如果options.ended存在
			if (this.options.ended != null) {
				// 循环开始时回调ended
				this.options.ended?.invoke()
			}
		}
	}
}
