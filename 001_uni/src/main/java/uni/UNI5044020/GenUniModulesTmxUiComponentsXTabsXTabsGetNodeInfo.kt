package uni.UNI5044020

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Invoke casts the bound receiver, so a receiver of any other type throws ClassCastException.
 */
internal class GenUniModulesTmxUiComponentsXTabsXTabsGetNodeInfo (boundReceiver: Any): FunctionReferenceImpl(1, boundReceiver, GenUniModulesTmxUiComponentsXTabsXTabs::class.java, "gen_getNodeInfo_fn", "gen_getNodeInfo_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p1: String): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_getNodeInfo_fn(p1)
    }
}
