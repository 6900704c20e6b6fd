package o;

public class ExponentialWeightedAverageStatistic extends BaseEncoder
        implements SlidingWeightedAverageBandwidthStatistic.Listener,
        MuxerWrapper.Listener {
    private static int cycleCounter = 1;
    private static int cycleIndex;
    private KeyFrameRequester keyFrameRequester;
    private boolean finished;
    private boolean firstKeyFrameNotified;
    private long keyFrameIntervalUs;
    private long frameStepUs;
    private MuxerWrapper muxer;
    private long firstKeyFrameTimeUs;
    private long lastPresentationTimeUs;
    private long outputTimeUs;
    private long adjustedTimeUs;
    private long timeStepUs;
    private long nextCaptureTimeUs;
    private final SpeedProvider speedProvider;

    private final void handleEncodedBuffer(EncodedBuffer buffer) {
        try {
            if (getState() != BaseEncoder.State.RECORDING) {
                return;
            }
            MuxerWrapper muxer = this.muxer;
            if (muxer == null) {
                Checks.throwUninitialized("");
                muxer = null;
            }
            if (!muxer.isStarted()) {
                return;
            }
            try {
                // Buffers that do not move time forward are dropped
                if (this.lastPresentationTimeUs >= buffer.getBufferInfo().presentationTimeUs) {
                    return;
                }
                // Set before any later filter, so a buffer dropped further down still raises the
                // bar for the next one.
                this.lastPresentationTimeUs = buffer.getBufferInfo().presentationTimeUs;
                // flags == 1 marks a key frame
                if (this.firstKeyFrameTimeUs < 0L && buffer.getBufferInfo().flags == 1) {
                    this.firstKeyFrameTimeUs = buffer.getBufferInfo().presentationTimeUs;
                    // Guards the callbacks so they fire once even if the start time is cleared
                    // again.
                    if (!this.firstKeyFrameNotified) {
                        FirstFrameCallback firstFrameCallback = getFirstFrameCallback();
                        if (firstFrameCallback != null) {
                            firstFrameCallback.onFirstFrame();
                        }
                        getCallback().onEvent(this, BaseEncoder.Event.FIRST_KEY_VIDEO_FRAME_RECEIVED,
                                Long.valueOf(this.firstKeyFrameTimeUs));
                    }
                    this.firstKeyFrameNotified = true;
                }
                MuxerWrapper currentMuxer = this.muxer;
                if (currentMuxer == null) {
                    Checks.throwUninitialized("");
                    currentMuxer = null;
                }
                // Nothing is written until a first key frame has set a positive start time.
                if (!currentMuxer.isStarted() || this.firstKeyFrameTimeUs <= 0L) {
                    return;
                }
                // At a speed other than normal the timestamps are rewritten at a fixed step
                if (!getSettings().isTimeLapse() && this.speedProvider.getSpeed() != 1.0F) {
                    // Output times ignore the source timing, e.g. a step of 33333 gives 33333,
                    // 66666, 99999 for successive written buffers.
                    this.adjustedTimeUs += this.timeStepUs;
                    buffer.getBufferInfo().presentationTimeUs = this.adjustedTimeUs;
                }
                if (getSettings().isTimeLapse() && getSettings().getTimeLapse().isEnabled()) {
                    long presentationTimeUs = buffer.getBufferInfo().presentationTimeUs;
                    // Every buffer until one key-frame interval has passed since the last capture
                    // is dropped.
                    if (presentationTimeUs < this.nextCaptureTimeUs) {
                        return;
                    }
                    // Only key frames are captured; ask for one and drop this frame
                    if (buffer.getBufferInfo().flags != 1) {
                        KeyFrameRequester requester = this.keyFrameRequester;
                        if (requester == null) {
                            Checks.throwUninitialized("");
                            requester = null;
                        }
                        requester.requestKeyFrame();
                        return;
                    }
                    this.nextCaptureTimeUs = buffer.getBufferInfo().presentationTimeUs + keyFrameIntervalUs;
                    // The next capture time is taken from the source timestamp before it is
                    // overwritten, so the interval is measured in recording time, not output time.
                    buffer.getBufferInfo().presentationTimeUs = this.outputTimeUs;
                    long outputTimeUs = this.outputTimeUs;
                    // Each captured key frame lands one frame step after the previous one, e.g.
                    // with a step of 33333 the output times are 0, 33333, 66666 if the output time
                    // starts at 0.
                    this.outputTimeUs = outputTimeUs + frameStepUs;
                    MuxerWrapper timeLapseMuxer = this.muxer;
                    if (timeLapseMuxer == null) {
                        Checks.throwUninitialized("");
                        timeLapseMuxer = null;
                    }
                    timeLapseMuxer.writeSampleData(buffer.getData(), buffer.getBufferInfo());
                } else {
                    MuxerWrapper sampleMuxer = this.muxer;
                    if (sampleMuxer == null) {
                        Checks.throwUninitialized("");
                        sampleMuxer = null;
                    }
                    sampleMuxer.writeSampleData(buffer.getData(), buffer.getBufferInfo());
                }
            } catch (IllegalArgumentException e) {
                release();
                getCallback().onError(this, BaseEncoder.Error.CODEC_FAILED, e);
                return;
            }
            // This is still the source timestamp even when the written buffer was retimed, and it
            // is reached only after a sample was actually written.
            long lastPresentationTimeUs = this.lastPresentationTimeUs;
            MuxerWrapper writtenMuxer = this.muxer;
            if (writtenMuxer == null) {
                Checks.throwUninitialized("");
                writtenMuxer = null;
            }
            onSampleWritten(lastPresentationTimeUs, writtenMuxer.getBytesWritten());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
