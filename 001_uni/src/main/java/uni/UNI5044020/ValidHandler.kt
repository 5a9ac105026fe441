/*
 * Runs the input component's validation routine with the parent-lookup box, the component proxy
 * and the current-value ref.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref as InternalRef

internal class ValidHandler(
    private val findParent: InternalRef.ObjectRef<Function1<VueComponent, VueComponent>>,
    private val proxy: VueComponent,
    private val nowValue: Ref<String>
) : Function0<Unit> {
    override fun invoke() = GenUniModulesTmxUiComponentsXInputXInput.gen_valid_fn(findParent, proxy, nowValue)
}
