/*
 * Adapts gen_getPageLeftPos_fn to Function1<Number, Number>: the page number goes to the bound
 * receiver, and its returned value comes back unchanged.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXSwiperXSwiperGetPageLeftPosRef: Function1<Number, Number> {
    private var receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper
    constructor(receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper) {
        this.receiver = receiver
    }
    override fun invoke(page: Number): Number {
        return this.receiver.gen_getPageLeftPos_fn(page)
    }
}
