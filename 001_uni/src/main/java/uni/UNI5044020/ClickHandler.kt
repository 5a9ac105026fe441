/*
 * Zero-argument callback that forwards a click to the component's click routine, passing only the
 * component instance.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.functions.Function0

internal class ClickHandler(
    private val ins: ComponentInternalInstance
) : Function0<Unit> {
    override fun invoke() = GenUniModulesTmxUiComponentsXInputXInput.gen_onClick_fn(ins)
}
