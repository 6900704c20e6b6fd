/*
 * Asks the platform media scanner to index a list of file paths, then closes the connection.
 * Constructing the object connects at once. The platform then calls onMediaScannerConnected, which
 * queues every path, and each onScanCompleted lowers pendingCount until it reaches zero and the
 * connection is dropped. The connection and count are shared across these callbacks.
 */
package app;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;

public final class MediaFileScanner implements MediaScannerConnection.MediaScannerConnectionClient {
   // Parity counters; an unexpected parity deliberately throws.
   private static int stateValue = 0;
   private static int stateIndex = 1;
   /**
    * Kept by reference, so changes to the caller's list before connection alter what is scanned.
    */
   private final ArrayList<String> paths;
   private MediaScannerConnection connection;
   /**
    * Number of scans still awaiting a callback; it is set once per connection in scanPaths.
    */
   private int pendingCount;
   private final Context context;

   public MediaFileScanner(Context context, ArrayList<String> paths) {
      Checks.checkNotNull(context, "");
      Checks.checkNotNull(paths, "");
      this.context = context;
      this.paths = paths;

      try {
         // Stored before connect so the callbacks can reach it.
         MediaScannerConnection scanner = new MediaScannerConnection(this.context, this);
         this.connection = scanner;
         scanner.connect();
      } catch (NullPointerException e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void onMediaScannerConnected() {
      int mixed = stateIndex ^ 35;
      int doubled = (stateIndex & 35 | mixed) << 1;
      int negated = -mixed;
      int sum = (doubled & negated) + (doubled | negated);
      stateValue = sum % 128;
      boolean fail = sum % 2 != 0;

      // Scanning starts only once the service is connected, since scanFile needs a live
      // connection.
      this.scanPaths();
      if (fail) {
         int crash = 17 / 0;
      }
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      int next = stateValue + 79;
      stateIndex = next % 128;
      if (next % 2 != 0) {
         Checks.checkNotNull(path, "");
      } else {
         Checks.checkNotNull(path, "");
         Object nothing = null;
         nothing.hashCode();
      }

      if (uri == null) {
         // The scan failed: the path still counts as done, so a file the scanner cannot read does
         // not keep the connection open.
         stateValue = (stateIndex + 91) % 128;
      } else {
         stateValue = (stateIndex + 79) % 128;
      }
      // For example, three paths set the count to 3, and the third callback brings it to 0 and
      // disconnects.
      int remaining = this.pendingCount - 1;
      this.pendingCount = remaining;
      next = stateValue + 25;
      stateIndex = next % 128;
      if (next % 2 == 0) {
         Object nothing = null;
         nothing.hashCode();
      }

      if (remaining <= 0) {
         stateIndex = (stateValue + 105) % 128;
         MediaScannerConnection scanner = this.connection;
         if (scanner != null) {
            stateIndex = (stateValue + 27) % 128;
            scanner.disconnect();
            stateIndex = (stateValue + 31) % 128;
            return;
         }
      }

      stateIndex = (stateValue + 73) % 128;
   }

   private final void scanPaths() {
      stateIndex = (stateValue + 17) % 128;
      // Set before any scan is queued. An empty list queues nothing and gets no callbacks, so the
      // connection is never closed.
      this.pendingCount = this.paths.size();
      stateValue = (stateIndex + 117) % 128;
      Iterator<String> iterator = this.paths.iterator();
      stateIndex = (stateValue + 23) % 128;

      while (iterator.hasNext()) {
         int next = stateIndex + 101;
         stateValue = next % 128;
         String path = iterator.next();
         MediaScannerConnection scanner = this.connection;
         if (next % 2 != 0) {
            int crash = 62 / 0;
         }

         next = stateValue + 97;
         stateIndex = next % 128;
         if (next % 2 == 0) {
            int crash = 16 / 0;
         }

         if (scanner != null) {
            // A null MIME type lets the scanner infer the type from the file extension.
            scanner.scanFile(path, (String)null);
            stateIndex = (stateValue + 65) % 128;
         }
      }

      stateValue = (stateIndex + 107) % 128;
   }
}
