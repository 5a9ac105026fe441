/*
 * Adapts the owner's gen_getTimeTreeByStartAndEnd_fn into a Function2 over two xDate bounds.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray

class GetTimeTreeByStartAndEndFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function2<xDate, xDate, UTSArray<UTSArray<PICKER_ITEM_INFO>>> {
    /**
     * The result is nested: an outer array that holds one PICKER_ITEM_INFO array per column.
     */
    override fun invoke(start: xDate, end: xDate): UTSArray<UTSArray<PICKER_ITEM_INFO>> {
        return this.owner.gen_getTimeTreeByStartAndEnd_fn(start, end)
    }
}
