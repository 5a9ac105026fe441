/*
 * Zero-argument confirm callback that passes the trimming function, current-value ref and
 * component instance to the component's confirm routine; no event object reaches it.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction

internal class ConfirmHandler(
    private val getTrimAfterValue: KFunction<String>,
    private val nowValue: Ref<String>,
    private val ins: ComponentInternalInstance
) : Function0<Unit> {
    override fun invoke() = GenUniModulesTmxUiComponentsXInputXInput.gen_confirm_fn(getTrimAfterValue, nowValue, ins)
}
