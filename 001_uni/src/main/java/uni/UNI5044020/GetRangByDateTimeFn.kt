/*
 * Adapts the owner's gen_getRangByDateTime_fn into a Function1 that turns an xDate into a
 * coverValue.
 */
package uni.UNI5044020

class GetRangByDateTimeFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function1<xDate, coverValue> {
    override fun invoke(value: xDate): coverValue {
        return this.owner.gen_getRangByDateTime_fn(value)
    }
}
