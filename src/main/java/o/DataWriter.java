/*
 * Contract for a sink that accepts a format descriptor, slices of byte buffers and flush calls,
 * each of which may throw IOException.
 */
package o;

import java.io.IOException;

public interface DataWriter {

    public interface Listener {
    }

    void flush() throws IOException;

    void write(byte[] buffer, int startOffset, int length) throws IOException;

    void writeFormat(FormatDescriptor format) throws IOException;
}
