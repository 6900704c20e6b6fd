package o;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ResettableBufferedOutputStream extends BufferedOutputStream {
   private boolean closed;

   public ResettableBufferedOutputStream(OutputStream stream, int size) {
      super(stream, size);
   }

   // Closes the underlying stream even if flushing fails; the first failure is rethrown.
   @Override
   public final void close() throws IOException {
      // Set first so reset() is allowed even if flushing or closing throws.
      this.closed = true;
      Throwable failure;
      try {
         this.flush();
         failure = null;
      } catch (Throwable e) {
         failure = e;
      }

      try {
         this.out.close();
      } catch (Throwable e) {
         // A flush failure wins and a later close failure is dropped.
         if (failure == null) {
            failure = e;
         }
      }

      if (failure != null) {
         Util.sneakyThrow(failure);
      }

   }

   // Points a closed stream at a new output so it can be reused.
   public final void reset(OutputStream out) {
      Assertions.checkState(this.closed);
      this.out = out;
      // Discards any bytes left buffered when the earlier flush failed.
      this.count = 0;
      this.closed = false;
   }
}
