/*
 * Walks a stream entry by entry: nextEntry reads a fixed 30-byte header and then its variable
 * rest, feeding each chunk to writer, whose build gives the entry's Detail, and read then exposes
 * only that entry's data bytes. The two share remaining, which nextEntry sets from dataSize and
 * read counts down, so calling nextEntry again first drains any unread data. finished and eof are
 * sticky: after a short stream or an end record, every later nextEntry returns a placeholder.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

final class hasAaid extends FilterInputStream {
    /**
     * Data bytes of the current entry not yet handed out; read never returns more than this.
     */
    long remaining;
    private final getEntries writer = new getEntries();
    /**
     * Scratch space for header bytes; nextEntry doubles it when an entry's variable header part
     * does not fit.
     */
    private byte[] buffer = new byte[4096];
    boolean finished = false;
    boolean eof = false;

    hasAaid(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Reads until length bytes are in buffer or the stream ends. Whatever arrived is always fed to
     * writer, and false means the stream ran short.
     */
    private final boolean readFully(int length) throws IOException {
        int max = 0;
        int n;
        while (max < length && (n = super.read(this.buffer, max, length - max)) > 0) {
            max += n;
        }
        if (max != length) {
            this.writer.feed(this.buffer, 0, max);
            return false;
        }
        this.writer.feed(this.buffer, 0, length);
        return true;
    }

    final BackendErrorResponse$Detail nextEntry() throws IOException {
        // Skip whatever is left of the current entry's data.
        if (this.remaining > 0) {
            // Uses this class's own read, which returns -1 once remaining reaches 0 or the stream
            // runs out, so the loop consumes exactly the rest of the current entry.
            do {
            } while (read(this.buffer, 0, this.buffer.length) != -1);
        }
        if (this.finished || this.eof) {
            return new _$$Nest$mclearBackupPersistentId(null, -1L, -1, false, false, null);
        }
        if (!readFully(30)) {
            this.finished = true;
            return this.writer.build();
        }
        BackendErrorResponse$Detail header = this.writer.build();
        if (header.isEnd()) {
            this.eof = true;
            return header;
        }
        // A size equal to the all-ones 32-bit value is rejected instead of being used as a byte
        // count.
        if (header.dataSize() == 4294967295L) {
            throw new getBackupPersistentIdBytes("Files bigger than 4GiB are not supported.");
        }
        // headerLength comes from writer after it has seen the first 30 bytes. For example,
        // headerLength 5000 gives i = 4970; that exceeds 4096, so length doubles once to 8192
        // before the copy.
        int i = this.writer.headerLength - 30;
        int length = this.buffer.length;
        if (i > length) {
            do {
                length += length;
            } while (length < i);
            this.buffer = Arrays.copyOf(this.buffer, length);
        }
        if (!readFully(i)) {
            this.finished = true;
            return this.writer.build();
        }
        BackendErrorResponse$Detail entry = this.writer.build();
        this.remaining = entry.dataSize();
        return entry;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        if (this.remaining <= 0 || this.finished) {
            return -1;
        }
        int read = super.read(bytes, offset, (int) Math.min(this.remaining, length));
        int max = Math.max(0, read);
        this.remaining -= max;
        // End of stream (-1) or a zero-byte read both count as 0 and set finished, so this call
        // returns 0 and only the next call returns -1.
        if (max == 0) {
            this.finished = true;
        }
        return max;
    }
}
