/*
 * Adapts a textarea focus event into a call to the component's focus routine, handing over the
 * focus ref and the component instance captured at construction.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniTextareaFocusEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function1

internal class AreaFocusHandler(
    private val isFocus: Ref<Boolean>,
    private val ins: ComponentInternalInstance
) : Function1<UniTextareaFocusEvent, Unit> {
    override fun invoke(event: UniTextareaFocusEvent) = GenUniModulesTmxUiComponentsXInputXInput.gen_onAreaFocus_fn(isFocus, ins, event)
}
