/*
 * Wraps the owner's gen_stringArValuCoverToString_fn as a no-argument function that returns a
 * string.
 */
package uni.UNI5044020

class StringArValuCoverToStringFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function0<String> {
    override fun invoke(): String {
        return this.owner.gen_stringArValuCoverToString_fn()
    }
}
