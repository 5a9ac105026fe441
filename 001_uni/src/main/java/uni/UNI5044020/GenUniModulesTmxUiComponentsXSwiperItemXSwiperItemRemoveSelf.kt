/*
 * Wraps the receiver's gen_removeSelf_fn as a no-argument Function0, calling it once on each
 * invoke.
 */
package uni.UNI5044020

internal class GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemRemoveSelf(val receiver: GenUniModulesTmxUiComponentsXSwiperItemXSwiperItem) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_removeSelf_fn()
    }
}
