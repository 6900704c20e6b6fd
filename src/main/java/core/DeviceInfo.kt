package core

import android.content.pm.PackageManager
import android.os.Build

/** Facts about this phone that audio capture depends on. */
object DeviceInfo {

    @JvmStatic
    fun isSamsung(): Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)

    /** Phones whose audio HAL only works with a 4096-byte record buffer; none is known. */
    @JvmStatic
    fun requiresFixedAudioBuffer(): Boolean = false

    /** A phone with low-latency audio can record with half the minimum buffer. */
    @JvmStatic
    fun supportsSmallAudioBuffer(): Boolean =
        ApplicationHolder.getContext().packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY)

    /** Phones that record badly with a halved buffer despite low-latency audio; none is known. */
    @JvmStatic
    fun isSmallAudioBufferExcluded(): Boolean = false
}
