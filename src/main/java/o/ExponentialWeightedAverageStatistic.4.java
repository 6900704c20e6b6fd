package o;
import android.media.MediaFormat;

public class ExponentialWeightedAverageStatistic extends CombinedParallelSampleBandwidthEstimator$Builder implements SlidingWeightedAverageBandwidthStatistic.SuppressLint, SampleWriter.Listener {
    // Counters that steer the control flow; some parities lead into deliberate traps.
    private static int valueMirror = 0;
    private static int value = 1;
    private long lastPresentationTimeUs;
    private SampleWriter outputConsumer;
    private long startTimeUs;
    private FormatRecord pendingFormat;
    private boolean outputSent;
    private long lastTimestampUs;
    private boolean formatRequested;

    /**
     * Writes one encoded sample to outputConsumer, but only while recording and while the writer
     * is started; otherwise the sample is silently dropped.
     */
    private final void processBuffer(EncodedSample sample) {
        try {
            valueMirror = (value + 23) % 128;
            recording:
            if (getComponentType() == CombinedParallelSampleBandwidthEstimator$Builder.ServiceStartNotAllowedException.RECORDING) {
                int counter = value + 41;
                valueMirror = counter % 128;
                SampleWriter writer = this.outputConsumer;
                if (counter % 2 != 0) {
                    ((Object) null).hashCode();
                }
                if (writer == null) {
                    value = (valueMirror + 41) % 128;
                    RuntimeChecks.reportUninitialized("");
                    valueMirror = (value + 5) % 128;
                }
                if (!writer.isStarted()) {
                    break recording;
                }
                valueMirror = (value + 41) % 128;
                try {
                    // Only samples newer than the last one seen are written.
                    if (this.startTimeUs >= sample.getInfo().presentationTimeUs) {
                        break recording;
                    }
                    counter = value + 9;
                    valueMirror = counter % 128;
                    if (counter % 2 != 0) {
                        long lastTimestamp = this.lastTimestampUs;
                        long presentationTimeUs = sample.getInfo().presentationTimeUs;
                        int trap = 96 / 0;
                    }
                    // A sample is written only if it is newer than both startTimeUs and
                    // lastTimestampUs; equal timestamps are rejected.
                    if (this.lastTimestampUs >= sample.getInfo().presentationTimeUs) {
                        break recording;
                    }
                    // startTimeUs advances before the lastTimestampUs check below, so a sample
                    // skipped because lastTimestampUs is not positive still raises the floor, and
                    // later samples at or before its time are dropped too.
                    this.startTimeUs = sample.getInfo().presentationTimeUs;
                    valueMirror = (value + 67) % 128;
                    // Nothing is written or reported until lastTimestampUs is positive.
                    if (this.lastTimestampUs <= 0L) {
                        break recording;
                    }
                    counter = value + 115;
                    valueMirror = counter % 128;
                    if (counter % 2 != 0) {
                        boolean sent = this.outputSent;
                        ((Object) null).hashCode();
                    }
                    // The first audio frame is reported only once.
                    if (!this.outputSent) {
                        ProgressTracker tracker = TypeReference();
                        if (tracker != null) {
                            counter = value + 23;
                            valueMirror = counter % 128;
                            tracker.mark();
                            if (counter % 2 != 0) {
                                int trap = 66 / 0;
                            }
                        }
                        CombinedParallelSampleBandwidthEstimator$Builder.TargetApi api = TargetApi();
                        CombinedParallelSampleBandwidthEstimator$Builder.SuppressLint event = CombinedParallelSampleBandwidthEstimator$Builder.SuppressLint.FIRST_AUDIO_FRAME_RECEIVED;
                        long timestampUs = this.lastTimestampUs;
                        value = (valueMirror + 3) % 128;
                        api.ServiceStartNotAllowedException(this, event, Long.valueOf(timestampUs));
                        // The flag is set only after the event call returns, so if that call
                        // throws, the event is attempted again on the next accepted sample.
                        this.outputSent = true;
                        value = (valueMirror + 25) % 128;
                    }
                    SampleWriter sampleWriter = this.outputConsumer;
                    if (sampleWriter == null) {
                        counter = value + 9;
                        valueMirror = counter % 128;
                        RuntimeChecks.reportUninitialized("");
                        if (counter % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        value = (valueMirror + 117) % 128;
                    }
                    sampleWriter.writeSample(sample.getData(), sample.getInfo());
                    counter = valueMirror + 59;
                    value = counter % 128;
                    ProgressTracker tracker = TypeReference();
                    if (counter % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    // Progress is marked only after a successful write; a missing tracker ends the
                    // call without error.
                    if (tracker == null) {
                        break recording;
                    }
                    tracker.value();
                    valueMirror = (value + 117) % 128;
                    return;
                } catch (IllegalArgumentException e) {
                    // Only IllegalArgumentException is absorbed, and the sample is lost; any other
                    // Throwable leaves through the outer handler.
                    e.printStackTrace();
                }
            }
            valueMirror = (value + 99) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final void reportVideoFormat() {
        try {
            FormatRecord record = new FormatRecord((DebugTextViewHelper$Updater.ForegroundServiceStartNotAllowedException) new ExponentialWeightedAverageStatistic$FormatListener(this));
            int counter = valueMirror + 29;
            value = counter % 128;
            // The request flag is cleared before the codec is queried, so a failing query does not
            // leave it set.
            this.formatRequested = false;
            MediaFormat format = FormatReader.outputFormat(ServiceStartNotAllowedException().getCodecWrapper());
            String message = RuntimeChecks.concat("VideoFormat: ", format);
            SntpClient.value(message);
            CodecSession session = ServiceStartNotAllowedException();
            counter = value + 75;
            valueMirror = counter % 128;
            String name = session.getCodecWrapper().getCodec().getName();
            // The codec name must be non-null before it is stored with the format.
            RuntimeChecks.checkNotNull(name, "");
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            counter = value + 35;
            valueMirror = counter % 128;
            record.value(format, name);
            // pendingFormat is replaced only after record.value succeeds, so a failure keeps the
            // previous record.
            this.pendingFormat = record;
            if (counter % 2 != 0) {
                int trap = 80 / 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
