/*
 * Wraps the owner's gen_onClose_fn as a no-argument function object.
 */
package uni.UNI5044020

class OnCloseFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function0<Unit> {
    override fun invoke() {
        return this.owner.gen_onClose_fn()
    }
}
