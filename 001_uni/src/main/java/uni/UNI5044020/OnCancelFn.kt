/*
 * Wraps the owner's gen_onCancel_fn as a no-argument function object.
 */
package uni.UNI5044020

class OnCancelFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function0<Unit> {
    override fun invoke() {
        return this.owner.gen_onCancel_fn()
    }
}
