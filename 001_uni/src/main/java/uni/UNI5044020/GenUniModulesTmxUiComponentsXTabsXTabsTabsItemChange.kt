package uni.UNI5044020

import io.dcloud.uniapp.framework.extapi.NodeInfo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * NodeInfo comes first and String second; reordering the Function2 types without the descriptor
 * makes the reference describe a different method.
 */
internal class GenUniModulesTmxUiComponentsXTabsXTabsTabsItemChange (boundReceiver: Any): FunctionReferenceImpl(2, boundReceiver, GenUniModulesTmxUiComponentsXTabsXTabs::class.java, "gen_tabsItemChange_fn", "gen_tabsItemChange_fn(Lio/dcloud/uniapp/framework/extapi/NodeInfo;Ljava/lang/String;)V", 0), Function2<NodeInfo, String, Unit> {
    override fun invoke(p1: NodeInfo, p2: String): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_tabsItemChange_fn(p1, p2)
    }
}
