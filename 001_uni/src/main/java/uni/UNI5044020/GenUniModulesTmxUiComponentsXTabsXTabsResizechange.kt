package uni.UNI5044020

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Equality of two such references depends on the bound receiver plus the name and signature
 * strings.
 */
internal class GenUniModulesTmxUiComponentsXTabsXTabsResizechange (boundReceiver: Any): FunctionReferenceImpl(0, boundReceiver, GenUniModulesTmxUiComponentsXTabsXTabs::class.java, "gen_resizechange_fn", "gen_resizechange_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return invokeTarget()
    }
    public fun invokeTarget(): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_resizechange_fn()
    }
}
