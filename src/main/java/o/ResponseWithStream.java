/*
 * Holds response values plus an InputStream. The first two constructor arguments go to the
 * superclass and the rest are stored as given.
 */
package o;

import java.io.InputStream;

public final class ResponseWithStream extends getExpirationTimestamp$concierge_release {
   final int code;
   final long length;
   final int headerCount;
   final long timestamp;
   final int maxAge;
   final String mimeType;
   final long expiresAt;
   final InputStream stream;

   /**
    * Every field is final and assigned once here. The stream is stored as passed, and this class
    * neither reads nor closes it.
    */
   ResponseWithStream(int baseCode, String baseMessage, int code, long length, int headerCount, long timestamp, int maxAge, String mimeType, long expiresAt, InputStream stream) {
      super(baseCode, baseMessage);
      this.code = code;
      this.length = length;
      this.headerCount = headerCount;
      this.timestamp = timestamp;
      this.maxAge = maxAge;
      this.mimeType = mimeType;
      this.expiresAt = expiresAt;
      this.stream = stream;
   }
}
