package com.calmezo.ui.main

import android.util.Size
import com.calmezo.settings.VideoSettings

/**
 * What the main screen's top label shows of the recording: frame size, quality profile, ISO,
 * shutter speed and stabilization, with [label] rebuilt by [update].
 */
object VideoState {

    @JvmField
    var iso = 0

    /** The shutter speed as the denominator of 1/x seconds, such as 50 for 1/50. */
    @JvmField
    var shutterSpeed = 0

    @JvmField
    var stabilization = false

    @JvmStatic
    var profile: VideoSettings.Profile = VideoSettings.Profile.STANDARD

    @JvmStatic
    var frameSize: Size = Size(1920, 1080)

    /** Such as "1080p STANDARD ISO 100 1/50 STAB". */
    @JvmStatic
    var label: String = ""
        private set

    @JvmStatic
    fun update() {
        label = buildString {
            append(frameSize.height).append("p ").append(profile.name)
            if (iso > 0) append(" ISO ").append(iso)
            if (shutterSpeed > 0) append(" 1/").append(shutterSpeed)
            if (stabilization) append(" STAB")
        }
    }
}
