package uts.sdk.modules.gyqAliyunVideo

import com.aliyun.loader.MediaLoader
import com.aliyun.player.bean.ErrorInfo

import io.dcloud.uts.console

/**
 * onComplete runs on error, completion and cancel alike, so callers cannot tell these outcomes
 * apart.
 */
class OnLoadStatusListener(
  private val onComplete: () -> Unit
): MediaLoader.OnLoadStatusListener  {
  override
  
  /**
   * 加载错误
   * @param url 加载的URL
   * @param errorInfo 错误信息
   */
  fun onErrorV2(url: String, errorInfo: ErrorInfo){
      console.log(errorInfo.msg)
      console.log("加载出错", url)
      onComplete()
    
  }
  
  override
  
  /**
   * 加载完成
   * @param url 加载的URL
   */
  fun onCompleted(url: String){
      onComplete()
    
  }

  override
  
  /**
   * 加载取消
   * @param url 加载的URL
   */
  fun onCanceled(url: String){
      console.log("加载取消")
      onComplete()
    
  }
  
}
