/*
 * Declares the calls a media extractor exposes over Media3 input and output types: sniffing an
 * input, binding an output, reading with a seek-position holder, seeking and releasing.
 */
package o;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

public interface Extractor {
	boolean sniff(ExtractorInput input) throws IOException;

	void init(ExtractorOutput output);

	int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

	void seek(long position, long timeUs);

	void release();
}
