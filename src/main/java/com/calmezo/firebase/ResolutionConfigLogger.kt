/*
 * Writes six resolution settings to Crashlytics as one comma-separated string under a single
 * custom key. It acts as a one-argument function, so it can be passed wherever a KeyValueBuilder
 * lambda is expected.
 */
package com.calmezo.firebase

import android.util.Size
import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import kotlin.jvm.internal.Lambda
import com.calmezo.Utils.AspectRatio

/**
 * The logger class for resolution configurations
 */
internal class ResolutionConfigLogger(
    private val captureResolution: Size,
    private val surfaceResolution: Size,
    private val anamorphicAdapter: Float,
    private val aspectRatio: AspectRatio,
    private val isCropSourceEnabled: Boolean,
    private val quality: String,
) : Function1<KeyValueBuilder, Unit>, Lambda<Unit>(1) {

    override fun invoke(builder: KeyValueBuilder) {
        // Entries appear as name:value, with a comma only before each later entry, so there is no
        // trailing comma; a Size prints as width x height, e.g. 1920x1080.
        val settings = buildString {
            append("captureResolution:$captureResolution")
            append(",surfaceResolution:$surfaceResolution")
            append(",anamorphicAdapter:$anamorphicAdapter")
            append(",aspectRatio:$aspectRatio")
            append(",isCropSourceEnabled:$isCropSourceEnabled")
            append(",quality:$quality")
        }
        builder.key("resolution_settings_key", settings)
    }
}
