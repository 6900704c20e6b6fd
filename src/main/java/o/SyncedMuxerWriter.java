/*
 * Writes encoded audio and video samples to one or two MediaMuxer outputs, chosen by the base
 * writer's output mode: first only, both, or second only. Each write takes this object's lock and
 * then a per-muxer lock. In the both-muxers mode, each output withholds samples until a video
 * sample with flags exactly 1 arrives, and those key frames are counted. isActive reports true
 * once the count reaches the limit, and flush and close reset it.
 */
package o;

import android.media.MediaCodec;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import kotlin.Unit;

public final class SyncedMuxerWriter extends BaseMuxerWriter {
    // Control-flow counters updated on every call
    private static int guard;
    private static int guardIndex = 1;
    /**
     * The number of key frames that isActive requires; it is set to 2, so the writer turns active
     * on the second key frame seen in the both-muxers mode.
     */
    private final int limit;
    /**
     * Counts key frames seen in the both-muxers mode since the last flush or close; it is changed
     * only under this object's lock.
     */
    private int videoSampleCount;

    public SyncedMuxerWriter(MuxerProvider muxer, BaseMuxerWriter.Listener handler) {
        clearConnections.SuppressLint(muxer, "");
        clearConnections.SuppressLint(handler, "");
        super(muxer, handler);
        this.limit = 2;
    }

    @Override
    public final void flush() throws IOException {
        synchronized (this) {
            // Resetting before super.flush means isActive reports false until two new key frames
            // arrive after the flush.
            this.videoSampleCount = 0;
            super.flush();
        }
    }

    @Override
    public final void writeBuffer(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        synchronized (this) {
            clearConnections.SuppressLint(buffer, "");
            clearConnections.SuppressLint(bufferInfo, "");
            // While the writer is stopped or audio is disabled, audio is dropped entirely and no
            // byte counter changes.
            if (isStarted() && isAudioEnabled()) {
                int mode = getOutputMode();
                if (mode == getFirstOnlyMode()) {
                    synchronized (getFirstMuxerLock()) {
                        MediaMuxer firstMuxer = getFirstMuxer();
                        clearConnections.SuppressLint(firstMuxer);
                        firstMuxer.writeSampleData(getFirstAudioTrack(), buffer, bufferInfo);
                        Unit ignored = Unit.INSTANCE;
                    }
                } else if (mode == getType()) {
                    synchronized (getFirstMuxerLock()) {
                        // Audio is skipped for a muxer still waiting for its first key frame, so
                        // no audio reaches that muxer ahead of a video key frame.
                        if (!isFirstWaitingForKeyFrame()) {
                            MediaMuxer firstMuxer2 = getFirstMuxer();
                            clearConnections.SuppressLint(firstMuxer2);
                            firstMuxer2.writeSampleData(getFirstAudioTrack(), buffer, bufferInfo);
                        }
                        Unit ignored2 = Unit.INSTANCE;
                    }
                    synchronized (getSecondMuxerLock()) {
                        if (!isSecondWaitingForKeyFrame()) {
                            MediaMuxer secondMuxer = getSecondMuxer();
                            clearConnections.SuppressLint(secondMuxer);
                            secondMuxer.writeSampleData(getSecondAudioTrack(), buffer, bufferInfo);
                        }
                        Unit ignored3 = Unit.INSTANCE;
                    }
                    // The second counter grows by the full size even when a muxer skipped the
                    // buffer, so it counts bytes offered rather than bytes written.
                    setSecondBytesWritten(getSecondBytesWritten() + bufferInfo.size);
                } else if (mode == getSecondOnlyMode()) {
                    synchronized (getSecondMuxerLock()) {
                        MediaMuxer secondMuxer2 = getSecondMuxer();
                        clearConnections.SuppressLint(secondMuxer2);
                        secondMuxer2.writeSampleData(getSecondAudioTrack(), buffer, bufferInfo);
                        Unit ignored4 = Unit.INSTANCE;
                    }
                }
                // The total grows for every started, audio-enabled buffer, including when the mode
                // matches none of the three branches.
                setBytesWritten(getBytesWritten() + bufferInfo.size);
            }
        }
    }

