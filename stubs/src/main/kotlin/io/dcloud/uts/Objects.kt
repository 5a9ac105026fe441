// Stand-in for the uni-app x runtime (io.dcloud.uts): UTSObject and UTSJSONObject, the object
// types the generated code builds and reads by key. Declared Kotlin properties of subclasses count
// as keys, as in the real runtime.
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Modifier

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

internal object Fields {
    private val cache = java.util.concurrent.ConcurrentHashMap<Class<*>, List<Field>>()
    /** The instance fields a class declares below the given base class, as keys. */
    fun of(cls: Class<*>, stop: Class<*>): List<Field> = cache.getOrPut(cls) {
        val out = ArrayList<Field>()
        var c: Class<*>? = cls
        val seen = HashSet<String>()
        val chain = ArrayList<Class<*>>()
        while (c != null && c != stop && c != Any::class.java) { chain.add(c); c = c.superclass }
        for (k in chain.reversed()) for (f in k.declaredFields) {
            if (Modifier.isStatic(f.modifiers) || f.isSynthetic || f.name.startsWith("__v_") || f.name.contains('$')) continue
            if (seen.add(f.name)) { f.isAccessible = true; out.add(f) }
        }
        out
    }
}

open class UTSObject {
    protected open val keysBase: Class<*> get() = UTSObject::class.java

    open operator fun get(key: String): Any? {
        return Fields.of(javaClass, keysBase).firstOrNull { it.name == key }?.get(this)
    }

    open operator fun set(key: String, value: Any?) {
        Fields.of(javaClass, keysBase).firstOrNull { it.name == key }?.set(this, value)
    }

    /** The declared properties and their values, in declaration order. */
    open fun toMap(): kotlin.collections.Map<String, Any?> {
        val m = LinkedHashMap<String, Any?>()
        for (f in Fields.of(javaClass, keysBase)) m[f.name] = get(f.name)
        return m
    }

    override fun toString(): String = JSON.stringify(this)
}

open class UTSJSONObject : UTSObject {
    private val entries = LinkedHashMap<String, Any?>()
    override val keysBase: Class<*> get() = UTSJSONObject::class.java

    constructor()
    constructor(from: Any?) {
        when (from) {
            is UTSObject -> entries.putAll(from.toMap())
            is kotlin.collections.Map<*, *> -> for ((k, v) in from) entries[k.toString()] = v
        }
    }

    override operator fun get(key: String): Any? =
        if (entries.containsKey(key)) entries[key] else super.get(key)

    override operator fun set(key: String, value: Any?) {
        if (Fields.of(javaClass, keysBase).any { it.name == key }) super.set(key, value) else entries[key] = value
    }

    override fun toMap(): kotlin.collections.Map<String, Any?> {
        val m = LinkedHashMap(super.toMap())
        m.putAll(entries)
        return m
    }

    fun getAny(key: String): Any? = path(key)
    fun getString(key: String): String? = path(key)?.let { if (it is Number) numberText(it) else it as? String ?: it.toString() }
    fun getNumber(key: String): Number? = path(key) as? Number
    fun getBoolean(key: String): Boolean? = path(key) as? Boolean
    fun getJSON(key: String): UTSJSONObject? = path(key) as? UTSJSONObject
    @Suppress("UNCHECKED_CAST")
    fun <T> getArray(key: String): UTSArray<T>? = path(key) as? UTSArray<T>

    /** "a.b[0].c" paths, as the real getters accept. */
    private fun path(key: String): Any? {
        if (entries.containsKey(key) || !(key.contains('.') || key.contains('['))) return get(key)
        var cur: Any? = this
        for (part in key.split('.')) {
            val m = Regex("^([^\\[]*)((\\[\\d+\\])*)$").find(part) ?: return null
            if (m.groupValues[1].isNotEmpty()) cur = (cur as? UTSObject)?.get(m.groupValues[1]) ?: return null
            for (idx in Regex("\\[(\\d+)\\]").findAll(m.groupValues[2])) cur = (cur as? List<*>)?.getOrNull(idx.groupValues[1].toInt()) ?: return null
        }
        return cur
    }

    companion object {
        fun assign(target: Any?, vararg sources: Any?): UTSJSONObject {
            val out = target as? UTSJSONObject ?: UTSJSONObject()
            for (s in sources) when (s) {
                is UTSObject -> for ((k, v) in s.toMap()) out[k] = v
                is kotlin.collections.Map<*, *> -> for ((k, v) in s) out[k.toString()] = v
            }
            return out
        }
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject().also { o -> for ((k, v) in pairs) o[k] = v }
