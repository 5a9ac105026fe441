// Stand-in for the uni-app x runtime (io.dcloud.uts): numbers with the JavaScript meaning the
// generated code relies on (one number type; whole results stay whole, 7 / 2 is 3.5).
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

private fun isWhole(n: Number) = n is Int || n is Long || n is Short || n is Byte

/** A whole value within Int range becomes an Int, anything else a Double. */
fun normalizeNumber(d: Double): Number =
    if (!d.isNaN() && !d.isInfinite() && d == kotlin.math.floor(d) && d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) d.toInt() else d

private fun op(a: Number, b: Number, whole: (Long, Long) -> Long, real: (Double, Double) -> Double): Number {
    if (isWhole(a) && isWhole(b)) {
        val r = whole(a.toLong(), b.toLong())
        return if (r >= Int.MIN_VALUE && r <= Int.MAX_VALUE) r.toInt() else r.toDouble()
    }
    return normalizeNumber(real(a.toDouble(), b.toDouble()))
}

operator fun Number.plus(other: Number): Number = op(this, other, Long::plus, Double::plus)
operator fun Number.minus(other: Number): Number = op(this, other, Long::minus, Double::minus)
operator fun Number.times(other: Number): Number = op(this, other, Long::times, Double::times)
operator fun Number.div(other: Number): Number = normalizeNumber(this.toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number =
    if (isWhole(this) && isWhole(other) && other.toLong() != 0L) op(this, other, Long::rem, Double::rem)
    else normalizeNumber(this.toDouble() % other.toDouble())
operator fun Number.compareTo(other: Number): Int = this.toDouble().compareTo(other.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.unaryMinus(): Number = normalizeNumber(-this.toDouble())
operator fun Number.plus(other: String): String = numberText(this) + other

fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) return a.toDouble() == b.toDouble()
    return a == b
}

/** How JavaScript prints a number: 3 not 3.0, 0.5, 1e21. */
fun numberText(n: Number): String {
    if (isWhole(n)) return n.toString()
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    // Whole values from 1e21 up and small fractions such as 1e-7 print in plain digits here, where
    // JavaScript switches to exponent form (1e+21, 1e-7).
    if (d == kotlin.math.floor(d) && Math.abs(d) < 1e21) return BigDecimal(d).toPlainString()
    return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
}

fun Number.toString(radix: Number): String {
    if (radix.toInt() == 10) return numberText(this)
    val d = this.toDouble()
    if (d == kotlin.math.floor(d)) return java.lang.Long.toString(d.toLong(), radix.toInt())
    val whole = Math.floor(Math.abs(d)).toLong()
    var frac = Math.abs(d) - whole
    val sb = StringBuilder(if (d < 0) "-" else "").append(java.lang.Long.toString(whole, radix.toInt())).append('.')
    var i = 0
    // At most 20 fraction digits are written; JavaScript's toString with a radix can write more,
    // as for 0.1 in base 2.
    while (frac > 0 && i < 20) {
        frac *= radix.toInt()
        val digit = frac.toInt()
        sb.append(Character.forDigit(digit, radix.toInt()))
        frac -= digit
        i++
    }
    return sb.toString()
}

/** The two-argument form the code also calls: toString(n, 10). */
@JvmName("toStringRadix")
fun toString(value: Any?, radix: Number = 10): String = when (value) {
    is Number -> value.toString(radix)
    null -> "null"
    else -> value.toString()
}

fun Any.toString(radix: Number): String = if (this is Number) this.toString(radix) else this.toString()

fun Number.toFixed(digits: Number = 0): String =
    BigDecimal(this.toDouble()).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()

object UTSNumber {
    fun from(value: Any?): Number = when (value) {
        is Number -> value
        is Boolean -> if (value) 1 else 0
        is String -> if (value.isBlank()) 0 else value.trim().toDoubleOrNull()?.let { normalizeNumber(it) } ?: Double.NaN
        null -> 0
        else -> Double.NaN
    }
}

fun parseFloat(s: Any?): Number {
    // Text beginning with Infinity gives NaN here, unlike JavaScript's parseFloat, which returns
    // Infinity.
    val m = Regex("^\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").find(s?.toString() ?: "") ?: return Double.NaN
    return normalizeNumber(m.value.trim().toDouble())
}

fun parseInt(s: Any?, radix: Number? = null): Number {
    var t = (s?.toString() ?: "").trim()
    // A radix of 0 is kept, so no character counts as a digit and the result is NaN, while
    // JavaScript treats 0 as no radix.
    var r = radix?.toInt() ?: 10
    val neg = t.startsWith("-")
    if (t.startsWith("-") || t.startsWith("+")) t = t.substring(1)
    if ((radix == null || r == 16) && (t.startsWith("0x") || t.startsWith("0X"))) { t = t.substring(2); r = 16 }
    val digits = t.takeWhile { Character.digit(it, r) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    val v = java.lang.Long.parseLong(digits, r)
    return normalizeNumber((if (neg) -v else v).toDouble())
}

object Math {
    val PI: Number = kotlin.math.PI
    fun abs(x: Number): Number = normalizeNumber(kotlin.math.abs(x.toDouble()))
    fun floor(x: Number): Number = normalizeNumber(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = normalizeNumber(kotlin.math.ceil(x.toDouble()))
    fun round(x: Number): Number = normalizeNumber(kotlin.math.floor(x.toDouble() + 0.5))
    fun sqrt(x: Number): Number = normalizeNumber(kotlin.math.sqrt(x.toDouble()))
    fun pow(x: Number, y: Number): Number = normalizeNumber(java.lang.Math.pow(x.toDouble(), y.toDouble()))
    fun random(): Number = java.lang.Math.random()
    fun min(vararg xs: Number): Number = if (xs.isEmpty()) Double.POSITIVE_INFINITY else normalizeNumber(xs.minOf { it.toDouble() })
    fun max(vararg xs: Number): Number = if (xs.isEmpty()) Double.NEGATIVE_INFINITY else normalizeNumber(xs.maxOf { it.toDouble() })
}
