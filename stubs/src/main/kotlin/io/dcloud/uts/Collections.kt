// Stand-in for the uni-app x runtime (io.dcloud.uts): arrays, maps and sets with the JavaScript
// methods the generated code calls.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    val length: Number get() = size

    /**
     * An index outside the array throws here, where JavaScript would give undefined.
     */
    operator fun get(index: Number): E = super.get(index.toInt())
    operator fun set(index: Number, value: E): E {
        val i = index.toInt()
        while (size <= i) @Suppress("UNCHECKED_CAST") add(null as E)
        return super.set(i, value)
    }

    fun push(vararg items: E): Number { addAll(items); return size }
    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    fun shift(): E? = if (isEmpty()) null else removeAt(0)
    fun unshift(vararg items: E): Number { addAll(0, items.toList()); return size }
    fun join(separator: String = ","): String = joinToString(separator) { item -> if (item == null) "" else _tDText(item) }
    fun <T : E> concat(vararg others: UTSArray<T>): UTSArray<E> = concat(*(others as Array<out Any?>))
    fun concat(vararg others: Any?): UTSArray<E> {
        val out = UTSArray<E>(this)
        @Suppress("UNCHECKED_CAST")
        for (o in others) if (o is Collection<*>) out.addAll(o as Collection<E>) else out.add(o as E)
        return out
    }
    private fun clampIndex(i: Number?, default: Int): Int {
        if (i == null) return default
        val v = i.toInt()
        return if (v < 0) maxOf(0, size + v) else minOf(v, size)
    }
    fun slice(start: Number? = 0, end: Number? = null): UTSArray<E> {
        val s = clampIndex(start, 0); val e = clampIndex(end, size)
        return if (s >= e) UTSArray() else UTSArray(subList(s, e))
    }
    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val s = clampIndex(start, 0)
        val n = minOf(deleteCount?.toInt() ?: (size - s), size - s).coerceAtLeast(0)
        val removed = UTSArray<E>(subList(s, s + n))
        for (k in 0 until n) removeAt(s)
        addAll(s, items.toList())
        return removed
    }
    fun <R> map(fn: (E) -> R): UTSArray<R> = mapTo(UTSArray()) { fn(it) }
    fun <R> map(fn: (E, Number) -> R): UTSArray<R> { val out = UTSArray<R>(); forEachIndexed { i, e -> out.add(fn(e, i)) }; return out }
    fun filter(fn: (E) -> Boolean): UTSArray<E> = filterTo(UTSArray()) { fn(it) }
    fun filter(fn: (E, Number) -> Boolean): UTSArray<E> { val out = UTSArray<E>(); forEachIndexed { i, e -> if (fn(e, i)) out.add(e) }; return out }
    fun forEach(fn: (E, Number) -> Unit) { ArrayList(this).forEachIndexed { i, e -> fn(e, i) } }
    fun forEach(fn: (E) -> Unit) { ArrayList(this).forEach { fn(it) } }
    fun find(fn: (E) -> Boolean): E? = firstOrNull { fn(it) }
    fun find(fn: (E, Number) -> Boolean): E? { forEachIndexed { i, e -> if (fn(e, i)) return e }; return null }
    fun findIndex(fn: (E) -> Boolean): Number = indexOfFirst { fn(it) }
    fun findIndex(fn: (E, Number) -> Boolean): Number { forEachIndexed { i, e -> if (fn(e, i)) return i }; return -1 }
    fun some(fn: (E) -> Boolean): Boolean = any { fn(it) }
    fun every(fn: (E) -> Boolean): Boolean = all { fn(it) }
    fun includes(item: Any?): Boolean = any { numberEquals(it, item) }
    /**
     * A negative fromIndex is not counted back from the end, as it is in JavaScript.
     */
    fun indexOf(item: Any?, fromIndex: Number): Number { for (i in fromIndex.toInt() until size) if (numberEquals(get(i), item)) return i; return -1 }
    fun reverse(): UTSArray<E> { java.util.Collections.reverse(this); return this }
    fun <R> reduce(fn: (R, E) -> R, initial: R): R { var acc = initial; for (e in this) acc = fn(acc, e); return acc }
    fun sort(): UTSArray<E> { sortWith { a, b -> _tDText(a).compareTo(_tDText(b)) }; return this }
    fun sort(fn: (E, E) -> Number): UTSArray<E> { sortWith { a, b -> fn(a, b).toDouble().let { if (it < 0) -1 else if (it > 0) 1 else 0 } }; return this }

    companion object {
        fun isArray(x: Any?): Boolean = x is List<*>
        /**
         * A string is split into UTF-16 chars, so a surrogate pair becomes two items; JavaScript's
         * Array.from keeps each code point whole.
         */
        fun <T> from(x: Any?): UTSArray<T> = @Suppress("UNCHECKED_CAST") when (x) {
            is Iterable<*> -> UTSArray(x.toList() as List<T>)
            is Array<*> -> UTSArray(x.toList() as List<T>)
            is String -> UTSArray(x.map { it.toString() } as List<T>)
            else -> UTSArray()
        }
    }
}

private fun _tDText(x: Any?): String = when (x) {
    null -> ""
    is Number -> numberText(x)
    else -> x.toString()
}

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray<T>().also { it.addAll(items) }
fun <T> utsArrayOf(vararg items: T): UTSArray<T> = _uA(*items)

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    constructor(from: kotlin.collections.Map<out K, V>) : super(from)

    open fun set(key: K, value: V): Map<K, V> { put(key, value); return this }
    fun has(key: K): Boolean = containsKey(key)
    // A key mapped to null is still removed but gives false; JavaScript's Map.delete returns true
    // whenever the key was present.
    fun delete(key: K): Boolean = remove(key) != null || false
    fun forEach(fn: (V, K) -> Unit) { LinkedHashMap(this).forEach { (k, v) -> fn(v, k) } }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { m -> for ((k, v) in pairs) m.put(k, v) }
fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)

open class Set<E> : LinkedHashSet<E> {
    constructor() : super()
    constructor(items: Iterable<E>?) : super() { if (items != null) addAll(items) }
    fun has(item: E): Boolean = contains(item)
    fun delete(item: E): Boolean = remove(item)
}

/** for (key in obj): the keys of a JSON object, map or array. */
fun resolveUTSKeyIterator(obj: Any?): Iterable<String> = when (obj) {
    is UTSJSONObject -> obj.toMap().keys.toList()
    is kotlin.collections.Map<*, *> -> obj.keys.map { it.toString() }
    is List<*> -> obj.indices.map { it.toString() }
    else -> emptyList()
}
