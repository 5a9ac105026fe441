/*
 * Exposes a form item's findParent as a nullable-component-to-nullable-component function, passing
 * the argument through by name.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.VueComponent

class GenUniModulesTmxUiComponentsXFormItemXFormItemFindParent (
    private val receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem
): Function1<VueComponent?, VueComponent?> {
    override fun invoke(p_proxy: VueComponent?): VueComponent? {
        return this.receiver.gen_findParent_fn(p_proxy = p_proxy)
    }
}
