/*
 * Wraps a native Aliyun player in a SurfaceView that a UTS native view element hosts. bindView
 * must run first. It stores the options and picks either a VID source with STS credentials or a
 * plain URL source. It then prepares the player, seeks to any start offset and attaches listeners
 * that receive the options. Finally it registers for surface callbacks and binds itself to the
 * element. The surface callbacks hand the holder's surface to the player, and the other methods
 * forward control straight to it.
 */
package uts.sdk.modules.gyqAliyunVideo

import android.view.SurfaceHolder
import android.view.SurfaceView
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.AliPlayerGlobalSettings
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uts.times
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

class VideoPlayer(el: UniNativeViewElement) : SurfaceView(UTSAndroid.getAppContext()!!), SurfaceHolder.Callback {
	// 阿里的原生播放器
	private val aliPlayer: AliPlayer;
	// 组件所在的标签
	private val element: UniNativeViewElement;
	/**
	 * This is assigned only in bindView, and being lateinit it must be set before anything reads
	 * it.
	 */
	private lateinit var options: VideoPlayerOption;

	init {
		element = el;
		aliPlayer = AliPlayerFactory.createAliPlayer(UTSAndroid.getAppContext()!!);
	}
	// 绑定播放数据
	fun bindView(options: VideoPlayerOption) {
		this.options = options;
		AliPlayerGlobalSettings.enableEnhancedHttpDns(true);
		aliPlayer.setOption(2, 1)
		// 设置填充模式
		aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
		//播放数据
		if (this.options.securityToken != null && this.options.videoId != "") {
			// 使用阿里的试列视播放
			val vidSts = VidSts();
			// A token with a video id selects VID playback even when url is set, and the other
			// fields are passed through as they are.
			vidSts.setVid(this.options.videoId); // 播放的VID
			vidSts.setQuality("HD", false);
			vidSts.setAccessKeyId(this.options.accessKeyId); // 临时AccessKeyId
			vidSts.setAccessKeySecret(this.options.accessKeySecret); // 临时AccessKeySecret
			vidSts.setSecurityToken(this.options.securityToken); // 临时SecurityToken
			vidSts.setRegion(this.options.region);
			aliPlayer.setDataSource(vidSts);
		} else {
			// This branch runs when there is no token or the videoId is empty, and it uses the url
			// only if it is non-empty.
			if (this.options.url.length > 0) {
				val urlSource = UrlSource()
				urlSource.setUri(this.options.url); // 地址
				aliPlayer.setDataSource(urlSource); // 播放数据设置

			} else {
				// 不传播放数据，默认不自动播放，开发者需要点击播放再播放
				aliPlayer.setAutoPlay(false);
			}
		}
		// 是否启动循环播放
		aliPlayer.setLoop(true);
		// prepare runs even when no source was set, and in that case auto-play was turned off
		// above.
		aliPlayer.prepare();
		// 播放进度跳转
		if (this.options.timeupdateNum != null) {
			// The offset is multiplied by 1000 before seeking, so 12.5 becomes seekTo(12500).
			aliPlayer.seekTo(((this.options.timeupdateNum as Number) * (1000 as Number)).toLong());
		}
		// TraceID设置
		aliPlayer.setTraceId("traceId-fh9f98h0as");
		// 捕获错误
		aliPlayer.setOnErrorListener(MyIPlayerErrorListener(aliPlayer));
		// 捕获播放准备
		aliPlayer.setOnPreparedListener(MyIPlayerPreparedListener(aliPlayer, options));
		// 捕获播放完成
		aliPlayer.setOnCompletionListener(MyIPlayerCompletionListener(aliPlayer));
		// 捕获信息
		aliPlayer.setOnInfoListener(MyIPlayerInfoListener(aliPlayer, options));
		// 加载回调
		aliPlayer.setOnLoadingStatusListener(MyIPlayerLoadingStatusListener(aliPlayer, options));
		aliPlayer.setOnStateChangedListener(MyIPlayerStateChangedListener(aliPlayer, options));
		// The surface reaches the player only through surfaceCreated, which fires after this
		// registration.
		this.holder.addCallback(this);
		this.element.bindAndroidView(this); // 绑定标签
	}
	//开始播放
	fun start() {
		this.aliPlayer.start();
	}
	// 获取总时长
	fun getDuration() : String{
		val duration : String = this.aliPlayer.getDuration().toString();
		return duration;
	}
	// 暂停
	fun paused() {
		this.aliPlayer.pause();
	}
	// 跳转
	fun seekTo( position: Number) {
		// The position is truncated to Long with no scaling, unlike the start offset in bindView.
		this.aliPlayer.seekTo(position.toLong());
	}
	// 设置播放速度
	fun setSpeed( speed : Number){
		this.aliPlayer.setSpeed(speed.toFloat())
	}
	// 停止
	fun stop() {
		this.aliPlayer.stop();
	}
	fun prepare() {
		console.log("进来拉");
		this.aliPlayer.prepare();
	}
	fun getDownloadBitrate():Any{
		return this.aliPlayer.getOption(IPlayer.Option.DownloadBitrate);
	}
	fun destroy() {
		// Release is asynchronous, so this returns before the player is freed.
		this.aliPlayer.releaseAsync();
	}
	// 画面变化
	override fun surfaceChanged(holder:SurfaceHolder, format :Int, width :Int, height :Int) {
		this.aliPlayer.surfaceChanged();
	}
	// 渲染机创建
	override fun surfaceCreated(holder:SurfaceHolder) {
		this.aliPlayer.setSurface(holder.surface);
	}
	// 渲染机销毁
	override fun surfaceDestroyed(holder:SurfaceHolder) {
		this.aliPlayer.setSurface(null); // 阿里的api
	}
}
