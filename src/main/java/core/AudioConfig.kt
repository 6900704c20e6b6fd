package core

import android.media.MediaCodecInfo
import o.AudioDevice

/** Everything a recording needs to capture and encode its audio. */
data class AudioConfig(
    val codecInfo: MediaCodecInfo,
    val codec: CodecDescriptor,
    val sourceMode: AudioSourceMode,
    val audioDevice: AudioDevice,
    val channelLayout: ChannelLayout,
    val sampleRate: Int,
    val isLowLatency: Boolean,
    val bufferSize: Int,
    val gain: Float,
    val isHighSampleRate: Boolean,
) {
    /** The input that the audio comes from, as the audio meter labels it. */
    val source: AudioSource
        get() = AudioSource(AudioSourceType.of(audioDevice.connectionType), audioDevice.name)
}
