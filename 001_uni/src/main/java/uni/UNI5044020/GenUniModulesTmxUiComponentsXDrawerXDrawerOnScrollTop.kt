/*
 * Packages four shared position refs as a scroll-to-upper event callback that hands each event to
 * the drawer's onScrollTop function.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.Ref

class GenUniModulesTmxUiComponentsXDrawerXDrawerOnScrollTop (
    private val startMoveX: Ref<Number>,
    private val moveX: Ref<Number>,
    private val startMoveY: Ref<Number>,
    private val moveY: Ref<Number>
): Function1<UniScrollToUpperEvent, Unit> {
    /**
     * The Ref objects themselves are passed, so any change to them is seen by every holder.
     */
    override fun invoke(p1: UniScrollToUpperEvent) {
        return GenUniModulesTmxUiComponentsXDrawerXDrawer.gen_onScrollTop_fn(this.startMoveX, this.moveX, this.startMoveY, this.moveY, p1)
    }
}
