package uni.UNI5044020

/**
 * The arguments are TABS_ITEM, String and Number, in call order.
 */
internal class GenUniModulesTmxUiComponentsXTabsXTabsItemClick (val receiver: Any): Function3<TABS_ITEM, String, Number, Unit> {
    override fun invoke(p1: TABS_ITEM, p2: String, p3: Number): Unit {
        return (this.receiver as GenUniModulesTmxUiComponentsXTabsXTabs).gen_itemClick_fn(p1, p2, p3)
    }
}
