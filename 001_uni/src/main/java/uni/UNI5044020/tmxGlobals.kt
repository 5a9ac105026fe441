package uni.UNI5044020

import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.numberText

/**
 * tmx-ui's global configuration. Components read `i18n` (cast to Tmui4xI18nTml) into their data,
 * and `unit` is the CSS unit added to bare numbers.
 */
open class xConfigType(
    open var i18n: Any,
    open var unit: String = "rpx"
) : UTSObject()

/**
 * The i18n object kept in xConfig. Messages are looked up by dotted key in the current locale,
 * then in the fallback locale; a key with no message is returned as it is.
 */
open class Tmui4xI18n(override var ops: I18nOptions) : Tmui4xI18nTml {
    private val messages: UTSJSONObject get() = ops.messages ?: UTSJSONObject().also { ops.messages = it }
    override fun availableLocales(): UTSArray<String> = UTSArray(messages.toMap().keys)
    override fun d(`val`: Any, formatName: String?, opts: DateTimeFormatReal?): String = xDate(`val`).format("YYYY/MM/DD")
    override fun getFallbackLocale(): String = ops.fallbackLocale ?: getLocale()
    override fun getLocale(): String = ops.locale ?: "es"
    override fun mergeLocaleMessage(local: String, newMessage: UTSJSONObject) {
        messages[local] = UTSJSONObject.assign(messages.getJSON(local) ?: UTSJSONObject(), newMessage)
    }
    override fun n(`val`: Number, formatName: String?, opts: NumberFormat?): String = numberText(`val`)
    override fun rt(timeValues: Any, units: String?, locale: String?): String = timeValues.toString() + (if (units != null) " " + units else "")
    override fun setFallbackLocale(local: String) { ops.fallbackLocale = local }
    override fun setLocale(local: String) { ops.locale = local }
    override fun setOptions(args: I18nOptions) { ops = args }
    override fun t(key: String, vararg argsopts: Any?): String =
        messages.getJSON(getLocale())?.getString(key) ?: messages.getJSON(getFallbackLocale())?.getString(key) ?: key
    override fun te(key: String, locale: String?): Boolean = messages.getJSON(locale ?: getLocale())?.getString(key) != null
}

/**
 * The app's UI is Spanish, with English as the fallback. A field, so that no getter clashes with
 * getXConfig() on the JVM.
 */
@JvmField
val xConfig = xConfigType(i18n = Tmui4xI18n(I18nOptions(locale = "es", fallbackLocale = "en", messages = UTSJSONObject())))

fun getXConfig(): xConfigType = xConfig

/**
 * Page state shared with tmx-ui: every page writes its scroll offset and sets pageReady in
 * onReady.
 */
open class xProvitaeType(
    open var scrollTop: Number = 0,
    open var pageReady: Boolean = false
) : UTSObject()

val xProvitae = xProvitaeType()

/**
 * A date made from nothing (now), a timestamp in ms (number or digit string) or a date text,
 * printed by format tokens YYYY, MM, DD, HH, mm and ss.
 */
open class xDate(date: Any? = null) {
    private val date: Date = when (date) {
        null -> Date()
        is xDate -> date.date
        is Date -> date
        is Number -> Date(date)
        is String -> if (date.isNotEmpty() && date.all { it in '0'..'9' }) Date(date.toDouble()) else Date(date)
        else -> Date(date.toString())
    }
    fun format(format: String = "YYYY/MM/DD"): String {
        fun two(n: Number) = n.toString().padStart(2, '0')
        return Regex("YYYY|MM|DD|HH|mm|ss").replace(format) { m ->
            when (m.value) {
                "YYYY" -> date.getFullYear().toString()
                "MM" -> two(date.getMonth().toInt() + 1)
                "DD" -> two(date.getDate())
                "HH" -> two(date.getHours())
                "mm" -> two(date.getMinutes())
                else -> two(date.getSeconds())
            }
        }
    }
}

/** True while a theater list is scrolling: its scroll handlers set it and clear it a second after the scroll ends. */
val disableTouchState = ref(false)

fun setDisableTouch(value: Boolean) {
    disableTouchState.value = value
}
