package com.calmezo.firebase

import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import kotlin.jvm.internal.Lambda
import o.RecorderConfig

/**
 * The logger class for recorder capture configurations
 */
internal class RecorderConfigLogger(
    private val video: String,
    private val storage: String,
    private val recorderConfig: RecorderConfig,
    private val audio: String,
) : Function1<KeyValueBuilder, Unit>, Lambda<Unit>(1) {
    /**
     * Sets the video and storage keys on every call; the audio key is set only when the config is
     * not specialized.
     */
    override fun invoke(builder: KeyValueBuilder) {
        builder.key("recorder_video_config_key", video)
        builder.key("recorder_storage_config_key", storage)
        // The audio configuration is only logged for non-specialized recorder configs
        if (!recorderConfig.isSpecialized) {
            builder.key("recorder_audio_config_key", audio)
        }
    }
}
