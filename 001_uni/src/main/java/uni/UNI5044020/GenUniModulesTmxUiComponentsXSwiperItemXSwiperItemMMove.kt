/*
 * Turns the receiver's gen_mMove_fn into a Function1 value that passes each UniTouchEvent straight
 * through and returns Unit.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemMMove(val receiver: GenUniModulesTmxUiComponentsXSwiperItemXSwiperItem) : Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        receiver.gen_mMove_fn(event)
    }
}
