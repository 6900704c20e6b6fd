package app;

import okio.Source;

import okio.InflaterSource;

import okio.Buffer;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

/**
 * Couples a segment buffer with an Inflater; the InflaterSource reads the buffer through the
 * inflater.
 */
public final class Decompressor implements Closeable {
    final boolean nowrap;
    final Buffer buffer;
    final Inflater inflater;
    final InflaterSource source;

    public Decompressor(boolean nowrap) {
        this.nowrap = nowrap;
        this.buffer = new Buffer();
        this.inflater = new Inflater(true);
        this.source = new InflaterSource((Source) this.buffer, this.inflater);
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }
}
