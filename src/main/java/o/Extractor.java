package o;

import java.io.IOException;

/**
 * Callers supply the input and output objects used by each call.
 */
public interface Extractor {
	boolean sniff(ExtractionInput input) throws IOException;

	void init(ExtractionOutput output);

	int read(ExtractionInput input, ReadPosition seekPosition) throws IOException;

	/**
	 * Takes a position and a time in microseconds.
	 */
	void seek(long position, long timeUs);

	void release();
}
