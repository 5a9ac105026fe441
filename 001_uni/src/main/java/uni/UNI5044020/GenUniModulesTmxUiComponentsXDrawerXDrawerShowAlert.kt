/*
 * Bundles the drawer's actioning, status, showOverflay and anitid refs, the duration, the
 * component instance and the setStyleAni and onEnd callbacks into a no-argument callback that runs
 * the drawer's showAlert function with them.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenUniModulesTmxUiComponentsXDrawerXDrawerShowAlert (
    private val actioning: Ref<Boolean>,
    private val status: Ref<String>,
    private val showOverflay: Ref<Boolean>,
    private val setStyleAni: KFunction<Unit>,
    private val anitid: Ref<Number>,
    private val _duration: ComputedRef<Number>,
    private val __ins: ComponentInternalInstance,
    private val onEnd: KFunction<Unit>
): Function0<Unit> {
    /**
     * Argument order must match gen_showAlert_fn's parameter list exactly, and both callbacks are
     * passed uncalled.
     */
    override fun invoke() {
        return GenUniModulesTmxUiComponentsXDrawerXDrawer.gen_showAlert_fn(this.actioning, this.status, this.showOverflay, this.setStyleAni, this.anitid, this._duration, this.__ins, this.onEnd)
    }
}
