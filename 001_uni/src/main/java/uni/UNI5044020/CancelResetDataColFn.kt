/*
 * Wraps the owner's gen_cancelResetDataCol_fn as a no-argument function object.
 */
package uni.UNI5044020

class CancelResetDataColFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function0<Unit> {
    override fun invoke() {
        return this.owner.gen_cancelResetDataCol_fn()
    }
}
