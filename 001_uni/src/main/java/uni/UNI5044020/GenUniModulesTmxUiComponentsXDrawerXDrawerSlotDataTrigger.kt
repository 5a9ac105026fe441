/*
 * Slot payload holding one non-null show flag, false by default.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesTmxUiComponentsXDrawerXDrawerSlotDataTrigger (@JsonNotNull open var show: Boolean = false): SlotData() {
}
