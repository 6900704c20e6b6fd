package com.calmezo.activity

import android.net.Uri
import android.util.Size
import com.calmezo.features.NamingConvention
import com.calmezo.features.Screen
import com.calmezo.persistence.PropertyManager
import com.calmezo.settings.AudioSettings
import com.calmezo.settings.VideoSettings
import com.calmezo.IO.ClipMetadata
import common.ClipMetadataHelper
import core.ApplicationHolder as ContextProvider
import common.DeviceQuirks
import common.DynamicRange
import androidx.lifecycle.MutableLiveData as LiveValue
import kotlinx.coroutines.delay

open class CalmezoActivityViewModel
    : BaseActivityViewModel(), ClipMetadataHelper.Listener {

    private lateinit var latestSavedClipMetadataLd: LiveValue<ClipMetadata>

    fun saveFile(
        filePath: String,
        framesDropped: Float,
    ) {
        val resolution = getClipResolution()
        val frameRate = VideoSettings.getFrameRate()
        val videoBitrate = VideoSettings.getVideoBitrate()
        val isAudioRecorded = isAudioRecorded()
        // -1 marks a clip recorded without audio.
        val audioBitrate = when {
            isAudioRecorded -> AudioSettings.getBitrate()
            else -> -1
        }
        val clipNumber = when {
            // && short-circuits, so write() runs only when numbering is enabled. Otherwise the
            // clip number is -1.
            NamingConvention.isNumberingEnabled() && NamingConvention.write() ->
                NamingConvention.getClipNumber()
            else -> -1
        }
        val isTenBit = VideoSettings.isTenBitEnabled()
        // The HDR setting counts only with 10-bit enabled. Without it the clip is always SDR8BIT.
        val dynamicRange = when {
            !isTenBit -> DynamicRange.SDR8BIT.getCode()
            VideoSettings.isHdrEnabled() -> DynamicRange.HDR.getCode()
            else -> DynamicRange.EDR10BIT.getCode()
        }
        val locationMp4Metadata = mutableMapOf<String, String>().apply {
            // Codec keys are put after the properties, so they replace any property with the same
            // key.
            putAll(PropertyManager.getInstance().getProperties())
            val videoCodecName = VideoSettings.getVideoCodec().name
            put("video_codec_name", videoCodecName)
            if (isAudioRecorded) {
                val audioCodecName = AudioSettings.getCodec().name
                put("audio_codec_name", audioCodecName)
            }
        }
        val savedFileMetadata = ClipMetadataHelper.saveFileMetadata(
            ContextProvider.getContext(),
            filePath,
            resolution.width,
            resolution.height,
            audioBitrate,
            frameRate,
            videoBitrate,
            NamingConvention.getProjectName(),
            NamingConvention.getClipName(),
            clipNumber,
            dynamicRange,
            locationMp4Metadata
        )
        // latestSavedClipMetadataLd is lateinit. Publishing before it is assigned throws.
        if (isLoggedInFrameIo()) {
            latestSavedClipMetadataLd.publish(savedFileMetadata)
        }
        ClipMetadataHelper.registerFile(
            ContextProvider.getContext(),
            filePath
        )
        // Duration goes from ms to seconds, e.g. 2500 ms gives 2.5.
        onFileSaved(savedFileMetadata.getDurationMs() / 1000f, framesDropped)
    }

    private suspend fun saveFile(
        uri: Uri,
        framesDropped: Float,
    ): Boolean {
        val isAudioRecorded = isAudioRecorded()
        val resolution = getClipResolution()
        val frameRate = VideoSettings.getFrameRate()
        val videoBitrate = VideoSettings.getVideoBitrate()
        val audioBitrate = when {
            isAudioRecorded -> AudioSettings.getBitrate()
            else -> -1
        }
        val clipNumber = when {
            NamingConvention.isNumberingEnabled() && NamingConvention.write() ->
                NamingConvention.getClipNumber()
            else -> -1
        }
        val dynamicRange = when {
            VideoSettings.isTenBitEnabled() && VideoSettings.isHdrEnabled() -> DynamicRange.HDR.getCode()
            VideoSettings.isTenBitEnabled() -> DynamicRange.EDR10BIT.getCode()
            else -> DynamicRange.SDR8BIT.getCode()
        }
        val locationMp4Metadata = mutableMapOf<String, String>().apply {
            putAll(PropertyManager.getInstance().getProperties())
            val videoCodecName = VideoSettings.getVideoCodec().name
            put("video_codec_name", videoCodecName)
            if (isAudioRecorded) {
                val audioCodecName = AudioSettings.getCodec().name
                put("audio_codec_name", audioCodecName)
            }
        }
        // Read once so every retry writes the same names even if the settings change during the
        // delays.
        val projectName = NamingConvention.getProjectName()
        val clipName = NamingConvention.getClipName()
        // The loop runs while attemptsLeft is at least 0, so this allows 3 or 16 calls. A failed
        // call is followed by a 500 ms delay even after the last one, so the worst case waits 1.5
        // s or 8 s.
        var attemptsLeft =
            if (DeviceQuirks.shouldLimitRetries() || DeviceQuirks.shouldSkipRetries()) {
                2
            } else {
                15
            }
        var savedFileMetadata: ClipMetadata? = null
        var saved = false
        // Saving is retried every 500 ms until it succeeds or no attempts are left
        while (attemptsLeft >= 0) {
            // Only the final call gets true for both flags. Earlier calls pass false.
            val isLastAttempt = attemptsLeft == 0
            savedFileMetadata = ClipMetadataHelper.saveUriMetadata(
                ContextProvider.getContext(),
                uri,
                resolution.width,
                resolution.height,
                audioBitrate,
                frameRate,
                videoBitrate,
                projectName,
                clipName,
                clipNumber,
                dynamicRange,
                locationMp4Metadata,
                isLastAttempt,
                isLastAttempt
            )
            saved = savedFileMetadata != null
            if (saved) {
                // Setting -1 ends the loop at once without another delay.
                attemptsLeft = -1
            } else {
                attemptsLeft--
                delay(500L)
            }
        }
        if (saved) {
            if (isLoggedInFrameIo()) {
                latestSavedClipMetadataLd.publish(savedFileMetadata)
            }
            // saved is true only when savedFileMetadata is non-null, so the assertion holds here.
            // On failure onFileSaved is never called and false is returned.
            onFileSaved(savedFileMetadata!!.getDurationMs() / 1000f, framesDropped)
        }
        return saved
    }

    private fun getClipResolution(): Size {
        val width: Int
        val height: Int
        // Outside landscape the configured width and height are swapped
        if (Screen.isLandscape()) {
            width = VideoSettings.getResolution().width
            height = VideoSettings.getResolution().height
        } else {
            height = VideoSettings.getResolution().width
            width = VideoSettings.getResolution().height
        }
        return Size(width, height)
    }
}
