/*
 * Tracks tasks whose networkType is CONNECTED; a disconnected or unvalidated status matches, so
 * FilterGroup blocks them until the network is connected and validated.
 */
package o;

public final class InitialVideoFormatBitrateFilter
  extends Filter<NetworkStatus>
{
  @Override
  public final boolean matches(NetworkStatus paramNetworkStatus)
  {
    return (!paramNetworkStatus.connected) || (!paramNetworkStatus.validated);
  }
  
  public InitialVideoFormatBitrateFilter(StateTracker paramStateTracker)
  {
    super(paramStateTracker);
  }
  
  @Override
  public final boolean matches(TaskSpec paramTaskSpec)
  {
    boolean bool = false;
    if (paramTaskSpec.requirements.networkType == NetworkKind.CONNECTED) {
      bool = true;
    }
    return bool;
  }
}
