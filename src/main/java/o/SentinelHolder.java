/*
 * Subclasses can be built only by passing the exact SENTINEL token, checked by identity and
 * reachable through the field or getSentinel. They share one static SharedState.
 */
package o;

public class SentinelHolder {
  static final Token SENTINEL = new Token("");

  private static SharedState instance = new SharedState();

  protected SentinelHolder(Token inyectSentinel) {
    if (inyectSentinel != SENTINEL) {
      throw new AssertionError("nope");
    }
  }

  protected static SharedState getInstance() {
    return instance;
  }

  protected static Token getSentinel() {
    return SENTINEL;
  }
}
