/*
 * Gzip-compressing sink wrapping another getExposureCurrentPosition. The constructor writes the
 * header. Each write first updates a CRC32 over the incoming bytes, then hands them to a
 * raw-deflate sink that writes into the same buffered source. close finishes the deflater, appends
 * the CRC and input length as the trailer, then releases the deflater and the wrapped sink.
 */
package o;

import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class setRightArcFocusSelected implements getExposureCurrentPosition
{
    private boolean closed;
    private final getAperturesList source;
    private final Deflater deflater;
    private final setManualExposureSupported deflaterSink;
    private final CRC32 crc;
    
    public setRightArcFocusSelected(final getExposureCurrentPosition sink) {
        clearConnections.SuppressLint(sink, "");
        this.source = new getAperturesList(sink);
        // Uses the default compression level with nowrap set, since gzip supplies its own header
        // and trailer instead of zlib's.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new setManualExposureSupported((setLv)this.source, this.deflater);
        this.crc = new CRC32();
        // gzip header
        final setLeftArcTransitionSpeed buffer = this.source.ServiceStartNotAllowedException;
        // Fields in gzip order: two ID bytes, method 8 for deflate, no flags, a zero modification
        // time, then zero extra-flags and OS bytes; this must precede any compressed output.
        buffer.containsTypeVariable(8075);
        buffer.ServiceStartNotAllowedException(8);
        buffer.ServiceStartNotAllowedException(0);
        buffer.TargetApi(0);
        buffer.ServiceStartNotAllowedException(0);
        buffer.ServiceStartNotAllowedException(0);
    }
    
    @Override
    public final void SuppressLint(final setLeftArcTransitionSpeed buffer, long n) throws IOException {
        clearConnections.SuppressLint(buffer, "");
        int n2;
        if (n >= 0L) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        if (n2 == 0) {
            final StringBuilder sb = new StringBuilder("byteCount < 0: ");
            sb.append(n);
            throw new IllegalArgumentException(sb.toString().toString());
        }
        if (n == 0L) {
            return;
        }
        // Walks the segment chain to checksum exactly n bytes without consuming them; for n = 10
        // with 6 readable bytes in the first segment, the counts are 6 then 4. This must run
        // before the deflater sink consumes the buffer.
        getAperturesCount segment = buffer.value;
        clearConnections.SuppressLint(segment);
        long remaining = n;
        while (remaining > 0L) {
            final int count = (int)Math.min(remaining, segment.value - segment.getArrayClass);
            this.crc.update(segment.ForegroundServiceStartNotAllowedException, segment.getArrayClass, count);
            remaining -= (long)count;
            segment = segment.SuppressLint;
            clearConnections.SuppressLint(segment);
        }
        this.deflaterSink.SuppressLint(buffer, n);
    }
    
    @Override
    public final void flush() throws IOException {
        this.deflaterSink.flush();
    }
    
    @Override
    public final getExposureTimeValuesList TargetApi() {
        return this.source.TargetApi.TargetApi();
    }
    
    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        Throwable thrown;
        try {
            final setManualExposureSupported sink = this.deflaterSink;
            sink.value.finish();
            sink.TargetApi(false);
            this.source.TargetApi((int)this.crc.getValue());
            // getBytesRead counts uncompressed input; the int cast keeps its low 32 bits, as
            // gzip's size field expects.
            this.source.TargetApi((int)this.deflater.getBytesRead());
            thrown = null;
        }
        catch (final Throwable t) {
            thrown = t;
        }
        // Each cleanup step runs even if an earlier one failed, and only the first throwable is
        // kept. closed is set before rethrowing, so a repeated close returns at once.
        try {
            this.deflater.end();
        }
        catch (final Throwable t) {
            if (thrown == null) {
                thrown = t;
            }
        }
        try {
            this.source.close();
        }
        catch (final Throwable t) {
            if (thrown == null) {
                thrown = t;
            }
        }
        this.closed = true;
        if (thrown != null) {
            throw sneakyThrow(thrown);
        }
    }
    
    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
