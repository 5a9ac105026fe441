/*
 * Adapts gen_getPageByX_fn to Function3<Number, Number, Number, Number>, forwarding position, size
 * and count in that order and returning the receiver's result unchanged.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXSwiperXSwiperGetPageByXRef: Function3<Number, Number, Number, Number> {
    private var receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper
    constructor(receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper) {
        this.receiver = receiver
    }
    override fun invoke(position: Number, size: Number, count: Number): Number {
        return this.receiver.gen_getPageByX_fn(position, size, count)
    }
}
