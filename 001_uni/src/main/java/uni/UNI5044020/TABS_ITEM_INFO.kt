package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One tab as a page gives it to x-tabs: the title, and an id that defaults to the tab's position
 * as a decimal string ("0", "1", ...) when left out.
 */
open class TABS_ITEM_INFO (
    @JsonNotNull
    open var title: String,
    open var id: String? = null,
) : UTSReactiveObject() {
}
