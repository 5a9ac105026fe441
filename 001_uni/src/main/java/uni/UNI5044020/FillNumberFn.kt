/*
 * Exposes the owner's gen_fillNumber_fn as a Function1 that maps one string to another.
 */
package uni.UNI5044020

class FillNumberFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function1<String, String> {
    override fun invoke(value: String): String {
        return this.owner.gen_fillNumber_fn(value)
    }
}
