/*
 * Preloads media sources through the shared MediaLoader singleton, keeping at most
 * MAX_CONCURRENT_LOAD loads running. load queues a source only once, since nothing here removes
 * entries from mediaStrList. processQueue then starts queued loads until the count reaches the
 * limit, and each load-status callback lowers the count and drains the queue again. All of this
 * state lives in the companion, so every instance shares it.
 */
package uts.sdk.modules.gyqAliyunVideo

import com.aliyun.loader.MediaLoader
import com.aliyun.player.AliPlayerGlobalSettings
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.inc

open class AliMediaLoaderss {
	open fun load(src: String) {
	    if (!(mediaStrList.indexOf(src) != -1)) {
			mediaStrList.push(src)
			taskQueue.push(src)
			processQueue()
		}
		
	}
	companion object {
		var PRELOAD_BUFFER_DURATION: Number = 3000
		//当前预加载列表
		var mediaStrList: UTSArray<String> = UTSArray()
		var taskQueue: UTSArray<String> = UTSArray()
		//当前同时预加载个数
		var loadingCount: Number = 0
		var MAX_CONCURRENT_LOAD: Number = 5
		//单例加载器
		var mediaLoader: MediaLoader = MediaLoader.getInstance()
		fun processQueue() {
			while(loadingCount < MAX_CONCURRENT_LOAD && taskQueue.length > 0) {
				var task = taskQueue.shift()
				if (task != null) {
					++loadingCount
					AliPlayerGlobalSettings.enableLocalCache(true, UTSAndroid.getAppContext()!!)
					//启动素材预加载
					mediaLoader.load(task, PRELOAD_BUFFER_DURATION.toLong())
					//监听素材预加载结果
					mediaLoader.setOnLoadStatusListener(OnLoadStatusListener( fun(){
						//加载完递减一个
						--loadingCount
						//继续处理队列中剩余任务
						processQueue()
					}))
				}
			}
		}
	}
}
