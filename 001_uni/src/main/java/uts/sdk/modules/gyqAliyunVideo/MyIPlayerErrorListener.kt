/*
 * Error listener bound to an AliPlayer that stops that player on any reported error, whatever its
 * code, message or extra text.
 */
package uts.sdk.modules.gyqAliyunVideo

import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo

open class MyIPlayerErrorListener: IPlayer.OnErrorListener {
	private var aliPlayer: AliPlayer
	constructor(aliPlayer: AliPlayer) {
		this.aliPlayer = aliPlayer
	}

	override fun onError(errorInfo: ErrorInfo) {
		val code = errorInfo.getCode()
		val msg = errorInfo.getMsg()
		val extra = errorInfo.getExtra()
		this.aliPlayer.stop()
	}
}
