/*
 * Holds two optional settings, a JSON config and I18nOptions, both null by default so either can
 * be left out.
 */
package uni.UNI5044020

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class Tmui4xOptions : UTSObject {
    open var config: UTSJSONObject? = null;
    open var i18nOptions: I18nOptions? = null;
    constructor(config: UTSJSONObject? = null, i18nOptions: I18nOptions? = null) : super() {
        this.config = config;
        this.i18nOptions = i18nOptions;
    }
}
