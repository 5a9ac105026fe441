/*
 * Wraps the owner's gen_indexToHex_fn as a Function1 from a Number index to a string.
 */
package uni.UNI5044020

class IndexToHexFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function1<Number, String> {
    override fun invoke(index: Number): String {
        return this.owner.gen_indexToHex_fn(index)
    }
}
