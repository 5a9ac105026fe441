/*
 * Completion listener bound to an AliPlayer whose onCompletion is empty, so finishing playback
 * triggers no action.
 */
package uts.sdk.modules.gyqAliyunVideo

import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer

open class MyIPlayerCompletionListener: IPlayer.OnCompletionListener {
	private var aliPlayer: AliPlayer
	constructor(aliPlayer: AliPlayer) {
		this.aliPlayer = aliPlayer
	}

	override fun onCompletion() {
		// 播放完成时不做处理
	}
}
