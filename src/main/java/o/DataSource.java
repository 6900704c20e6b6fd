/*
 * Byte source contract: read fills a DataBuffer given a byteCount, plus close and a TimeLimit.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

public interface DataSource extends Closeable {
    TimeLimit timeLimit();

    @Override
    void close() throws IOException;

    long read(DataBuffer sink, long byteCount) throws IOException;
}
