/*
 * Adapts the owner's gen_defaultModelvalue_fn to a Function2 that takes a string value and a
 * boolean flag.
 */
package uni.UNI5044020

class DefaultModelvalueFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function2<String, Boolean, Unit> {
    override fun invoke(value: String, flag: Boolean) {
        return this.owner.gen_defaultModelvalue_fn(value, flag)
    }
}
