/*
 * Adapts gen_setHorizontalSwiper_fn to Function2<Number, Number, Unit>, passing width and then
 * height unchanged to the receiver held by this object.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXSwiperXSwiperSetHorizontalSwiperRef: Function2<Number, Number, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper
    constructor(receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper) {
        this.receiver = receiver
    }
    override fun invoke(width: Number, height: Number) {
        this.receiver.gen_setHorizontalSwiper_fn(width, height)
    }
}
