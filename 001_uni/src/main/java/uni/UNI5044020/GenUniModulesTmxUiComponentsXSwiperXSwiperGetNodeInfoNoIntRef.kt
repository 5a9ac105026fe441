/*
 * Wraps gen_getNodeInfoNoInt_fn as a Function0<Unit>, so each invoke calls it once on the receiver
 * given to the constructor.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXSwiperXSwiperGetNodeInfoNoIntRef: Function0<Unit> {
    private var receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper
    constructor(receiver: GenUniModulesTmxUiComponentsXSwiperXSwiper) {
        this.receiver = receiver
    }
    override fun invoke() {
        this.receiver.gen_getNodeInfoNoInt_fn()
    }
}
