/*
 * Wraps the owner's gen_onConfirm_fn as a no-argument function object.
 */
package uni.UNI5044020

class OnConfirmFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function0<Unit> {
    override fun invoke() {
        return this.owner.gen_onConfirm_fn()
    }
}
