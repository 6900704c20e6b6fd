/*
 * Interface for a reader that is initialised with an extractor output, reads from extractor input
 * and can be reset.
 */
package o;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import java.io.IOException;

interface ClippingReader {
    void reset();

    boolean read(ExtractorInput input) throws IOException;

    void init(ExtractorOutput output);
}
