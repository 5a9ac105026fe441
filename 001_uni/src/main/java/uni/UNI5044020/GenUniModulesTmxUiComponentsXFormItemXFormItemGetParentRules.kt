/*
 * Callback bound to a form item that returns the FORM_RULE array from its getParentRules method.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray

class GenUniModulesTmxUiComponentsXFormItemXFormItemGetParentRules (
    private val receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem
): Function0<UTSArray<FORM_RULE>> {
    override fun invoke(): UTSArray<FORM_RULE> {
        return this.receiver.gen_getParentRules_fn()
    }
}
