package uts.sdk.modules.utsOpenSchema

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

/**
 * Opens the URL (an app schema such as whatsapp:// or fb://, or a web link) with an ACTION_VIEW
 * intent. Without a current activity it starts from the app context in a new task. When no app
 * handles the URL, the failure is only logged.
 */
fun openSchema(url: String) {
    val activity = UTSAndroid.getUniActivity()
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        if (activity != null) {
            activity.startActivity(intent)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            UTSAndroid.getAppContext()?.startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        console.error("openSchema: no app can open", url, e.message)
    }
}
