package o;

import java.io.IOException;

interface ClippingReader {
    void reset();

    /**
     * Reports the outcome as a boolean and may throw IOException.
     */
    boolean read(InputSource input) throws IOException;

    void init(OutputSink output);
}
