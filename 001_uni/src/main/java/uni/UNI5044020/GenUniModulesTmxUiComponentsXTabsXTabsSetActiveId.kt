/*
 * Wraps gen_setActiveId_fn as a function of one String, casting receiver on every call.
 */
package uni.UNI5044020

internal class GenUniModulesTmxUiComponentsXTabsXTabsSetActiveId (val receiver: Any): Function1<String, Unit> {
    override fun invoke(p1: String): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_setActiveId_fn(p1)
    }
}
