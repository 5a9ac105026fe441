/*
 * Wraps the component's props so a string can be mapped through the component's trimming routine.
 */
package uni.UNI5044020

import kotlin.jvm.functions.Function1

internal class GetTrimAfterValue(
    private val props: GenUniModulesTmxUiComponentsXInputXInput
) : Function1<String, String> {
    override fun invoke(value: String): String = GenUniModulesTmxUiComponentsXInputXInput.gen_getTrimAfterValue_fn(props, value)
}
