package uni.UNI5044020

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesTmxUiComponentsXTabsXTabsLineTranslateEnd (boundReceiver: Any): FunctionReferenceImpl(0, boundReceiver, GenUniModulesTmxUiComponentsXTabsXTabs::class.java, "gen_lineTranslateEnd_fn", "gen_lineTranslateEnd_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return invokeTarget()
    }
    /**
     * Casts on every call; a receiver that is not the tabs component throws ClassCastException
     * here.
     */
    public fun invokeTarget(): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_lineTranslateEnd_fn()
    }
}
