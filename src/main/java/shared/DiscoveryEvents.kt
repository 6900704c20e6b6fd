package shared

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The satellite camera discovery's steps, left as Crashlytics breadcrumbs; the two keys add up to the step. */
object DiscoveryEvents {
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? {
        when (key + offset) {
            0 -> FirebaseCrashlytics.getInstance().log("satellite camera list initialized")
            1 -> FirebaseCrashlytics.getInstance().log("satellite camera discovery started")
            22 -> FirebaseCrashlytics.getInstance().log("satellite camera services reset")
        }
        return null
    }
}
