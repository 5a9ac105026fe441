/*
 * Passes a textarea line change event and the captured component instance to the component's line
 * change routine, with no value or focus ref.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniTextareaLineChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.functions.Function1

internal class LinechangeHandler(
    private val ins: ComponentInternalInstance
) : Function1<UniTextareaLineChangeEvent, Unit> {
    override fun invoke(event: UniTextareaLineChangeEvent) = GenUniModulesTmxUiComponentsXInputXInput.gen_onLinechange_fn(ins, event)
}
