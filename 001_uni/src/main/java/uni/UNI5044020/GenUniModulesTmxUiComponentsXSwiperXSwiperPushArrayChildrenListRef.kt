/*
 * Adapts gen_pushArrayChildrenList_fn to Function2<Number, Number, Unit>, forwarding start and end
 * in the same order to the bound receiver.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXSwiperXSwiperPushArrayChildrenListRef: Function2<Number, Number, Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper
    constructor(receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper) {
        this.receiver = receiver
    }
    override fun invoke(start: Number, end: Number) {
        this.receiver.gen_pushArrayChildrenList_fn(start, end)
    }
}
