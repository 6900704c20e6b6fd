/*
 * Splits an incoming byte stream into audio frames and hands them to a track output. It finds a
 * two-byte sync word, buffers a 128-byte header and parses it to get the frame size and duration.
 * It then forwards the frame bytes and commits each finished frame as a sample. The feeding method
 * is a state machine whose fields (state, bytesRead, sawSyncByte) persist between calls, so one
 * frame may span many input buffers. The track-setup method must run before any data is fed,
 * because feeding asserts that the output is set.
 */
package o;

public final class Ac3Reader implements MediaSourceList$ForwardingEventListener$$ExternalSyntheticLambda5 {
    int bytesRead;
    startRenderers output;
    boolean sawSyncByte;
    String trackId;
    private androidx.media3.common.Format format;
    private int sampleSize;
    private long sampleDurationUs;
    // 0: looking for the sync word, 1: reading the header, 2: reading the sample
    int state = 0;
    /**
     * Time of the next sample. While it holds this sentinel, the reader writes frame bytes but
     * commits no sample metadata.
     */
    long timeUs = -9223372036854775807L;
    /**
     * The bit view and the byte view share one 128-byte array, so header bytes filled through
     * headerBytes are parsed bit by bit through headerBits.
     */
    private final androidx.media3.common.util.ParsableBitArray headerBits = new androidx.media3.common.util.ParsableBitArray(new byte[128]);
    private final androidx.media3.common.util.ParsableByteArray headerBytes = new androidx.media3.common.util.ParsableByteArray(this.headerBits.data);
    private final String language;

    public Ac3Reader() {
        this((String) null);
    }

    public Ac3Reader(String language) {
        this.language = language;
    }

