/*
 * Adapts a single-line input focus event to the component's focus routine, supplying the focus ref
 * and component instance held since construction.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function1

internal class FocusHandler(
    private val isFocus: Ref<Boolean>,
    private val ins: ComponentInternalInstance
) : Function1<UniInputFocusEvent, Unit> {
    override fun invoke(event: UniInputFocusEvent) = GenUniModulesTmxUiComponentsXInputXInput.gen_onFocus_fn(isFocus, ins, event)
}
