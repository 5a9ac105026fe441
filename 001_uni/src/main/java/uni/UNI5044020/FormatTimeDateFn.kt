/*
 * Wraps the owner's gen_formatTimeDate_fn so it can be passed around as a string-returning
 * function.
 */
package uni.UNI5044020

class FormatTimeDateFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function0<String> {
    override fun invoke(): String {
        return this.owner.gen_formatTimeDate_fn()
    }
}
