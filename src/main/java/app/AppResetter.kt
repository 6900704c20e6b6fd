package app

import android.content.Context
import android.content.Intent

/** Starts the app again from its launcher, on a new task in place of the open screens. */
object AppResetter {
    fun reset(context: Context) {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(Intent.makeRestartActivityTask(launch.component))
    }
}
