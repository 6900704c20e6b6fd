/*
 * Two lookup tables keyed by the same review error codes, -1 and -2: messages maps each code to
 * readable text and codes maps it to a constant name.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrors
{
  public static final Map<Integer, String> codes;
  public static final Map<Integer, String> messages = new HashMap();
  
  static
  {
    codes = new HashMap();
    messages.put(Integer.valueOf(-1), "The Play Store app is either not installed or not the official version.");
    messages.put(Integer.valueOf(-2), "Call first requestReviewFlow to get the ReviewInfo.");
    codes.put(Integer.valueOf(-1), "PLAY_STORE_NOT_FOUND");
    codes.put(Integer.valueOf(-2), "INVALID_REQUEST");
  }
}
