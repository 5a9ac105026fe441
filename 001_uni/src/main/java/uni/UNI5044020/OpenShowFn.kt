/*
 * Wraps the owner's gen_openShow_fn as a no-argument function object.
 */
package uni.UNI5044020

class OpenShowFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function0<Unit> {
    override fun invoke() {
        return this.owner.gen_openShow_fn()
    }
}
