package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * A tab as x-tabs keeps it, with its id always set; the change event and the default slot get it.
 */
open class TABS_ITEM (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title: String,
) : UTSReactiveObject() {
}
