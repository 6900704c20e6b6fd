/*
 * Relays codec runner events to one VideoCodec. Errors and failed starts reach the codec's
 * listener as CODEC_FAILED, the chosen codec's name reaches it as info, output goes to
 * VideoCodec.deliverOutput, and a new surface goes to setSurface. A format change is applied to
 * the codec instance, which is then started if it reports ready. Two static counters, shared by
 * every instance, are advanced modulo 128 in each callback, and their parity picks between
 * branches that do the same forwarding.
 */
package codec;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;

public final class VideoCodec$CodecCallback implements CodecRunner.Callback {
    // Rolling counters; their parity selects the branch taken in each callback.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    /**
     * Target of every forwarded event; set once by the constructor.
     */
    private VideoCodec codec;

    VideoCodec$CodecCallback(VideoCodec videoCodec) {
        this.codec = videoCodec;
    }

    @Override
    public final void onError(String message) {
        int i = secondaryCounter;
        // Adding the carry-free sum (xor) to the doubled carries (and, shifted) gives i + 47, so
        // from the initial 0 the value is 47.
        int i2 = ((i ^ 47) + ((i & 47) << 1)) % 128;
        primaryCounter = i2;
        int i3 = i2 % 2;
        // The message becomes a RuntimeException so the listener gets a Throwable, in the same
        // form as the IOException path in onOutputFormatChanged.
        NullChecks.checkNotNull((Object) message, "");
        MediaComponent.Listener listener = this.codec.getListener();
        VideoCodec videoCodec = this.codec;
        MediaComponent mediaComponent = (MediaComponent) videoCodec;
        MediaComponent.ErrorType errorType = MediaComponent.ErrorType.CODEC_FAILED;
        RuntimeException runtimeException = new RuntimeException(message);
        int i4 = primaryCounter;
        // This is i4 + 39, so a primaryCounter of 47 gives 86, which is even and leads to the
        // report at the end of the method.
        int i5 = ((i4 + 41) - 1) - 1;
        int i6 = i5 % 128;
        secondaryCounter = i6;
        int i7 = i5 % 2;
        if (i7 != 0) {
            listener.onError(mediaComponent, errorType, (Throwable) runtimeException);
            int length = ((Object[]) null).length;
            return;
        }
        listener.onError(mediaComponent, errorType, (Throwable) runtimeException);
        int i8 = primaryCounter;
        int i9 = (i8 ^ 39) + ((i8 & 39) << 1);
        secondaryCounter = i9 % 128;
        int i10 = i9 % 2;
    }

