/*
 * Captures swipe start and end coordinates, the drawer props, the actioning and status refs and
 * the closeAlert callback, then on invocation hands them all to the drawer's swiperClose function.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenUniModulesTmxUiComponentsXDrawerXDrawerSwiperClose (
    private val moveEndX: Ref<Number>,
    private val startMoveX: Ref<Number>,
    private val moveEndY: Ref<Number>,
    private val startMoveY: Ref<Number>,
    private val props: GenUniModulesTmxUiComponentsXDrawerXDrawer?,
    private val actioning: Ref<Boolean>,
    private val status: Ref<String>,
    private val closeAlert: KFunction<Unit>
): Function0<Unit> {
    override fun invoke() {
        return GenUniModulesTmxUiComponentsXDrawerXDrawer.gen_swiperClose_fn(this.moveEndX, this.startMoveX, this.moveEndY, this.startMoveY, this.props, this.actioning, this.status, this.closeAlert)
    }
}
