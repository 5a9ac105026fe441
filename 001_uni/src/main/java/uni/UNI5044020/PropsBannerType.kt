/*
 * Declares a props shape with one mutable list of BannerType items.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray

interface PropsBannerType {
      var list: UTSArray<BannerType>
}
