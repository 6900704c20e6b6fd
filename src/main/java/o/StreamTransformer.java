package o;

import java.io.IOException;
import java.io.InputStream;

/**
 * Interface for transforming input streams.
 */
public interface StreamTransformer {

    /**
     * Returns the name of this transform.
     * @return the name of this transform
     */
    String getName();

    /**
     * Transforms the input stream.
     * @param stream the provided stream
     * @return a transformed stream
     * @throws IOException if could not transform the input stream
     */
    InputStream transform( InputStream stream ) throws IOException;

}
