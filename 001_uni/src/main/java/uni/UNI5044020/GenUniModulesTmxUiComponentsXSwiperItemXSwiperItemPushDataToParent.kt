/*
 * Wraps the receiver's gen_pushDataToParent_fn as a no-argument Function0, calling it once on each
 * invoke.
 */
package uni.UNI5044020

internal class GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemPushDataToParent(val receiver: GenUniModulesTmxUiComponentsXSwiperItemXSwiperItem) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_pushDataToParent_fn()
    }
}
