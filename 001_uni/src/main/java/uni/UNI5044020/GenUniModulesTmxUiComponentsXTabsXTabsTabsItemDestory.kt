package uni.UNI5044020

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name string must match the target method's spelling exactly; renaming only one side breaks
 * the reference.
 */
internal class GenUniModulesTmxUiComponentsXTabsXTabsTabsItemDestory (boundReceiver: Any): FunctionReferenceImpl(1, boundReceiver, GenUniModulesTmxUiComponentsXTabsXTabs::class.java, "gen_tabsItemDestory_fn", "gen_tabsItemDestory_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_tabsItemDestory_fn(p1)
    }
}
