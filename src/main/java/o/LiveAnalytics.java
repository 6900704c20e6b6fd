package o;

public final class LiveAnalytics {
  /**
   * A single shared token labelled RESUME_TOKEN, created once when the class loads.
   */
  public static final Token RESUME_TOKEN = new Token("RESUME_TOKEN");
}
