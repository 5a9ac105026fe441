/*
 * Forwards each input event to gen_inputHndler_fn along with the current-value ref, the trimming
 * function and the component instance, in the same order the constructor takes them.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function1
import kotlin.reflect.KFunction

internal class InputHandler(
    private val nowValue: Ref<String>,
    private val getTrimAfterValue: KFunction<String>,
    private val ins: ComponentInternalInstance
) : Function1<UniInputEvent, Unit> {
    override fun invoke(event: UniInputEvent) = GenUniModulesTmxUiComponentsXInputXInput.gen_inputHndler_fn(nowValue, getTrimAfterValue, ins, event)
}
