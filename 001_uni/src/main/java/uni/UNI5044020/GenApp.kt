/*
 * Defines the root component. Its constructor hooks code onto the app's launch, and its companion
 * holds the shared style table. The styles table is computed from styles0 once, on first read, and
 * other components such as the reserve page reuse GenApp.styles directly.
 */
package uni.UNI5044020

import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.zAdmob.initAdmob

/**
 * The app component: its launch hook starts the ads and the billing client, and its styles are the app-wide
 * utility classes that every page merges into its own.
 */
open class GenApp : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // The callback is registered in the constructor against this instance, so it runs on
        // launch rather than at construction. The ads setup is called before the billing client,
        // and nothing is awaited between them.
        onLaunch(fun(_: Any?) {
            initAdmob()
            GooglePay.init()
        }, __ins)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The names describe the rules only roughly: flex-center sets only alignItems,
                // flex-start and its siblings set only justifyContent, and each text-overflow-N
                // class cuts text to N lines with an ellipsis.
                return _uM(
                    "flex-row" to _pS(_uM("display" to "flex", "flexDirection" to "row")),
                    "flex-1" to _pS(_uM("flex" to 1)),
                    "flex-wrap" to _pS(_uM("flexWrap" to "wrap")),
                    "flex-center" to _pS(_uM("alignItems" to "center")),
                    "flex-start" to _pS(_uM("justifyContent" to "flex-start")),
                    "flex-between" to _pS(_uM("justifyContent" to "space-between")),
                    "flex-around" to _pS(_uM("justifyContent" to "space-around")),
                    "flex-row-center-between" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "flex-row-center-center" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "flex-col-center-center" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")),
                    "text-overflow-1" to _pS(_uM("lines" to 1, "textOverflow" to "ellipsis")),
                    "text-overflow-2" to _pS(_uM("lines" to 2, "textOverflow" to "ellipsis")),
                    "text-overflow-3" to _pS(_uM("lines" to 3, "textOverflow" to "ellipsis"))
                )
            }
    }
}
