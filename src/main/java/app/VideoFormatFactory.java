/*
 * Builds the MediaFormat that configures a video encoder from a source track's format and a target
 * EncoderSpec, and turns progress counts into a fraction for a callback. buildFormat takes size,
 * bitrate, frame rate and rotation from the spec and takes the codec type and keyframe interval
 * from the source. When keepSourceEncoding is set, it also carries over the source's rate control,
 * profile, level and color keys, and adjusts color for 10-bit output. The flowState and flowSeed
 * counters are shared by every call across all instances.
 */
package app;
import android.content.Context;
import android.media.MediaFormat;
import java.util.List;

public final class VideoFormatFactory {
    // Branch counters, updated on every call; their parity picks between equivalent paths.
    private static int flowState;
    private static int flowSeed = 1;
    private boolean started;
    private boolean ready;
    private boolean finished;
    private final Context context;
    private final EncoderSpec targetSpec;
    /**
     * When true, buildFormat copies bitrate-mode, profile, level and the color keys from the
     * source and applies the 10-bit color rules; when false, none of those keys are written and
     * the encoder uses its own defaults.
     */
    private final boolean keepSourceEncoding;
    private final List<String> options;
    /**
     * Receives the fraction computed by reportProgress; the shown code never calls resultCallback.
     */
    private final Callback<Float, VoidResult> progressCallback;
    private final Callback<TranscodeResult, VoidResult> resultCallback;

    private final void reportProgress(long progress, long total) {
        flowState = (flowSeed + 43) % 128;
        // The progress value is cast to float, so the division is in floating point, for example
        // 250 of 1000 gives 0.25. A total of 0 yields Infinity, or NaN when progress is also 0,
        // rather than throwing.
        float fraction = (float) progress / total;
        this.progressCallback.invoke(fraction);
        flowState = (flowSeed + 53) % 128;
        flowState = (flowSeed + 79) % 128;
    }

