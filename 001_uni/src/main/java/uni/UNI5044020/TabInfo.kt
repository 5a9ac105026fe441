package uni.UNI5044020

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One tab of the wallet item switcher; only its title is shown.
 */
open class TabInfo (
    @JsonNotNull open var title: String
) : UTSObject()
