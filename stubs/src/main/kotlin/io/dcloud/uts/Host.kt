// Stand-in for the uni-app x runtime (io.dcloud.uts), which no registry serves: the host loop.
// Every piece of asynchronous work (timers, promise callbacks, coroutine steps, network replies,
// taps) runs as a task on the Android main looper; after each task the host asks the view layer
// to re-render, the way the real runtime's reactivity would.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper

object UTSHost {
    var handler: Handler = Handler(Looper.getMainLooper())
        private set
    /** Set by the view layer: re-renders whatever changed. */
    var flusher: () -> Unit = {}
    /** Uncaught errors of tasks, kept for the launcher and the tests to show. */
    val errors = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
    private var flushPosted = false
    /** Work running off the main looper (network, io dispatcher) whose reply is still to come. */
    val busy = java.util.concurrent.atomic.AtomicInteger()

    /** Runs block on a worker thread, counted in busy until its reply is posted. */
    fun background(block: () -> Unit) {
        busy.incrementAndGet()
        Thread {
            try { block() } catch (e: Throwable) { reportError(e) } finally { busy.decrementAndGet() }
        }.start()
    }

    fun run(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            reportError(e)
        }
        requestFlush()
    }

    fun reportError(e: Throwable) {
        errors.add(e)
        System.err.println("[uncaught] " + e)
        e.printStackTrace()
    }

    /** Forgets all tasks and errors: for a host that starts the app again in the same process. */
    fun reset() {
        handler.removeCallbacksAndMessages(null)
        handler = Handler(Looper.getMainLooper())
        flushPosted = false
        errors.clear()
    }

    fun post(block: () -> Unit) {
        handler.post { run(block) }
    }

    fun postDelayed(delay: Long, block: () -> Unit): Runnable {
        val r = Runnable { run(block) }
        handler.postDelayed(r, if (delay < 0) 0 else delay)
        return r
    }

    fun requestFlush() {
        if (flushPosted) return
        flushPosted = true
        handler.post {
            flushPosted = false
            try {
                flusher()
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }
}
