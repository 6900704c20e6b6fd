package o;

public final class BatteryTrackerTag
{
  /**
   * Computed once when the class loads and reused for every log call.
   */
  private static final String TAG = AppLogger.tag("BatteryChrgTracker");
  
  public static final String getTag()
  {
    return TAG;
  }
}
