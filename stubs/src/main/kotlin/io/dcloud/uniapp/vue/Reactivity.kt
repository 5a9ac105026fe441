// Stand-in for the uni-app x runtime's Vue (io.dcloud.uniapp.vue): refs, computed values and
// watchers. There is no dependency tracking: the host re-renders after every task, and watchers
// compare their source with the value they saw last (see Renderer.flush).
package io.dcloud.uniapp.vue

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSHost
import io.dcloud.uts.UTSObject
import io.dcloud.uts.numberEquals

open class Ref<T>(initial: T) {
    open var value: T = initial

    override fun toString(): String = "Ref(" + value + ")"
}

class ComputedRef<T>(private val getter: () -> T) : Ref<T>(null as T) {
    override var value: T
        get() = getter()
        set(_) {}
}

fun <T> ref(value: T): Ref<T> = Ref(value)
/** A number literal makes a ref of Number, as in UTS, so any number can be stored in it later. */
fun ref(value: Int): Ref<Number> = Ref(value)
fun ref(value: Double): Ref<Number> = Ref(value)
fun <T> ref(): Ref<T?> = Ref(null)
fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

fun <T> unref(value: Ref<T>): T = value.value
@Suppress("UNCHECKED_CAST")
fun <T> unref(value: T): T = if (value is Ref<*>) value.value as T else value

class WatchOptions(val immediate: Boolean? = null, val deep: Boolean? = null)

class Watcher(val getter: () -> Any?, val callback: (Any?, Any?) -> Unit, val deep: Boolean, val multi: Boolean = false) {
    var last: Any? = null
    var lastSnapshot: String? = null
    var stopped = false

    private fun snapshot(v: Any?): String? = if (deep) try { JSON.stringify(v) } catch (e: Throwable) { null } else null

    fun prime() { last = getter(); lastSnapshot = snapshot(last) }

    /** Runs the callback when the source changed since the last look; true when it did. */
    fun check(): Boolean {
        if (stopped) return false
        val now = getter()
        // A watch of several sources (an array of them) fires when one of them changed, as in Vue.
        val changed = if (deep) snapshot(now) != lastSnapshot || !same(now, last)
            else if (multi) (now as List<*>).size != (last as? List<*>)?.size || now.indices.any { !same(now[it], (last as List<*>)[it]) }
            else !same(now, last)
        if (!changed) return false
        val old = last
        last = now
        lastSnapshot = snapshot(now)
        callback(now, old)
        return true
    }

    companion object {
        fun same(a: Any?, b: Any?): Boolean = when {
            a is Number && b is Number -> numberEquals(a, b)
            a is String || a is Boolean -> a == b
            a is List<*> && b is List<*> && a !is UTSArray<*> -> a == b
            else -> a === b
        }
    }
}

internal fun sourceGetter(source: Any?): () -> Any? = when (source) {
    is Ref<*> -> { { source.value } }
    is UTSArray<*> -> { { UTSArray(source.map { s -> sourceGetter(s)() }) } }
    is Function0<*> -> { { source() } }
    else -> { { source } }
}

@Suppress("UNCHECKED_CAST")
internal fun addWatcher(source: Any?, cb: Function<*>, options: WatchOptions?): () -> Unit {
    val callback: (Any?, Any?) -> Unit = when (cb) {
        is Function0<*> -> { _, _ -> cb() }
        is Function1<*, *> -> { n, _ -> (cb as (Any?) -> Any?)(n) }
        else -> { n, o -> (cb as (Any?, Any?) -> Any?)(n, o) }
    }
    val w = Watcher(sourceGetter(source), callback, options?.deep == true || (source !is Function0<*> && source is UTSObject), source is UTSArray<*>)
    w.prime()
    val owner = currentIns
    if (owner != null) owner.watchers.add(w) else Renderer.globalWatchers.add(w)
    if (options?.immediate == true) callback(w.last, null)
    return { w.stopped = true }
}

fun <T> watch(source: () -> T, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit = addWatcher(source, cb, options)
fun <T> watch(source: () -> T, cb: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit = addWatcher(source, cb, options)
fun <T> watch(source: () -> T, cb: () -> Unit, options: WatchOptions? = null): () -> Unit = addWatcher(source, cb, options)
fun <T> watch(source: Ref<T>, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit = addWatcher(source, cb, options)
fun <T> watch(source: Ref<T>, cb: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit = addWatcher(source, cb, options)
fun <T> watch(source: Ref<T>, cb: () -> Unit, options: WatchOptions? = null): () -> Unit = addWatcher(source, cb, options)
fun watch(sources: UTSArray<*>, cb: (UTSArray<Any?>, UTSArray<Any?>) -> Unit, options: WatchOptions? = null): () -> Unit = addWatcher(sources, cb, options)

fun nextTick(fn: (() -> Unit)? = null): io.dcloud.uts.UTSPromise<Unit> = io.dcloud.uts.UTSPromise { resolve, _ ->
    UTSHost.requestFlush()
    UTSHost.post { fn?.invoke(); resolve(Unit) }
}

/** Data classes of the project extend this; the reactive wrapper is not needed here. */
abstract class UTSReactiveObject : UTSObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
    fun toJSON(): Any? = __v_raw
    fun toLog(): Any? = __v_raw
    fun toLogV2Simple(): Any? = __v_raw
}

fun <T> _tRG(target: Any?, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value
fun _tRS(target: Any?, key: String, oldValue: Any?, newValue: Any?) { UTSHost.requestFlush() }
