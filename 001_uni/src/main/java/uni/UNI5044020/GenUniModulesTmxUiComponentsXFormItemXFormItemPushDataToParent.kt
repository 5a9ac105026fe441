/*
 * No-argument callback that makes the bound form item run pushDataToParent.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXFormItemXFormItemPushDataToParent (
    private val receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem
): Function0<Unit> {
    override fun invoke() {
        return this.receiver.gen_pushDataToParent_fn()
    }
}
