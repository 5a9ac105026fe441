/*
 * Wraps gen_getNodeInfo_fn as a function of one String, casting receiver on each call.
 */
package uni.UNI5044020

internal class GenUniModulesTmxUiComponentsXTabsXTabsGetNodeInfo (val receiver: Any): Function1<String, Unit> {
    override fun invoke(p1: String): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_getNodeInfo_fn(p1)
    }
}
