/*
 * Holds one process-wide set of media settings as a Kotlin object, with static getters for Java
 * callers. The video codec is picked once, when the object is first initialized, by scanning the
 * device's encoders. The other settings keep their initial values, since nothing here changes
 * them. Only enabled has a setter, while audio enablement lives in a StateProperty that the
 * audioEnabled property and getAudioEnabledState share.
 */
package o

import android.media.MediaCodecInfo
import org.webrtc.RtpParameters

object LockMode {
    private var enabled: Boolean = false
    /**
     * Evaluated during object initialization, so the encoder scan runs on first access to LockMode
     * and its result is never refreshed.
     */
    private var cachedType: MediaConfig.VideoCodec = detectVideoCodec()
    private var rawType: Int = 1000
    private var typeReference: Int = 24
    private var scrollingType: MediaConfig.Profile = MediaConfig.Profile.DEFAULT
    private var foregroundType: MediaConfig.Source = MediaConfig.Source.UNKNOWN
    private var degradation: RtpParameters.DegradationPreference = RtpParameters.DegradationPreference.DISABLED
    private val isAnnotationType: StateProperty<Boolean> = StateProperty(false)

    @JvmStatic
    var audioEnabled: Boolean by isAnnotationType

    private var value: Int = 2

    @JvmStatic
    fun getCachedType(): MediaConfig.VideoCodec {
        return cachedType
    }

    @JvmStatic
    fun getRawType(): Int {
        return rawType
    }

    @JvmStatic
    fun getTypeReference(): Int {
        return typeReference
    }

    @JvmStatic
    fun getScrollingType(): MediaConfig.Profile {
        return scrollingType
    }

    @JvmStatic
    fun getForegroundType(): MediaConfig.Source {
        return foregroundType
    }

    @JvmStatic
    fun getDegradation(): RtpParameters.DegradationPreference {
        return degradation
    }

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        return enabled
    }

    @JvmStatic
    fun getMode(): Int {
        // Returns 0 whatever enabled holds.
        return 0
    }

    @JvmStatic
    fun getAudioEnabledState(): StateProperty<Boolean> {
        return isAnnotationType
    }

    @JvmStatic
    fun getValue(): Int {
        return value
    }

    // VP8 is chosen only when a hardware encoder supports it, otherwise H.264.
    private fun detectVideoCodec(): MediaConfig.VideoCodec {
        var vp8Found = false
        val iterator = (CodecInfoList.ALL as List<*>).iterator()
        while (iterator.hasNext()) {
            val next = iterator.next() as MediaCodecInfo
            // Decoders are skipped, so only an encoder can select VP8.
            if (!next.isEncoder) {
                continue
            }
            val supportedTypes = next.supportedTypes
            for (type in supportedTypes) {
                // The check runs for every type without stopping early. A VP8 type on an encoder
                // whose name matches "google" leaves the result at H.264.
                if (isHardwareCodec(next.name) && StringMatcher.matches(type, "vp8", true)) {
                    vp8Found = true
                }
            }
        }
        return if (vp8Found) {
            MediaConfig.VideoCodec.VIDEO_CODEC_VP8
        } else {
            MediaConfig.VideoCodec.VIDEO_CODEC_H264
        }
    }

    // Codec names matching "c2" or "google" are treated as software codecs.
    private fun isHardwareCodec(name: String): Boolean {
        if (StringMatcher.matches(name, "c2", true)) {
            return false
        }
        return !StringMatcher.matches(name, "google", true)
    }

    @JvmStatic
    fun getPrimaryDelay(cameraOnly: Boolean): Int {
        // For example, getPrimaryDelay(true) gives 1500 and getPrimaryDelay(false) gives 8500.
        // Each is 500 above getSecondaryDelay for the same argument.
        return if (cameraOnly) 1500 else 8500
    }

    @JvmStatic
    fun getSecondaryDelay(cameraOnly: Boolean): Int {
        return if (cameraOnly) 1000 else 8000
    }
}
