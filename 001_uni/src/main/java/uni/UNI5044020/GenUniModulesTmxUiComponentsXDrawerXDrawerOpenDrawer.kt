/*
 * Turns a captured showAlert reference into a no-argument callback that hands it to the drawer's
 * openDrawer function.
 */
package uni.UNI5044020

import kotlin.reflect.KFunction

class GenUniModulesTmxUiComponentsXDrawerXDrawerOpenDrawer (
    private val showAlert: KFunction<Unit>
): Function0<Unit> {
    override fun invoke() {
        return GenUniModulesTmxUiComponentsXDrawerXDrawer.gen_openDrawer_fn(this.showAlert)
    }
}
