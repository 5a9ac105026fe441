/*
 * Exposes the receiver's gen_setConfig_fn as a Function1 value, forwarding the SIZE argument on
 * each invoke.
 */
package uni.UNI5044020

internal class GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemSetConfig(val receiver: GenUniModulesTmxUiComponentsXSwiperItemXSwiperItem) : Function1<SIZE, Unit> {
    override fun invoke(size: SIZE) {
        receiver.gen_setConfig_fn(size)
    }
}
