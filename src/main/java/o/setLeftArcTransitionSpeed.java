/*
 * Holds text in an in-memory okio buffer that appends write to and reads drain, as text or as
 * bytes.
 */
package o;

import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

/** okio's Buffer under an obfuscated name, handing on to okio.Buffer. */
public final class setLeftArcTransitionSpeed implements setIso {
    private final Buffer buffer = new Buffer();

    /** writeUtf8 of string[beginIndex, endIndex). */
    public final setLeftArcTransitionSpeed ServiceStartNotAllowedException(String string, int beginIndex, int endIndex) {
        buffer.writeUtf8(string, beginIndex, endIndex);
        // Returns this so appends can be chained.
        return this;
    }

    @Override
    public final String AudioTrack$StreamEventCallback() {
        // Drains the whole buffer, so a second call returns an empty string.
        return buffer.readUtf8();
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        // Returns -1 once the buffer is empty.
        return buffer.read(sink, byteCount);
    }

    @Override
    public final Timeout timeout() {
        // No deadline, since reads come from memory.
        return Timeout.NONE;
    }

    /**
     * Closing frees nothing and leaves buffered bytes readable.
     */
    @Override
    public final void close() {
    }
}
