/*
 * Wraps the receiver's gen_setNextOrPrev_fn as a Function1 value that forwards the current string
 * and returns Unit.
 */
package uni.UNI5044020

internal class GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemSetNextOrPrev(val receiver: GenUniModulesTmxUiComponentsXSwiperItemXSwiperItem) : Function1<String, Unit> {
    override fun invoke(current: String) {
        receiver.gen_setNextOrPrev_fn(current)
    }
}
