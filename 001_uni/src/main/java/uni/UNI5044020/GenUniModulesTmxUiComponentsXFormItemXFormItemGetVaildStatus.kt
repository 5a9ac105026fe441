/*
 * Function over a form item that forwards any bypass value, null included, to getVaildStatus and
 * returns its FORM_SUBMIT_OBJECT.
 */
package uni.UNI5044020

class GenUniModulesTmxUiComponentsXFormItemXFormItemGetVaildStatus (
    private val receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem
): Function1<Any?, FORM_SUBMIT_OBJECT> {
    override fun invoke(bypass: Any?): FORM_SUBMIT_OBJECT {
        return this.receiver.gen_getVaildStatus_fn(bypass = bypass)
    }
}
