/*
 * Exposes the owner's gen_getNowTypeLenIndex_fn as a no-argument function that returns a Number.
 */
package uni.UNI5044020

class GetNowTypeLenIndexFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function0<Number> {
    override fun invoke(): Number {
        return this.owner.gen_getNowTypeLenIndex_fn()
    }
}
