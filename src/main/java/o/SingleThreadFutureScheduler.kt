package o

import com.google.android.play.core.appupdate.AppUpdateInfo

/** Holds the update info of the app-update library (served) under the names its callers use. */
class SingleThreadFutureScheduler private constructor() {

    /** An update as the store reports it. */
    class b(@JvmField val info: AppUpdateInfo) {
        /** UpdateAvailability: 2 available, 3 a started update runs. */
        @JvmField
        val updateAvailability: Int = info.updateAvailability()

        /** InstallStatus of the update. */
        @JvmField
        val installStatus: Int = info.installStatus()

        @JvmField
        val availableVersionCode: Int = info.availableVersionCode()
    }
}
