/*
 * Forwards a non-null context of any type to the bound form item's validByblur method.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXFormItemXFormItemValidByblur (
    private val receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem
): Function1<Any, Unit> {
    override fun invoke(p_context: Any) {
        return this.receiver.gen_validByblur_fn(p_context = p_context)
    }
}
