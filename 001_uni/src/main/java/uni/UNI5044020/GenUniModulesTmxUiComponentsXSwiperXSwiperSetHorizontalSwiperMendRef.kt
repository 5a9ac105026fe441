/*
 * Adapts gen_setHorizontalSwiperMend_fn to Function2<Number, Number, Unit>, passing width and then
 * height, in that order, to the bound receiver.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXSwiperXSwiperSetHorizontalSwiperMendRef: Function2<Number, Number, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper
    constructor(receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper) {
        this.receiver = receiver
    }
    override fun invoke(width: Number, height: Number) {
        this.receiver.gen_setHorizontalSwiperMend_fn(width, height)
    }
}
