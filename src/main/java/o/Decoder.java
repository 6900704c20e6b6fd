/*
 * Contract for a decoder that exchanges typed input and output buffers and fails with a
 * DecoderException subtype E.
 */
package o;

import androidx.media3.decoder.DecoderException;

public interface Decoder<I, O, E extends DecoderException> {
   I dequeueInputBuffer() throws E;

   O dequeueOutputBuffer() throws E;

   void flush();

   String getName();

   void queueInputBuffer(I inputBuffer) throws E;

   void release();
}
