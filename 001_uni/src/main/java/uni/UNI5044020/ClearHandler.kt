/*
 * Zero-argument callback that runs the component's clear routine against the captured
 * current-value ref and component instance.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0

internal class ClearHandler(
    private val nowValue: Ref<String>,
    private val ins: ComponentInternalInstance
) : Function0<Unit> {
    override fun invoke() = GenUniModulesTmxUiComponentsXInputXInput.gen_clearHandler_fn(nowValue, ins)
}
