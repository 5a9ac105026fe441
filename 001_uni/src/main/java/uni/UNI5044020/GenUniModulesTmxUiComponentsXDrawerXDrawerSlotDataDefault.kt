/*
 * Slot data carrying one show flag, which is false by default.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesTmxUiComponentsXDrawerXDrawerSlotDataDefault(@JsonNotNull
    open var show: Boolean = false) : SlotData() {
}
