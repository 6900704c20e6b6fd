/*
 * Writes control frames into the sink's buffer and flushes them at once. Each frame is a first
 * byte of opcode with the high bit set, a length byte, then the payload. When masking is on, the
 * length byte also gets its high bit set, and a fresh random 4-byte key is written before the
 * payload. The payload is then XOR-masked in place through a cursor attached to the sink buffer.
 * close only closes the attached resource, if one is set.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.Random;

public final class FrameWriter implements Closeable {
    AttachedResource attached;
    final long compressionThreshold;
    final DataBuffer messageBuffer;
    final DataBuffer.Cursor maskCursor;
    final boolean masked;
    final DataBuffer sinkBuffer;
    /**
     * Allocated only when masked, as is maskCursor; writeControlFrame relies on both being
     * non-null on that path.
     */
    final byte[] maskKey;
    final Random random;
    /**
     * While true, writeControlFrame refuses to write and throws IOException("closed").
     */
    boolean writerClosed;
    final BufferedOutput sink;
    final boolean compressionEnabled;
    final boolean resetCompression;

    public FrameWriter(boolean masked, BufferedOutput sink, Random random, boolean compressionEnabled,
            boolean resetCompression, long compressionThreshold) {
        Checks.checkParameter(sink, "");
        Checks.checkParameter(random, "");
        this.masked = masked;
        this.sink = sink;
        this.random = random;
        this.compressionEnabled = compressionEnabled;
        this.resetCompression = resetCompression;
        this.compressionThreshold = compressionThreshold;
        this.messageBuffer = new DataBuffer();
        // Frames are written straight into the sink's own buffer and reach the output only when
        // sink.flush runs.
        this.sinkBuffer = sink.buffer();
        this.maskKey = masked ? new byte[4] : null;
        this.maskCursor = masked ? new DataBuffer.Cursor() : null;
    }

    /**
     * For example, opcode 9 with a 3-byte unmasked payload yields 0x89, 0x03, then the three
     * payload bytes.
     */
    final void writeControlFrame(int opcode, Bytes payload) throws IOException {
        if (this.writerClosed) {
            throw new IOException("closed");
        }
        int length = payload.size();
        // The limit of 125 keeps the length inside the low 7 bits of one length byte, leaving the
        // high bit free for the mask flag.
        if (length > 125L) {
            throw new IllegalArgumentException("Payload size must be less than or equal to 125");
        }
        this.sinkBuffer.writeByte(opcode | 0x80);
        if (this.masked) {
            this.sinkBuffer.writeByte(length | 0x80);
            Random random = this.random;
            byte[] key = this.maskKey;
            Checks.checkNotNull(key);
            // A new key is drawn for every frame and written directly after the length byte.
            random.nextBytes(key);
            DataBuffer sinkBuffer = this.sinkBuffer;
            byte[] writtenKey = this.maskKey;
            Checks.checkParameter(writtenKey, "");
            sinkBuffer.write(writtenKey, 0, writtenKey.length);
            // An empty payload is sent as header and key only, with nothing to mask.
            if (length > 0) {
                // Mask the payload in place, starting where it was appended
                long payloadStart = this.sinkBuffer.size;
                DataBuffer target = this.sinkBuffer;
                Checks.checkParameter(payload, "");
                payload.writeTo(target, 0, payload.size());
                DataBuffer cursorTarget = this.sinkBuffer;
                DataBuffer.Cursor cursor = this.maskCursor;
                Checks.checkNotNull(cursor);
                Checks.checkParameter(cursor, "");
                CursorSupport.attachCursor(cursorTarget, cursor);
                // The cursor starts at the recorded offset, so the header and key bytes already in
                // the buffer are left unmasked.
                this.maskCursor.seek(payloadStart);
                FrameMasks.applyMask(this.maskCursor, this.maskKey);
                this.maskCursor.close();
            }
        } else {
            this.sinkBuffer.writeByte(length);
            DataBuffer target = this.sinkBuffer;
            Checks.checkParameter(payload, "");
            payload.writeTo(target, 0, payload.size());
        }
        // Every control frame is flushed as soon as it is written, so it never waits behind other
        // buffered data.
        this.sink.flush();
    }

    @Override
    public final void close() {
        try {
            AttachedResource resource = this.attached;
            if (resource != null) {
                resource.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
