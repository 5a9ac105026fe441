/*
 * Packages the receiver's gen_setList_fn as a Function2 value, passing the UTSArray of strings and
 * then the direction string straight through on each invoke.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray

internal class GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemSetList(val receiver: GenUniModulesTmxUiComponentsXSwiperItemXSwiperItem) : Function2<UTSArray<String>, String, Unit> {
    override fun invoke(list: UTSArray<String>, direction: String) {
        receiver.gen_setList_fn(list, direction)
    }
}
