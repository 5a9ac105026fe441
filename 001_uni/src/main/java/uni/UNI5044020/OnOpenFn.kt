/*
 * Wraps the owner's gen_onOpen_fn as a no-argument function object.
 */
package uni.UNI5044020

class OnOpenFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function0<Unit> {
    override fun invoke() {
        return this.owner.gen_onOpen_fn()
    }
}