    @Override
    public final void writeSample(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        synchronized (this) {
            clearConnections.SuppressLint(buffer, "");
            clearConnections.SuppressLint(bufferInfo, "");
            if (isStarted()) {
                // read runs for every video sample once the writer is started, before the mode is
                // examined.
                read();
                int mode = getOutputMode();
                if (mode == getFirstOnlyMode()) {
                    synchronized (getFirstMuxerLock()) {
                        MediaMuxer firstMuxer = getFirstMuxer();
                        clearConnections.SuppressLint(firstMuxer);
                        firstMuxer.writeSampleData(getFirstVideoTrack(), buffer, bufferInfo);
                        Unit ignored = Unit.INSTANCE;
                    }
                } else if (mode == getType()) {
                    synchronized (getFirstMuxerLock()) {
                        // flags must equal exactly 1, so a key frame carrying any other flag bit
                        // does not end the wait. The first such frame clears the waiting flag, so
                        // the non-key frames that follow are written.
                        if (!isFirstWaitingForKeyFrame() || bufferInfo.flags == 1) {
                            setFirstWaitingForKeyFrame(false);
                            MediaMuxer firstMuxer2 = getFirstMuxer();
                            clearConnections.SuppressLint(firstMuxer2);
                            firstMuxer2.writeSampleData(getFirstVideoTrack(), buffer, bufferInfo);
                        }
                        Unit ignored2 = Unit.INSTANCE;
                    }
                    synchronized (getSecondMuxerLock()) {
                        if (!isSecondWaitingForKeyFrame() || bufferInfo.flags == 1) {
                            setSecondWaitingForKeyFrame(false);
                            MediaMuxer secondMuxer = getSecondMuxer();
                            clearConnections.SuppressLint(secondMuxer);
                            secondMuxer.writeSampleData(getSecondVideoTrack(), buffer, bufferInfo);
                        }
                        Unit ignored3 = Unit.INSTANCE;
                    }
                    // The count rises once per key frame, not once per muxer, so two key frames
                    // take it to 2 and make isActive true.
                    if (bufferInfo.flags == 1) {
                        this.videoSampleCount++;
                    }
                    setSecondBytesWritten(getSecondBytesWritten() + bufferInfo.size);
                } else if (mode == getSecondOnlyMode()) {
                    synchronized (getSecondMuxerLock()) {
                        MediaMuxer secondMuxer2 = getSecondMuxer();
                        clearConnections.SuppressLint(secondMuxer2);
                        secondMuxer2.writeSampleData(getSecondVideoTrack(), buffer, bufferInfo);
                        Unit ignored4 = Unit.INSTANCE;
                    }
                }
                setBytesWritten(getBytesWritten() + bufferInfo.size);
                // onSampleWritten runs after both byte counters are updated, so this sample's size
                // is already included when it runs.
                onSampleWritten();
            }
        }
    }

    @Override
    public final void close() throws IOException {
        int next = guard + 60 - 1;
        guardIndex = next % 128;
        int parity = next % 2;
        // close does not take this object's lock before super.close, so that call can overlap a
        // write running on another thread; the count is reset only afterwards.
        super.close();
        synchronized (this) {
            this.videoSampleCount = 0;
        }
        int after = guardIndex + 115;
        guard = after % 128;
        if (after % 2 != 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
    }

    @Override
    public final boolean isActive() {
        int next = guard + 77;
        guardIndex = next % 128;
        int parity = next % 2;
        boolean active;
        // The count is read without taking this object's lock; below the limit, including zero
        // after flush or close, the writer is reported inactive.
        if (this.videoSampleCount < this.limit) {
            int step = guardIndex + 85;
            guard = step % 128;
            int stepParity = step % 2;
            active = false;
        } else {
            int step = guard + 89;
            guardIndex = step % 128;
            if (step % 2 == 0) {
            }
            int step2 = guard + 83;
            guardIndex = step2 % 128;
            int stepParity = step2 % 2;
            active = true;
        }
        int last = guardIndex + 7;
        guard = last % 128;
        if (last % 2 != 0) {
            int unused = 86 / 0;
        }
        return active;
    }
}
