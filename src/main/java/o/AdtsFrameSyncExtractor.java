/*
 * Detects and reads a stream of frames that begin with the 16-bit sync word 44096 or 44097, after
 * any leading ID3 tags. sniff only peeks ahead: it skips the tags, then needs four frames back to
 * back, each sized by Ac4SyncFrames.frameSize. init opens one track of type 1 and reports a
 * non-seekable map. read then feeds fixed-size chunks into the shared frame reader, and seek
 * clears that reader's parse state so timing restarts at zero on the next read.
 */
package o;

import androidx.media3.common.util.ParsableByteArray;
import java.io.IOException;

public final class AdtsFrameSyncExtractor implements StreamExtractor {
    /**
     * Frame parser that holds the track output, the format id and the running time; each read
     * hands it the buffer.
     */
    private final MediaSourceList$ForwardingEventListener$$ExternalSyntheticLambda1 reader;
    /**
     * Reused for every read; its limit is set to the latest byte count so the reader sees only
     * bytes from that read.
     */
    private final ParsableByteArray buffer;
    /**
     * False after construction and after each seek; the first read after that sets the reader's
     * time to 0.
     */
    private boolean started;

    static {
        final ExtractorSupplier factory = () -> new StreamExtractor[]{new AdtsFrameSyncExtractor()};
    }

    public AdtsFrameSyncExtractor() {
        this.reader = new MediaSourceList$ForwardingEventListener$$ExternalSyntheticLambda1();
        this.buffer = new ParsableByteArray(16384);
    }

    @Override
    public final boolean sniff(final StreamInput input) throws IOException {
        final ParsableByteArray id3Scratch = new ParsableByteArray(10);
        int init = 0;
        // Skip leading ID3 tags.
        while (true) {
            input.peekFully(id3Scratch.getData(), 0, 10);
            id3Scratch.setPosition(0);
            if (id3Scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            id3Scratch.skipBytes(3);
            final int synchSafeInt = id3Scratch.readSynchSafeInt();
            // Each tag adds its synchsafe body size plus its 10 header bytes, so a body of 100
            // moves init on by 110, and the peek skips the body so the next check lands just past
            // that tag.
            init += synchSafeInt + 10;
            input.advancePeekPosition(synchSafeInt);
        }
        // Peeking restarts at the first byte after all tags, which is also where probePos starts.
        input.resetPeekPosition();
        input.advancePeekPosition(init);
        int validFrameCount = 0;
        int probePos = init;
        // Require four consecutive sync frames within the probe window.
        while (true) {
            input.peekFully(id3Scratch.getData(), 0, 7);
            id3Scratch.setPosition(0);
            final int unsignedShort = id3Scratch.readUnsignedShort();
            // On a mismatch the count drops to zero and the scan retries one byte after probePos,
            // the last resync start, not after frames already matched; it gives up once 8192 bytes
            // past the tags have been tried.
            if (unsignedShort != 44096 && unsignedShort != 44097) {
                validFrameCount = 0;
                input.resetPeekPosition();
                ++probePos;
                if (probePos - init >= 8192) {
                    return false;
                }
                input.advancePeekPosition(probePos);
            } else {
                // The fourth sync word in a row succeeds before that frame's size is read.
                if (++validFrameCount >= 4) {
                    return true;
                }
                final int frameSize = Ac4SyncFrames.frameSize(id3Scratch.getData(), unsignedShort);
                if (frameSize == -1) {
                    return false;
                }
                // Seven header bytes were already peeked, so only the rest of the frame is skipped
                // to reach the next sync word.
                input.advancePeekPosition(frameSize - 7);
            }
        }
    }

    @Override
    public final void init(final OutputSink output) {
        final MediaSourceList$ForwardingEventListener$$ExternalSyntheticLambda1 frameReader = this.reader;
        final PlaybackInfo.IdGenerator idGenerator = new PlaybackInfo.IdGenerator(0, 1);
        idGenerator.generateNewId();
        // generateNewId must run first; if currentId still holds Integer.MIN_VALUE no id exists
        // and this throws.
        if (idGenerator.currentId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        frameReader.formatId = idGenerator.formatId;
        if (idGenerator.currentId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        frameReader.output = output.track(idGenerator.currentId, 1);
        output.endTracks();
        // The duration passed is Long.MIN_VALUE + 1, the same value seek stores in the reader's
        // time.
        output.seekMap(new SeekMaps.NonSeekable(-9223372036854775807L));
    }

    @Override
    public final void seek(final long position, final long timeUs) {
        this.started = false;
        final MediaSourceList$ForwardingEventListener$$ExternalSyntheticLambda1 frameReader = this.reader;
        frameReader.readState = 0;
        frameReader.bytesRead = 0;
        frameReader.markerSeen = false;
        frameReader.extendedHeader = false;
        // Time stays at Long.MIN_VALUE + 1 until the next read, which replaces it with 0 because
        // started was just cleared.
        frameReader.timeUs = -9223372036854775807L;
    }

    @Override
    public final int read(final StreamInput input, final SeekPosition seekPosition) throws IOException {
        // Returns -1 at end of input; otherwise 0 once the whole chunk has been consumed, so the
        // caller keeps calling.
        final int read = input.read(this.buffer.getData(), 0, 16384);
        if (read == -1) {
            return -1;
        }
        this.buffer.setPosition(0);
        this.buffer.setLimit(read);
        if (!this.started) {
            this.reader.timeUs = 0L;
            this.started = true;
        }
        this.reader.consume(this.buffer);
        return 0;
    }

    @Override
    public final void release() {
    }
}
