/*
 * Collects optional settings for an internationalization setup: the locale and fallback locale,
 * message data, date and number formats, and callbacks for modifiers, plural rules, missing keys,
 * post-translation and warnings. Every field is nullable and defaults to null, and the class has
 * no logic of its own, so callers set only the fields they need, by name.
 */
package uni.UNI5044020

import io.dcloud.uts.Map
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Each plural rule callback receives the choice, the count of choices and the original rule, which
 * it can call to fall back.
 */
open class I18nOptions(
  var locale: String? = null,
  var fallbackLocale: String? = null,
  var messages: UTSJSONObject? = null,
  var datetimeFormats: Map<String, Map<String, DateTimeFormatReal>>? = null,
  var numberFormats: Map<String, Map<String, NumberFormat>>? = null,
  var modifiers: Map<String, (ctx: MessageContext) -> String>? = null,
  var pluralRules: Map<String, (choice: Number, choicesLength: Number, orgPluralRule: (choice: Number, choicesLength: Number) -> Number) -> Number>? = null,
  var missing: ((locale: String, key: String, instance: Any, type: String) -> Any)? = null,
  var missingWarn: Boolean? = null,
  var fallbackWarn: Boolean? = null,
  var fallbackRoot: Boolean? = null,
  var fallbackFormat: Boolean? = null,
  var unresolving: Boolean? = null,
  var postTranslation: ((str: String, key: String) -> String)? = null,
  var warnHtmlMessage: Boolean? = null,
  var escapeParameter: Boolean? = null,
  var inheritLocale: Boolean? = null,
  var warnHandler: ((message: Any, error: UTSError) -> Unit)? = null,
  var pluralRule: ((choice: Number, choicesLength: Number, orgPluralRule: (choice: Number, choicesLength: Number) -> Number) -> Number)? = null
  , var globalInjection: Boolean? = null, var allowComposition: Boolean? = null, var legacy: Boolean? = null) : UTSObject() {
}
