/*
 * Zero-argument callback that passes the current-value ref and component instance to
 * gen_raightCellClick_fn on the input component.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0

internal class RaightCellClickHandler(
    private val nowValue: Ref<String>,
    private val ins: ComponentInternalInstance
) : Function0<Unit> {
    override fun invoke() = GenUniModulesTmxUiComponentsXInputXInput.gen_raightCellClick_fn(nowValue, ins)
}
