package common

import android.os.Build

/** Devices whose media store needs fewer retries when a clip is saved. */
object DeviceQuirks {
    /** Samsung phones write clips slowly to the media store; a few retries are enough there. */
    @JvmStatic
    fun shouldLimitRetries(): Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)

    /** Emulators write to their virtual storage at once. */
    @JvmStatic
    fun shouldSkipRetries(): Boolean = Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"
}
