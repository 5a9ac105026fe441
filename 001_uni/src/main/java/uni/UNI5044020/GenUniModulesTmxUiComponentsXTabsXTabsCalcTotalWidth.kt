/*
 * Exposes gen_calcTotalWidth_fn as a no-argument function; invoke delegates to invokeTarget, which
 * casts receiver and forwards the call.
 */
package uni.UNI5044020

internal class GenUniModulesTmxUiComponentsXTabsXTabsCalcTotalWidth (val receiver: Any): Function0<Unit> {
    override fun invoke(): Unit {
        return invokeTarget()
    }
    public fun invokeTarget(): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_calcTotalWidth_fn()
    }
}
