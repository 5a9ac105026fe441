/*
 * Collects stateless helpers shared across pages: date formatting through xDate, directory
 * creation with the uni-app file system manager, page navigation that chooses between navigateTo
 * and switchTab, toasts and clipboard copies, and string formatting for phone numbers, counts and
 * amounts. All helpers sit in the companion object, so callers use util.name without an instance
 * and no state is kept between calls. The navigation, toast and clipboard helpers wrap uni-app
 * APIs with fixed options. modelTime only reads storage, so it depends on callers writing the date
 * it compares against.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.repeat
import io.dcloud.uts.slice
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class util {
    companion object{
      /**
       * Returns true when the value stored under key type differs from today's date formatted as
       * YYYY/MM/DD, and false when they match; it never writes storage, so a caller must save
       * today's date under the same key for later calls to return false.
       */
      fun modelTime (type: String): Boolean {
          var xdate = xDate();
          var date = xdate.format("YYYY/MM/DD")
          var oldDate = getStorageSync(type) as String
          if (oldDate != date) {
              return true
          } else {
              return false
          }

      }
      fun format (time: Number?, format: String = "YYYY/MM/DD"): String {
          if (time != null) {
              // The time is taken as seconds and multiplied by 1000 before it reaches xDate as a
              // decimal string, e.g. 1700000000 becomes "1700000000000"; a null time formats the
              // current moment instead.
              return xDate("${toString(time * 1000, 10)}").format(format);
          } else {
              return xDate().format(format)
          }
      }
      /**
       * Returns true both when dirPath already exists and when it was just created, and false only
       * when getting the manager or mkdirSync throws, which lands in the outer catch.
       */
      fun createDir (dirPath: String): Boolean {
          try {
              val fs = getFileSystemManager();
              try {
                  // 检查目录是否已存在
                  fs.accessSync(dirPath);
                  return true;
              } catch (err: Throwable) {
                  // 目录不存在，尝试创建
                  fs.mkdirSync(dirPath, true); // true表示递归创建
                  return true;
              }
          } catch (err: Throwable) {
              console.error("创建目录失败:", err);
              return false;
          }

      }
      /**
       * Same check-then-create flow as createDir, fixed to the downLoadList folder under the user
       * data path, returning that path, or null when creation fails.
       */
      fun createDownLoadListDir (): String? {
          try {
              var path = "${env.USER_DATA_PATH}/downLoadList";
              val fs = getFileSystemManager();
              try {
                  // 检查目录是否已存在
                  fs.accessSync(path);
                  return path;
              } catch (err: Throwable) {
                  // 目录不存在，尝试创建
                  fs.mkdirSync(path, true); // true表示递归创建
                  return path;
              }
          } catch (err: Throwable) {
              console.error("创建目录失败:", err);
              return null;
          }
      }
      fun ossImg (url: String?, w: Any, h: Any, m_mfit: String = "m_mfit"): String {
          return url ?: ""
      }
      fun srcFn (src: String?): Unit {
          if (src != null) {
              var indexOf = tabBarList.indexOf(src)
              // Paths listed in tabBarList must be opened with switchTab, so membership in that
              // list picks the API; a null src does nothing.
              if (indexOf == -1) {
                  // 保留当前页面，跳转到应用内的某个页面
                  navigateTo(NavigateToOptions(
                      url = src,
                      animationType = "fade-in",
                  ))
              } else {
                  // 跳转到 tabBar 页面，并关闭其他所有非 tabBar 页面
                  switchTab(SwitchTabOptions(
                      url = src,
                  ))
              }
          }

      }
      /**
       * delta is how many pages to pop, one by default.
       */
      fun backFn (delta: Number = 1): Unit {
          navigateBack(NavigateBackOptions(
              delta = delta
          ))
      }
      fun msg (msg: String): Unit {
          showToast(ShowToastOptions(
              title = msg,
              icon = "none",
              duration = 2000
          ));
      }
      fun copy (str: String): Unit {
          // The platform's own toast is turned off, and msg shows a confirmation only inside the
          // success callback, so a failed copy shows nothing.
          setClipboardData(SetClipboardDataOptions(
              data = str,
              showToast = false,
              success = fun (_: SetClipboardDataSuccess){
                  msg("已复制");
              }
          ));
      }
      fun hidePhoneMiddle (phoneNumber: Any, keepPrefix: Number = 3, keepSuffix: Number = 3, maskChar: String = "*"): String {
          // 移除所有非数字字符
          val numberStr = toString(phoneNumber, 10).replace(UTSRegExp("\\D", "g"), "");
          // 确保输入有效
          val len = numberStr.length;
          val prefix = io.dcloud.uts.Math.min(keepPrefix, len);
          // Prefix and suffix are clamped so that together they never exceed the digit count.
          val suffix = io.dcloud.uts.Math.min(keepSuffix, len - prefix);

          // 当数字总长度小于保留位数时直接返回
          if (len <= (prefix + suffix)) {
              return numberStr;
          }

          // 使用 slice 方法提取部分
          val start = numberStr.slice(0, prefix);
          val end = numberStr.slice(0 - suffix);

          // 生成中间的掩码字符
          val maskLength = 4;
          val mask = maskChar.repeat(maskLength);

          return start + mask + end;
      }
      fun getLastNChars (str: String, n: Number = 3): String {
          if (n >= str.length) {
              return str; // 如果 n 大于或等于字符串长度，返回整个字符串
          }
          // slice with a negative start counts from the end, so n = 3 on "abcdef" gives "def".
          return str.slice(0 - n); // 返回最后 n 个字符
      }
      fun formatToK (num: Number): String {
          val isNegative = num < 0;
          val absNum = io.dcloud.uts.Math.abs(num);
          
          // Below 1000 the value is only rounded, e.g. 999.4 gives "999" and -12 gives "-12".
          if (absNum < 1000) {
              return "${if (isNegative) "-" else ""}${toString(io.dcloud.uts.Math.round(absNum), 10)}";
          }
          
          // toFixed(1) followed by stripping a trailing ".0" turns 1500 into "1.5K" and 2000 into
          // "2K"; the sign is put back in front.
          if (absNum < 1_000_000) {
              val kValue = absNum / 1000.0;
              // 检查是否为整数（如2.0变成2）
              return "${if (isNegative) "-" else ""}${kValue.toFixed(1).replace(UTSRegExp("\\.0$", ""), "")}K";
          }
          
          // From one million up the same rule applies with M, e.g. 2500000 gives "2.5M".
          val mValue = absNum / 1_000_000.0;
          return "${if (isNegative) "-" else ""}${mValue.toFixed(1).replace(UTSRegExp("\\.0$", ""), "")}M";
      }
      fun amountTo (amount: Any): String {
          // A string amount goes through parseFloat and any other value is cast to Number;
          // toFixed(0) then rounds to a whole-number string, e.g. "12.6" gives "13".
          val analyzedAmount = when(UTSAndroid.`typeof`(amount)){
              "string"->{
                  parseFloat(amount as String) as Number
              }
              else->{
                  amount as Number
              }
          }
          return analyzedAmount.toFixed(0);
      }
      /**
       * 媒体加载
       * @param src
       */
      fun mediaLoader (src: String): Unit {

      }
  }

  constructor() {
  }
}
