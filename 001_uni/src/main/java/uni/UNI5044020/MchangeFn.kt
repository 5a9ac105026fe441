/*
 * Exposes the owner's gen_mchange_fn as a Function2 that takes a string list and a column index.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray

class MchangeFn (private val owner: GenUniModulesTmxUiComponentsXPickerDateXPickerDate): Function2<UTSArray<String>, Number, Unit> {
    override fun invoke(list: UTSArray<String>, index: Number) {
        return this.owner.gen_mchange_fn(list, index)
    }
}
