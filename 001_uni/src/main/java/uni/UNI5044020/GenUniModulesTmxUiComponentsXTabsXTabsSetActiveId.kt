package uni.UNI5044020

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor must stay in step with gen_setActiveId_fn's single String parameter and Unit
 * return.
 */
internal class GenUniModulesTmxUiComponentsXTabsXTabsSetActiveId (boundReceiver: Any): FunctionReferenceImpl(1, boundReceiver, GenUniModulesTmxUiComponentsXTabsXTabs::class.java, "gen_setActiveId_fn", "gen_setActiveId_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_setActiveId_fn(p1)
    }
}
