/*
 * Bundles codec identity, resolution, rates and several service and time settings into one value
 * object, with a hand-written hash over every field plus the fixed equalsFlag, and a labelled
 * string dump.
 */
package media

import android.media.MediaCodecInfo
import android.util.Size

/**
 * Equality is the data-class default over the constructor properties, so equalsFlag takes no part
 * in equals.
 */
public data class EncoderConfig(
    val codecName: String,
    val codecInfo: MediaCodecInfo,
    val type: ConfigType,
    val resolution: Size,
    val captureFrameRate: Float,
    val index: Int,
    val level: Int,
    val hashable: Boolean,
    val rawEnabled: Boolean,
    val scale: Float,
    val serviceCode: ServiceCode,
    val serviceFlags: Int,
    val suppressCode: Int,
    val ntpHost: NtpHost,
    val ntpOffset: NtpOffset,
    val hostSetting: HostSetting,
    val timestamp: Timestamp,
    @JvmField var value: Boolean
) {
    // Not taken from the constructor; always true.
    public val equalsFlag: Boolean = true

    // equalsFlag is part of the hash, booleans count as 1 or 0.
    override fun hashCode(): Int {
        // Folds each field into a running total by multiplying by 31 and adding. Int overflow
        // wraps silently. For example, a start of 5 followed by index 2 gives 5 * 31 + 2 = 157.
        var result = codecName.hashCode()
        result = result * 31 + codecInfo.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + resolution.hashCode()
        result = result * 31 + captureFrameRate.hashCode()
        result = result * 31 + index
        result = result * 31 + level
        result = result * 31 + (if (hashable) 1 else 0)
        result = result * 31 + (if (rawEnabled) 1 else 0)
        result = result * 31 + scale.hashCode()
        // equalsFlag is always true, so this step always adds 1.
        result = result * 31 + (if (equalsFlag) 1 else 0)
        result = result * 31 + serviceCode.hashCode()
        result = result * 31 + serviceFlags
        result = result * 31 + suppressCode
        result = result * 31 + ntpHost.hashCode()
        result = result * 31 + ntpOffset.hashCode()
        result = result * 31 + hostSetting.hashCode()
        result = result * 31 + timestamp.hashCode()
        // value is a public var, so changing it also changes the hash. Don't change an instance
        // while it sits in a hash-based set or map key.
        result = result * 31 + (if (value) 1 else 0)
        return result
    }

    /**
     * Prints all nineteen values, equalsFlag included, in declaration order. The labels are fixed
     * strings and differ from the property names.
     */
    override fun toString(): String =
        "logd(getRawType=" + codecName +
            ", SuppressLint=" + codecInfo +
            ", containsTypeVariable=" + type +
            ", MediaParser\$InputReader=" + resolution +
            ", ForegroundServiceStartNotAllowedException=" + captureFrameRate +
            ", TypeReference\$SpecializedBaseTypeReference=" + index +
            ", TypeReference=" + level +
            ", toString=" + hashable +
            ", hashCode=" + rawEnabled +
            ", TypeReference-IA=" + scale +
            ", equals=" + equalsFlag +
            ", value=" + serviceCode +
            ", ServiceStartNotAllowedException=" + serviceFlags +
            ", TargetApi=" + suppressCode +
            ", AudioTrack\$StreamEventCallback=" + ntpHost +
            ", getComponentType=" + ntpOffset +
            ", createSpecializedTypeReference=" + hostSetting +
            ", getArrayClass=" + timestamp +
            ", getType=" + value +
            ")"
}
