package uni.UNI5044020

import android.os.Looper
import io.dcloud.uniapp.UniAppActivity
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.framework.Pages
import io.dcloud.uts.UTSHost
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.time.Duration

/** Does the host's part for the launcher and the tests: backend, activity, looper and clock. */
object AppRunner {
    private var backend: Backend.Running? = null

    /** Starts a fresh backend (unless api.base is given) and the app through its own entry. */
    fun boot() {
        Pages.reset()
        if (System.getProperty("api.base") == null || backend != null) {
            backend?.stop()
            backend = Backend.start(0).also { System.setProperty("api.base", it.baseUrl) }
        }
        Robolectric.buildActivity(UniAppActivity::class.java).setup()
        settle()
    }

    /** Runs the main looper until no task is due and no network reply is pending. */
    fun settle(limitMs: Long = 15000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + limitMs
        while (System.currentTimeMillis() < end) {
            looper.idle()
            if (UTSHost.busy.get() == 0 && looper.isIdle) { looper.idle(); if (UTSHost.busy.get() == 0 && looper.isIdle) return }
            Thread.sleep(2)
        }
    }

    /** Lets ms of app time pass: timers fire, videos play. */
    fun waitMs(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 100L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            settle()
            left -= step
        }
    }

    /** Runs one launcher command; false when it found nothing to act on. */
    fun step(line: String): Boolean {
        val cmd = line.substringBefore(' ').trim()
        val arg = line.substringAfter(' ', "").trim()
        val ok = when (cmd) {
            "tap" -> UniScreen.tap(arg)
            "type" -> UniScreen.type(arg.substringBefore('='), arg.substringAfter('=', ""))
            "open" -> UniScreen.open(arg)
            "back" -> UniScreen.back()
            "wait" -> { waitMs(arg.toLongOrNull() ?: 1000); true }
            "show", "" -> true
            else -> false
        }
        settle()
        return ok
    }

    fun screen(): String = UniScreen.render()
}
