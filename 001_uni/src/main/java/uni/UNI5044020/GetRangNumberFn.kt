/*
 * Wraps the owner's gen_getRangNumber_fn as a Function2 over a start and an end Number.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray

class GetRangNumberFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function2<Number, Number, UTSArray<String>> {
    /**
     * Both bounds go to the owner unchanged, and its string array is returned as is.
     */
    override fun invoke(start: Number, end: Number): UTSArray<String> {
        return this.owner.gen_getRangNumber_fn(start, end)
    }
}
