/*
 * Adapts gen_setStylePos_fn to Function2<Number, Boolean, Unit>, forwarding index and then flag,
 * in that order, to the bound receiver.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXSwiperXSwiperSetStylePosRef: Function2<Number, Boolean, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper
    constructor(receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper) {
        this.receiver = receiver
    }
    override fun invoke(index: Number, flag: Boolean) {
        this.receiver.gen_setStylePos_fn(index, flag)
    }
}
