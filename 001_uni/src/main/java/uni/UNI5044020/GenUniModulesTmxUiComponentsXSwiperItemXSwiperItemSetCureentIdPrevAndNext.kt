/*
 * Adapts the receiver's gen_setCureentIdPrevAndNext_fn into a Function2 value, passing both
 * strings on in the same order: current first, then prev.
 */
package uni.UNI5044020

internal class GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemSetCureentIdPrevAndNext(val receiver: GenUniModulesTmxUiComponentsXSwiperItemXSwiperItem) : Function2<String, String, Unit> {
    override fun invoke(current: String, prev: String) {
        receiver.gen_setCureentIdPrevAndNext_fn(current, prev)
    }
}
