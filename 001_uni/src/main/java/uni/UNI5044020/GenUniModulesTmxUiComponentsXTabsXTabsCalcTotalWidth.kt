package uni.UNI5044020

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 must match Function0, and the name and signature strings must match
 * gen_calcTotalWidth_fn exactly.
 */
internal class GenUniModulesTmxUiComponentsXTabsXTabsCalcTotalWidth (boundReceiver: Any): FunctionReferenceImpl(0, boundReceiver, GenUniModulesTmxUiComponentsXTabsXTabs::class.java, "gen_calcTotalWidth_fn", "gen_calcTotalWidth_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return invokeTarget()
    }
    public fun invokeTarget(): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_calcTotalWidth_fn()
    }
}
