package adjust;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

public final class CompressedSink implements Closeable {
    final boolean nowrap;
    final SegmentBuffer buffer;
    final Deflater deflater;
    final DeflatingSink sink;

    public CompressedSink(boolean nowrap) {
        this.nowrap = nowrap;
        this.buffer = new SegmentBuffer();
        // Level -1 is the default compression level. true makes the Deflater write raw deflate
        // data with no zlib header or checksum.
        this.deflater = new Deflater(-1, true);
        this.sink = new DeflatingSink((DataSink) this.buffer, this.deflater);
    }

    @Override
    public final void close() throws IOException {
        this.sink.close();
    }
}
