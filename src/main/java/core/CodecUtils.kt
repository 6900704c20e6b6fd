package core

import android.media.MediaCodecInfo
import android.media.MediaCodecList

object CodecUtils {

    /** Encoders excluded on every device; the code names none beyond the Samsung one AudioSettings adds. */
    @JvmStatic
    fun excludedEncoders(): List<String> = emptyList()

    /** The first encoder for the mime type whose name is not in excluded. */
    @JvmStatic
    fun findEncoder(mimeType: String, excluded: List<String>): MediaCodecInfo? =
        MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.firstOrNull { info ->
            info.isEncoder && info.name !in excluded && info.supportedTypes.any { it.equals(mimeType, true) }
        }

    @JvmStatic
    fun encoderCapabilities(mimeType: String, info: MediaCodecInfo): MediaCodecInfo.CodecCapabilities =
        info.getCapabilitiesForType(mimeType)
}
