/*
 * Holds the same state as the textarea blur adapter but accepts a single-line input blur event,
 * forwarding it with the trimming and validation functions and the value and focus refs.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function1
import kotlin.reflect.KFunction

internal class BlurHandler(
    private val getTrimAfterValue: KFunction<String>,
    private val nowValue: Ref<String>,
    private val isFocus: Ref<Boolean>,
    private val valid: KFunction<Unit>,
    private val ins: ComponentInternalInstance
) : Function1<UniInputBlurEvent, Unit> {
    override fun invoke(event: UniInputBlurEvent) = GenUniModulesTmxUiComponentsXInputXInput.gen_onBlur_fn(getTrimAfterValue, nowValue, isFocus, valid, ins, event)
}
