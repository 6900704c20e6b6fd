/*
 * Wraps another InputStream and delegates every call to it, while read and skip also record the
 * IOException they throw in ioException before rethrowing it, so the failure can still be read
 * after the throwing call returns. Instances come from obtain, which reuses one from the shared
 * POOL queue when one is there and otherwise builds a new one. Nothing in this class adds
 * instances back to POOL.
 */
package app;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class ExceptionCapturingInputStream extends InputStream {
    public static final Queue<ExceptionCapturingInputStream> POOL = com.bumptech.glide.util.Util.createQueue(0);
    /**
     * Holds the last IOException thrown by read or skip; available, close, mark and reset pass
     * exceptions through without recording them. obtain sets only stream, so a reused instance
     * keeps whatever value it held before.
     */
    public IOException ioException;
    public InputStream stream;

    public static ExceptionCapturingInputStream obtain(InputStream inputStream) {
        ExceptionCapturingInputStream pooled;
        Queue<ExceptionCapturingInputStream> queue = POOL;
        // Polling under the queue's own lock keeps two concurrent obtain calls from taking the
        // same pooled instance; other code touching POOL needs the same lock for this to hold.
        synchronized (queue) {
            pooled = queue.poll();
        }
        // poll returns null on an empty pool, which is the case that creates a fresh instance.
        if (pooled == null) {
            pooled = new ExceptionCapturingInputStream();
        }
        pooled.stream = inputStream;
        return pooled;
    }

    ExceptionCapturingInputStream() {
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final void mark(int readLimit) {
        this.stream.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.stream.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.stream.read();
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.stream.read(buffer);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.stream.read(buffer, offset, length);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final void reset() throws IOException {
        synchronized (this) {
            this.stream.reset();
        }
    }

    @Override
    public final long skip(long count) throws IOException {
        try {
            return this.stream.skip(count);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }
}
