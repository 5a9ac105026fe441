/*
 * Binds a fixed column index to a change handler.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray

class RenderItemOnChange (private val picker: GenUniModulesTmxUiComponentsXPickerDateXPickerDate, private val index: Number): Function1<UTSArray<String>, Unit> {
    override fun invoke(event: UTSArray<String>) {
        // A column's new string values reach the picker's mchange together with the index captured
        // at construction.
        return this.picker.mchange(event, this.index)
    }
}
