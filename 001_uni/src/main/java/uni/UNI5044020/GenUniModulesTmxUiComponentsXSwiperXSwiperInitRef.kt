/*
 * Wraps gen_init_fn as a Function1<Boolean, Unit>, forwarding the flag unchanged to the receiver
 * supplied at construction.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXSwiperXSwiperInitRef: Function1<Boolean, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper
    constructor(receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper) {
        this.receiver = receiver
    }
    override fun invoke(flag: Boolean) {
        this.receiver.gen_init_fn(flag)
    }
}
