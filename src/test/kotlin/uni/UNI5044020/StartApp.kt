package uni.UNI5044020

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The launcher: `mvn -q test -Dtest=StartApp [-Dsteps=FILE] [-Dapi.base=URL]` boots the app and
 * prints the screen; each line of FILE is a command (tap X, type HINT=TEXT, open ROUTE, back,
 * wait MS, show) followed by the screen it leaves.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        AppRunner.boot()
        println(AppRunner.screen())
        val steps = System.getProperty("steps") ?: return
        for (line in File(steps).readLines()) {
            if (line.isBlank() || line.startsWith("#")) continue
            val ok = AppRunner.step(line)
            println("> " + line + if (ok) "" else "   (nothing to act on)")
            println(AppRunner.screen())
        }
    }
}