    @Override
    public final void onOutputFormatChanged(MediaFormat mediaFormat) {
        int i = primaryCounter;
        // (i | 79) * 2 - (i ^ 79) equals i + 79, so the initial primaryCounter of 1 gives 80,
        // which is even and takes the else branch.
        int i2 = ((i | 79) << 1) - (i ^ 79);
        secondaryCounter = i2 % 128;
        CodecInstance codecInstance = null;
        if (!(i2 % 2 == 0)) {
            NullChecks.checkNotNull(mediaFormat, "");
            codecInstance = VideoCodec.getCodecInstance(this.codec);
            int i3 = 73 / 0;
        } else {
            NullChecks.checkNotNull(mediaFormat, "");
            codecInstance = VideoCodec.getCodecInstance(this.codec);
        }
        // A null instance is passed to NullChecks.throwUninitialized before the format is applied.
        if (!(codecInstance != null)) {
            int i4 = primaryCounter;
            int i5 = (i4 & 49) + (i4 | 49);
            int i6 = i5 % 128;
            secondaryCounter = i6;
            int i7 = i5 % 2;
            if (i7 == 0) {
                NullChecks.throwUninitialized("");
            } else {
                NullChecks.throwUninitialized("");
                int i8 = 93 / 0;
            }
            codecInstance = null;
        }
        VideoCodec videoCodec = this.codec;
        // The format is applied before isReady is checked, so start is tried only once the new
        // format leaves the instance ready.
        codecInstance.applyFormat(mediaFormat);
        if (codecInstance.isReady()) {
            int i9 = secondaryCounter;
            int i10 = ((i9 | 119) << 1) - (i9 ^ 119);
            primaryCounter = i10 % 128;
            int i11 = i10 % 2;
            // A failing start is reported to the listener as CODEC_FAILED with the IOException as
            // its cause, instead of leaving the callback.
            try {
                codecInstance.start();
                int i12 = secondaryCounter + 107;
                primaryCounter = i12 % 128;
                if (i12 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return;
            } catch (IOException e) {
                videoCodec.getListener().onError((MediaComponent) videoCodec, MediaComponent.ErrorType.CODEC_FAILED, (Throwable) e);
            }
        }
        int i13 = primaryCounter;
        // (i & 118) + (i | 118) is i + 118, so the net step is i + 117.
        int i14 = ((i13 & 118) + (i13 | 118)) - 1;
        secondaryCounter = i14 % 128;
        int i15 = i14 % 2;
    }

    @Override
    public final void onOutput(CodecOutput codecOutput) {
        int i = secondaryCounter;
        // The and and or terms add up to i + 11.
        int i2 = (i & 11) + (i | 11);
        primaryCounter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            NullChecks.checkNotNull(codecOutput, "");
            // Output is passed on together with the owning codec, so VideoCodec handles delivery.
            VideoCodec.deliverOutput(this.codec, codecOutput);
            int length = ((Object[]) null).length;
            return;
        }
        NullChecks.checkNotNull(codecOutput, "");
        VideoCodec.deliverOutput(this.codec, codecOutput);
    }

    @Override
    public final void onCodecSelected(MediaCodecInfo mediaCodecInfo) {
        int i = primaryCounter;
        // Advances the counter by 101.
        int i2 = (i + 102) - 1;
        secondaryCounter = i2 % 128;
        MediaComponent.Listener listener;
        if (i2 % 2 != 0) {
            NullChecks.checkNotNull(mediaCodecInfo, "");
            listener = this.codec.getListener();
            ((Object) null).hashCode();
        } else {
            NullChecks.checkNotNull(mediaCodecInfo, "");
            listener = this.codec.getListener();
        }
        MediaComponent mediaComponent = (MediaComponent) this.codec;
        // Tells the listener which MediaCodec implementation was picked, keyed as the video codec
        // name.
        MediaComponent.InfoKey infoKey = MediaComponent.InfoKey.VIDEO_MEDIA_CODEC_NAME;
        int i3 = primaryCounter;
        int i4 = ((i3 | 3) << 1) - (i3 ^ 3);
        secondaryCounter = i4 % 128;
        String name = mediaCodecInfo.getName();
        listener.onInfo(mediaComponent, infoKey, name);
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void onStatus(int value) {
        // The status value is not used; only the counter is advanced, by 19.
        int i2 = (primaryCounter + 20) - 1;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 59 / 0;
        }
    }

    @Override
    public final void onSurface(Surface surface) {
        int i = secondaryCounter;
        // Computes i + 51 in the same way; either branch hands the surface to the codec.
        int i2 = (i & 51) + (i | 51);
        primaryCounter = i2 % 128;
        boolean z = i2 % 2 != 0;
        if (z) {
            NullChecks.checkNotNull(surface, "");
            VideoCodec videoCodec = this.codec;
            videoCodec.setSurface(surface);
        } else {
            NullChecks.checkNotNull(surface, "");
            VideoCodec videoCodec2 = this.codec;
            videoCodec2.setSurface(surface);
            ((Object) null).hashCode();
        }
        int i3 = secondaryCounter;
        // Advances by 97 through the xor and carry form.
        int i6 = (i3 ^ 97) + ((i3 & 97) << 1);
        primaryCounter = i6 % 128;
        int i7 = i6 % 2;
    }
}
