/*
 * Gives the app its name, app id, version name, version code and compiler version as fixed
 * overrides of AppConfig's properties.
 */
package uni.UNI5044020

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig {
    override var name: String = "GomaDrama";
    override var appid: String = "YOUR_UNI_APP_ID";
    override var versionName: String = "3.0.1";
    override var versionCode: String = "403";
    override var uniCompilerVersion: String = "4.85";
    constructor() : super() {}
}
