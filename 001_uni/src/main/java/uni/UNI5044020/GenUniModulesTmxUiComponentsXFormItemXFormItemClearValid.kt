/*
 * No-argument callback bound to one form item that runs its clearValid method.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXFormItemXFormItemClearValid (
    private val receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem
): Function0<Unit> {
    override fun invoke() {
        return this.receiver.gen_clearValid_fn()
    }
}
