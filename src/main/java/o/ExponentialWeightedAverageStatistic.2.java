package o;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * Wraps a SlidingWeightedAverageBandwidthStatistic that exists only after initialize(); samples
 * reach it only once prepared is set.
 */
public class ExponentialWeightedAverageStatistic extends CombinedParallelSampleBandwidthEstimator$Builder
        implements SlidingWeightedAverageBandwidthStatistic.SuppressLint,
        getTrackStatusString.ForegroundServiceStartNotAllowedException {
    private static int sIndex = 1;
    private static int sStoredIndex = 0;
    private SlidingWeightedAverageBandwidthStatistic innerStatistic;
    private boolean prepared;
    private boolean closed;
    private long lastSeekTime;
    private long lastUpdateMs;

    private getTrackStatusString pendingString;
    private long pendingDelay;

    private getDiscontinuityReasonString adapter;

    // Prepares the statistic; codec and null failures are reported as PREPARE_FAILED.
    private static final void startSession(ExponentialWeightedAverageStatistic exponentialWeightedAverageStatistic) {
        int i = sStoredIndex + 105;
        sIndex = i % 128;
        int i1 = i % 2;
        clearConnections.SuppressLint(exponentialWeightedAverageStatistic, "");
        try {
            exponentialWeightedAverageStatistic.beforeInitialize();
            // initialize() runs only when this check returns false; beforeInitialize() and
            // afterInitialize() run either way, in that order.
            if (!exponentialWeightedAverageStatistic.ServiceStartNotAllowedException().TypeReference$SpecializedTypeReference()) {
                int i2 = sIndex;
                int i3 = ((i2 | 8) << 1) - (i2 ^ 8);
                int i4 = ~i3 + ((i3 & ~0) << 1);
                sStoredIndex = i4 % 128;
                int i5 = i4 % 2;
                exponentialWeightedAverageStatistic.initialize();
                int i6 = sIndex;
                int i7 = i6 & 0x57;
                int i8 = ((i6 ^ 0x57 | i7) << 1) - ((i6 | 0x57) & ~i7);
                sStoredIndex = i8 % 128;
                int i9 = i8 % 2;
            }
            exponentialWeightedAverageStatistic.afterInitialize();
            // State becomes INITIALIZED only after afterInitialize() returns. An exception caught
            // below leaves it ERROR instead.
            exponentialWeightedAverageStatistic.value(CombinedParallelSampleBandwidthEstimator$Builder.ServiceStartNotAllowedException.INITIALIZED);
            int i10 = sIndex;
            int i11 = i10 & 0x7b;
            int i12 = -(-(i10 ^ 0x7b | i11));
            int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
            sStoredIndex = i13 % 128;
            if (i13 % 2 == 0) {
                // pendingDelay is reset to -1 only on the success path. A caught failure leaves
                // the previous value in place.
                exponentialWeightedAverageStatistic.pendingDelay = -1L;
                return;
            } else {
                exponentialWeightedAverageStatistic.pendingDelay = -1L;
                int i14 = 82 / 0;
                return;
            }
        } catch (NullPointerException | MediaCodec.CodecException th) {
            th.printStackTrace();
            // ERROR is set before PREPARE_FAILED is reported, so the state already reads ERROR
            // while that report is handled.
            exponentialWeightedAverageStatistic.value(CombinedParallelSampleBandwidthEstimator$Builder.ServiceStartNotAllowedException.ERROR);
            exponentialWeightedAverageStatistic.TargetApi().SuppressLint(exponentialWeightedAverageStatistic, CombinedParallelSampleBandwidthEstimator$Builder.value.PREPARE_FAILED, th);
            return;
        }
    }

    /**
     * Readiness comes from pendingString. When it is null,
     * clearConnections.ForegroundServiceStartNotAllowedException is called before the dereference.
     */
    public final boolean isReady() {
        int i = sIndex;
        int i2 = i & ~0x2f | ~i & 0x2f;
        int i3 = (i & 0x2f) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        sStoredIndex = i4 % 128;
        getTrackStatusString string = pendingString;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (string == null) {
            int i8 = sStoredIndex;
            int i9 = (i8 & 0x70) + (i8 | 0x70) - 1;
            sIndex = i9 % 128;
            int i5 = i9 % 2;
            clearConnections.ForegroundServiceStartNotAllowedException("");
            int i10 = sIndex;
            int i11 = i10 & 0x31;
            int i12 = (i10 | 0x31) & ~i11;
            int i13 = -(-(i11 << 1));
            int i14 = (i12 ^ i13) + ((i12 & i13) << 1);
            sStoredIndex = i14 % 128;
            int i6 = i14 % 2;
        }
        boolean ready = string.ForegroundServiceStartNotAllowedException();
        int i15 = sStoredIndex;
        int i16 = (i15 ^ 0x15) + ((i15 & 0x15) << 1);
        sIndex = i16 % 128;
        int i17 = i16 % 2;
        return ready;
    }

    /**
     * Each call replaces innerStatistic and builds a fresh adapter. prepared becomes true before
     * the format is read, so a throw below leaves prepared true with the old adapter.
     */
    private final void initialize() {
        this.innerStatistic = new SlidingWeightedAverageBandwidthStatistic(this);
        getDiscontinuityReasonString string = new getDiscontinuityReasonString(new ExponentialWeightedAverageStatistic$Callback(this));
        int i = sIndex;
        int i2 = ((i | 0x75) << 1) - (i ^ 0x75);
        sStoredIndex = i2 % 128;
        this.prepared = true;
        this.closed = false;
        int i3 = sStoredIndex;
        int i4 = i3 & 0x77;
        int i5 = i3 ^ 0x77 | i4;
        int i6 = (i4 & i5) + (i5 | i4);
        sIndex = i6 % 128;
        MediaFormat format = printInternalError.SuppressLint(ServiceStartNotAllowedException().SuppressLint());
        getRepeatModeString string1 = ServiceStartNotAllowedException();
        if (i6 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        String name = string1.SuppressLint().SuppressLint().getName();
        int i7 = sStoredIndex;
        int i8 = ((i7 | 0x4f) << 1) - (i7 ^ 0x4f);
        sIndex = i8 % 128;
        int i9 = i8 % 2;
        clearConnections.TargetApi(name, "");
        string.value(format, name);
        // The adapter is stored only after value(format, name) returns.
        this.adapter = string;
        int i10 = sIndex;
        int i11 = i10 + 66;
        int i12 = (i11 & ~0) + (i11 | 0xffffffff);
        sStoredIndex = i12 % 128;
        if (i12 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Forwards a sample to innerStatistic. Samples that arrive before initialize() has set
     * prepared are dropped.
     */
    public final void value(getDecoderCountersBufferCountString getdecodercountersbuffercountstring) {
        int i = sIndex;
        int i2 = (i ^ 0x4b | i & 0x4b) << 1;
        int i3 = -(~i & 0x4b | i & ~0x4b);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        sStoredIndex = i4 % 128;
        int i1 = i4 % 2;
        // This check on the sample runs before the prepared test, so it applies even when the
        // sample is dropped.
        clearConnections.SuppressLint(getdecodercountersbuffercountstring, "");
        if (this.prepared) {
            int i5 = sStoredIndex;
            int i6 = ((i5 | 0x47) << 1) - (i5 ^ 0x47);
            sIndex = i6 % 128;
            int i7 = i6 % 2;
            if (this.innerStatistic == null) {
                int i9 = sStoredIndex;
                int i10 = (i9 & 0x1a) + (i9 | 0x1a);
                int i11 = ~i10 + ((i10 & ~0) << 1);
                sIndex = i11 % 128;
                int i8 = i11 % 2;
                clearConnections.ForegroundServiceStartNotAllowedException("");
                int i12 = sStoredIndex;
                int i13 = i12 ^ 0x63;
                int i14 = (i12 & 0x63 | i13) << 1;
                int i15 = -i13;
                int i16 = ((i14 | i15) << 1) - (i14 ^ i15);
                sIndex = i16 % 128;
                int i17 = i16 % 2;
            }
            this.innerStatistic.TargetApi().put(getdecodercountersbuffercountstring);
            int i18 = sIndex;
            int i19 = (i18 ^ 0x59) + ((i18 & 0x59) << 1);
            sStoredIndex = i19 % 128;
            int i20 = i19 % 2;
        }
        int i21 = sIndex;
        int i22 = i21 + 48 - 1;
        sStoredIndex = i22 % 128;
        int i23 = i22 % 2;
    }
}
