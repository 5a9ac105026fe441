/*
 * Slot data for a default slot: one TABS_ITEM plus an active flag that defaults to false.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesTmxUiComponentsXTabsXTabsSlotDataDefault (
    @JsonNotNull
    open var active: Boolean = false,
    @JsonNotNull
    open var item: TABS_ITEM,
) : SlotData() {
}
