/*
 * Builds the node for one picker column with _cV. It reads the column's unit label from cellUnits
 * and its current value from nowValue, both at the same index. It also gives the node an onChange
 * handler bound to that index, so updates go back to the right column.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

// Renders one picker column for the given item list and column index.
class RenderItemSlot (private val componentXPickerView: Any, private val picker: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function4<UTSArray<PICKER_ITEM_INFO>, Number, Number?, Any?, Any?> {
    /**
     * Only item and index shape the output; the third and fourth arguments are ignored.
     */
    override fun invoke(item: UTSArray<PICKER_ITEM_INFO>, index: Number, number: Number?, extra: Any?): Any? {
        // The as String cast throws if cellUnits at this index is not a String, and the trailing
        // name list covers every prop passed except key.
        return _cV(this.componentXPickerView, _uM("cellUnits" to _uA(this.picker.cellUnits[index] as String), "onChange" to RenderItemOnChange(this.picker, index), "model-value" to this.picker.nowValue[index], "key" to index, "style" to _nS(_uM("flex" to "1")), "list" to item), null, 8, _uA(
            "cellUnits",
            "onChange",
            "model-value",
            "style",
            "list"
        ))
    }
}
