/*
 * Declares five session timing values (timeout, interval, jitter percent, retry count and maximum
 * attempts) and an abstract builder for them.
 */
package o;

abstract class SessionTimings {
   /**
    * The builder's setters take no arguments, so DEFAULT's values come from inside
    * SessionTimingsImpl.DefaultBuilder.
    */
   static final SessionTimings DEFAULT = new SessionTimingsImpl.DefaultBuilder()
      .timeoutMillis()
      .intervalMillis()
      .jitterPercent()
      .retryCount()
      .maxAttempts()
      .build();

   abstract long timeoutMillis();

   abstract long intervalMillis();

   abstract int jitterPercent();

   abstract int retryCount();

   abstract int maxAttempts();

   abstract static class Builder {
      abstract SessionTimings.Builder timeoutMillis();

      abstract SessionTimings.Builder intervalMillis();

      abstract SessionTimings.Builder jitterPercent();

      abstract SessionTimings.Builder retryCount();

      abstract SessionTimings.Builder maxAttempts();

      abstract SessionTimings build();
   }
}
