/*
 * Exposes gen_resizechange_fn as a no-argument function; invoke goes through invokeTarget, which
 * casts receiver before forwarding.
 */
package uni.UNI5044020

internal class GenUniModulesTmxUiComponentsXTabsXTabsResizechange (val receiver: Any): Function0<Unit> {
    override fun invoke(): Unit {
        return invokeTarget()
    }
    public fun invokeTarget(): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_resizechange_fn()
    }
}
