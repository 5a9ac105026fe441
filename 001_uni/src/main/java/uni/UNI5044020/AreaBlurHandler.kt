/*
 * Turns a textarea blur event into a call to the input component's shared blur routine, passing
 * along the trimming function, the current-value and focus refs, the validation function and the
 * owning component instance.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniTextareaBlurEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function1
import kotlin.reflect.KFunction

internal class AreaBlurHandler(
    private val getTrimAfterValue: KFunction<String>,
    private val nowValue: Ref<String>,
    private val isFocus: Ref<Boolean>,
    private val valid: KFunction<Unit>,
    private val ins: ComponentInternalInstance
) : Function1<UniTextareaBlurEvent, Unit> {
    override fun invoke(event: UniTextareaBlurEvent) = GenUniModulesTmxUiComponentsXInputXInput.gen_onAreaBlur_fn(getTrimAfterValue, nowValue, isFocus, valid, ins, event)
}
