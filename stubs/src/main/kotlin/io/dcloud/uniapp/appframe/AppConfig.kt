// Stand-in for the uni-app x runtime: the app's configuration; the latest one made is the app's.
package io.dcloud.uniapp.appframe

open class AppConfig {
    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""

    init { current = this }

    companion object {
        var current: AppConfig? = null
    }
}
