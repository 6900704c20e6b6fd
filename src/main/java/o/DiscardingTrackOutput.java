/*
 * Swallows sample data from an extractor so it can keep advancing through the input without
 * storing anything, while format and metadata callbacks are dropped.
 */
package o;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import java.io.EOFException;
import java.io.IOException;

public final class DiscardingTrackOutput implements TrackOutput {
   private final byte[] scratch = new byte[4096];

   @Override
   public final int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleType) throws IOException {
      // Reads at most one buffer's worth and throws the data away
      int bytesToRead = Math.min(this.scratch.length, length);
      // A short read is returned as it is, so a length of 10000 takes at least three calls: 4096,
      // 4096, then 1808.
      int bytesRead = input.read(this.scratch, 0, bytesToRead);
      int result;
      // A result of -1 means the reader reached end of input; it is passed on only when the caller
      // allows it, and otherwise becomes an EOFException.
      if (bytesRead == -1) {
         if (allowEndOfInput) {
            result = -1;
            return result;
         }

         throw new EOFException();
      } else {
         result = bytesRead;
      }

      return result;
   }

   @Override
   public final void sampleData(ParsableByteArray data, int length, int sampleType) {
      // Moves the array's position past the bytes so they count as consumed without being copied.
      data.skipBytes(length);
   }

   @Override
   public final void format(Format format) {
   }

   @Override
   public final void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
   }
}
