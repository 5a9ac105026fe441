/*
 * Wraps gen_tabsItemDestory_fn as a function of one String, casting receiver on each call.
 */
package uni.UNI5044020

internal class GenUniModulesTmxUiComponentsXTabsXTabsTabsItemDestory (val receiver: Any): Function1<String, Unit> {
    override fun invoke(p1: String): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_tabsItemDestory_fn(p1)
    }
}
