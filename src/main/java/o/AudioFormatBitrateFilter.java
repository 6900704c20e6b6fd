/*
 * Tasks whose requirements set requiresState are tracked; a false Boolean state counts as a match,
 * which FilterGroup treats as blocking.
 */
package o;

public final class AudioFormatBitrateFilter
  extends Filter<Boolean>
{
  @Override
  public final boolean matches(Boolean paramBoolean)
  {
    return !paramBoolean.booleanValue();
  }
  
  public AudioFormatBitrateFilter(BooleanStateTracker paramBooleanStateTracker)
  {
    super((StateTracker)paramBooleanStateTracker);
  }
  
  @Override
  public final boolean matches(TaskSpec paramTaskSpec)
  {
    return paramTaskSpec.requirements.requiresState;
  }
}
