/*
 * Lets a form item's removeSelf be stored and called later as a plain function.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXFormItemXFormItemRemoveSelf (
    private val receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem
): Function0<Unit> {
    override fun invoke() {
        return this.receiver.gen_removeSelf_fn()
    }
}
