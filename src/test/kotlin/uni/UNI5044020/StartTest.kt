/*
 * Boots the app once against the backend and checks the launch page: it lands on the theater route
 * and shows the logged-in user, the home text and the tab bar. It also checks that a token longer
 * than two characters was stored and that no app errors were recorded.
 */
package uni.UNI5044020

import io.dcloud.uniapp.UniScreen
import io.dcloud.uts.UTSHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launchPageLogsTheDeviceInAndShowsTheHome() {
        AppRunner.boot()
        val screen = AppRunner.screen()
        assertEquals("pages/theater/index", UniScreen.route())
        assertTrue(screen, screen.contains("Usuario"))
        assertTrue(screen, screen.contains("Dramas sin parar ver"))
        assertTrue(screen, screen.contains("view.tabbarMain"))
        assertTrue((io.dcloud.uniapp.extapi.getStorageSync("token") as String).length > 2)
        assertTrue(UTSHost.errors.toString(), UTSHost.errors.isEmpty())
    }
}
