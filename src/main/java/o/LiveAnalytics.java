/*
 * Holds one shared kotlinx Symbol constant named RESUME_TOKEN.
 */
package o;

import kotlinx.coroutines.internal.Symbol;

public final class LiveAnalytics {
  public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
}
