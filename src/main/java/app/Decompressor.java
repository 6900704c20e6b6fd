package app;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

/**
 * Couples a segment buffer with an Inflater; the InflatingSource reads the buffer through the
 * inflater.
 */
public final class Decompressor implements Closeable {
    final boolean nowrap;
    final SegmentBuffer buffer;
    final Inflater inflater;
    final InflatingSource source;

    public Decompressor(boolean nowrap) {
        this.nowrap = nowrap;
        this.buffer = new SegmentBuffer();
        this.inflater = new Inflater(true);
        this.source = new InflatingSource((ByteSource) this.buffer, this.inflater);
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }
}
