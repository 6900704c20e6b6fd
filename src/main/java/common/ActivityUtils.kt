package common

import android.app.Activity

/** Window set-up that every screen of the launcher gets. */
object ActivityUtils {
    @JvmStatic
    fun prepare(activity: Activity, title: String) {
        if (title.isNotEmpty()) activity.title = title
        activity.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
