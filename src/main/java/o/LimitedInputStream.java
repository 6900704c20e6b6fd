/*
 * Limits reads from a wrapped stream to a byte budget and reports end of stream once the budget is
 * spent. For example, with 5 bytes left, a request for 10 bytes reads at most 5.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

final class LimitedInputStream extends InputStream {
    private final InputStream in;
    private long left;

    LimitedInputStream(InputStream inputStream, long j) {
        this.in = inputStream;
        this.left = j;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        super.close();
        this.in.close();
        // Zeroing the budget makes later reads return -1 without touching the closed stream.
        this.left = 0L;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        long j = this.left;
        if (j <= 0) {
            return -1;
        }
        this.left = j - 1;
        return this.in.read();
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        long j = this.left;
        if (j <= 0) {
            return -1;
        }
        // The cast cannot overflow because the minimum never exceeds i2.
        int read = this.in.read(bArr, i, (int) Math.min(i2, j));
        // An end-of-stream result leaves the budget unchanged.
        if (read != -1) {
            this.left -= read;
        }
        return read;
    }
}
