// Stand-in for the uni-app x runtime (io.dcloud.uts): string methods with their JavaScript
// meaning, regular expressions, console, Date, and the Android bridge UTSAndroid.
package io.dcloud.uts

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log

fun String.split(separator: String): UTSArray<String> =
    if (separator.isEmpty()) UTSArray(this.map { it.toString() }) else UTSArray(this.split(separator, ignoreCase = false, limit = 0))

fun String.substring(start: Number, end: Number? = null): String {
    var s = start.toInt().coerceIn(0, length)
    var e = (end?.toInt() ?: length).coerceIn(0, length)
    if (s > e) { val t = s; s = e; e = t }
    return this.subSequence(s, e).toString()
}

fun String.slice(start: Number, end: Number? = null): String {
    fun clamp(i: Int) = if (i < 0) maxOf(0, length + i) else minOf(i, length)
    val s = clamp(start.toInt()); val e = clamp(end?.toInt() ?: length)
    return if (s >= e) "" else this.substring(s, e)
}

fun String.toLowerCase(): String = this.lowercase()
fun String.toUpperCase(): String = this.uppercase()
fun String.includes(part: String): Boolean = this.contains(part)
fun String.repeat(count: Number): String = (this as CharSequence).repeat(count.toInt())
fun String.padStart(length: Number, pad: String = " "): String {
    if (this.length >= length.toInt() || pad.isEmpty()) return this
    val need = length.toInt() - this.length
    return (pad.repeat(need / pad.length + 1)).substring(0, need) + this
}
fun String.replace(pattern: UTSRegExp, replacement: String): String =
    if (pattern.global) pattern.regex.replace(this, replacement.replace("$&", "\$0")) else pattern.regex.replaceFirst(this, replacement.replace("$&", "\$0"))
/**
 * The replacement goes in literally here, where JavaScript still expands patterns such as $& in a
 * string replacement.
 */
fun String.replace(pattern: String, replacement: String): String = this.replaceFirst(pattern, replacement)

class UTSRegExp(source: String, flags: String = "") {
    val global = flags.contains('g')
    // Only i is passed on; m and s are dropped, though in JavaScript they change how ^, $ and .
    // treat line breaks.
    val regex = Regex(source, if (flags.contains('i')) setOf(RegexOption.IGNORE_CASE) else emptySet())
    fun test(s: String): Boolean = regex.containsMatchIn(s)
}

// These replace every match: with `ignoreCase` given, `replace` is Kotlin's, not the first-match one above.
fun encodeURIComponent(s: String?): String? =
    s?.let { java.net.URLEncoder.encode(it, "UTF-8").replace("+", "%20", false).replace("%21", "!", false).replace("%27", "'", false).replace("%28", "(", false).replace("%29", ")", false).replace("%7E", "~", false) }

fun decodeURIComponent(s: String?): String? = s?.let { java.net.URLDecoder.decode(it.replace("+", "%2B", false), "UTF-8") }

object console {
    private fun text(args: Array<out Any?>) = args.joinToString(" ") { if (it is String) it else describe(it) }
    fun log(vararg args: Any?) { Log.i("console", text(args)) }
    fun info(vararg args: Any?) { Log.i("console", text(args)) }
    fun warn(vararg args: Any?) { Log.w("console", text(args)) }
    fun error(vararg args: Any?) { Log.e("console", text(args)) }
}

open class Date {
    private var ms: Long

    constructor() { ms = System.currentTimeMillis() }
    constructor(time: Number) { ms = time.toLong() }
    constructor(text: String) {
        // Unparsable text gives time 0 here, where a JavaScript Date becomes invalid with time
        // NaN.
        ms = text.toLongOrNull() ?: try {
            java.time.LocalDateTime.parse(text.replace('/', '-').replace(' ', 'T').let { if (it.length == 10) it + "T00:00:00" else it })
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        } catch (e: Exception) { 0L }
    }

    private val at get() = java.time.Instant.ofEpochMilli(ms).atZone(java.time.ZoneId.systemDefault())
    fun getTime(): Number = ms.toDouble().let { normalizeNumber(it) }
    fun getFullYear(): Number = at.year
    fun getMonth(): Number = at.monthValue - 1
    fun getDate(): Number = at.dayOfMonth
    fun getDay(): Number = at.dayOfWeek.value % 7
    fun getHours(): Number = at.hour
    fun getMinutes(): Number = at.minute
    fun getSeconds(): Number = at.second

    companion object {
        fun now(): Number = normalizeNumber(System.currentTimeMillis().toDouble())
    }
}

interface UTSAndroidHookProxy {
    fun onCreate(application: Application)
}

class UTSDispatcher(private val io: Boolean) {
    fun async(block: (Any?) -> Unit, param: Any? = null) {
        if (io) UTSHost.background { block(param) }
        else UTSHost.post { block(param) }
    }
    fun async(block: () -> Unit) = async({ _: Any? -> block() }, null)
}

object UTSAndroid {
    /** Set by the host when its activity starts. */
    var activity: Activity? = null
    var application: Application? = null

    fun getUniActivity(): Activity? = activity
    fun getAppContext(): Context? = application ?: activity?.applicationContext
    fun getDispatcher(name: String?): UTSDispatcher = UTSDispatcher(name == "io")
    fun `typeof`(value: Any?): String = when (value) {
        null -> "null"
        is Number -> "number"
        is String -> "string"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }
}
