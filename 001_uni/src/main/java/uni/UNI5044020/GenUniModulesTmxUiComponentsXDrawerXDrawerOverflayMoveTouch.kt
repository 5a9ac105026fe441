/*
 * A stateless singleton callback that hands each touch event straight to the drawer's
 * overflayMoveTouch function.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniTouchEvent

object GenUniModulesTmxUiComponentsXDrawerXDrawerOverflayMoveTouch : Function1<UniTouchEvent, Unit> {
    override fun invoke(p1: UniTouchEvent) {
        return GenUniModulesTmxUiComponentsXDrawerXDrawer.gen_overflayMoveTouch_fn(p1)
    }
}
