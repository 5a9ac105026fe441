/*
 * Wraps the receiver's gen_setNextOrNext_fn as a Function1 value that forwards the current string
 * and returns Unit.
 */
package uni.UNI5044020

internal class GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemSetNextOrNext(val receiver: GenUniModulesTmxUiComponentsXSwiperItemXSwiperItem) : Function1<String, Unit> {
    override fun invoke(current: String) {
        receiver.gen_setNextOrNext_fn(current)
    }
}
