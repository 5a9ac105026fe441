/*
 * Wraps the receiver's gen_findParent_fn as a Function1 value: each invoke passes the nullable
 * VueComponent in and returns the method's nullable result unchanged.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.VueComponent

internal class GenUniModulesTmxUiComponentsXSwiperItemXSwiperItemFindParent(val receiver: GenUniModulesTmxUiComponentsXSwiperItemXSwiperItem) : Function1<VueComponent?, VueComponent?> {
    override fun invoke(vue: VueComponent?): VueComponent? {
        return receiver.gen_findParent_fn(vue)
    }
}
