package uni.UNI5044020

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 3 must equal Function3's parameter count; the descriptor lists TABS_ITEM, String and
 * Number in call order.
 */
internal class GenUniModulesTmxUiComponentsXTabsXTabsItemClick (boundReceiver: Any): FunctionReferenceImpl(3, boundReceiver, GenUniModulesTmxUiComponentsXTabsXTabs::class.java, "gen_itemClick_fn", "gen_itemClick_fn(Luni/UNI5044020/TABS_ITEM;Ljava/lang/String;Ljava/lang/Number;)V", 0), Function3<TABS_ITEM, String, Number, Unit> {
    override fun invoke(p1: TABS_ITEM, p2: String, p3: Number): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_itemClick_fn(p1, p2, p3)
    }
}
