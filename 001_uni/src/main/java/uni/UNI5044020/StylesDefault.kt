/*
 * Produces the component's style map by putting its single styles0 sheet into a one-element array
 * and passing it to _nCS.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts._uA

object StylesDefault : Function0<Map<String, Map<String, Map<String, Any?>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any?>>> {
        return _nCS(_uA(
            GenUniModulesTmxUiComponentsXPickerDateXPickerDate.styles0
        ))
    }
}
