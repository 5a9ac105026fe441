// Stand-in for the uni-app x host program: the Android activity the real runtime starts. It hands
// itself to UTSAndroid and calls the app's entry, main(IApp), of the class the setting uni.entry
// names (by default the app's own uni.UNI5044020.IndexKt).
package io.dcloud.uniapp

import android.app.Activity
import android.os.Bundle
import io.dcloud.uniapp.framework.IApp
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSHost

open class UniAppActivity : Activity(), IApp {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UTSAndroid.activity = this
        UTSAndroid.application = application
        val entry = Class.forName(System.getProperty("uni.entry", "uni.UNI5044020.IndexKt"))
        UTSHost.run { entry.getMethod("main", IApp::class.java).invoke(null, this) }
    }
}
