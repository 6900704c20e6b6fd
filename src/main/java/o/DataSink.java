/*
 * Byte sink contract: write takes byteCount bytes from a DataBuffer, with flush and close and an
 * exposed TimeLimit.
 */
package o;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface DataSink extends Closeable, Flushable {
    void write(DataBuffer source, long byteCount) throws IOException;

    TimeLimit timeLimit();

    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;
}
