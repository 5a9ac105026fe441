/*
 * Wraps gen_delItem_fn as a Function1<String, Unit>, passing each item string unchanged to the
 * receiver bound at construction.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXSwiperXSwiperDelItemRef: Function1<String, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper
    constructor(receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper) {
        this.receiver = receiver
    }
    override fun invoke(item: String) {
        this.receiver.gen_delItem_fn(item)
    }
}