    private final MediaFormat buildFormat(MediaFormat old, EncoderSpec newComponent) {
        flowState = (flowSeed + 47) % 128;
        // The output keeps the source's codec type, so the source format must carry a mime key for
        // the null check to pass.
        String mime = old.getString("mime");
        NullChecks.checkNotNull(mime);
        int width = newComponent.getWidth();
        flowState = (flowSeed + 83) % 128;
        // Width and height come from the target spec, not from the source, so this is where
        // scaling is requested.
        MediaFormat newMime = MediaFormat.createVideoFormat(mime, width, newComponent.getHeight());
        NullChecks.checkExpressionValue(newMime, "");
        int i = flowSeed + 95;
        flowState = i % 128;
        // 2130708361 is COLOR_FormatSurface: the encoder reads its input from a Surface
        if (i % 2 == 0) {
            newMime.setString("mime", mime);
            newMime.setInteger("color-format", 2130708361);
        } else {
            newMime.setString("mime", mime);
            newMime.setInteger("color-format", 2130708361);
            ((Object) null).hashCode();
        }
        // Bitrate, like frame rate and rotation below, is taken only from the spec; the source's
        // bitrate is never read.
        newMime.setInteger("bitrate", newComponent.getBitrate());
        int i2 = flowSeed + 29;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            newMime.setInteger("max-width", newComponent.getWidth());
            newMime.setInteger("max-height", newComponent.getHeight());
        } else {
            newMime.setInteger("max-width", newComponent.getWidth());
            newMime.setInteger("max-height", newComponent.getHeight());
            int length = ((Object[]) null).length;
        }
        flowSeed = (flowState + 51) % 128;
        // Stride equal to width and slice-height equal to height describe a tightly packed frame
        // with no row or plane padding, sized to the target resolution.
        newMime.setInteger("stride", newComponent.getWidth());
        int i3 = flowSeed + 73;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            newMime.setInteger("slice-height", newComponent.getHeight());
            newMime.setInteger("frame-rate", newComponent.getFrameRate());
        } else {
            newMime.setInteger("slice-height", newComponent.getHeight());
            newMime.setInteger("frame-rate", newComponent.getFrameRate());
            int length = ((Object[]) null).length;
        }
        // The rotation hint is written only when neither DeviceQuirks check opts out; otherwise
        // rotation-degrees stays unset.
        if (!DeviceQuirks.isRotationHintDisabled()) {
            int i4 = flowState + 47;
            flowSeed = i4 % 128;
            boolean skipRotation;
            if (i4 % 2 == 0) {
                skipRotation = DeviceQuirks.isRotationHandledElsewhere();
                ((Object) null).hashCode();
            } else {
                skipRotation = DeviceQuirks.isRotationHandledElsewhere();
            }
            if (!skipRotation) {
                int i5 = flowSeed + 91;
                flowState = i5 % 128;
                if (i5 % 2 != 0) {
                    newMime.setInteger("rotation-degrees", newComponent.getRotation());
                    int crash = 44 / 0;
                } else {
                    newMime.setInteger("rotation-degrees", newComponent.getRotation());
                }
                flowSeed = (flowState + 37) % 128;
            }
        }
        // Reuses the source's keyframe interval when present; otherwise it defaults to 2, which
        // MediaFormat reads as seconds between sync frames.
        if (!old.containsKey("i-frame-interval")) {
            newMime.setInteger("i-frame-interval", 2);
            flowState = (flowSeed + 25) % 128;
        } else {
            flowState = (flowSeed + 29) % 128;
            newMime.setInteger("i-frame-interval", old.getInteger("i-frame-interval"));
            flowState = (flowSeed + 113) % 128;
        }
        // The input size hint is fixed at 0 whatever the spec says.
        newMime.setInteger("max-input-size", 0);
        int i6 = flowState + 69;
        flowSeed = i6 % 128;
        if (i6 % 2 == 0) {
            newMime.setInteger("priority", 1);
        } else {
            newMime.setInteger("priority", 0);
        }
        // Carry the source's encoding and color settings over to the new format
        if (keepSourceEncoding) {
            // Each key below is copied only if the source has it, so a missing source key leaves
            // it unset in the output instead of writing a default.
            if (old.containsKey("bitrate-mode")) {
                int i7 = flowSeed + 95;
                flowState = i7 % 128;
                if (i7 % 2 == 0) {
                    newMime.setInteger("bitrate-mode", old.getInteger("bitrate-mode"));
                } else {
                    newMime.setInteger("bitrate-mode", old.getInteger("bitrate-mode"));
                    ((Object) null).hashCode();
                }
            }
            if (old.containsKey("profile")) {
                int i8 = flowSeed + 119;
                flowState = i8 % 128;
                if (i8 % 2 == 0) {
                    newMime.setInteger("profile", old.getInteger("profile"));
                } else {
                    newMime.setInteger("profile", old.getInteger("profile"));
                    int length = ((Object[]) null).length;
                }
            }
            if (old.containsKey("level")) {
                flowState = (flowSeed + 111) % 128;
                newMime.setInteger("level", old.getInteger("level"));
                flowSeed = (flowState + 27) % 128;
            }
            if (old.containsKey("color-standard")) {
                flowSeed = (flowState + 107) % 128;
                newMime.setInteger("color-standard", old.getInteger("color-standard"));
                flowSeed = (flowState + 31) % 128;
            }
            if (old.containsKey("color-transfer")) {
                flowState = (flowSeed + 119) % 128;
                newMime.setInteger("color-transfer", old.getInteger("color-transfer"));
                flowSeed = (flowState + 7) % 128;
            }
            // The transfer request key is copied only when the PlatformSupport check passes, even
            // if the source contains it.
            if (PlatformSupport.supportsColorTransferRequest()) {
                flowSeed = (flowState + 107) % 128;
                if (old.containsKey("color-transfer-request")) {
                    int i9 = flowSeed + 109;
                    flowState = i9 % 128;
                    if (i9 % 2 == 0) {
                        newMime.setInteger("color-transfer-request", old.getInteger("color-transfer-request"));
                    } else {
                        newMime.setInteger("color-transfer-request", old.getInteger("color-transfer-request"));
                        int crash = 7 / 0;
                    }
                }
            }
            if (old.containsKey("color-range")) {
                int i10 = flowSeed + 89;
                flowState = i10 % 128;
                if (i10 % 2 != 0) {
                    newMime.setInteger("color-range", old.getInteger("color-range"));
                    int crash = 0 / 0;
                } else {
                    newMime.setInteger("color-range", old.getInteger("color-range"));
                }
            }
            // 10-bit output needs a wide color standard and an HDR transfer function
            if (newComponent.getBitDepth() == 10) {
                flowSeed = (flowState + 35) % 128;
                // 6 is MediaFormat's ST 2084 (PQ) transfer and is the default when the HLG quirk
                // is off.
                int colorTransfer = 6;
                // The standard and transfer are rewritten only when the output is not already
                // BT.2020 (standard 6). For example, a source copied as standard 6 with transfer 7
                // keeps both. A source with standard 1 is switched to BT.2020 with transfer 6, or
                // with the HLG value when usesHlgTransfer returns true.
                if (!newMime.containsKey("color-standard") || newMime.getInteger("color-standard") != 6) {
                    int i11 = flowSeed + 9;
                    flowState = i11 % 128;
                    if (i11 % 2 != 0) {
                        newMime.setInteger("color-standard", 31);
                    } else {
                        newMime.setInteger("color-standard", 6);
                    }
                    int i12 = flowSeed + 103;
                    flowState = i12 % 128;
                    boolean useHlg;
                    if (i12 % 2 == 0) {
                        useHlg = DeviceQuirks.usesHlgTransfer();
                    } else {
                        useHlg = DeviceQuirks.usesHlgTransfer();
                        int length = ((Object[]) null).length;
                    }
                    if (useHlg) {
                        int i13 = flowState + 85;
                        flowSeed = i13 % 128;
                        colorTransfer = i13 % 2 == 0 ? 47 : 7;
                    }
                    newMime.setInteger("color-transfer", colorTransfer);
                    flowState = (flowSeed + 101) % 128;
                }
            }
        }
        flowSeed = (flowState + 85) % 128;
        // The source format is only read, so the caller keeps it unchanged alongside the new
        // encoder format.
        return newMime;
    }
}
