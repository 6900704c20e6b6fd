/*
 * Detects and reads a stream of frames that begin with the 16-bit sync word 2935, after any
 * leading ID3 tags. sniff peeks without consuming: it skips the tags, then needs four frames back
 * to back, sized by Ac3SyncFrames.frameSize, within 8192 bytes of scanning. init opens one track
 * of type 1 and reports a non-seekable map. read pushes chunks of up to 2786 bytes through the
 * shared FrameReader, and seek clears its parse state so timing restarts at zero on the next read.
 */
package o;

import androidx.media3.common.util.ParsableByteArray;
import java.io.IOException;

public final class FrameSyncExtractor implements StreamExtractor {
    private final FrameReader state;
    /**
     * Holds at most 2786 bytes per read; its limit is reset to each read's count.
     */
    private final ParsableByteArray buffer;
    private boolean started;

    static {
        final ExtractorSupplier factory = () -> new StreamExtractor[]{new FrameSyncExtractor()};
    }

    public FrameSyncExtractor() {
        this.state = new FrameReader();
        this.buffer = new ParsableByteArray(2786);
    }

    @Override
    public final boolean sniff(final StreamInput input) throws IOException {
        final ParsableByteArray scratch = new ParsableByteArray(10);
        int init = 0;
        // Skip leading ID3 tags.
        while (true) {
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            final int synchSafeInt = scratch.readSynchSafeInt();
            // Each tag adds its synchsafe body size plus the 10 header bytes; two tags with bodies
            // of 50 and 20 give init 90.
            init += synchSafeInt + 10;
            input.advancePeekPosition(synchSafeInt);
        }
        input.resetPeekPosition();
        input.advancePeekPosition(init);
        int validFrameCount = 0;
        int probePos = init;
        // Require four consecutive sync frames within the probe window.
        while (true) {
            input.peekFully(scratch.getData(), 0, 6);
            scratch.setPosition(0);
            // A mismatch resets the count and retries from the byte after probePos, the last
            // resync start, rather than after frames already matched.
            if (scratch.readUnsignedShort() != 2935) {
                validFrameCount = 0;
                input.resetPeekPosition();
                ++probePos;
                if (probePos - init >= 8192) {
                    return false;
                }
                input.advancePeekPosition(probePos);
            } else {
                if (++validFrameCount >= 4) {
                    return true;
                }
                final int frameSize = Ac3SyncFrames.frameSize(scratch.getData());
                if (frameSize == -1) {
                    return false;
                }
                // The 6 header bytes already peeked are subtracted so the peek lands on the next
                // frame's sync word.
                input.advancePeekPosition(frameSize - 6);
            }
        }
    }

    @Override
    public final void init(final OutputSink output) {
        final FrameReader reader = this.state;
        final PlaybackInfo.IdGenerator idGenerator = new PlaybackInfo.IdGenerator(0, 1);
        idGenerator.generateNewId();
        // Throws if generateNewId left currentId at Integer.MIN_VALUE, because no id can be read
        // before one is generated.
        if (idGenerator.currentId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        reader.formatId = idGenerator.formatId;
        if (idGenerator.currentId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        reader.output = output.track(idGenerator.currentId, 1);
        output.endTracks();
        output.seekMap(new SeekMaps.NonSeekable(-9223372036854775807L));
    }

    @Override
    public final void seek(final long position, final long timeUs) {
        this.started = false;
        final FrameReader reader = this.state;
        reader.readState = 0;
        reader.bytesRead = 0;
        reader.markerSeen = false;
        // Time stays at Long.MIN_VALUE + 1 until the next read, which sets 0 because started was
        // just cleared.
        reader.timeUs = -9223372036854775807L;
    }

    @Override
    public final int read(final StreamInput input, final SeekPosition seekPosition) throws IOException {
        // A return of -1 signals end of input; 0 means the chunk was consumed and more may follow.
        final int read = input.read(this.buffer.getData(), 0, 2786);
        if (read == -1) {
            return -1;
        }
        this.buffer.setPosition(0);
        this.buffer.setLimit(read);
        if (!this.started) {
            this.state.timeUs = 0L;
            this.started = true;
        }
        this.state.consume(this.buffer);
        return 0;
    }

    @Override
    public final void release() {
    }
}
