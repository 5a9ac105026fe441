/*
 * Adapts gen_getDICT_fn to Function2<Number, Number, String>: invoke hands start and end to the
 * bound receiver and returns its string result unchanged.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXSwiperXSwiperGetDICTRef: Function2<Number, Number, String> {
    private var receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper
    constructor(receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper) {
        this.receiver = receiver
    }
    override fun invoke(start: Number, end: Number): String {
        return this.receiver.gen_getDICT_fn(start, end)
    }
}
