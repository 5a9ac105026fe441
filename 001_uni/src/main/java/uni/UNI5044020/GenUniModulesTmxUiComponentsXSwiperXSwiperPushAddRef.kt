/*
 * Wraps gen_pushAdd_fn as a Function1<SWIPER_ITEM, Unit>, handing each SWIPER_ITEM to the bound
 * receiver without changing it.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXSwiperXSwiperPushAddRef: Function1<SWIPER_ITEM, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper
    constructor(receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper) {
        this.receiver = receiver
    }
    override fun invoke(item: SWIPER_ITEM) {
        this.receiver.gen_pushAdd_fn(item)
    }
}
