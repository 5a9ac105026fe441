/*
 * Declares a locale contract: listing the available locales, reading and changing the current and
 * fallback locale, merging new messages into a locale, and replacing the I18nOptions held in ops,
 * plus several short-named members over keys, numbers and dates.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

interface Tmui4xI18nTml {
    var ops: I18nOptions;
    fun availableLocales(): UTSArray<String>;
    fun d(`val`: Any, formatName: String?, opts: DateTimeFormatReal?): String;
    fun getFallbackLocale(): String;
    fun getLocale(): String;
    fun mergeLocaleMessage(local: String, newMessage: UTSJSONObject);
    fun n(`val`: Number, formatName: String?, opts: NumberFormat?): String;
    fun rt(timeValues: Any, units: String?, locale: String?): String;
    fun setFallbackLocale(local: String);
    fun setLocale(local: String);
    fun setOptions(args: I18nOptions);
    fun t(key: String, vararg argsopts: Any?): String;
    fun te(key: String, locale: String?): Boolean;
}
