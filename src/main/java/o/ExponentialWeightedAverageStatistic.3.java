package o;

/**
 * Writes samples whose time falls inside the [startTime, stopTime] window to the session handle.
 */
public class ExponentialWeightedAverageStatistic extends BaseRecorder implements SlidingWeightedAverageBandwidthStatistic.Listener, StatusListeners.ForegroundCallback {
    private final ByteReader inputReader;
    private SessionHandle sessionHandle;
    private long startTime;
    private long stopTime;
    private boolean released;
    private boolean muxerStarted;
    private static int opCounter = 1;
    private static int lastOp = 0;

    @Override
    public final boolean writeSample(TrackRequest trackRequest, int i) {
        int i1 = opCounter;
        int i2 = (i1 & 0xb) + (i1 | 0xb);
        lastOp = i2 % 128;
        int i3 = i2 % 2;
        // trackRequest must be non-null; this check runs before any use of it.
        Diagnostics.checkNotNull(trackRequest, "");
        long timestamp;
        // The configured time base selects which converter turns the request timestamp into the
        // value that is compared and written.
        if (!getConfig().isAlternateTimeBase()) {
            timestamp = inputReader.convert(trackRequest.getTimestamp());
            int i5 = lastOp;
            int i6 = i5 & 0x17;
            int i7 = i6 - ~-(-(i5 ^ 0x17 | i6)) - 1;
            opCounter = i7 % 128;
            int i9 = i7 % 2;
        } else {
            int i5 = lastOp;
            int i6 = (i5 ^ 0x73) + ((i5 & 0x73) << 1);
            opCounter = i6 % 128;
            timestamp = inputReader.convertAlternate(trackRequest.getTimestamp());
            if (i6 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i7 = opCounter;
            int i8 = i7 ^ 0x61;
            int i9 = -(-((i7 & 0x61) << 1));
            int i10 = (i8 & i9) + (i9 | i8);
            lastOp = i10 % 128;
            int i11 = i10 % 2;
        }
        long startTime = this.startTime;
        int i5 = opCounter;
        int i6 = ((i5 | 0x37) << 1) - (i5 ^ 0x37);
        lastOp = i6 % 128;
        int i7 = i6 % 2;
        boolean written = false;
        // A negative startTime means no recording window is set, so nothing is written and the
        // method returns false.
        if (startTime >= 0L) {
            int i9 = opCounter;
            int i10 = i9 & 0x2f;
            int i11 = ((i9 | 0x2f) & ~i10) + (i10 << 1);
            lastOp = i11 % 128;
            long stopTime = this.stopTime;
            long sampleTime;
            if (i11 % 2 != 0) {
                sampleTime = 0x3e8L | timestamp;
            } else {
                // Integer division by 1000 brings the converted timestamp into the units of
                // startTime and stopTime and truncates. For example, 2500999 becomes 2500.
                sampleTime = timestamp / 1000L;
            }
            // The sample is only written when its time lies within [startTime, stopTime].
            boolean inRange = false;
            if (startTime <= sampleTime) {
                int i13 = lastOp + 112;
                int i14 = (i13 & ~0) + (i13 | 0xffffffff);
                opCounter = i14 % 128;
                int i15 = i14 % 2;
                if (sampleTime <= stopTime) {
                    int i18 = opCounter;
                    int i19 = i18 & 0x7b;
                    int i20 = (i18 ^ 0x7b | i19) << 1;
                    int i21 = -((i18 | 0x7b) & ~i19);
                    int i16 = ((i20 | i21) << 1) - (i21 ^ i20);
                    lastOp = i16 % 128;
                    int i17 = i16 % 2;
                    int i22 = lastOp;
                    int i23 = i22 & 0x75;
                    int i24 = -(-(i22 ^ 0x75 | i23));
                    int i25 = (i23 ^ i24) + ((i24 & i23) << 1);
                    opCounter = i25 % 128;
                    int i26 = i25 % 2;
                    inRange = true;
                }
            }
            if (!inRange) {
                int i13 = opCounter;
                int i14 = (i13 & 5) + (i13 | 5);
                lastOp = i14 % 128;
                int i16 = i14 % 2;
            }
            if (inRange) {
                boolean skipSample = false;
                // Outside the RECORDING state, shouldSkipSample decides whether an in-window
                // sample is dropped. In RECORDING, samples are never skipped here.
                if (value() != BaseRecorder.State.RECORDING) {
                    int i15 = opCounter;
                    int i16 = i15 & 0x7b;
                    int i17 = i16 - ~(i15 ^ 0x7b | i16) - 1;
                    lastOp = i17 % 128;
                    if (i17 % 2 != 0) {
                        boolean skip = shouldSkipSample();
                        int length = ((Object[]) null).length;
                        skipSample = skip;
                    } else {
                        skipSample = shouldSkipSample();
                    }
                    if (skipSample) {
                        int i18 = lastOp;
                        int i19 = i18 & 0x4f;
                        int i20 = (i18 | 0x4f) & ~i19;
                        int i21 = i19 << 1;
                        int i22 = (i20 ^ i21) + ((i20 & i21) << 1);
                        opCounter = i22 % 128;
                        int i23 = i22 % 2;
                    }
                }
                // Samples are dropped, not queued, until muxerStarted is set.
                if (!skipSample && muxerStarted) {
                    int i15 = opCounter;
                    int i16 = i15 & 0x6d;
                    int i17 = i16 - ~-(-(i15 ^ 0x6d | i16)) - 1;
                    lastOp = i17 % 128;
                    int i18 = i17 % 2;
                    // A track index of -1 means there is no target track, so the sample is
                    // discarded.
                    if (i != -1) {
                        int i19 = lastOp;
                        int i20 = ((i19 | 0x39) << 1) - (i19 ^ 0x39);
                        opCounter = i20 % 128;
                        int i21 = i20 % 2;
                        // The converted timestamp replaces the request's own before the write, so
                        // the session handle receives the converted time, not the original.
                        trackRequest.setTimestamp(timestamp);
                        SessionHandle sessionHandle = this.sessionHandle;
                        // A missing session handle is reported through
                        // Diagnostics.throwUninitialized before the write is attempted.
                        if (sessionHandle == null) {
                            int i22 = opCounter;
                            int i23 = i22 & 0x31;
                            int i24 = i23 + (i22 ^ 0x31 | i23);
                            lastOp = i24 % 128;
                            if (i24 % 2 != 0) {
                                Diagnostics.throwUninitialized("");
                                ((Object) null).hashCode();
                            } else {
                                Diagnostics.throwUninitialized("");
                            }
                            int i25 = lastOp;
                            int i26 = i25 & 0x35;
                            int i27 = (i25 | 0x35) & ~i26;
                            int i28 = -(-(i26 << 1));
                            int i29 = ((i27 | i28) << 1) - (i27 ^ i28);
                            opCounter = i29 % 128;
                            int i30 = i29 % 2;
                        }
                        sessionHandle.writeSampleData(i, trackRequest);
                        int i22 = opCounter;
                        int i23 = (i22 ^ 5) + ((i22 & 5) << 1);
                        lastOp = i23 % 128;
                        int i24 = i23 % 2;
                        written = true;
                    }
                }
            } else {
                int i13 = opCounter + 52 - 0 - 1;
                lastOp = i13 % 128;
                int i14 = i13 % 2;
                int i15 = opCounter + 85 - 1;
                int i16 = ~i15 + ((i15 & ~0) << 1);
                lastOp = i16 % 128;
                int i17 = i16 % 2;
            }
        }
        int i8 = opCounter + 44 - 1;
        lastOp = i8 % 128;
        int i9 = i8 % 2;
        return written;
    }

}
