// Stand-in for the uni-app x runtime (io.dcloud.uts): JSON.parse into the project's own classes
// (constructor parameters and properties by name, @JsonNotNull honoured: a missing one makes the
// whole parse give null) and JSON.stringify of objects, maps, arrays and declared fields.
package io.dcloud.uts

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.isAccessible

object JSON {
    private class Missing(msg: String) : Exception(msg)

    inline fun <reified T> parse(text: String): T? = parseType(text, object : TypeToken<T>() {}.type)
    inline fun <reified T> parseType(text: String): T? = parseType(text, object : TypeToken<T>() {}.type)

    @Suppress("UNCHECKED_CAST")
    fun <T> parseType(text: String, type: Type): T? = try {
        // Gson's parseString reads in lenient mode, so text with single-quoted strings or unquoted
        // names parses here, where JavaScript's JSON.parse throws on it.
        convert(JsonParser.parseString(text), type) as T?
    } catch (e: Exception) {
        null
    }

    fun parseObject(text: String): UTSJSONObject? = parseType(text, UTSJSONObject::class.java)

    /** A value as read from JSON with no target class: objects, arrays, numbers, strings. */
    fun plain(el: JsonElement?): Any? {
        if (el == null || el.isJsonNull) return null
        if (el.isJsonObject) return UTSJSONObject().also { o -> for ((k, v) in el.asJsonObject.entrySet()) o[k] = plain(v) }
        if (el.isJsonArray) return UTSArray<Any?>().also { a -> for (v in el.asJsonArray) a.add(plain(v)) }
        val p = el.asJsonPrimitive
        return when {
            p.isBoolean -> p.asBoolean
            p.isNumber -> normalizeNumber(p.asDouble)
            else -> p.asString
        }
    }

    private fun raw(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is WildcardType -> raw(type.upperBounds[0])
        else -> Any::class.java
    }

    private fun arg(type: Type, i: Int): Type =
        (type as? ParameterizedType)?.actualTypeArguments?.getOrNull(i)?.let { if (it is WildcardType) it.upperBounds[0] else it } ?: Any::class.java

    fun convert(el: JsonElement?, type: Type): Any? {
        if (el == null || el is JsonNull) return null
        val cls = raw(type)
        return when {
            cls == Any::class.java || cls == UTSJSONObject::class.java -> plain(el)
            cls == String::class.java -> if (el.isJsonPrimitive) plain(el).let { if (it is Number) numberText(it) else it.toString() } else el.toString()
            cls == Boolean::class.java || cls == java.lang.Boolean::class.java -> el.asBoolean
            Number::class.java.isAssignableFrom(cls) || cls == Int::class.java || cls == Double::class.java -> {
                val d = if (el.asJsonPrimitive.isString) el.asString.toDouble() else el.asDouble
                when (cls) { Int::class.java, Integer::class.java -> d.toInt(); Double::class.java, java.lang.Double::class.java -> d; Long::class.java, java.lang.Long::class.java -> d.toLong(); else -> normalizeNumber(d) }
            }
            List::class.java.isAssignableFrom(cls) -> UTSArray<Any?>().also { a -> for (v in el.asJsonArray) a.add(convert(v, arg(type, 0))) }
            kotlin.collections.Map::class.java.isAssignableFrom(cls) -> Map<String, Any?>().also { m -> for ((k, v) in el.asJsonObject.entrySet()) m[k] = convert(v, arg(type, 1)) }
            else -> toObject(el, cls)
        }
    }

    private fun toObject(el: JsonElement, cls: Class<*>): Any {
        val obj = el.asJsonObject
        val k = cls.kotlin
        val ctor = k.primaryConstructor ?: k.constructors.first()
        val args = HashMap<kotlin.reflect.KParameter, Any?>()
        for (p in ctor.parameters) {
            val v = convert(obj.get(p.name), p.type.javaType)
            if (v == null) {
                if (p.isOptional) continue
                if (!p.type.isMarkedNullable) throw Missing(p.name ?: "")
            }
            args[p] = v
        }
        ctor.isAccessible = true
        val inst = ctor.callBy(args)!!
        val inCtor = ctor.parameters.map { it.name }.toSet()
        for (prop in k.memberProperties) {
            if (prop.name in inCtor || prop !is KMutableProperty1<*, *> || prop.name.startsWith("__v_")) continue
            val field = prop.javaField ?: continue
            if (Modifier.isStatic(field.modifiers)) continue
            val v = convert(obj.get(prop.name), prop.returnType.javaType)
            if (v == null) {
                if (!prop.returnType.isMarkedNullable) {
                    if (obj.has(prop.name) || field.isAnnotationPresent(JsonNotNull::class.java) || prop.isLateinit) throw Missing(prop.name)
                    continue
                }
            }
            field.isAccessible = true
            field.set(inst, v)
        }
        return inst
    }

    fun stringify(value: Any?): String = StringBuilder().also { write(it, value) }.toString()

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (c in s) when (c) {
            '"' -> sb.append("\\\""); '\\' -> sb.append("\\\\"); '\n' -> sb.append("\\n"); '\r' -> sb.append("\\r"); '\t' -> sb.append("\\t")
            else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
        }
        sb.append('"')
    }

    private fun writeMap(sb: StringBuilder, m: kotlin.collections.Map<*, *>) {
        sb.append('{')
        var first = true
        for ((k, v) in m) {
            if (v is Function<*>) continue
            if (!first) sb.append(',')
            first = false
            quote(sb, k.toString()); sb.append(':'); write(sb, v)
        }
        sb.append('}')
    }

    private fun write(sb: StringBuilder, v: Any?) {
        when (v) {
            null, Unit -> sb.append("null")
            is String -> quote(sb, v)
            is Number -> { val d = v.toDouble(); sb.append(if (d.isNaN() || d.isInfinite()) "null" else numberText(v)) }
            is Boolean -> sb.append(v)
            is UTSObject -> writeMap(sb, v.toMap())
            is kotlin.collections.Map<*, *> -> writeMap(sb, v)
            is Iterable<*> -> { sb.append('['); var f = true; for (x in v) { if (!f) sb.append(','); f = false; write(sb, x) }; sb.append(']') }
            is Array<*> -> write(sb, v.toList())
            is Char -> quote(sb, v.toString())
            else -> writeMap(sb, Fields.of(v.javaClass, Any::class.java).associate { it.name to it.get(v) })
        }
    }
}
