/*
 * Wraps gen_tabsItemChange_fn as a two-argument function value; receiver is cast on each call, so
 * a receiver of another type throws ClassCastException.
 */
package uni.UNI5044020

import io.dcloud.uniapp.framework.extapi.NodeInfo

/**
 * NodeInfo comes first and String second.
 */
internal class GenUniModulesTmxUiComponentsXTabsXTabsTabsItemChange (val receiver: Any): Function2<NodeInfo, String, Unit> {
    override fun invoke(p1: NodeInfo, p2: String): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_tabsItemChange_fn(p1, p2)
    }
}
