/*
 * Passes a single-line input's keyboard height change event and the captured component instance to
 * the component's keyboard height routine, carrying no reactive state.
 */
package uni.UNI5044020

import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.functions.Function1

internal class KeyboardHeightChangeHandler(
    private val ins: ComponentInternalInstance
) : Function1<UniInputKeyboardHeightChangeEvent, Unit> {
    override fun invoke(event: UniInputKeyboardHeightChangeEvent) = GenUniModulesTmxUiComponentsXInputXInput.gen_onkeyboardheightchange_fn(ins, event)
}
