/*
 * An immutable pair of an integer code and a message, set by the constructor.
 */
package o;

public final class hasPendingData {
   private final int code;
   private final String message;

   public hasPendingData(int code, String message) {
      this.code = code;
      this.message = message;
   }
}
