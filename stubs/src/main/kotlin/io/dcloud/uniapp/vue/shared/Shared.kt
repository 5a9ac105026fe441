// Stand-in for the uni-app x runtime's Vue helpers (io.dcloud.uniapp.vue.shared).
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.numberText

/** JavaScript truthiness. */
fun isTrue(x: Any?): Boolean = when (x) {
    null, Unit -> false
    is Boolean -> x
    is Number -> x.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> x.isNotEmpty()
    else -> true
}

/** Text as a template shows it. */
fun _tD(x: Any?): String = when (x) {
    null, Unit -> ""
    is String -> x
    is Number -> numberText(x)
    is Boolean, is Char -> x.toString()
    else -> JSON.stringify(x)
}

fun _nC(cls: Any?): String = when (cls) {
    null -> ""
    is String -> cls
    is kotlin.collections.Map<*, *> -> cls.filter { isTrue(it.value) }.keys.joinToString(" ")
    is List<*> -> cls.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    else -> cls.toString()
}

fun _nS(style: Any?): Map<String, Any?> {
    val out = Map<String, Any?>()
    when (style) {
        is kotlin.collections.Map<*, *> -> for ((k, v) in style) out[k.toString()] = v
        is List<*> -> for (s in style) out.putAll(_nS(s))
        is String -> for (part in style.split(';')) { val i = part.indexOf(':'); if (i > 0) out[part.substring(0, i).trim()] = part.substring(i + 1).trim() }
    }
    return out
}

