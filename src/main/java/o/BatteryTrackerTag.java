/*
 * Holds one prefixed logger tag, built once when the class loads.
 */
package o;

import androidx.work.Logger;

public final class BatteryTrackerTag
{
  private static final String TAG = Logger.tagWithPrefix("BatteryChrgTracker");
  
  public static final String getTag()
  {
    return TAG;
  }
}
