/*
 * Declares a single property, list, which holds BannerType entries in a UTSArray.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray

interface PropsBanner {
    var list: UTSArray<BannerType>
}
