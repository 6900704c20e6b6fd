/*
 * Compresses bytes written through a raw-deflate sink into an in-memory okio Buffer. The Deflater
 * uses level -1, the default compression, and its second argument `true` omits the zlib header and
 * checksum, so the buffer holds bare deflate data.
 */
package adjust;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import okio.Buffer;
import okio.DeflaterSink;
import okio.Sink;

public final class CompressedSink implements Closeable {
    final boolean nowrap;
    final Buffer buffer;
    final Deflater deflater;
    final DeflaterSink sink;

    public CompressedSink(boolean nowrap) {
        this.nowrap = nowrap;
        this.buffer = new Buffer();
        this.deflater = new Deflater(-1, true);
        this.sink = new DeflaterSink((Sink) this.buffer, this.deflater);
    }

    @Override
    public final void close() throws IOException {
        // Closing the DeflaterSink finishes the deflate stream, which flushes the remaining
        // compressed bytes into the buffer. Read the buffer only after this call.
        this.sink.close();
    }
}
