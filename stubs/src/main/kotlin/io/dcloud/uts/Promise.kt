// Stand-in for the uni-app x runtime (io.dcloud.uts): promises, async/await on coroutines and
// timers. Callbacks and coroutine steps run as tasks on the main looper (see UTSHost).
package io.dcloud.uts

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A rejection seen by await: the reason travels inside. */
class UTSError(val reason: Any?) : Exception(reason?.toString()) {
    constructor() : this(null as Any?)
}

open class UTSPromise<T> {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private var handled = false
    private val waiters = ArrayList<() -> Unit>()

    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
        try {
            executor({ v -> settle(1, v) }, { e -> settle(2, e) })
        } catch (e: Throwable) {
            settle(2, e)
        }
    }

    private fun settle(s: Int, v: Any?) {
        if (state != 0) return
        // Only a UTSPromise is adopted; any other object with a then method becomes the value
        // itself, where JavaScript would follow it.
        if (s == 1 && v is UTSPromise<*>) {
            v.subscribe({ settle(1, it) }, { settle(2, it) })
            return
        }
        state = s
        result = v
        val ws = ArrayList(waiters)
        waiters.clear()
        // Waiters run as ordinary looper tasks in post order, so a zero-delay timer set earlier
        // runs before them, unlike JavaScript, where promise reactions are microtasks ahead of any
        // timer.
        for (w in ws) UTSHost.post(w)
        if (s == 2) UTSHost.post { if (!handled) System.err.println("[unhandled rejection] " + describe(v)) }
    }

    internal fun subscribe(onOk: (Any?) -> Unit, onErr: (Any?) -> Unit) {
        handled = true
        val w = { if (state == 1) onOk(result) else onErr(result) }
        if (state == 0) waiters.add(w) else UTSHost.post(w)
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = UTSPromise { resolve, reject ->
        subscribe({ v -> try { resolve(onFulfilled(v as T)) } catch (e: Throwable) { reject(e) } }, { e -> reject(e) })
    }

    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = then { _: T -> onFulfilled() }

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (T) -> R, onRejected: (Any?) -> R): UTSPromise<R> = UTSPromise { resolve, reject ->
        subscribe({ v -> try { resolve(onFulfilled(v as T)) } catch (e: Throwable) { reject(e) } },
            { e -> try { resolve(onRejected(e)) } catch (x: Throwable) { reject(x) } })
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> catch(onRejected: (Any?) -> R): UTSPromise<Any?> = UTSPromise { resolve, reject ->
        subscribe({ v -> resolve(v) }, { e -> try { resolve(onRejected(e)) } catch (x: Throwable) { reject(x) } })
    }

    fun <R> catch(onRejected: () -> R): UTSPromise<Any?> = catch { _: Any? -> onRejected() }

    /**
     * If fn throws, the error goes to UTSHost.errors and the returned promise stays pending,
     * unlike JavaScript, where it rejects with that error.
     */
    fun finally(fn: () -> Unit): UTSPromise<T> = UTSPromise { resolve, reject ->
        @Suppress("UNCHECKED_CAST")
        subscribe({ v -> fn(); resolve(v as T) }, { e -> fn(); reject(e) })
    }

    suspend fun await(): T = await(this)

    companion object {
        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise { res, _ -> res(value) }
        fun <T> resolve(): UTSPromise<T?> = UTSPromise { res, _ -> res(null) }
        fun <T> reject(reason: Any?): UTSPromise<T> = UTSPromise { _, rej -> rej(reason) }

        fun <T> all(items: UTSArray<UTSPromise<T>>): UTSPromise<UTSArray<T>> = UTSPromise { resolve, reject ->
            @Suppress("UNCHECKED_CAST")
            val out = UTSArray<T>().also { a -> repeat(items.size) { a.add(null as T) } }
            var left = items.size
            if (left == 0) resolve(out)
            items.forEachIndexed { i, p ->
                @Suppress("UNCHECKED_CAST")
                p.subscribe({ v -> out[i] = v as T; if (--left == 0) resolve(out) }, { e -> reject(e) })
            }
        }

        fun <T> allSettled(items: UTSArray<UTSPromise<T>>): UTSPromise<UTSArray<UTSJSONObject>> = UTSPromise { resolve, _ ->
            val out = UTSArray<UTSJSONObject>().also { a -> repeat(items.size) { a.add(UTSJSONObject()) } }
            var left = items.size
            if (left == 0) resolve(out)
            items.forEachIndexed { i, p ->
                p.subscribe({ v -> out[i] = _uO("status" to "fulfilled", "value" to v); if (--left == 0) resolve(out) },
                    { e -> out[i] = _uO("status" to "rejected", "reason" to e); if (--left == 0) resolve(out) })
            }
        }
    }
}

internal fun describe(v: Any?): String = when (v) {
    is Throwable -> v.toString()
    null -> "null"
    // An object that holds native parts (a player, a view) cannot be stringified: its class name stands in.
    else -> try { JSON.stringify(v) } catch (e: Throwable) { "[object " + v.javaClass.simpleName + "]" }
}

/** Resumes coroutines as main-looper tasks, so the view re-renders after each step. */
object MainTasks : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = UTSHost.post { block.run() }
}

private val scope = CoroutineScope(SupervisorJob() + MainTasks)

/** An async function: runs at once up to its first await, as in JavaScript. */
fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> = UTSPromise { resolve, reject ->
    scope.launch(start = CoroutineStart.UNDISPATCHED) {
        try {
            resolve(block())
        } catch (e: UTSError) {
            reject(e.reason)
        } catch (e: Throwable) {
            reject(e)
        }
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun <T> await(promise: UTSPromise<T>): T = suspendCancellableCoroutine { cont ->
    promise.subscribe({ v -> cont.resume(v as T) }, { e -> cont.resumeWithException(if (e is Throwable) e else UTSError(e)) })
}

private val timers = HashMap<Int, Runnable>()
private var nextTimer = 1

fun setTimeout(fn: () -> Unit, ms: Number = 0): Number {
    val id = nextTimer++
    timers[id] = UTSHost.postDelayed(ms.toLong()) { timers.remove(id); fn() }
    return id
}

fun setInterval(fn: () -> Unit, ms: Number = 0): Number {
    val id = nextTimer++
    fun schedule() {
        timers[id] = UTSHost.postDelayed(maxOf(ms.toLong(), 1)) { if (timers.containsKey(id)) { schedule(); fn() } }
    }
    schedule()
    return id
}

fun clearTimeout(id: Number?) {
    if (id == null) return
    timers.remove(id.toInt())?.let { UTSHost.handler.removeCallbacks(it) }
}

fun clearInterval(id: Number?) = clearTimeout(id)
