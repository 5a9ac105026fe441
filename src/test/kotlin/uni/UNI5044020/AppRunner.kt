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

    /** Starts a fresh backend (unless api.base is given; from [seed] when given) and the app through its own entry. */
    fun boot(seed: String? = null, apiBase: String? = null) {
        Pages.reset()
        if (System.getProperty("api.base") == null || backend != null || seed != null) {
            backend?.stop()
            backend = Backend.start(0, seed).also { System.setProperty("api.base", it.baseUrl) }
        }
        // apiBase: the app talks to that address instead (one where nothing listens, say); the next boot() undoes it.
        apiBase?.let { System.setProperty("api.base", it) }
        Robolectric.buildActivity(UniAppActivity::class.java).setup()
        settle()
        // Then 300 ms of app time, so the launch page's short timers run (the home feed asks for its
        // first page 200 ms after mount) as they would before a user looks at the screen.
        waitMs(300)
    }

    /** Closes the app and starts it again through its entry, on the same backend and device storage. */
    fun relaunch() {
        Pages.reset()
        Robolectric.buildActivity(UniAppActivity::class.java).setup()
        settle()
        waitMs(300)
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
            "swipe" -> swipe(arg == "down")
            "fire" -> fire(arg)
            "relaunch" -> { relaunch(); true }
            "show", "" -> true
            else -> false
        }
        settle()
        return ok
    }

    /** Drags the first vertical swiper by 300 px: up shows the next item, down the previous one. */
    fun swipe(down: Boolean): Boolean {
        fun ev(y: Int) = io.dcloud.uniapp.runtime.UniTouchEvent("touch", io.dcloud.uts._uA(io.dcloud.uniapp.runtime.UniTouch(0, y)))
        val y = if (down) 700 else 100
        val ok = UniScreen.fire("vertical-swiper", "onTouchstart", ev(400)) && UniScreen.fire("vertical-swiper", "onTouchmove", ev(y)) &&
            UniScreen.fire("vertical-swiper", "onTouchend", ev(y))
        if (ok) waitMs(200)
        return ok
    }

    /**
     * A list or input gesture: `fire onScrolltolower WHAT` (scrolled to the bottom), `fire
     * onRefresherrefresh WHAT` (pulled down), `fire onConfirm WHAT=TEXT` (keyboard enter); WHAT as for tap.
     */
    fun fire(arg: String): Boolean {
        val listener = arg.substringBefore(' ')
        val what = arg.substringAfter(' ', "")
        val event: Any = when (listener) {
            "onScrolltolower" -> io.dcloud.uniapp.runtime.UniScrollToLowerEvent()
            "onRefresherrefresh" -> io.dcloud.uniapp.runtime.UniRefresherEvent()
            "onConfirm" -> io.dcloud.uniapp.runtime.UniInputConfirmEvent(io.dcloud.uniapp.runtime.UniInputEventDetail(what.substringAfter('=', "")))
            else -> return false
        }
        return UniScreen.fire(what.substringBefore('='), listener, event)
    }

    fun screen(): String = UniScreen.render()
}
