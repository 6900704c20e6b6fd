/*
 * Wraps one JsonReader and passes each call straight to it. Callers walk a JSON object in order:
 * open it, loop while a name remains, read each name, then skip its value or take it raw as a
 * source. All calls move the same reader forward, so they must follow the order of the JSON.
 */
package o;

import com.squareup.moshi.JsonReader;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Timeout;

/** moshi's JsonReader under an obfuscated name, handing on to com.squareup.moshi.JsonReader. */
public class JavetEnginePool implements Closeable {
    /**
     * Owned by this wrapper: close closes it.
     */
    private final JsonReader reader;

    JavetEnginePool(JsonReader reader) {
        this.reader = reader;
    }

    /** JsonReader.of: a reader of the JSON in source. */
    public static JavetEnginePool ServiceStartNotAllowedException(setIso source) {
        // Okio.buffer supplies the BufferedSource that JsonReader.of needs.
        return new JavetEnginePool(JsonReader.of(Okio.buffer(source)));
    }

    /** beginObject. */
    public final void ServiceStartNotAllowedException() throws IOException {
        reader.beginObject();
    }

    /** hasNext. */
    public final boolean SuppressLint() throws IOException {
        return reader.hasNext();
    }

    /** nextName. */
    public final String getComponentType() throws IOException {
        return reader.nextName();
    }

    /** skipValue. */
    public final void MediaParser$OutputConsumer() throws IOException {
        reader.skipValue();
    }

    /** nextSource: the raw bytes of the next value. */
    public final setIso equals() throws IOException {
        BufferedSource source = reader.nextSource();
        // AudioTrack$StreamEventCallback reads the whole value as UTF-8 text. read, timeout and
        // close pass straight through to the source for that one value.
        return new setIso() {
            @Override
            public String AudioTrack$StreamEventCallback() throws IOException {
                return source.readUtf8();
            }

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                return source.read(sink, byteCount);
            }

            @Override
            public Timeout timeout() {
                return source.timeout();
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        };
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
