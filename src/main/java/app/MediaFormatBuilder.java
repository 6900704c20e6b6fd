/*
 * Turns encoder settings objects into android.media.MediaFormat instances for configuring a codec.
 * videoFormatOf starts from a format created with the MIME type and size, then adds keys; many are
 * added only when a setting is not UNSET or when a PlatformSupport check passes. audioFormatOf
 * fills an empty format with audio keys and falls back to defaults where the config has no profile
 * level. Each call builds and returns a new format.
 */
package app;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import java.util.List;

public final class MediaFormatBuilder {

    private static int stepCounter;
    private static int stepState;
    private static List<String> primaryList;
    private static List<String> secondaryList;

    public static final MediaFormat videoFormatOf(VideoEncoderConfig info) {
        NullChecks.checkNotNullParameter(info, "");
        MediaFormat format = MediaFormat.createVideoFormat(info.getMimeType(), info.getSize().getWidth(), info.getSize().getHeight());
        NullChecks.checkNotNullValue(format, "");
        format.setString("mime", info.getMimeType());
        // COLOR_FormatSurface
        format.setInteger("color-format", 2130708361);
        format.setInteger("bitrate", info.getBitrate());
        format.setInteger("max-width", info.getSize().getWidth());
        format.setInteger("max-height", info.getSize().getHeight());
        if (info.getBitrateMode() != BitrateMode.UNSET) {
            format.setInteger("bitrate-mode", info.getBitrateMode().mode());
        }
        // The capture rate is written unless the config reports that it should be skipped.
        if (!info.skipsCaptureRate()) {
            format.setFloat("capture-rate", info.getFrameRate());
        }
        format.setInteger("i-frame-interval", info.getIFrameInterval());
        format.setInteger("max-input-size", 0);
        format.setInteger("priority", 0);
        float frameRate = info.getFrameRate();
        // Below 120 fps the config's nominal integer rate is used. At or above 120 fps the float
        // rate is truncated, so 239.76 becomes a frame-rate of 239.
        if (frameRate < 120.0F) {
            format.setInteger("frame-rate", info.getNominalFrameRate());
        } else {
            format.setInteger("frame-rate", (int) frameRate);
        }
        if (info.hasProfileLevel()) {
            format.setInteger("profile", info.getProfileLevel().profile());
            format.setInteger("level", info.getProfileLevel().value());
        }
        if (info.getTemporalLayering() != TemporalLayering.UNSET) {
            format.setString("ts-schema", info.getTemporalLayering().value());
        }
        if (info.getColorStandard() != ColorStandard.UNSET) {
            format.setInteger("color-standard", info.getColorStandard().code());
        }
        if (info.getColorTransfer() != ColorTransfer.UNSET) {
            format.setInteger("color-transfer", info.getColorTransfer().value());
            // The same transfer value is also sent as a request key, but only on platforms where
            // PlatformSupport allows it.
            if (PlatformSupport.colorTransferRequestSupported()) {
                format.setInteger("color-transfer-request", info.getColorTransfer().value());
            }
        }
        if (info.getColorRange() != ColorRange.UNSET) {
            format.setInteger("color-range", info.getColorRange().value());
        }
        // HDR editing is enabled only when every one of these holds: the platform check passes,
        // the bit depth is 10, the profile is one of the two listed, and the codec's capabilities
        // for this MIME type report the feature.
        if (PlatformSupport.hdrEditingSupported() && info.getBitDepth() == 10) {
            // HEVC Main10 HDR10 and HDR10+ profiles
            if (info.getProfileLevel().profile() == 4096 || info.getProfileLevel().profile() == 8192) {
                MediaCodecInfo.CodecCapabilities caps = info.getCodecInfo().getCapabilitiesForType(info.getMimeType());
                if (caps.isFeatureSupported("hdr-editing")) {
                    format.setFeatureEnabled("hdr-editing", true);
                }
            }
        }
        // Stride and slice height equal the frame size with no padding, so a 1920x1080 config
        // yields stride 1920 and slice-height 1080.
        format.setInteger("stride", info.getSize().getWidth());
        format.setInteger("slice-height", info.getSize().getHeight());
        return format;
    }

    public static final MediaFormat audioFormatOf(AudioEncoderConfig info) {
        try {
            NullChecks.checkNotNullParameter(info, "");
            MediaFormat format = new MediaFormat();
            format.setString("mime", info.getMimeType());
            format.setInteger("sample-rate", info.getSampleRate());
            format.setInteger("channel-count", info.getChannelLayout().value());
            format.setInteger("bitrate", info.getBitrate());
            format.setInteger("max-input-size", info.getMaxInputSize());
            // With a profile level, its profile fills both aac-profile and profile. Without one,
            // aac-profile defaults to 2.
            if (info.hasProfileLevel()) {
                format.setInteger("aac-profile", info.getProfileLevel().profile());
                format.setInteger("profile", info.getProfileLevel().profile());
                format.setInteger("level", info.getProfileLevel().value());
            } else {
                format.setInteger("aac-profile", 2);
            }
            // Uses Android's PCM encoding constants: 4 is float samples and 2 is 16-bit integer
            // samples.
            format.setInteger("pcm-encoding", info.usesFloatPcm() ? 4 : 2);
            format.setInteger("priority", 0);
            return format;
        } catch (Throwable undeclared) {
            // Passes the throwable on unchanged
            throw rethrow(undeclared);
        }
    }
}
