/*
 * Exposes gen_lineTranslateEnd_fn as a no-argument function; invoke delegates to invokeTarget,
 * which casts receiver and forwards the call.
 */
package uni.UNI5044020

internal class GenUniModulesTmxUiComponentsXTabsXTabsLineTranslateEnd (val receiver: Any): Function0<Unit> {
    override fun invoke(): Unit {
        return invokeTarget()
    }
    public fun invokeTarget(): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_lineTranslateEnd_fn()
    }
}
