/*
 * Downloads a video identified by vid and STS credentials into the app's files directory through
 * an AliMediaDownloader. prepareWithVid stores the options, builds a VidSts, prepares the
 * downloader and wires its prepared, progress, error and completion events to the My*Listener
 * classes. Error and completion also set released, so the next prepareWithVid creates and
 * configures a fresh downloader first. destroy stops and releases the current downloader once,
 * guarded by the same flag.
 */
package uts.sdk.modules.gyqAliyunVideo

import com.aliyun.downloader.AliDownloaderFactory
import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.source.VidSts
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

//声明Downloader类
open class Downloader {
	private lateinit var options: VideoDownloaderOption
	//用于下载&预下载的下载器
	private var downloader: AliMediaDownloader
	//下载器是否已释放
	@Volatile
	private var released = false
	//声明下载器构造函数
	constructor(){
		console.log("${path}")
		//初始化下载器工厂
		downloader = AliDownloaderFactory.create(UTSAndroid.getAppContext()!!)
		//设置下载保存目录
		downloader.setSaveDir(path)
	}
	//声明并导出prepareWithVid 函数 用于绑定下载视频 即开始下载视频
	open fun prepareWithVid(options: VideoDownloaderOption) {
		this.options = options
		// After an error, a completion or destroy, the old downloader is not reused; a new one
		// gets the same save directory.
		if (released) {
			downloader = AliDownloaderFactory.create(UTSAndroid.getAppContext()!!)
			downloader.setSaveDir(path)
			released = false
		}
		//调用AliPlayer SDK 预下载视频所需参数
		var vidSts = VidSts()
		vidSts.setAccessKeyId(this.options.accessKeyId)
		vidSts.setRegion(this.options.region)
		vidSts.setVid(this.options.videoId)
		vidSts.setSecurityToken(this.options.securityToken)
		vidSts.setAccessKeySecret(this.options.accessKeySecret)
		//调用AliPlayer SDK 预下载视频
		downloader.prepare(vidSts)
		//监听下载视频准备工作返回
		downloader.setOnPreparedListener(MyOnPreparedListener(this.options, downloader))
		//监听下载视频进度
		downloader.setOnProgressListener(MyOnProgressListener(this.options, downloader))
		//监听下载视频发生错误
		val onError = MyOnErrorListener(this.options, downloader)
		downloader.setOnErrorListener { info ->
			released = true
			onError.onError(info)
		}
		//监听下载视频完成
		val onCompletion = MyOnCompletionListener(this.options, downloader)
		downloader.setOnCompletionListener {
			released = true
			onCompletion.onCompletion()
		}
	}
	
	open fun destroy() {
		if (released) return
		released = true
		downloader.stop()
		downloader.release()
	}
	companion object {
		var path: String = UTSAndroid.getAppContext()?.getFilesDir()?.getAbsolutePath() ?: ""
	}
	
}
