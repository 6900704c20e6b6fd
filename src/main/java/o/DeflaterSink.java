/*
 * Compresses bytes with a java.util.zip.Deflater and writes the output into a buffered sink.
 * write() hands each source segment to the deflater as input and calls deflate(), which drains the
 * output straight into the sink's buffer segments. flush() drains with a sync flush and then
 * flushes the sink. close() finishes the stream, ends the deflater and closes the sink, and it
 * does this at most once.
 */
package o;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {
    private boolean closed;
    private final BufferedSink sink;
    final Deflater value;

    public DeflaterSink(Sink sink, Deflater deflater) {
        this(buffer(sink, deflater), deflater);
    }

    public DeflaterSink(BufferedSink bufferedSink, Deflater deflater) {
        NullChecks.checkNotNullParameter(bufferedSink, "");
        NullChecks.checkNotNullParameter(deflater, "");
        this.sink = bufferedSink;
        this.value = deflater;
    }

    // Checks the arguments before the sink is wrapped, as the delegating constructor must come first.
    private static BufferedSink buffer(Sink sink, Deflater deflater) {
        NullChecks.checkNotNullParameter(sink, "");
        NullChecks.checkNotNullParameter(deflater, "");
        NullChecks.checkNotNullParameter(sink, "");
        return new RealBufferedSink(sink);
    }

    @Override
    public final void write(Buffer buffer, long l) throws IOException {
        NullChecks.checkNotNullParameter(buffer, "");
        // Checks the range from 0 to l against the buffer's size before any bytes are consumed.
        BufferChecks.value(buffer.size, 0L, l);
        while (l > 0L) {
            Segment segment = buffer.value;
            NullChecks.checkNotNull(segment);
            // Takes at most the readable bytes of the head segment, whose limit is segment.value.
            // For example, l = 10000 with 8192 readable bytes feeds 8192 bytes now and 1808 on the
            // next pass.
            int count = (int)Math.min(l, segment.value - segment.pos);
            this.value.setInput(segment.data, segment.pos, count);
            // Input is drained at once because the deflater reads from the segment's own array,
            // and that segment may be recycled just below.
            this.deflate(false);
            buffer.size -= (long)count;
            segment.pos += count;
            if (segment.pos == segment.value) {
                buffer.value = segment.pop();
                SegmentPool.recycle(segment);
            }
            l -= (long)count;
        }
    }

    final void deflate(boolean syncFlush) {
        try {
            Buffer buffer = this.sink.buffer();
            do {
                // Compressed bytes go straight into the free tail of the sink's last segment; 8192
                // minus the limit is the room left.
                Segment segment = buffer.writableSegment(1);
                int n;
                try {
                    if (syncFlush) {
                        // 2 is Deflater.SYNC_FLUSH
                        n = this.value.deflate(segment.data, segment.value, 8192 - segment.value, 2);
                    } else {
                        n = this.value.deflate(segment.data, segment.value, 8192 - segment.value);
                    }
                }
                catch (NullPointerException nullPointerException) {
                    // Deflater methods throw NullPointerException after end(), so this case is
                    // reported as an I/O error.
                    throw new IOException("Deflater already closed", nullPointerException);
                }
                // When output was produced, it is committed to the buffer, the sink writes out any
                // full segments, and the loop asks for more.
                if (n > 0) {
                    segment.value += n;
                    buffer.size += (long)n;
                    this.sink.emitCompleteSegments();
                    continue;
                }
                // With no output, the loop goes on until the deflater reports that it needs more
                // input.
                if (!this.value.needsInput()) continue;
                // A writable segment that received no bytes is taken out of the buffer, so no
                // empty segment is left behind.
                if (segment.pos == segment.value) {
                    buffer.value = segment.pop();
                    SegmentPool.recycle(segment);
                }
                return;
            } while (true);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void flush() throws IOException {
        this.deflate(true);
        this.sink.flush();
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        // Each of the three steps runs even if an earlier one fails. The first failure is kept and
        // rethrown only after closed is set, so a second close() returns at once.
        Throwable error = null;
        try {
            // finish() followed by deflate() writes the remaining compressed data and the stream
            // trailer before the deflater is ended.
            this.value.finish();
            this.deflate(false);
        }
        catch (Throwable throwable) {
            error = throwable;
        }
        try {
            this.value.end();
        }
        catch (Throwable throwable) {
            if (error == null) {
                error = throwable;
            }
        }
        try {
            this.sink.close();
        }
        catch (Throwable throwable) {
            if (error == null) {
                error = throwable;
            }
        }
        this.closed = true;
        if (error != null) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + this.sink + ')';
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