    @Override // o.MediaSourceList$ForwardingEventListener$$ExternalSyntheticLambda5
    public final void TargetApi() {
        // Drops any half-found sync word, any partly read frame and the timestamp; format and
        // trackId are kept.
        this.state = 0;
        this.bytesRead = 0;
        this.sawSyncByte = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override // o.MediaSourceList$ForwardingEventListener$$ExternalSyntheticLambda5
    public final void ServiceStartNotAllowedException(sendMessageInternal tracks, PlaybackInfo.value idGenerator) {
        // value() is called first. If SuppressLint is still Integer.MIN_VALUE, an
        // IllegalStateException is thrown instead of reading the ids.
        idGenerator.value();
        if (idGenerator.SuppressLint == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        this.trackId = idGenerator.TargetApi;
        if (idGenerator.SuppressLint == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        // Requests a track of type 1 under the generated id; feeding data before this point fails
        // the output check.
        this.output = tracks.track(idGenerator.SuppressLint, 1);
    }

    @Override // o.MediaSourceList$ForwardingEventListener$$ExternalSyntheticLambda5
    public final void ForegroundServiceStartNotAllowedException(long timeUs, int flags) {
        // Only a real time replaces the stored one, and the flags argument is ignored.
        if (timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }
    }

    @Override // o.MediaSourceList$ForwardingEventListener$$ExternalSyntheticLambda5
    public final void ForegroundServiceStartNotAllowedException(androidx.media3.common.util.ParsableByteArray parsableByteArray) {
        // Fails fast if the track-setup method has not run yet.
        androidx.media3.common.util.Assertions.checkStateNotNull(this.output);
        while (parsableByteArray.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    if (findSyncWord(parsableByteArray)) {
                        this.state = 1;
                        // findSyncWord has already consumed the sync bytes, so they are written
                        // back as the first two header bytes and bytesRead starts at 2.
                        this.headerBytes.getData()[0] = 11;
                        this.headerBytes.getData()[1] = 119;
                        this.bytesRead = 2;
                        break;
                    } else {
                        break;
                    }
                case 1:
                    if (readInto(parsableByteArray, this.headerBytes.getData())) {
                        parseHeader();
                        this.headerBytes.setPosition(0);
                        // The whole 128-byte header goes to the output as the start of the sample,
                        // so bytesRead already counts it when state 2 begins.
                        this.output.SuppressLint(this.headerBytes, 128);
                        this.state = 2;
                        break;
                    } else {
                        break;
                    }
                case 2:
                    // Copies only what both the buffer and the rest of the frame allow. For
                    // example, sampleSize 768, bytesRead 128 and 300 bytes left gives 300, leaving
                    // 340 bytes for later calls.
                    int min = Math.min(parsableByteArray.bytesLeft(), this.sampleSize - this.bytesRead);
                    this.output.SuppressLint(parsableByteArray, min);
                    this.bytesRead += min;
                    if (this.bytesRead == this.sampleSize) {
                        // Without a known time, the frame bytes are still written but no sample is
                        // committed.
                        if (this.timeUs != -9223372036854775807L) {
                            this.output.sampleMetadata(this.timeUs, 1, this.sampleSize, 0, null);
                            // Advancing by the frame duration gives later frames consecutive
                            // timestamps without a new time being supplied.
                            this.timeUs += this.sampleDurationUs;
                        }
                        this.state = 0;
                        break;
                    } else {
                        break;
                    }
            }
        }
    }

    private boolean readInto(androidx.media3.common.util.ParsableByteArray parsableByteArray, byte[] target) {
        // Fills target from offset bytesRead toward 128 bytes, resuming across calls, and returns
        // false while the header is incomplete.
        int min = Math.min(parsableByteArray.bytesLeft(), 128 - this.bytesRead);
        parsableByteArray.readBytes(target, this.bytesRead, min);
        this.bytesRead += min;
        return this.bytesRead == 128;
    }

    // Scans for the sync word 0x0B 0x77; returns true once both bytes have been consumed.
    private boolean findSyncWord(androidx.media3.common.util.ParsableByteArray parsableByteArray) {
        while (true) {
            if (parsableByteArray.bytesLeft() <= 0) {
                return false;
            }
            // sawSyncByte carries a trailing 0x0B across a buffer boundary, so a sync word split
            // over two calls is still found. A repeated 0x0B keeps the flag set.
            if (this.sawSyncByte) {
                int readUnsignedByte = parsableByteArray.readUnsignedByte();
                if (readUnsignedByte == 119) {
                    this.sawSyncByte = false;
                    return true;
                }
                this.sawSyncByte = readUnsignedByte == 11;
            } else {
                this.sawSyncByte = parsableByteArray.readUnsignedByte() == 11;
            }
        }
    }

    private void parseHeader() {
        this.headerBits.setPosition(0);
        notifyTrackSelectionRebuffer.value frameInfo = notifyTrackSelectionRebuffer.SuppressLint(this.headerBits);
        // A new Format is built and sent to the output only when none exists or a parsed value
        // differs, so unchanged frames do not republish it.
        if (this.format == null || frameInfo.value != this.format.value || frameInfo.containsTypeVariable != this.format.write || !androidx.media3.common.util.Util.areEqual(frameInfo.TargetApi, this.format.MediaBrowserCompat$ItemReceiver)) {
            androidx.media3.common.Format.Builder builder = new androidx.media3.common.Format.Builder();
            builder.getType = this.trackId;
            builder.MediaParser$SeekableInputReader = frameInfo.TargetApi;
            builder.ServiceStartNotAllowedException = frameInfo.value;
            builder.MediaBrowserCompat$ItemReceiver = frameInfo.containsTypeVariable;
            builder.TypeReference$SpecializedBaseTypeReference = this.language;
            builder.TypeReference_IA_2 = frameInfo.SuppressLint;
            // This extra builder field is filled only for the audio/ac3 MIME type.
            if ("audio/ac3".equals(frameInfo.TargetApi)) {
                builder.ForegroundServiceStartNotAllowedException = frameInfo.SuppressLint;
            }
            this.format = new androidx.media3.common.Format(builder, (byte) 0);
            this.output.format(this.format);
        }
        this.sampleSize = frameInfo.ForegroundServiceStartNotAllowedException;
        // For example, a parsed value of 1536 with a format write field of 48000 gives 1536 *
        // 1000000 / 48000 = 32000 microseconds.
        this.sampleDurationUs = (frameInfo.ServiceStartNotAllowedException * 1000000L) / this.format.write;
    }

    /**
     * Does nothing; a partly read frame stays in the reader's state until more data arrives or a
     * reset.
     */
    @Override // o.MediaSourceList$ForwardingEventListener$$ExternalSyntheticLambda5
    public final void ServiceStartNotAllowedException() {
    }
}
