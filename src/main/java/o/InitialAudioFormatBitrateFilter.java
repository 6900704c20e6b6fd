/*
 * Tracks tasks that need an unmetered network and treats a disconnected or metered status as a
 * match, which blocks them in FilterGroup.
 */
package o;

import android.os.Build;

public final class InitialAudioFormatBitrateFilter
  extends Filter<NetworkStatus>
{
  @Override
  public final boolean matches(NetworkStatus paramNetworkStatus)
  {
    // Example: connected and metered gives true; connected and unmetered gives false, sending
    // tracked tasks to onRejected.
    return (!paramNetworkStatus.connected) || (paramNetworkStatus.metered);
  }
  
  public InitialAudioFormatBitrateFilter(StateTracker paramStateTracker)
  {
    super(paramStateTracker);
  }
  
  @Override
  public final boolean matches(TaskSpec paramTaskSpec)
  {
    NetworkKind localNetworkKind = paramTaskSpec.requirements.networkType;
    // TEMPORARILY_UNMETERED is only taken into account from API 30 on
    return (localNetworkKind == NetworkKind.UNMETERED) || ((Build.VERSION.SDK_INT >= 30) && (localNetworkKind == NetworkKind.TEMPORARILY_UNMETERED));
  }
}
