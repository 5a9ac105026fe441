/*
 * Wraps gen_dotClick_fn as a Function1<Number, Unit>, so the bound receiver gets each dot number
 * passed through unchanged.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXSwiperXSwiperDotClickRef: Function1<Number, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper
    constructor(receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper) {
        this.receiver = receiver
    }
    override fun invoke(dot: Number) {
        this.receiver.gen_dotClick_fn(dot)
    }
}
